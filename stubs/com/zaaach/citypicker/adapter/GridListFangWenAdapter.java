package com.zaaach.citypicker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zaaach.citypicker.model.FangWenBean;

import java.util.List;

/**
 * Replacement of the app's modified CityPicker (not served): the grid of recently visited cities.
 * A tap on a cell reports the city's name through OnItemLister.
 */
public class GridListFangWenAdapter extends RecyclerView.Adapter<GridListAdapter.GridViewHolder> {

    private final Context mContext;
    private final List<FangWenBean> mData;
    private OnItemLister mLister;

    public GridListFangWenAdapter(Context context, List<FangWenBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setOnItemLister(OnItemLister lister) {
        mLister = lister;
    }

    @Override
    public GridListAdapter.GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridListAdapter.GridViewHolder(GridListAdapter.createCell(mContext));
    }

    @Override
    public void onBindViewHolder(GridListAdapter.GridViewHolder holder, int position) {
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

    public interface OnItemLister {

        void ItemClick(String name);
    }
}
