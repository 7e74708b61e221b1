/*
 * Binds tender items into rows of title, sub-name, type name, city and update time, and decides
 * whether a dot image shows from a per-item flag and an adapter-wide mode. The mode comes from the
 * four-argument constructor; the three-argument one leaves it at 0.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.Tendering;

public class TenderAdapter extends BaseQuickAdapter<Tendering.DataBean.ListBean> {
   /**
    * Display mode; 1 hides the dot on every row, any other value lets the item flag decide.
    */
   private int mType=0;
    public TenderAdapter(Context context, int layoutResId, List<Tendering.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }
    public TenderAdapter(Context context, int layoutResId, List<Tendering.DataBean.ListBean> data,int type) {
        super(context, layoutResId, data);
        this.mType=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Tendering.DataBean.ListBean item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_content,item.getFu_name());
        helper.setText(R.id.tv_type_name,item.getType_name());
        helper.setText(R.id.tv_didian,item.getCity());
        helper.setText(R.id.tv_time,item.getGeng_time_val());
        // The dot shows only when getIs_ji is not 1 and mType is not 1: is_ji 0 with mType 0 shows
        // it, is_ji 0 with mType 1 hides it. Every branch sets visibility because rows are
        // recycled.
        if (item.getIs_ji()==1){
            helper.getView(R.id.im_dian).setVisibility(View.GONE);
        }else {
            if (mType==1){
                helper.getView(R.id.im_dian).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.im_dian).setVisibility(View.VISIBLE);
            }

        }
    }
}
