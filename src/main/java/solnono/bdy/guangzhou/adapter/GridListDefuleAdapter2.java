/*
 * Plain RecyclerView adapter that lays SelectBean entries out as fixed-width cells in three
 * columns, reusing the city picker's grid item layout and theme attributes. Each bind computes the
 * cell width from screen width, theme spacing, padding and index-bar width, sets the name, and
 * attaches a click listener that reports the entry's name to the registered OnItemLister.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zaaach.citypicker.adapter.InnerListener;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.SelectBean;

public class GridListDefuleAdapter2 extends RecyclerView.Adapter<GridListDefuleAdapter2.GridViewHolder> {
    /**
     * Column count used in the width formula; the cell width is divided by this value, so it must
     * match the number of columns the list is shown in.
     */
    public static final int SPAN_COUNT = 3;

    /**
     * Receiver of cell taps; taps before setOnItemLister is called are ignored.
     */
    private OnItemLister mLister;

    private List<SelectBean.ListBean> mData;

    private Context mContext;

    private InnerListener mInnerListener;

    /**
     * The list is held by reference, so later changes to it show up only after the caller notifies
     * the adapter.
     */
    public GridListDefuleAdapter2(Context context, List<SelectBean.ListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.cp_grid_item_layout, parent, false);
        return new GridViewHolder(v);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        // A null entry skips binding entirely, leaving width, text and listener untouched for that
        // holder.
        final SelectBean.ListBean data = mData.get(holder.getAdapterPosition());
        if (data == null) {
            return;
        }

        // Cell width: screen minus padding, gaps between columns and the index bar, split across the columns
        Resources resources = mContext.getResources();
        int screenWidth = resources.getDisplayMetrics().widthPixels;
        TypedValue typedValue = new TypedValue();
        // The current theme must define cpGridItemSpace as a reference to a dimension; otherwise
        // resourceId is 0 and getDimensionPixelSize throws Resources.NotFoundException.
        mContext.getTheme().resolveAttribute(R.attr.cpGridItemSpace, typedValue, true);
        int gridSpace = resources.getDimensionPixelSize(typedValue.resourceId);
        int screenPadding = resources.getDimensionPixelSize(R.dimen.cp_default_padding);
        int indexBarWidth = resources.getDimensionPixelSize(R.dimen.cp_index_bar_width);
        // Example: width 1080, gap 16, padding 32, index bar 72 gives (1080 - 32 - 32 - 72) / 3 =
        // 944 / 3 = 314 pixels; integer division drops the remainder.
        int gridWidth = (screenWidth - gridSpace * (SPAN_COUNT - 1) - screenPadding - indexBarWidth) / SPAN_COUNT;
        ViewGroup.LayoutParams layoutParams = holder.container.getLayoutParams();
        layoutParams.width = gridWidth;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.container.setLayoutParams(layoutParams);
        holder.name.setText(data.getName());


        // The final local is captured, so the tap reports the name bound at this time.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLister != null)
                    mLister.ItemClick(data.getName());
            }
        });


    }


    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemLister(OnItemLister lister) {
        mLister = lister;
    }


    /**
     * Caches both views once per holder; the inflated layout must contain a FrameLayout and an
     * AppCompatTextView with these ids or the casts fail.
     */
    public static class GridViewHolder extends RecyclerView.ViewHolder {

        FrameLayout container;
        AppCompatTextView name;

        public GridViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(R.id.cp_grid_item_layout);
            name = (AppCompatTextView) itemView.findViewById(R.id.cp_gird_item_name);
        }
    }

    public void setInnerListener(InnerListener l) {
        this.mInnerListener = l;
    }


    /**
     * Callback for cell taps, receiving the tapped entry's name.
     */
    public interface OnItemLister {

        void ItemClick(String name);

    }

}
