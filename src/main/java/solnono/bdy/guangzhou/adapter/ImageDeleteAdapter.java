/*
 * Shows uploaded images as thumbnails, each with a delete button, and builds each image address
 * according to an optional mode string given at construction. Taps on the delete button go through
 * the base adapter's item-child click handling, so the host screen decides what a delete does.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.UpDuoTuBean;

public class ImageDeleteAdapter extends BaseQuickAdapter<UpDuoTuBean.DataBean.UploadBean> {
    /**
     * Mode string; it stays null with the three-argument constructor, which sends every row down
     * the plain-path branch of convert.
     */
    private String type;
    public ImageDeleteAdapter(Context context, int layoutResId, List<UpDuoTuBean.DataBean.UploadBean> datas) {
        super(context, layoutResId, datas);


    }
    public ImageDeleteAdapter(Context context, int layoutResId, List<UpDuoTuBean.DataBean.UploadBean> datas,String type) {
        super(context, layoutResId, datas);
        this.type=type;


    }
    @Override
    protected void convert(BaseViewHolder helper, UpDuoTuBean.DataBean.UploadBean imgsBean) {
        // In "after" mode the address is the bean's domain followed by its path, e.g. domain "x/"
        // and path "a.jpg" load "x/a.jpg"; any other mode loads the path alone.
        if("after".equals(type)){
            // Using the application context ties Glide's request to the app's lifetime rather than
            // to the hosting screen.
            Glide.with(mContext.getApplicationContext()).load(imgsBean.getDomain_image()+imgsBean.getPath()).into((ImageView) helper.getView(R.id.im));

        }else{
            Glide.with(mContext.getApplicationContext()).load(imgsBean.getPath()).into((ImageView) helper.getView(R.id.im));

        }
        helper.setOnClickListener(R.id.im_delete,new OnItemChildClickListener());
    }

}
