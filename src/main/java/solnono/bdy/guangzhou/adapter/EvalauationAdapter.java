/*
 * Binds product reviews: reviewer avatar and name, star rating, time, text, and a three-column
 * grid of review photos. A mode string given at construction can hide the rating. Tapping a photo
 * starts the photo viewer with the review's whole image list and the tapped index.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.shop.PhotoShowActivity;
import solnono.bdy.guangzhou.bean.AllEvalauatBean;

public class EvalauationAdapter extends BaseQuickAdapter<AllEvalauatBean.DataBean.ListBean> {

    /**
     * Left null by the three-argument constructor, so the rating stays visible in that case.
     */
    private String type;

    public EvalauationAdapter(Context context, int i, List<AllEvalauatBean.DataBean.ListBean> data) {
        super(context, i, data);
    }

    public EvalauationAdapter(Context context, int i, List<AllEvalauatBean.DataBean.ListBean> data,String type) {
        super(context, i, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AllEvalauatBean.DataBean.ListBean item) {
        Glide.with(mContext.getApplicationContext()).load(item.getUser_image()).into((ImageView) helper.getView(R.id.im));
        helper.setText(R.id.name,item.getUser_name());
        RatingBar ratingBar= helper.getView(R.id.rating);
        ratingBar.setRating(item.getXing());
        // Only the value "delite" hides the rating; the mode is fixed per adapter, so every row of
        // that adapter hides it.
        if("delite".equals(type)){
            ratingBar.setVisibility(View.GONE);
        }
        helper.setText(R.id.time,item.getCtime());
        helper.setText(R.id.content,item.getCenter());
        RecyclerView recyclerView=helper.getView(R.id.rv);
        // Each bind creates a new image adapter for this review's list; it is final so the click
        // handler below can refer to the same bound item.
        final Evalauation2Adapter adapter=new Evalauation2Adapter(mContext,R.layout.item_evalaution_img,item.getImage());
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, PhotoShowActivity.class);
                //首先需要将图片传过去
                Bundle bundle = new Bundle();
                // The cast requires the runtime image list to be Serializable, as an ArrayList is;
                // otherwise it throws ClassCastException.
                bundle.putSerializable("dataBean", (Serializable) item.getImage());
                intent.putExtras(bundle);
                //其次需要传过去的就是当前的position
                intent.putExtra("currentPosition", position);
                // The index is the position within this review's image grid; for example, tapping
                // the third photo passes 2.
                mContext.startActivity(intent);
            }
        });

    }
}
