package com.zaaach.citypicker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaaach.citypicker.model.HotCity;

import java.util.List;

/**
 * Replacement of the app's modified CityPicker (not served): the hot-city grid. A tap on a cell
 * reports the city's name through OnItemLister.
 */
public class GridListAdapter extends RecyclerView.Adapter<GridListAdapter.GridViewHolder> {

    private final Context mContext;
    private final List<HotCity> mData;
    private OnItemLister mLister;

    public GridListAdapter(Context context, List<HotCity> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setOnItemLister(OnItemLister lister) {
        mLister = lister;
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridViewHolder(createCell(mContext));
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        final String name = mData.get(position).getName();
        holder.name.setText(name);
        holder.name.setOnClickListener(v -> {
            if (mLister != null) {
                mLister.ItemClick(name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * One grid cell: the city name on a light grey rounded box.
     */
    static TextView createCell(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setTextSize(14);
        name.setTextColor(Color.parseColor("#333333"));
        name.setSingleLine(true);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F2F2F2"));
        background.setCornerRadius(4 * density);
        name.setBackground(background);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (36 * density));
        int margin = (int) (5 * density);
        lp.setMargins(margin, margin, margin, margin);
        name.setLayoutParams(lp);
        return name;
    }

    public static class GridViewHolder extends RecyclerView.ViewHolder {

        final TextView name;

        GridViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }

    public interface OnItemLister {

        void ItemClick(String name);
    }
}
