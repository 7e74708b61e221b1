/*
 * Binds one shop's cart lines, each row showing image, price, optional spec text, title and a
 * check mark. The AddView counter reports plus and minus through OnCountChangeLinster with the row
 * position and a type code, which ShopCarAdapter writes back into its data. Taps on the check mark
 * and counter go to the base child-click listener.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Vector;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.ShopCarBean;
import solnono.bdy.guangzhou.widget.AddView;

public class ShopCar22Adapter extends BaseQuickAdapter<ShopCarBean.DataBean.LsitBean.ListBean> {

    private OnCountChangeLinster mLinster;

    public ShopCar22Adapter(Context context, int layoutResId, Vector<ShopCarBean.DataBean.LsitBean.ListBean> lsitBeans) {
        super(context, layoutResId, lsitBeans);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopCarBean.DataBean.LsitBean.ListBean listBean) {
        final AddView addView = (AddView) baseViewHolder.getView(R.id.add_view);
        // The counter starts from num; count is a separate field written by the reduce path below
        // and by the parent's listener.
        addView.setMText(listBean.getNum() + "");
        addView.setOnClickLinster(new AddView.OnClickLinster() {
            @Override
            public void onTextChange(String number) {
                if (mLinster != null) {
                    // The count passed is the counter's new number; type "1" means add.
                    mLinster.onChangeLister(number, baseViewHolder.getPosition(), "1");

                }

            }

            @Override
            public void onTextReduce(String number) {
                if (mLinster != null) {
                    mLinster.onChangeLister(number, baseViewHolder.getPosition(), "2");
                    // On reduce, the new number is also written into count of this adapter's own
                    // entry after the listener runs; parseInt throws if the counter reports
                    // anything but an integer.
                    mData.get(baseViewHolder.getPosition()).setCount(Integer.parseInt(number));
                }
            }
        });
        Glide.with(mContext.getApplicationContext()).load(listBean.getImage()).into((ImageView) baseViewHolder.getView(R.id.im));
        // For a selling price of 12.5 the text is "￥12.5", and the span range 0 to 1 covers only
        // the sign.
        SpannableString ss1 = new SpannableString("￥" + listBean.getSelling_price());
        // 缩小人民币符号
        ss1.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        baseViewHolder.setText(R.id.tv_money, ss1);

        // The spec line is only filled when is_sku is 2; otherwise it is cleared.
        if (listBean.getIs_sku() == 2) {//有主规格
            baseViewHolder.setText(R.id.tv_guige, "规格:" + listBean.getSku_val());
        } else {
            baseViewHolder.setText(R.id.tv_guige, "");
        }


        baseViewHolder.setText(R.id.tv_title, listBean.getName());
        // The divider is hidden when the list holds exactly one line and shown otherwise, set on
        // every bind so recycled rows match.
        if (mData.size() == 1) {
            baseViewHolder.getView(R.id.view).setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.view).setVisibility(View.VISIBLE);
        }
        // Both ids feed the base adapter's child-click dispatch, so taps reach the listener from
        // setOnRecyclerViewItemChildClickListener with this row's position.
        baseViewHolder.setOnClickListener(R.id.im_check2,new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.add_view,new OnItemChildClickListener());

        if (listBean.isCheck2()) {
            baseViewHolder.setBackgroundRes(R.id.im_check2,R.mipmap.checklist);
        } else {
            baseViewHolder.setBackgroundRes(R.id.im_check2,R.mipmap.not_checked);
        }
    }

    public void setOnCountChangeLinster(OnCountChangeLinster linster) {
        this.mLinster = linster;
    }

    /**
     * type is "1" from onTextChange and "2" from onTextReduce; postion is the row within this
     * nested list, not the outer shop list.
     */
    public interface OnCountChangeLinster {
        //type  1为添加  2  为删除
        void onChangeLister(String count,int postion,String type);
    }

}
