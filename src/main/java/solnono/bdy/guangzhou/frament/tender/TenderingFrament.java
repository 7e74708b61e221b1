/*
 * Shows one type of tender list (mType, such as 1 or 2) in a pull-to-refresh RecyclerView, loaded
 * 20 rows at a time through CommonApi.zhao_list. Replies come back into success tagged with an
 * action code: 1 replaces the list, 2 appends a page, and 3 carries the user's grade. A cached
 * copy of the last first page is shown before the network answers. Tapping a row stores its
 * position and opens a confirm dialog; confirming asks for the grade, which decides whether the
 * detail screen opens, a membership prompt appears, or a customer-service link is offered. The
 * region filter fields feed every list request, and each updata method changes them and reloads
 * page 1.
 */
package solnono.bdy.guangzhou.frament.tender;

import android.annotation.SuppressLint;
import android.arch.core.executor.ArchTaskExecutor;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.again.VipCenterActivity;
import solnono.bdy.guangzhou.activity.tender.TenderDeliteActivity;
import solnono.bdy.guangzhou.adapter.TenderAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.Tendering;
import solnono.bdy.guangzhou.bean.UserStatuBean;
import solnono.bdy.guangzhou.room.cache.CacheManager;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.PopWindowMananger;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * 投案的进行中
 */
@SuppressLint("RestrictedApi")
@Route(path = "/com/TenderingFrament")
public class TenderingFrament extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Backs the adapter directly, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced by a new list.
     */
    private List<Tendering.DataBean.ListBean> mList = new ArrayList<>();
    private int mType;
    private Unbinder unbinder;
    private PopWindowMananger mPopWindowMananger;
    private TenderAdapter mAdapter;
    private TextView mContent;
    private TextView mGovip;
    /**
     * Next page to ask for on load-more: set to 2 by a first-page reply and raised by one after
     * each appended page.
     */
    private int mPage = 1;
    /**
     * Row last tapped; read when the grade reply (action 3) arrives, to pick the item whose detail
     * screen opens.
     */
    private int mPosition;
    /**
     * Sent as the region id on every zhao_list call and overwritten by each updata method.
     */
    private int whitmeint = 0;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    private String city = "";
    private String province = "";
    /**
     * Decides what the dialog's confirm button does: 0 asks the server for the grade, 3 opens the
     * VIP centre, 4 opens the stored service link.
     */
    private int mUserStatu = 0;

    /**
     * Presets the region filter from SPUtils; the city is read only when the "selectcity" entry is
     * non-empty, otherwise both filters stay "".
     */
    public static TenderingFrament getInstent(int type) {
        TenderingFrament comment = new TenderingFrament();
        comment.mType = type;
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("selectcity"))) {
            comment.city = SPUtils.getInstance().getString("city");
        }
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("province"))) {
            comment.province = SPUtils.getInstance().getString("province");
        }
        return comment;
    }


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frament_comment,null);
        return view;
    }

    @Override
    public void success(int action, Base base) {
        switch (action) {
            case 1:
                Tendering tendering = (Tendering)base;
                if(tendering!=null){
                    if(tendering.getDataX().getList()!=null){
                        // Saved on an IO thread under a key per type, e.g. type 2 uses
                        // "tendering2", which is the key initListener reads back on the next
                        // start.
                        ArchTaskExecutor.getIOThreadExecutor().execute(()->
                            CacheManager.save("tendering"+mType,tendering)
                        );
                        mList.clear();
                        // The first page has just been loaded, so the next load-more continues
                        // from page 2.
                        mPage = 2;
                        mList.addAll(tendering.getDataX().getList());
                        if(mList.size()==1){
                            View view = GetView.getView(R.layout.layou_nocoupons,getContext(), R.mipmap.shoucang_nodata,"暂无内容");
                            mAdapter.setEmptyView(true, view);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // Load-more reply: rows are appended; when its list is null mPage is not raised, so
            // the next load-more asks for the same page again.
            case 2:
                Tendering tendering2 = (Tendering) base;
                if(tendering2!=null){
                    if(tendering2.getDataX().getList()!=null){
                        mPage++;
                        mList.addAll(tendering2.getDataX().getList());
                        mAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // Grade reply, requested by the dialog's confirm button while mUserStatu is 0.
            case 3:
                UserStatuBean userStatuBean = (UserStatuBean) base;
                if(userStatuBean!=null){
                    if(userStatuBean.getDataX().getList()!=null){
                        // Grades 4 and 5 turn the confirm button into a service-contact button
                        // whose link comes from getZb_kf_qq.
                        if(userStatuBean.getDataX().getList().getGrade()==4||userStatuBean.getDataX().getList().getGrade()==5){
                            mContent.setText(userStatuBean.getDataX().getList().getVal());
                            if(mGovip!=null){
                                mUserStatu = 4;
                                mJiefengkefuqq = userStatuBean.getDataX().getList().getZb_kf_qq();
                                mGovip.setText("联系客服");
                                mGovip.setTextColor(getResources().getColor(R.color.shihuang2));
                            }
                        }else if(userStatuBean.getDataX().getList().getGrade()==2){
                            mUserStatu = 0;
                             //已是源会员
                            if(mType==1){
                                if(mPopWindowMananger!=null){
                                    mPopWindowMananger.dismiss();
                                }
                                TenderDeliteActivity.startActivity(getActivity(),mAdapter.getItem(mPosition).getId(),"zhaobiao_dateils");
                            }else if(mType==2){
                                if(mPopWindowMananger!=null){
                                    mPopWindowMananger.dismiss();
                                }
                                TenderDeliteActivity.startActivity(getActivity(),mAdapter.getItem(mPosition).getId(),"zhongbiao_dateils");
                            }
                        }else if(userStatuBean.getDataX().getList().getGrade()==3){
                            if(mPopWindowMananger!=null){
                                displayImage(userStatuBean.getDataX().getList().getKthy_image(),(ImageView)mPopWindowMananger.getView(R.id.im_vip));
                                mPopWindowMananger.getView(R.id.rl_start_vip).setVisibility(View.VISIBLE);
                                mPopWindowMananger.getView(R.id.cardView).setVisibility(View.GONE);
                                mUserStatu = 3;
                            }else {
                                mContent.setText(userStatuBean.getDataX().getList().getVal());
                                if(mGovip!=null){
                                    mUserStatu = 3;
                                    mGovip.setText("开通会员");
                                    mGovip.setTextColor(getResources().getColor(R.color.shihuang2));
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
    /**
     * Without a token the login screen opens and no dialog is built. This page's dialog is shown
     * again as is, keeping its text and mUserStatu from the last check. The manager is shared with
     * the other page; once that page has built its own dialog, this page builds its dialog anew
     * and checks the grade again.
     */
    private void getCall() {
        if(isNull(getToken())){
            ARouter.getInstance().build("/login/LoginActivity").navigation();
            return;
        }
            if(mPopWindowMananger!=null&&mPopWindowMananger.getView(R.id.text)==mContent){
                mPopWindowMananger.show();
                return;
            }
            // A new dialog starts unchecked, so its first confirm asks for the grade.
            mUserStatu = 0;
            mPopWindowMananger = PopWindowMananger.getInstance()
                    .setContext(getActivity())
                    .setLayou(R.layout.pop_call)
                    .Builder(rv);
        // Close only hides the dialog, so a later tap on the same page can show it again as is.
        mPopWindowMananger.getView(R.id.bt_close).setOnClickListener(v -> {mPopWindowMananger.dismiss();});
        mPopWindowMananger.getView(R.id.btn_start_vip).setOnClickListener(v->{
            VipCenterActivity.startActivity(getActivity(),1);
            mPopWindowMananger.dismiss();
        });
        mContent = (TextView)mPopWindowMananger.getView(R.id.text);
        if(mType==1){
            mContent.setText("是否查看招标内容？");
        }else if(mType==2){
            mContent.setText("是否查看中标标内容？");
        }
        mGovip = (TextView)mPopWindowMananger.getView(R.id.tv_queding);
            mPopWindowMananger.setOnClickListerId(R.id.tv_quxiao,R.id.tv_queding).setPopOnClickLister((view,isPopShow)->{
                switch (view.getId()){
                    case R.id.tv_quxiao:
                        isPopShow.dismiss();
                        mPopWindowMananger.destory();
                        break;
                    case R.id.tv_queding:
                        // The same button first checks the grade and, once the grade reply has set
                        // mUserStatu, acts on the result on a later press.
                        if(mUserStatu==0){
                            CommonApi.getInstance().user_grade(getToken(),this,3);
                        }else if(mUserStatu==3){
                            VipCenterActivity.startActivity(getActivity(),1);
                        }else if(mUserStatu==4){
                            if(!TextUtils.isEmpty(mJiefengkefuqq)){
                                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(mJiefengkefuqq));
                                startActivity(intent);
                            }
                        }else if(mUserStatu==2){

                        }
                        break;
                }
        });
    }
    @Override
    protected void initListener() {
        // The adapter holds mList itself, so success only has to change the list and notify.
        mAdapter = new TenderAdapter(getContext(), R.layout.item_tender, mList);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mAdapter);
        View view = GetView.getView(R.layout.layou_nocoupons,getContext(), R.mipmap.shoucang_nodata,"暂无内容");
        mAdapter.setEmptyView(false, view);
        mAdapter.setOnRecyclerViewItemClickListener((view1,position)->{
            mPosition = position;
            getCall();
        });
        // Refresh reloads page 1 with action 1 so the reply replaces the list; the spinner is
        // closed after 1500 ms whether or not the reply has come.
        refrelayout.setOnRefreshListener(refreshlayout -> {
            CommonApi.getInstance().zhao_list(getToken(),mType,whitmeint,"",province,city,1,20,this,1);
            refrelayout.finishRefresh(1500);
        });
        // Load-more asks for mPage with action 2 so the reply is appended.
        refrelayout.setOnLoadmoreListener((refreshlayout)->{
            CommonApi.getInstance().zhao_list(getToken(),mType,whitmeint,"",province,city,mPage,20,this,2);
            refrelayout.finishLoadmore(1500);
        });
        // The cache is read off the main thread; when found, it goes through success(1, ...) on
        // the main thread, the same path as a fresh first page.
        ArchTaskExecutor.getIOThreadExecutor().execute(()->{
            Tendering cacheList = (Tendering) CacheManager.getCache("tendering"+mType);
            if (cacheList == null)return;
            ArchTaskExecutor.getMainThreadExecutor().execute(()->{
                dismissLoading();
                success(1,cacheList);
            });
        });
    }

    @Override
    protected void initData() {
        // First network load; its reply reaches success with action 1 and replaces whatever the
        // cache showed.
        CommonApi.getInstance().zhao_list(getToken(),mType,whitmeint,"",province,city,1,20,this,1);
    }
    /**
     * Changes only the city, keeps the province, and reloads page 1 so the list is replaced.
     */
    public void updatacity(int id,String city){
        whitmeint = id;
        this.city = city;
        setShowDialog(false);
        CommonApi.getInstance().zhao_list(getToken(),mType,id,"",province,city,1,20,this,1);
    }
    /**
     * A new province clears the city, and the request is sent with an empty city.
     */
    public void updataprovicen(int id,String province){
        whitmeint = id ;
        this.province = province;
        city = "";
        setShowDialog(false);
        CommonApi.getInstance().zhao_list(getToken(),mType,id,"",province,"",1,20,this,1);
    }
    /**
     * Sets province and city together and reloads page 1.
     */
    public void updata(int id,String provice,String city){
        whitmeint = id ;
        this.province = provice;
        this.city = city;
        setShowDialog(false);
        CommonApi.getInstance().zhao_list(getToken(),mType,id,"",provice,city,1,20,this,1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rv and refrelayout on the view built by the super class; the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; binding a second time needs a fresh bind call.
        unbinder.unbind();
    }

    private String mJiefengkefuqq;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 1 and result code 1 drops the dialog and resets the status,
        // so the next row tap builds a new dialog and checks the grade again.
        if(requestCode==1&&resultCode==1){
            mUserStatu=0;
            mPopWindowMananger.destory();
            mPopWindowMananger = null;
        }
    }
}
