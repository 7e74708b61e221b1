/*
 * Supplies a fixed list of fragments to a ViewPager, with tab titles taken from a parallel string
 * array. Position n uses fragments.get(n) and list[n], so the array needs at least as many entries
 * as there are fragments.
 */
package solnono.bdy.guangzhou.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class PageAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments;
    String[] list;

    public PageAdapter(FragmentManager fm, String[] list, List<Fragment> fragmentList) {
        super(fm);
        this.list = list;
        this.fragments = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list[position];
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages, so getItem and getPageTitle are never asked for a
        // position.
        return fragments != null ? fragments.size() : 0;
    }

    /**
     * Because the parent is skipped, fragments that scroll out of range stay attached with their
     * views and state. Every page created so far therefore stays in memory.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 不调用父类，页面不销毁Fragment
    }

}
