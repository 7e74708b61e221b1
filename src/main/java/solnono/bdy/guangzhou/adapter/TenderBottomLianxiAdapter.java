/*
 * Binds the contacts of a tender detail into rows with a prefixed name line and phone line, plus a
 * contact button. The button's visibility depends on the type string passed at construction; when
 * shown, its taps go to the host through the item-child-click callback.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.TenderDelite;

public class TenderBottomLianxiAdapter extends BaseQuickAdapter<TenderDelite.DataBean.ListBean.LianxiBean> {
    private String mtype;
    public TenderBottomLianxiAdapter(Context context, int layoutResId, List<TenderDelite.DataBean.ListBean.LianxiBean> data,String type) {
        super(context, layoutResId, data);
        this.mtype=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TenderDelite.DataBean.ListBean.LianxiBean item) {
        helper.setOnClickListener(R.id.tv_lianxi,new OnItemChildClickListener());
        // Only the exact string "zhaobiao_dateils" shows the button; null or any other type hides
        // it, and calling equals on the literal keeps a null type from throwing.
        if ("zhaobiao_dateils".equals(mtype))
        {
            helper.getView(R.id.tv_lianxi).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_lianxi).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_lianxi_name,"联系人："+item.getName());
        helper.setText(R.id.tv_mobile,"联系号码："+item.getPhone());
    }
}
