/*
 * Shows one 招标 or 中标 notice and lets the user dial its contacts or add the notice to favourites.
 * The extras "id" (int) and "type" (string) choose the record, the detail request and the title.
 * processLogic sets up the contact list and sends request 1, whose answer fills the text views and
 * replaces the contacts. Request 2 adds the notice to favourites and only shows the server's
 * message. Every failed request is shown as a toast.
 */
package solnono.bdy.guangzhou.activity.tender;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.TenderBottomLianxiAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.TenderDelite;

/**
 * 招标/中标详情
 */
public class TenderDeliteActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_collection)
    TextView tvCollection;

    /**
     * Record id taken from the "id" extra.
     */
    private int mId;
    /**
     * "zhaobiao_dateils" (招标) or "zhongbiao_dateils" (中标): the path of the detail request.
     */
    private String mType;
    private TenderBottomLianxiAdapter mAdapter;
    /**
     * Contacts shown in the list. The adapter holds this same list object, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<TenderDelite.DataBean.ListBean.LianxiBean> mList = new ArrayList<>();

    /**
     * type should be one of the two detail strings. Any other value gets the 招标 title and
     * favourite type 8.
     */
    public static void startActivity(Context context, int id, String type) {
        Intent intent = new Intent(context, TenderDeliteActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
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
        return R.layout.activity_tender_delite;
    }

    @Override
    protected void processLogic() {
        // getIntExtra returns 0 when "id" is missing, so a launch without it asks for id 0.
        mId = getIntent().getIntExtra("id", 0);
        mType = getIntentString("type");
        // Any type other than the 中标 string, null included, gets the 招标 title.
        tvTitle.setText("zhongbiao_dateils".equals(mType) ? "中标详情" : "招标详情");

        mAdapter = new TenderBottomLianxiAdapter(this, R.layout.item_tender_lianxi, mList, mType);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling turned off, the list does not scroll on its own and leaves
        // scrolling to its parent.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter);

        // CommonApi names its parameters token/id/ll, but they go to the server as type (the path), id and token
        CommonApi.getInstance().zhaobiao_dateils(mType, mId, getToken(), this, 1);
    }

    @Override
    protected void setListener() {
        // 联系: dial the contact's number
        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed. position indexes mList directly.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mList.get(position).getPhone()));
            startActivity(intent);
        });
    }

    @Override
    public void success(int requestCode, Base base) {
        switch (requestCode) {
            case 1:
                TenderDelite bean = (TenderDelite) base;
                // When the data or the list is missing, the screen stays as it was and no message
                // is shown.
                if (bean.getDataX() == null || bean.getDataX().getList() == null) {
                    return;
                }
                TenderDelite.DataBean.ListBean item = bean.getDataX().getList();
                tvName.setText(item.getName());
                tvTypeName.setText(item.getType_name());
                tvCity.setText(item.getCity());
                tvTime.setText(item.getGeng_time_val());
                tvContent.setText(item.getContent());
                // The list is cleared before it is refilled, so a repeated answer does not
                // duplicate contacts, and a null contact list shows none.
                mList.clear();
                if (item.getLianxi() != null) {
                    mList.addAll(item.getLianxi());
                }
                mAdapter.notifyDataSetChanged();
                break;
            case 2:
                // Only the server's message is shown; tvCollection itself is not changed.
                showToast(base.getMsg());
                break;
        }
    }

    @Override
    public void error(Base base, int requestCode) {
        // BaseActivity's version passes failures to an empty error(Base). Overriding it here shows
        // every failed request to the user.
        showToast(base.getMsg());
    }

    @OnClick({R.id.rl_back, R.id.tv_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_collection:
                // the favourites list (ProjectFrament) reads type 8 as 招标 and 9 as 中标
                CommonApi.getInstance().cang_biao("zhongbiao_dateils".equals(mType) ? 9 : 8, mId, getToken(), this, 2);
                break;
        }
    }
}
