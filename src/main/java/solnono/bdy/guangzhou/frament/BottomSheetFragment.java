/*
 * Shows a draggable bottom sheet that lists tender entries fetched through CommonApi.zhao_list,
 * with all results coming back to the single mBaseView callback, which branches on tag: 1 for the
 * list and 3 for the user's grade. Tapping an item saves its position and opens a confirmation
 * popup. Confirming asks the server for the user's grade, and the grade decides whether the detail
 * activity opens, a VIP prompt appears, or the confirm button switches to a contact action.
 * mUserStatu carries the confirm button's next action between the popup and the callback.
 * onActivityResult resets it and drops the popup, so the next tap builds a new one and checks the
 * grade again.
 */
package solnono.bdy.guangzhou.frament;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.again.VipCenterActivity;
import solnono.bdy.guangzhou.activity.tender.TenderDeliteActivity;
import solnono.bdy.guangzhou.adapter.TenderAdapter;
import solnono.bdy.guangzhou.base.data.BaseView;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.Tendering;
import solnono.bdy.guangzhou.bean.UserStatuBean;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.PopWindowMananger;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.utils.util.SizeUtils;

/**
 * 可拖拽的底部弹框，显示招标/中标列表
 */
public class BottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Backing list handed to mAdapter; success clears and refills this same instance so the
     * adapter keeps seeing it.
     */
    private List<Tendering.DataBean.ListBean> mList = new ArrayList<>();

    private int mType;
    private int whitmeint;

    private String city = "";
    private String val = "";
    private String mProvincen = "";
    private TenderAdapter mAdapter;
    private int mPosition;
    private View mView;
    private PopWindowMananger mPopWindowMananger;
    private TextView mContent;
    private int mUserStatu = 0;
    private String mJiefengkefuqq;
    private TextView mGovip;

    /**
     * The fields are assigned directly rather than through setArguments; they are passed unchanged
     * into every zhao_list request this fragment makes.
     */
    public static BottomSheetFragment BottomSheetFragment(int type, int whitmeint, String city, String provincen) {
        BottomSheetFragment fragment = new BottomSheetFragment();
        fragment.mType = type;
        fragment.whitmeint = whitmeint;
        fragment.city = city;
        fragment.mProvincen = provincen;
        return fragment;
    }


    /**
     * Keeps val so that any later initdata call reuses it; the request asks for page 1 with 100
     * rows and reports to mBaseView under tag 1.
     */
    public void upData(String val) {
        this.val = val;
        CommonApi.getInstance().zhao_list(SPUtils.getInstance().getString("token"), mType, whitmeint, val, mProvincen, city, 1, 100, mBaseView, 1);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //parentView 是 bottomSheetDialog 的容器
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Inflated with a null parent; the sheet container becomes its parent only once
        // setContentView runs below.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_sheet, null, false);

        RecyclerView rv = (RecyclerView) mView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.f5f5f5), -1, 4));
        mAdapter = new TenderAdapter(getContext(), R.layout.item_tender, mList);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(false, GetView.getView(R.layout.layou_nocoupons_top, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));
        // The saved position is read later by the grade 2 branch of the callback to pick which
        // item's id to open.
        mAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            mPosition = position;
            getCall();
        });


        dialog.setContentView(mView);

        // getParent is only non-null after setContentView; BottomSheetBehavior.from throws
        // IllegalArgumentException if that container's layout params carry no BottomSheetBehavior.
        ViewGroup parentView = (ViewGroup) mView.getParent();
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(parentView);
        //默认高度
        behavior.setPeekHeight(SizeUtils.getScreenHeight() / 3);
        //设置手势拖动标志位
        behavior.setHideable(false);

        ViewGroup.LayoutParams params = parentView.getLayoutParams();
        // Integer division happens before the multiply: 1920 / 5 = 384, times 4 = 1536 px, the
        // fully expanded height.
        params.height = SizeUtils.getScreenHeight() / 5 * 4;
        parentView.setLayoutParams(params);


        // First load, run while the dialog is being created, with val still at its default unless
        // upData ran earlier.
        initdata();
        return dialog;
    }

    private void initdata() {
        CommonApi.getInstance().zhao_list(SPUtils.getInstance().getString("token"), mType, whitmeint, val, mProvincen, city, 1, 100, mBaseView, 1);
    }

    /**
     * Receives visibility changes from setUserVisibleHint and onHiddenChanged.
     */
    private OnHideListener mOnHideListener;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Becoming visible through the user-visible hint reports true to the listener.
        if (isVisibleToUser) {
            if (mOnHideListener != null) {
                mOnHideListener.isShow(true);
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming unhidden reports false to the listener, the opposite of the setUserVisibleHint
        // path above.
        if (!hidden) {
            if (mOnHideListener != null) {
                mOnHideListener.isShow(false);
            }
        }
    }

    /**
     * One callback shared by the list request (tag 1) and the grade request (tag 3); the base
     * object is cast to the type that matches the tag.
     */
    BaseView<Base> mBaseView = new BaseView<Base>() {
        @Override
        public void loding(Disposable d) {

        }

        @Override
        public void finishLoding() {

        }

        @Override
        public void success(int tag, Base base) {
            if (tag == 1) {
                Tendering tendering = ((Tendering) base);
                // If the response, its data or its list is null, the current list and adapter are
                // left untouched.
                if (tendering != null && tendering.getDataX() != null && tendering.getDataX().getList() != null) {
                    mList.clear();
                    mList.addAll(tendering.getDataX().getList());
                    if (mList.size() == 1) {
                        mAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons_top, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));
                    }
                    mAdapter.notifyDataSetChanged();
                }
            } else if (tag == 3) {
                UserStatuBean userStatusBean = (UserStatuBean) base;

                if (userStatusBean != null && userStatusBean.getDataX() != null && userStatusBean.getDataX().getList() != null) {

                    // Grade 4 or 5 sets mUserStatu to 4 and stores the returned link, so the next
                    // confirm opens that link instead of asking for the grade again.
                    if (userStatusBean.getDataX().getList().getGrade() == 4 || userStatusBean.getDataX().getList().getGrade() == 5) {
                        //等级为4或5时联系客服
                        mContent.setText(userStatusBean.getDataX().getList().getVal());
                        if (mGovip != null) {
                            mUserStatu = 4;
                            mJiefengkefuqq = userStatusBean.getDataX().getList().getZb_kf_qq();
                            mGovip.setText("联系客服");
                            mGovip.setTextColor(getResources().getColor(R.color.shihuang2));
                        }
                    } else if (userStatusBean.getDataX().getList().getGrade() == 2) {
                        // Grade 2 leaves mUserStatu at 0, so every later confirm checks the grade
                        // again; the detail screen gets the id of the item at mPosition, with a
                        // type string chosen by mType.
                        mUserStatu = 0;
                        //已开通会员
                        if (mType == 1) {
                            if (mPopWindowMananger != null) {
                                mPopWindowMananger.dismiss();
                            }
                            TenderDeliteActivity.startActivity(getActivity(), ((Tendering.DataBean.ListBean) mAdapter.getItem(mPosition)).getId(), "zhaobiao_dateils");
                        } else if (mType == 2) {
                            if (mPopWindowMananger != null) {
                                mPopWindowMananger.dismiss();
                            }
                            TenderDeliteActivity.startActivity(getActivity(), ((Tendering.DataBean.ListBean) mAdapter.getItem(mPosition)).getId(), "zhongbiao_dateils");
                        }
                    } else if (userStatusBean.getDataX().getList().getGrade() == 3) {
                        //  其他 两个样式 一个是VIP显示 一个是普通显示
                        if (mPopWindowMananger != null) {
                            // Grade 3 with a popup present swaps the card for the VIP block and
                            // loads the image returned by the server.
                            Glide.with(getContext().getApplicationContext()).load(userStatusBean.getDataX().getList().getKthy_image()).into((ImageView) mPopWindowMananger.getView(R.id
                                    .im_vip));
                            mPopWindowMananger.getView(R.id.rl_start_vip).setVisibility(View.VISIBLE);
                            mPopWindowMananger.getView(R.id.cardView).setVisibility(View.GONE);
                            mUserStatu = 3;
                        } else {
                            // Fallback when the popup field is null: only the message and the
                            // confirm button label change, turning the button into an "open
                            // membership" action.
                            mContent.setText(userStatusBean.getDataX().getList().getVal());
                            if (mGovip != null) {
                                mUserStatu = 3;
                                mGovip.setText("开通会员");
                                mGovip.setTextColor(getResources().getColor(R.color.shihuang2));
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void empty() {

        }

        @Override
        public void error(Base base) {

        }

        @Override
        public void error(Base base, int tag) {

        }
    };

    //查看详情前的确认弹框
    private void getCall() {
        // Without a stored token the user is routed to login and no popup is shown.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            ARouter.getInstance().build("/login/LoginActivity").navigation();
            return;
        }

        // A popup that already exists is shown again as it is, keeping whatever message, button
        // label and mUserStatu an earlier grade check left.
        if (mPopWindowMananger != null) {
            mPopWindowMananger.show();
            return;
        }
        // Built once and anchored to the sheet's root view; mContent and mGovip below are cached
        // so that the callback can edit this popup's views.
        mPopWindowMananger = PopWindowMananger.getInstance().setContext(getActivity()).setLayou(R.layout.pop_call).Builder(mView);

        mPopWindowMananger.getView(R.id.bt_close).setOnClickListener(view -> {
            mPopWindowMananger.dismiss();
        });
        mPopWindowMananger.getView(R.id.btn_start_vip).setOnClickListener(view -> {
            VipCenterActivity.startActivity(getActivity(), 1);
            mPopWindowMananger.dismiss();
        });

        mContent = ((TextView) mPopWindowMananger.getView(R.id.text));
        if (mType == 1) {
            mContent.setText("是否查看招标内容？");
        } else if (mType == 2) {
            mContent.setText("是否查看中标标内容？");

        }
        mGovip = (TextView) mPopWindowMananger.getView(R.id.tv_queding);
        mPopWindowMananger
                .setOnClickListerId(R.id.tv_quxiao, R.id.tv_queding)
                .setPopOnClickLister((view, pop) -> {
                    switch (view.getId()) {
                        // Cancel dismisses and destroys the popup but keeps the field set, so the
                        // next getCall takes the show() path on this same instance.
                        case R.id.tv_quxiao:
                            pop.dismiss();
                            mPopWindowMananger.destory();
                            break;
                        case R.id.tv_queding:
                            // 0 asks the server for the grade (tag 3), 3 opens the VIP centre, and
                            // 4 opens the stored link when it is non-empty.
                            if (mUserStatu == 0) {
                                CommonApi.getInstance().user_grade(SPUtils.getInstance().getString("token"), mBaseView, 3);
                            } else if (mUserStatu == 2) {

                            } else if (mUserStatu == 3) {
                                VipCenterActivity.startActivity(getActivity(), 1);
                            } else if (mUserStatu == 4) {
                                if (!TextUtils.isEmpty(mJiefengkefuqq)) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mJiefengkefuqq)));
                                }
                            }
                            break;
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from another activity, the popup and its state are discarded, so the
        // next item tap rebuilds the popup and starts again from mUserStatu 0.
        if (mPopWindowMananger != null) {
            mUserStatu = 0;
            mPopWindowMananger.dismiss();
            mPopWindowMananger.destory();
            mPopWindowMananger = null;
        }
    }

    /**
     * Callback that the host registers through setOnHideListener to learn about visibility
     * changes.
     */
    public interface OnHideListener {
        void isShow(boolean is);
    }

    public void setOnHideListener(OnHideListener onHideListener) {
        mOnHideListener = onHideListener;
    }
}
