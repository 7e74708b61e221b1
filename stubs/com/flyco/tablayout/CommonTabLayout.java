package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * Replacement of FlycoTabLayout's CommonTabLayout (not served): a row of tab titles that shows one
 * fragment at a time in a container; tapping a title shows its fragment and hides the others.
 */
public class CommonTabLayout extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#FF5722");
    private static final int COLOR_UNSELECTED = Color.parseColor("#666666");

    private final ArrayList<TextView> mTitles = new ArrayList<>();
    private FragmentActivity mActivity;
    private int mContainerId;
    private ArrayList<Fragment> mFragments;
    private int mCurrentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * One tab per entity; the fragments are added to the container and the first one shown.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        mActivity = fa;
        mContainerId = containerViewId;
        mFragments = fragments;
        removeAllViews();
        mTitles.clear();
        for (int i = 0; i < tabEntitys.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            // Only the title is used. The library also shows the entity's selected and unselected
            // icons, which this stub ignores.
            tab.setText(tabEntitys.get(i).getTabTitle());
            tab.setTextSize(15);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> setCurrentTab(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mTitles.add(tab);
        }
        FragmentTransaction ft = fa.getSupportFragmentManager().beginTransaction();
        for (Fragment f : fragments) {
            ft.add(containerViewId, f);
            ft.hide(f);
        }
        ft.commitNowAllowingStateLoss();
        setCurrentTab(0);
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        if (mFragments != null) {
            FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < mFragments.size(); i++) {
                if (i == currentTab) {
                    ft.show(mFragments.get(i));
                } else {
                    ft.hide(mFragments.get(i));
                }
            }
            ft.commitAllowingStateLoss();
        }
        for (int i = 0; i < mTitles.size(); i++) {
            mTitles.get(i).setTextColor(i == currentTab ? COLOR_SELECTED : COLOR_UNSELECTED);
        }
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public TextView getTitleView(int tab) {
        return mTitles.get(tab);
    }
}
