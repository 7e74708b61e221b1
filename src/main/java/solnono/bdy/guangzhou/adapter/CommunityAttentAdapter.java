/*
 * Binds one community post per row: author avatar, name, time, title, counts, distance and like
 * state. A post without pictures shows its text body, and a post with pictures hides the body and
 * shows a three-column grid of its images. Taps on the row and its action areas go to the
 * adapter's child-click handling, so the owning screen decides what each view id does. A tap on
 * any picture in the grid opens the post's detail route.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.CommunityAttionBean;

public class CommunityAttentAdapter extends BaseQuickAdapter<CommunityAttionBean.DataBean.ListBean> {


    public CommunityAttentAdapter(Context context, int layoutResId, List<CommunityAttionBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommunityAttionBean.DataBean.ListBean item) {
        // Each tappable area gets its own listener on every bind, so the child-click callback can
        // tell the row, like, comment, share, report and avatar taps apart by view id.
        helper.setOnClickListener(R.id.item,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.ll_zan,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.ll_commend,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.ll_share,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.ll_jubao,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.im,new OnItemChildClickListener());

        // Loading through the application context ties the image request to the app rather than to
        // the screen holding the list.
        Glide.with(mContext.getApplicationContext())
                .load(item.getUser_image())
                .into((ImageView) helper.getView(R.id.im));
        helper.setText(R.id.tv_name,item.getUser_name());
        helper.setText(R.id.time,item.getCtime());
        helper.setText(R.id.title,item.getName());
        // Concatenating with an empty string turns the numeric count into text; for example, 12
        // becomes "12".
        helper.setText(R.id.tv_zan,""+item.getFabulous());
        helper.setText(R.id.tv_commend,""+item.getDiscuss());
        helper.setText(R.id.tv_share,""+item.getShare());
        helper.setText(R.id.tv_juli,item.getJuli());
        // Both branches set the icon, so a recycled row never keeps the previous post's like
        // state; only the value 1 counts as liked.
        if(item.getIs_fabulous()==1){
            helper.getView(R.id.im_zan).setBackgroundResource(R.mipmap.zan_shixin);
        }else {
            helper.getView(R.id.im_zan).setBackgroundResource(R.mipmap.zan);
        }

        // A null or empty banner list means a text-only post; when pictures exist, the body view
        // is hidden and its text is left unset.
        if(item.getBanner()==null|| item.getBanner().size()==0){
            helper.setText(R.id.content,item.getCenter());
            helper.getView(R.id.content).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.content).setVisibility(View.GONE);
        }
        RecyclerView recyclerView=helper.getView(R.id.rv);
        // The grid and its adapter are rebuilt on every bind; for example, 5 images lay out as one
        // row of 3 and one row of 2.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        CommunityImageAdapter adapter=new CommunityImageAdapter(mContext,R.layout.item_community_img,item.getBanner());
        recyclerView.setAdapter(adapter);

        // The tapped position is ignored: every picture opens the same detail route, keyed by the
        // post id passed as a string.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ARouter.getInstance().build("/community/CommunityDeliteActivity")
                        .withString("community_id",""+item.getId())
                        .navigation();
            }
        });

    }
}
