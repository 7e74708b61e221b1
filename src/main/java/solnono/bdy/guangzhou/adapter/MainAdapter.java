/*
 * Drives a fixed four-row vlayout section: a video and image banner pager, a shop info block, a
 * tab bar with a fragment pager, and a list row. Each position maps to its own view type (position
 * + 1); onCreateViewHolder turns that type into a layout and holder class, and onBindViewHolder
 * fills only the banner and the tab pager. The fragment pager adapter is built once and reused
 * across binds, and page selections go to an optional PagerChangeListener the host sets.
 */
package solnono.bdy.guangzhou.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.BannerModel;

public class MainAdapter extends DelegateAdapter.Adapter {
    private boolean isStick = false;
    private List<BannerModel> mBannerModels = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Fragment pager adapter, created on the first bind of the tab row and kept so later binds
     * reuse the same fragments.
     */
    private PagerAdapter adapter;
    private String[] titles;
    private ArrayList<Fragment> fragments;
    /**
     * Holder from the most recent bind of the tab row.
     */
    private PageViewHolder pageViewHolder;
    /**
     * Page index restored on rebind when greater than zero.
     */
    private int lastItem;
    private int TOP_COUNT = 10;
    private Context context;
    private MainAdapter.PagerChangeListener pagerChangeListener;
    private int statusBarHeight;
    /**
     * Height in pixels forced onto the fragment pager's layout params on every bind.
     */
    private int height;

    /**
     * The context must be an Activity, because the banner adapter is built with it cast to
     * Activity.
     */
    public MainAdapter(Context context, FragmentManager fragmentManager, String[] titles, ArrayList<Fragment> fragments, int height) {
        this.fragmentManager = fragmentManager;
        this.height = height;
        this.fragmentManager = fragmentManager;
        this.titles = titles;
        this.fragments = fragments;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Types come from getItemViewType: 1 is the banner pager, 2 the shop info, 3 the tab bar
        // with pager (the only PageViewHolder), and anything else the list layout.
        if (type == 1) {
            // Inflating with a null parent drops the LayoutParams declared on the layout's root
            // element.
            return new MainViewHolder(View.inflate(viewGroup.getContext(), R.layout.item_viewpage, null));
        } else if (type == 2) {
            return new MainViewHolder(View.inflate(viewGroup.getContext(), R.layout.item_shop_info, null));
        } else if (type == 3) {
            return new PageViewHolder(View.inflate(viewGroup.getContext(), R.layout.item_tablayou, null));
        } else {
            return new MainViewHolder(View.inflate(viewGroup.getContext(), R.layout.item_recycleview, null));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Position 0 has type 1, so this is the banner row; the list is cleared first so rebinding
        // does not grow it past six entries.
        if (i == 0) {
            mBannerModels.clear();
            for (int index = 0; index < 6; index++) {
                BannerModel bannerModel = new BannerModel();
                // Odd indices 1, 3 and 5 become video entries (url type 1, play time 27000) and
                // even indices 0, 2 and 4 image entries (url type 0, play time 2000), giving an
                // image, video, image sequence.
                if (index == 1 || index == 3 || index == 5) {
                    bannerModel.setBannerName("动画片");
                    bannerModel.setBannerUrl("http://vodfile1.0086org.com/UF/vod/201805/1116/9814/3222510/ios/1805071131507290.mp4");
                    bannerModel.setPlayTime(27000);
                    bannerModel.setUrlType(1);
                    mBannerModels.add(bannerModel);
                } else {
                    bannerModel.setBannerName("广告");
                    bannerModel.setBannerUrl("http://pic11.nipic.com/20101201/4452735_182232064453_2.jpg");
                    bannerModel.setPlayTime(2000);//2秒
                    bannerModel.setUrlType(0);
                    mBannerModels.add(bannerModel);
                }
            }
            ViewPager viewpage = holder.itemView.findViewById(R.id.viewpage);
            // The cast throws ClassCastException if the adapter was built with a context that is
            // not an Activity.
            viewpage.setAdapter(new BannerViewAdapter((Activity) context, mBannerModels));
            viewpage.setCurrentItem(0);

        } else if (i == 2) {
            pageViewHolder = (PageViewHolder) holder;
            if (adapter == null) {
                adapter = new MainPagerAdapter(fragmentManager, titles, fragments);

            }
            pageViewHolder.mViewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Tabs are linked after the adapter is set, so setupWithViewPager can build one tab
            // per page title.
            pageViewHolder.tabLayout.setupWithViewPager(pageViewHolder.mViewPager);

            // With lastItem at 0 the pager stays on its first page; a positive value such as 2
            // reopens the third tab.
            if (lastItem > 0) {
                pageViewHolder.mViewPager.setCurrentItem(lastItem);
            }
            // The pager's height is replaced by the constructor's height so the fragment area has
            // a fixed size.
            ViewGroup.LayoutParams layoutParams = pageViewHolder.mViewPager.getLayoutParams();
            layoutParams.height = height;
            pageViewHolder.mViewPager.setLayoutParams(layoutParams);
            pageViewHolder.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The listener is optional; selections are dropped while none is set.
                    if (pagerChangeListener != null) {
                        pagerChangeListener.pagerChange(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }

            });
        }


    }

    /**
     * Returns a new LinearLayoutHelper, so the four rows are laid out one after another as a plain
     * list within the vlayout.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {

        //itemView的布局样式
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();

        return layoutHelper;
    }

    public void setPagerChangeListener(MainAdapter.PagerChangeListener pagerChangeListener) {
        this.pagerChangeListener = pagerChangeListener;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at four, one row per view type, and depends on no data.
        return 4;
    }

    /**
     * Adding one maps positions 0 to 3 onto types 1 to 4, the values onCreateViewHolder branches
     * on.
     */
    @Override
    public int getItemViewType(int position) {
        // 返回各个位置的布局的差异化类型
        return position + 1;
    }

    /**
     * Callback that receives the index of the fragment page selected in the tab pager.
     */
    public interface PagerChangeListener {
        void pagerChange(int index);
    }

    /**
     * Plain holder for rows that need no view lookups after inflation.
     */
    public class MainViewHolder extends RecyclerView.ViewHolder {

        public MainViewHolder(@NonNull View itemView) {
            super(itemView);
        }


    }

}
