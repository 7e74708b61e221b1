/*
 * Shows the details of one lease posting, picked by the "id" intent extra, and lets the user
 * delete it, cancel it, or, in "evaluate" mode, go on to rate it. processLogic sends the detail
 * request with code 1, and success fills the views and the image grid from the reply. The image
 * grid's adapter is built in setListener over mList, and success relies on that adapter already
 * existing when it appends images. Delete and cancel each ask for confirmation in a popup, then
 * send a request with code 4. On success of either, the screen returns result 1 to its caller and
 * closes.
 */
package solnono.bdy.guangzhou.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.ImageShopAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.ZuLinOrderDeliteBean;
import solnono.bdy.guangzhou.utils.PopWindowMananger;
import solnono.bdy.guangzhou.utils.util.BarUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * ARouter opens this screen by this path; callers supply the "id" extra and, optionally, "type".
 */
@Route(path = "/order/ZuLinDeliteActivity")
public class ZuLinDeliteActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_username_mobile)
    TextView tvUsernameMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.im)
    RoundedImageView im;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_quxiao)
    Button btnQuxiao;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_des)
    TextView tvDes;
    private ImageShopAdapter mAdapter;
    /**
     * The adapter holds this same list, so images appended here show up once notifyDataSetChanged
     * is called.
     */
    private List<String> mList = new ArrayList<>();

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_zu_lin_delite;
    }

    @Override
    protected void processLogic() {
        BarUtils.setNavBarImmersive(getWindow());
        // An alpha of 0 makes the status bar fully transparent, so the layout draws beneath it.
        BarUtils.setStatusBarAlpha(this, 0);
        // Sends the login token, the posting id and the stored "lon"/"lat" strings; the reply
        // comes back through success with request code 1.
        CommonApi.getInstance().lease_dateil(getToken(), getIntentString("id"), SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 1);
        // In evaluate mode the delete button is hidden and the other button is relabelled; a click
        // on it then opens the evaluation screen instead of the cancel popup.
        if ("evaluate".equals(getIntentString("type"))) {
            btnDelete.setVisibility(View.GONE);
            btnQuxiao.setText("立即评价");
        }
    }

    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        switch (requestCode) {
            case 1:
                // The cast assumes request code 1 is always answered with a ZuLinOrderDeliteBean.
                ZuLinOrderDeliteBean b = (ZuLinOrderDeliteBean) base;

                // If the bean, its data or its list entry is null, the screen stays unfilled.
                if (b != null && b.getDataX() != null && b.getDataX() != null && b.getDataX().getList() != null) {
                    ZuLinOrderDeliteBean.DataBean.ListBean list = b.getDataX().getList();

                    tvStatus.setText(list.getState_val());
                    tvTime.setText("发布时间：" + list.getCtime());
                    tvAddress.setText(list.getDiqu());
                    displayImage(list.getOne_img(), im);
                    tvName.setText(list.getName());
                    tvMoney.setText(list.getPrice());
                    tvDes.setText(list.getDescribe());
                    // The images are appended rather than replacing the list, and
                    // notifyDataSetChanged then redraws the grid.
                    mList.addAll(list.getImage());
                    mAdapter.notifyDataSetChanged();
                    // Shows the contact name and phone on one line, separated by four spaces.
                    tvUsernameMobile.setText(list.getPeople() + "    " + list.getPhone());

                }

                break;
            // Code 4 is shared by the delete and cancel requests, so both report the server
            // message, hand result 1 back to the caller and close.
            case 4:
                showToast(base.getMsg());
                setResult(1);
                finish();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the evaluation screen closes this one as well
        if (requestCode == 1 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }

    @Override
    protected void setListener() {
        // Lays out the posting's images in four columns.
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new ImageShopAdapter(this, R.layout.item_im_delete, mList);
        rv.setAdapter(mAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding comes after super.onCreate, so the @BindView fields are set only from this point
        // on.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.btn_delete, R.id.btn_quxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_delete:
                // The popup uses the pop_delite layout and is anchored to btnQuxiao; its text view
                // is then filled with the question to confirm.
                PopWindowMananger pop = PopWindowMananger.getInstance()
                        .setContext(this)
                        .setLayou(R.layout.pop_delite)
                        .Builder(btnQuxiao);

                TextView tv = (TextView) pop.getView(R.id.text);
                tv.setText("是否删除租赁发布?");
                // The listener receives the clicked view and the popup window; both buttons
                // dismiss and destroy the popup, but only the confirm button sends the request.
                pop.setOnClickListerId(R.id.tv_quxiao, R.id.tv_queding).setPopOnClickLister((view1, positoin) -> {
                    switch (view1.getId()) {
                        case R.id.tv_queding:
                            // Passes type 2 with the posting id and uses request code 4, which
                            // success handles by closing the screen.
                            CommonApi.getInstance().delete(getToken(), getIntentString("id"), 2, this, 4);
                            positoin.dismiss();
                            pop.destory();
                            break;
                        case R.id.tv_quxiao:
                            positoin.dismiss();
                            pop.destory();
                            break;
                    }
                });
                break;
            case R.id.btn_quxiao:

                if ("evaluate".equals(getIntentString("type"))) {
                    // Request code 1 matches the check in onActivityResult, so a result of 1 from
                    // the evaluation screen also closes this one.
                    ARouter.getInstance().build("/shop/ZuLinSaleSendEvaluterActivity").withString("type", "2").withString("id", getIntentString("id")).navigation(this, 1);
                } else {
                    PopWindowMananger pop1 = PopWindowMananger.getInstance()
                            .setContext(this)
                            .setLayou(R.layout.pop_delite)
                            .Builder(btnQuxiao);

                    TextView tv1 = (TextView) pop1.getView(R.id.text);
                    tv1.setText("是否取消租赁发布?");
                    // This flow is the same as the delete branch, except that confirming calls
                    // quxiao instead of delete.
                    pop1.setOnClickListerId(R.id.tv_quxiao, R.id.tv_queding).setPopOnClickLister((view1, positoin) -> {
                        switch (view1.getId()) {
                            case R.id.tv_queding:
                                CommonApi.getInstance().quxiao(getToken(), getIntentString("id"), 2, this, 4);
                                positoin.dismiss();
                                pop1.destory();
                                break;
                            case R.id.tv_quxiao:
                                positoin.dismiss();
                                pop1.destory();
                                break;
                        }
                    });
                }

                break;
        }
    }
}
