/*
 * Binds each address entry to a list row with the contact name, phone and a single address line.
 * It wires three child views so that their taps reach the adapter's item-child click callback,
 * where the host can tell which control and which row were hit.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.LocationBean;

public class AddressAdapter extends BaseQuickAdapter<LocationBean.DataBean.AddressBean> {
    public AddressAdapter(Context mContext, int layoutId, List<LocationBean.DataBean.AddressBean> data) {
        super(mContext, layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LocationBean.DataBean.AddressBean addressBean) {

        baseViewHolder.setText(R.id.tv_name, addressBean.getPeople());
        baseViewHolder.setText(R.id.tv_mobile, addressBean.getPhone());
        // Province, city, area and detail are joined with no separator, so the parts "A", "B", "C"
        // and "D" show as "ABCD".
        baseViewHolder.setText(R.id.rv_address, addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getDetailed());

        baseViewHolder.setOnClickListener(R.id.tv_bianji, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.tv_shanchu, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.custom, new OnItemChildClickListener());
    }
}
