package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement of BRVAH 1.x (not served): a RecyclerView adapter over a list that inflates one
 * layout per row and lets the subclass fill it in convert(). It can show an empty view as the only
 * row while the list is empty, and footer rows after the items. Positions given to the listeners
 * are indexes into the data list.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Unlike BRVAH 1.x, this stub has no header views, no load-more row and no item animations.
     * Only the empty view and the footers are added as extra rows.
     */
    protected static final int EMPTY_VIEW = 0x10000555;
    /** Footer i has view type FOOTER_VIEW + i. */
    protected static final int FOOTER_VIEW = 0x10000333;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private View mEmptyView;
    private boolean mHeadAndEmptyEnable;
    private final List<View> mFooterViews = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
    private OnRecyclerViewItemChildClickListener mChildClickListener;

    public BaseQuickAdapter(Context context, int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mContext = context;
        this.mLayoutResId = layoutResId;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    public T getItem(int position) {
        return mData.get(position);
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public void setEmptyView(View emptyView) {
        setEmptyView(false, emptyView);
    }

    /**
     * The empty view is shown while the list is empty; with isHeadAndEmpty false only when there
     * are no footer rows either.
     */
    public void setEmptyView(boolean isHeadAndEmpty, View emptyView) {
        mHeadAndEmptyEnable = isHeadAndEmpty;
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        mFooterViews.add(footer);
        notifyDataSetChanged();
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnRecyclerViewItemClickListener = listener;
    }

    public void setOnRecyclerViewItemChildClickListener(OnRecyclerViewItemChildClickListener listener) {
        mChildClickListener = listener;
    }

    private boolean isEmptyShown() {
        return mEmptyView != null && mData.isEmpty() && (mHeadAndEmptyEnable || mFooterViews.isEmpty());
    }

    @Override
    public int getItemCount() {
        return mData.size() + (isEmptyShown() ? 1 : 0) + mFooterViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mData.size()) {
            return getDefItemViewType(position);
        }
        int footer = position - mData.size();
        if (isEmptyShown()) {
            if (footer == 0) {
                return EMPTY_VIEW;
            }
            footer--;
        }
        return FOOTER_VIEW + footer;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            return new BaseViewHolder(detach(mEmptyView));
        }
        if (viewType >= FOOTER_VIEW && viewType < FOOTER_VIEW + mFooterViews.size()) {
            return new BaseViewHolder(detach(mFooterViews.get(viewType - FOOTER_VIEW)));
        }
        return onCreateDefViewHolder(parent, viewType);
    }

    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected BaseViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return new BaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    // A view given once may still hang in an old holder's row
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        if (position >= mData.size()) {
            return;
        }
        if (mOnRecyclerViewItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                if (mOnRecyclerViewItemClickListener != null && pos >= 0 && pos < mData.size()) {
                    mOnRecyclerViewItemClickListener.onItemClick(v, pos);
                }
            });
        }
        convert(holder, mData.get(position));
    }

    /**
     * In a grid the empty view takes the whole row.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup lookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) == EMPTY_VIEW) {
                        return gridManager.getSpanCount();
                    }
                    return lookup.getSpanSize(position);
                }
            });
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnRecyclerViewItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Set on a child view through BaseViewHolder.setOnClickListener, which tells it its holder; a
     * click reports the view and the holder's position to the child-click listener.
     */
    public class OnItemChildClickListener implements View.OnClickListener {

        BaseViewHolder mViewHolder;

        @Override
        public void onClick(View v) {
            if (mChildClickListener == null || mViewHolder == null) {
                return;
            }
            int position = mViewHolder.getLayoutPosition();
            if (position >= 0 && position < mData.size()) {
                mChildClickListener.onItemChildClick(BaseQuickAdapter.this, v, position);
            }
        }
    }
}
