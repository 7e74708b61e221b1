package solnono.bdy.guangzhou.adapter;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import solnono.bdy.guangzhou.R;

/**
 * Row of the home list that holds the tab strip and its pager.
 */
public class PageViewHolder extends RecyclerView.ViewHolder {

    public ViewPager mViewPager;
    public TabLayout tabLayout;

    public PageViewHolder(@NonNull View itemView) {
        super(itemView);
        // Looked up once per holder. A layout without these ids leaves the fields null.
        mViewPager = itemView.findViewById(R.id.viewpager);
        tabLayout = itemView.findViewById(R.id.tablayout);
    }
}
