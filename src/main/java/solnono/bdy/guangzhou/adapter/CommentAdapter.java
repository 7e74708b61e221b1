/*
 * Builds one editable review card per item, with a star rating, a text box with a character
 * counter and a three-column grid of picked images ending in an add tile. Edits are written
 * straight into the list given to the constructor, so that list holds each item's content, star
 * value and images after editing. Removing an image drops the same index from both the local and
 * upload image lists of that item. The add tile reports the row position through
 * OnItemClickLister.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.ShopEvaluateBean;

/**
 * 评论所有队列
 */
public class CommentAdapter extends BaseQuickAdapter<ShopEvaluateBean.DataBean.ListBean> {

    /**
     * The same list reference is handed to the superclass, and rows write their edits into it by
     * position.
     */
    private List<ShopEvaluateBean.DataBean.ListBean> data;
    private OnItemClickLister mLister;

    public CommentAdapter(Context context, int layoutResId, List<ShopEvaluateBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopEvaluateBean.DataBean.ListBean listBean) {

        Glide.with(mContext).load(listBean.getImage()).into((ImageView) baseViewHolder.getView(R.id.im));
        baseViewHolder.setText(R.id.title, listBean.getName());
        EditText ed_content = (EditText) baseViewHolder.getView(R.id.ed_content);
        MaterialRatingBar ratingBar = (MaterialRatingBar) baseViewHolder.getView(R.id.library_tinted_wide_ratingbar);
        TextView tv_number = (TextView) baseViewHolder.getView(R.id.tv_number);

        // Each change updates the counter, so 42 characters shows "42/100", and stores the text on
        // the item at the holder's current position.
        ed_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tv_number.setText(ed_content.getText().toString().length() + "/100");
                data.get(baseViewHolder.getPosition()).setContent(ed_content.getText().toString());
            }
        });

        // The text is set after the watcher is attached, so the counter and the stored content are
        // refreshed at once for this item.
        ed_content.setText(listBean.getContent());

        // The listener is cleared first, so the setRating call below is not reported to a listener
        // left from an earlier bind of this view.
        ratingBar.setOnRatingChangeListener(null);
        // A null or empty start string counts as 0 stars. Otherwise it is parsed as a float, so
        // "3.5" gives 3.5.
        ratingBar.setRating(TextUtils.isEmpty(listBean.getStart()) ? 0f : Float.parseFloat(listBean.getStart()));
        ratingBar.setOnRatingChangeListener((ratingBar1, v) -> {
            // The rating is stored as text, so 4.0f becomes "4.0".
            listBean.setStart(v + "");
            data.get(baseViewHolder.getPosition()).setStart(v + "");

        });
        ImageDeleteAdapter2 adapter = new ImageDeleteAdapter2(mContext, R.layout.item_im_delete, listBean.getLocalImage());

        // Index i is removed from both the local and the upload image lists, so the two must keep
        // the same length and order.
        adapter.setOnRecyclerViewItemChildClickListener((baseQuickAdapter, view, i) -> {
            data.get(baseViewHolder.getPosition()).getLocalImage().remove(i);
            data.get(baseViewHolder.getPosition()).getUpImage().remove(i);
            adapter.notifyDataSetChanged();
        });

        RecyclerView rv = (RecyclerView) baseViewHolder.getView(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The add tile is a footer, so it always follows the images in the grid. Clicking it
        // reports the row's position to mLister, if one is set.
        View foot = LayoutInflater.from(mContext.getApplicationContext()).inflate(R.layout.item_im_add, null);
        foot.setOnClickListener(view -> {
            if (mLister != null) {
                mLister.onItemPosition(baseViewHolder.getPosition());
            }
        });
        rv.setAdapter(adapter);
        adapter.addFooterView(foot);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    public void setOnItemClickLister(OnItemClickLister lister) {
        mLister = lister;

    }

    public  interface OnItemClickLister {
        void onItemPosition(int position);
    }
}
