package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Replacement of ShimmerRecyclerView (not served): a RecyclerView that can stand grey placeholder
 * rows in for its adapter while the data loads. showShimmerAdapter() shows them,
 * hideShimmerAdapter() puts the adapter set with setAdapter back.
 */
public class ShimmerRecyclerView extends RecyclerView {

    /**
     * This count is fixed in the stub. The library reads the count and the row layout from XML
     * attributes and animates a shimmer over the rows, which these plain grey rows lack.
     */
    private static final int PLACEHOLDER_COUNT = 10;

    private Adapter mActualAdapter;
    private final Adapter mShimmerAdapter = new ShimmerAdapter();

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mActualAdapter = adapter;
        super.setAdapter(adapter);
    }

    public void showShimmerAdapter() {
        super.setAdapter(mShimmerAdapter);
    }

    public void hideShimmerAdapter() {
        if (getAdapter() == mShimmerAdapter) {
            super.setAdapter(mActualAdapter);
        }
    }

    private static class ShimmerAdapter extends Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (10 * density);
            LinearLayout row = new LinearLayout(context);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // a grey square where the picture goes, two grey bars where the text goes
            View image = new View(context);
            image.setBackgroundColor(Color.parseColor("#E0E0E0"));
            row.addView(image, new LinearLayout.LayoutParams((int) (80 * density), (int) (80 * density)));
            LinearLayout lines = new LinearLayout(context);
            lines.setOrientation(LinearLayout.VERTICAL);
            lines.setPadding(padding, 0, 0, 0);
            for (int i = 0; i < 2; i++) {
                View line = new View(context);
                line.setBackgroundColor(Color.parseColor("#EEEEEE"));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (14 * density));
                lp.bottomMargin = padding;
                lines.addView(line, lp);
            }
            row.addView(lines, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_COUNT;
        }
    }
}
