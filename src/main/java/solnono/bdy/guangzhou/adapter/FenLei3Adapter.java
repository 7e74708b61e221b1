/*
 * Renders each nested category entry of FenLei1Bean as one row, setting its name as the title text
 * and loading its image URL into the row's picture with Glide.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.FenLei1Bean;

public class FenLei3Adapter extends BaseQuickAdapter<FenLei1Bean.DataBean.ListBeanX.ListBean> {

    public FenLei3Adapter(Context context, int layoutResId, List<FenLei1Bean.DataBean.ListBeanX.ListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenLei1Bean.DataBean.ListBeanX.ListBean item) {
        helper.setText(R.id.title,item.getName());
        // Glide gets the application context, so the load is bound to the application's lifecycle
        // rather than the hosting screen's; R.id.im must be an ImageView or the cast throws.
        Glide.with(mContext.getApplicationContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.im));
    }
}
