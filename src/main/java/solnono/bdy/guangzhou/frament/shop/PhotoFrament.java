/*
 * Shows a product's attribute entries in a vertical RecyclerView and provides jumps to the top or
 * to a stored row. getInstance copies the attributes into the fragment's own list, and init builds
 * the adapter on that list when initListener runs. smoothMoveToPosition reaches a row that may be
 * off screen in two steps: it scrolls toward the row and records a pending target, and the scroll
 * listener finishes the move once the list comes to rest.
 */
package solnono.bdy.guangzhou.frament.shop;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.ShopDeliteAttributAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.bean.BeanMultiItem;
import solnono.bdy.guangzhou.bean.ShopDeliteBean;

public class PhotoFrament extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView recycle;
    Unbinder unbinder;
    private ShopDeliteAttributAdapter mParamAdapter;
    private List<BeanMultiItem> mMultiItems = new ArrayList<>();
    /**
     * Attribute rows shown by the adapter, filled once in getInstance.
     */
    private List<ShopDeliteBean.DataBean.ListBean.AttributeBean> list = new ArrayList<>();
    private String type;
    /**
     * mShouldScroll and mToPosition hold a pending second scroll step, set when the target lay
     * below the visible rows.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    private int mCount;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.frament_photo, null);

        // Binds here in initView; onDestroyView releases the binding.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    public static PhotoFrament getInstance(List<ShopDeliteBean.DataBean.ListBean.AttributeBean> list) {
        PhotoFrament photoFrament = new PhotoFrament();
        // A null list leaves the fragment with no rows.
        if (list != null) {
            photoFrament.list.addAll(list);
        }


        return photoFrament;
    }

    @Override
    protected void initData() {

    }




    @Override
    protected void initListener() {

        init();
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when a target is pending and scrolling has stopped. The flag is
                // cleared first, so each pending target is retried once.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recycle, mToPosition);
                }
            }
        });

    }

    /**
     * Jumps to row mCount without animation and places it at the top edge with offset 0.
     */
    public void scroll() {

        ((LinearLayoutManager) recycle.getLayoutManager()).scrollToPositionWithOffset(mCount, 0);
        mParamAdapter.notifyDataSetChanged();

    }

    /**
     * Jumps to the first row without animation and puts it at the top edge.
     */
    public void scrollTo0(){

        ((LinearLayoutManager) recycle.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        mParamAdapter.notifyDataSetChanged();
    }


    private void init() {
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        mParamAdapter = new ShopDeliteAttributAdapter(getActivity(), R.layout.item_attribut_shopdelite, list);

        recycle.setAdapter(mParamAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Picks one of three cases from the visible range. For example, with rows 5 to 9 visible:
     * target 3 smooth-scrolls up; target 7 gives movePosition 2 and scrolls by that child's top;
     * target 15 smooth-scrolls down and sets a pending target, so the idle callback runs this
     * method again and ends in the middle case.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.smoothScrollToPosition(position);
                }
            });

        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // Guards the child index, because getChildAt only covers the laid-out children.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                // The child's top is measured from the RecyclerView's top edge, so scrolling by
                // that amount brings the row to the top.
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mRecyclerView.smoothScrollBy(0, top);
                    }
                });
            }


        } else {
            // 第三种可能:跳转位置在最后可见项之后

            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.smoothScrollToPosition(position);
                    // The target is recorded inside the posted runnable, after the smooth scroll
                    // has started, so the idle callback it triggers can see it.
                    mToPosition = position;
                    mShouldScroll = true;
                }
            });

        }
    }

}
