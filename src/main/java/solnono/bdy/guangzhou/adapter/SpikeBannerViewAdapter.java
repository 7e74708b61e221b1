/*
 * Supplies ViewPager pages for a banner list, building either an image page or a video player page
 * for each entry, and also serves as the pager's page-change listener so a page change pauses
 * playback. A null or empty list is replaced by an empty one, so getCount returns 0. The player
 * field is overwritten on each video page creation and so refers only to the most recent one.
 */
package solnono.bdy.guangzhou.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.BannerModel;

public class SpikeBannerViewAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;
    private SurfaceView mSurfaceView;

    public SpikeBannerViewAdapter(Activity context, List<BannerModel> listBean) {
        this.context = context;
        if (listBean != null && listBean.size() != 0) {
            this.listBean = listBean;
        } else {
            this.listBean = new ArrayList<>();
        }
    }

    private Context context;
    private List<BannerModel> listBean;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // urlType 0 means a plain image; any other value is treated as a video URL.
        if (listBean.get(position).getUrlType() == 0){
            ImageView view = new ImageView(context);
            // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(listBean.get(position).getBannerUrl()).into(view);
            container.addView(view);
            return view;
        }else{
            // Inflated with a null root, so the layout is attached only by the addView call below.
            LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_video, null);
            mJzvdStd = view.findViewById(R.id.jz);
            // The second argument is the player title, passed empty.
            mJzvdStd.setUp(listBean.get(position).getBannerUrl(),"");
            // The thumbnail is one fixed remote image, the same for every video entry and not
            // taken from the banner data.
            Glide.with(context.getApplicationContext()) //配置上下文
                    .load("http://p.qpic.cn/videoyun/0/2449_43b6f696980311e59ed467f22794e792_1/640")
                    .into(mJzvdStd.thumbImageView);
            container.addView(view);
            return view;
        }

    }

    @Override
    public int getCount() {
        return listBean.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

   /**
    * Holds the player from the last video page built; players of earlier pages are no longer
    * reachable through it.
    */
   private JzvdStd mJzvdStd;
    @Override
    public void onPageSelected(int position) {
        // Selecting any page pauses whichever video player is currently playing.
        JzvdStd.goOnPlayOnPause();

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
