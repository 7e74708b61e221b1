/*
 * Backs a classic ListView of recent orders with a plain BaseAdapter. getView inflates
 * item_recent_order only when no row is recycled, caches its avatar and text views in a Holder
 * stored as the row tag, then fills them from the item at that position. The adapter holds the
 * caller's list, and setItems refills that same list in place before notifying the view.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.HomeRecentOrderBean;

public class RecentOrderAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The constructor stores the given list directly, so caller and adapter share it. The list
     * must be non-null and mutable for setItems to work.
     */
    private List<HomeRecentOrderBean.DataBean.ListBean> mItems;

    public RecentOrderAdapter(Context context,List<HomeRecentOrderBean.DataBean.ListBean> list) {
        mContext = context;
        mItems = list;
    }

    /**
     * Clearing comes before addAll, so passing the adapter's own list leaves it empty. A null
     * argument throws only after the old items are gone.
     */
    public void setItems(List<HomeRecentOrderBean.DataBean.ListBean> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public HomeRecentOrderBean.DataBean.ListBean getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay stable when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            // Inflating with a null parent means the root view's layout parameters from XML are
            // not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recent_order, null);
            holder = new Holder();
            holder.avatar = (ImageView) convertView.findViewById(R.id.iv_order_avatar);
            holder.name = (TextView) convertView.findViewById(R.id.tv_order_info);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        Glide.with(mContext.getApplicationContext()).load(getItem(position).getImage()).into(holder.avatar);
        // String concatenation shows a null title as the word null instead of passing null to
        // setText.
        holder.name.setText("" + getItem(position).getTitle());

        return convertView;
    }

    /**
     * Caches the row's views in its tag, so recycled rows skip findViewById.
     */
    static class Holder {
        ImageView avatar;
        TextView name;
    }
}
