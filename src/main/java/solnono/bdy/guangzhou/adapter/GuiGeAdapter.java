/*
 * Shows one spec row per SKU group, each listing its value names as tags in a KingoitFlowLayout.
 * Tapping a tag records that value's id for the row in a map keyed by row position; once every row
 * has a recorded value, all ids are joined with commas and passed to the IGuiGeId callback. The
 * map lives for the adapter's lifetime, so choices persist across re-binds.
 */
package solnono.bdy.guangzhou.adapter;

import android.annotation.TargetApi;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.ShopDeliteBean;
import solnono.bdy.guangzhou.widget.view.KingoitFlowLayout;

public class GuiGeAdapter extends BaseQuickAdapter<ShopDeliteBean.DataBean.ListBean.SkuListBean> implements KingoitFlowLayout.ItemClickListener {
    private IGuiGeId mIGuiGeId;
    // Selected value id per spec row, keyed by row position
    private HashMap<Integer,Integer> mMap=new HashMap<>();

    public GuiGeAdapter(Context context, int layoutResId, List<ShopDeliteBean.DataBean.ListBean.SkuListBean> data) {
        super(context, layoutResId, data);
    }

    /**
     * Kept as a field because the lambda below appends to it, which a local variable would not
     * allow.
     */
    String ids = "";
    /**
     * Iterable.forEach, used below on the map's values, exists on Android only from API level 24.
     */
    @TargetApi(24)
    @Override
    protected void convert(BaseViewHolder helper, ShopDeliteBean.DataBean.ListBean.SkuListBean item) {
        helper.setText(R.id.tv_name,item.getName());
        KingoitFlowLayout kingoitFlowLayout=helper.getView(R.id.kf_layout);
        List<String> strings=new ArrayList<>();
        for (int i=0;i<item.getVal_list().size();i++){
            strings.add(item.getVal_list().get(i).getName());
        }
        // The adapter's own onClick is empty; selection is recorded by the listener set on the
        // next line.
        kingoitFlowLayout.showTag(strings,this,100);
        kingoitFlowLayout.setItemClickListener((tagName, tags, position) -> {
            // getPosition is read at tap time; tapping another value in the same row overwrites
            // that row's entry, so the map counts rows, not taps.
            mMap.put(helper.getPosition(),item.getVal_list().get(position).getId());
            // After the put the map holds at least one entry; the callback fires on every tap once
            // all rows are filled, e.g. two rows with ids 7 and 12 give "7,12".
            if (mMap.size()==mData.size()){
                if (mIGuiGeId!=null){
                    ids = "";
                    mMap.values().forEach(integer -> {
                        ids += integer + ",";
                    });
                    // Drops the trailing comma; ids is non-empty here because the map has at least
                    // one value. Values follow the map's iteration order.
                    ids = ids.substring(0, ids.length() - 1);
                    mIGuiGeId.onGetIds(ids);
                }
            }
        });
    }

    /**
     * Required by KingoitFlowLayout.ItemClickListener; intentionally does nothing.
     */
    @Override
    public void onClick(String tagName, List<String> tags, int position) {

    }
    public void setIGuiGeId(IGuiGeId IGuiGeId) {
        mIGuiGeId = IGuiGeId;
    }
    public interface IGuiGeId {
        void onGetIds(String ids);
    }
}
