/*
 * Feeds a fragment pager from two parallel inputs: the fragment at position i is the page, and
 * titles[i] is its tab label.
 */
package solnono.bdy.guangzhou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the home tab pager: one fragment per title, paired by index.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final ArrayList<Fragment> fragments;

    public MainPagerAdapter(FragmentManager fm, String[] titles, ArrayList<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from fragments, so titles needs at least as many entries, or this
        // index throws.
        return titles[position];
    }
}
