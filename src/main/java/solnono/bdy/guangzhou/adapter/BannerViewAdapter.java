/*
 * Pages a banner list in a ViewPager, where each BannerModel becomes either an image page or a
 * video player page, depending on its URL type. Pages are built on demand, added to the container
 * and removed when the pager drops them. Only the most recently built video player is kept,
 * exposed through getJzvdStd(), and paused when the pager selects any page but the first. That
 * pausing happens only if the three-argument constructor registered the adapter as the pager's
 * page-change listener.
 */
package solnono.bdy.guangzhou.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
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
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.BannerModel;
import solnono.bdy.guangzhou.utils.VideoFirstUtil;

public class BannerViewAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * Held as an Activity for Glide and the layout inflater used when pages are built.
     */
    private Activity context;
    private List<BannerModel> listBean;

    final String emptyText = "";
    private JzvdStd mJzvdStd;
    private SurfaceView mSurfaceView;
    private ViewPager mViewPager;

    public BannerViewAdapter(Activity context, List<BannerModel> listBean) {
        this.context = context;
        // A null or empty input becomes an empty list, so getCount() returns 0 and never touches a
        // null list.
        if (listBean == null || listBean.size() == 0) {
            this.listBean = new ArrayList<>();
        } else {
            this.listBean = listBean;
        }
    }

    public BannerViewAdapter(Activity context, List<BannerModel> listBean, ViewPager vp) {
        this.context = context;
        if (listBean == null || listBean.size() == 0) {
            this.listBean = new ArrayList<>();
        } else {
            this.listBean = listBean;
        }

        mViewPager = vp;
        // Without this registration onPageSelected never runs, so an adapter made with the
        // two-argument constructor never pauses its video.
        mViewPager.setOnPageChangeListener(this);
    }

    public JzvdStd getJzvdStd() {
        return mJzvdStd;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A URL type of 0 builds an image page, and any other value builds a video page.
        if (listBean.get(position).getUrlType() == 0) {
            ImageView simpleDraweeView = new ImageView(context);
            simpleDraweeView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(listBean.get(position).getBannerUrl()).into(simpleDraweeView);
            container.addView(simpleDraweeView);
            return simpleDraweeView;
        } else {
            LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_video, null);
            // Each video page built overwrites this field, so with two video banners it refers to
            // whichever was built last.
            mJzvdStd = view.findViewById(R.id.jz);
            mJzvdStd.setUp(listBean.get(position).getBannerUrl(), "", 0);
            // Glide loads frame 0 of the video URL into the player's thumbnail view, centered
            // inside it.
            Glide.with(context.getApplicationContext()).setDefaultRequestOptions(new RequestOptions()
                    .frame(0L).centerInside()).load(listBean.get(position).getBannerUrl()).into(mJzvdStd.thumbImageView);
            container.addView(view);
            return view;
        }

    }

    /**
     * Pages the pager drops are removed from the container.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return listBean.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as the key, so identity is the match test.
        return arg0 == arg1;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Selecting position 0 leaves playback alone. Selecting any other page pauses the stored
        // player, if one has been built.
        if (position != 0) {
            if (mJzvdStd != null) {
                mJzvdStd.onStatePause();
            }
        }
    }

    /**
     * Builds a thumbnail from the video URL on a new thread and loads it into the stored player's
     * thumbnail view on the main thread. Errors reach an empty onError and are dropped.
     */
    private void getUrl(String url) {
        Observable.create((ObservableOnSubscribe<Bitmap>) e -> e.onNext(VideoFirstUtil.createVideoThumbnail(url, 1))).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Bitmap bitmap) {
                Glide.with(context.getApplicationContext()).load(bitmap).into(mJzvdStd.thumbImageView);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
