/*
 * Renders each chat message as one text line: the sender name, four spaces, then the content, with
 * only the name colored.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.DanMoBean;

public class LiveMessageAdapter extends BaseQuickAdapter<DanMoBean> {
    public LiveMessageAdapter(Context context, int layoutResId, List<DanMoBean> datas) {
        super(context, layoutResId, datas);


    }

    @Override
    protected void convert(BaseViewHolder helper, DanMoBean imgsBean) {
        SpannableString spannableString = new SpannableString(imgsBean.getName() + "    " + imgsBean.getContent());
        // The span covers indices 0 up to the name's length, e.g. name "Ann" colors characters 0
        // to 2; INCLUSIVE_INCLUSIVE only matters for text later inserted at the span edges.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#c13b38")), 0, imgsBean.getName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);//设置要变色部分的起始点和终点
        helper.setText(R.id.name, spannableString);
    }

}
