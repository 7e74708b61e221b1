/*
 * Shows the user's followed projects in a swipe-to-delete list with pull-to-refresh and load-more,
 * 20 rows per page. processLogic wires the views and requests page 1. The request layer then calls
 * success or error back with a request code: 1 replaces the list, 2 appends the next page, and 3
 * confirms a delete. mPage holds the next page to request, and mDeleting queues rows whose delete
 * is pending. Tapping a row opens the tender detail screen.
 */
package solnono.bdy.guangzhou.activity.again;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.tender.TenderDeliteActivity;
import solnono.bdy.guangzhou.adapter.FollowProjectAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.GenjinBean;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.SizeUtils;

@Route(path = "/again/FollowProjectActivity")
public class FollowProjectActivity extends BaseActivity {


	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.title_right)
	TextView titleRight;
	@BindView(R.id.im_right)
	ImageView imRight;
	@BindView(R.id.rv)
	SwipeMenuRecyclerView rv;
	@BindView(R.id.refrelayout)
	SmartRefreshLayout refrelayout;
	@BindView(R.id.rl_back)
	RelativeLayout rlBack;

	private List<GenjinBean.DataBean.ListBean> mList = new ArrayList<>();
	private FollowProjectAdapter mAdapter;

	@Override
	protected void processLogic() {

		tvTitle.setText("跟进项目");
		// Request code 1 means a full reload from page 1.
		CommonApi.getInstance().gengjin(1, 20, getToken(), this, 1);

		rv.setSwipeMenuCreator(mSwipeMenuCreator);
		rv.setSwipeMenuItemClickListener(mMenuItemClickListener);
		rv.setLayoutManager(new LinearLayoutManager(getActivityContext()));
		rv.setItemAnimator(new DefaultItemAnimator());

		mAdapter = new FollowProjectAdapter(getActivityContext(), R.layout.item_follow_project, mList);
		rv.setAdapter(mAdapter);

		refrelayout.setOnRefreshListener((refreshlayout -> {
			// The refresh indicator closes after 1500 ms whether or not the reply has arrived.
			refreshlayout.finishRefresh(1500);
			CommonApi.getInstance().gengjin(1, 20, getToken(), this, 1);
		}));

		refrelayout.setOnLoadmoreListener((refreshlayout -> {
			refrelayout.finishLoadmore(1500);
			// After a page-1 success mPage is 2, so the first load-more asks for page 2. Before
			// any page-1 success it is still 0.
			CommonApi.getInstance().gengjin(mPage, 20, getToken(), this, 2);
		}));

		mAdapter.setOnRecyclerViewItemClickListener(((view, position) -> {

			// Type 1 selects the "zhaobiao_dateils" key; any other type selects
			// "zhongbiao_dateils".
			TenderDeliteActivity.startActivity(this, mAdapter.getItem(position).getEn_id(), mAdapter.getItem(position).getType() == 1 ? "zhaobiao_dateils" : "zhongbiao_dateils");

		}));
	}

	private int mPage;
	private View mEmptyHeader;

	@Override
	public void error(Base base, int requestCode) {
		super.error(base, requestCode);
		// A failed delete drops the oldest queued row so the queue stays in step with the replies
		// still pending. The row itself stays in the list.
		if (requestCode == 3) {
			mDeleting.remove(0);
		}
	}

	@Override
	public void success(int requestCode, Base response) {
		switch (requestCode) {
			case 1:
				GenjinBean bean = (GenjinBean) response;
				// A null body or null list leaves the current rows and mPage untouched.
				if (bean == null || bean.getDataX().getList() == null) {
					return;
				} else {
					mList.clear();
					mList.addAll(bean.getDataX().getList());

					// An empty result adds the empty-state header and disables swiping. The
					// header-count check keeps a second header from being added on later empty
					// reloads.
					if (mList.size() == 0) {
						if (rv.getHeaderItemCount() > 0) {
							return;
						} else {
							mEmptyHeader = GetView.getView(R.layout.layou_nocoupons, this, R.mipmap.shoucang_nodata, "暂无跟进项目");
							rv.addHeaderView(mEmptyHeader);
							rv.setItemViewSwipeEnabled(false);
						}
					} else {
						// A non-empty reload removes the empty-state header if one is showing.
						if (rv.getHeaderItemCount() > 0) {
							// The view removed here is the instance that was added earlier.
							rv.removeHeaderView(mEmptyHeader);
						}
					}
					mAdapter.notifyDataSetChanged();
					// After a reload, the next load-more requests page 2.
					mPage = 2;
				}
				break;
			case 2:   //加载更多
				GenjinBean more = (GenjinBean) response;
				if (more == null || more.getDataX().getList() == null) {

				} else {
					mList.addAll(more.getDataX().getList());
					mAdapter.notifyDataSetChanged();
					// For example, after page 2 is appended mPage becomes 3. A null reply leaves
					// the page unchanged, so the same page is asked for again.
					mPage += 1;
				}
				break;
			case 3:
				// Deletes the row kept when the menu was tapped.
				mList.remove(mDeleting.remove(0));
				// Deleting the last row triggers a reload of page 1, so the empty-state header is
				// added through case 1.
				if (mList.size() == 0) {
					CommonApi.getInstance().gengjin(1, 20, getToken(), this, 1);
				} else {
					mAdapter.notifyDataSetChanged();
				}
				break;
		}

	}

	@Override
	protected void setListener() {
		rlBack.setOnClickListener((view -> {
			finish();
		}));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	protected Context getActivityContext() {
		return this;
	}

	@Override
	public int getViewId() {
		return R.layout.activity_follow_project;
	}


	SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
		@Override
		public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
			// Each delete button is 65 dp wide, converted to pixels, and fills the row height.
			int width = SizeUtils.dip2px(getActivityContext(), 65);
			int height = ViewGroup.LayoutParams.MATCH_PARENT;

			SwipeMenuItem deleteItem = new SwipeMenuItem(getActivityContext())
					.setText("删除")
					.setBackground(R.color.start)
					.setTextColor(getResources().getColor(R.color.white))
					.setWidth(width)
					.setHeight(height);
			rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
		}
	};
	/**
	 * Holds the adapter position of the most recently tapped delete menu.
	 */
	private int mPosition = 0;
	/**
	 * Rows whose delete was sent, oldest first; each delete reply takes the oldest off.
	 */
	private final List<GenjinBean.DataBean.ListBean> mDeleting = new ArrayList<>();
	SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
		@Override
		public void onItemClick(SwipeMenuBridge menuBridge) {
			menuBridge.closeMenu();
			//删除
			mPosition = menuBridge.getAdapterPosition();
			// The row object is queued before the request, so the case 3 reply removes that same
			// object even if positions have shifted meanwhile.
			mDeleting.add(mAdapter.getItem(mPosition));
			CommonApi.getInstance().gengjin_delete(mAdapter.getItem(mPosition).getId(), getToken(), FollowProjectActivity.this, 3);

		}
	};

}
