/*
 * Builds all five tab fragments at once from their ARouter paths and adds each, hidden, to one
 * container in a single transaction. It then switches tabs by hiding all of them and showing one
 * index. One instance lives in a static field. getInstance builds it on the first call and after
 * that returns the same instance, ignoring its arguments, until onDestroy clears the field, so a
 * new host activity needs onDestroy called first.
 */
package solnono.bdy.guangzhou.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.frament.ShopCarFrament;

/**
 * Holds the five tab fragments of the main screen in one container and shows one at a time:
 * 0 home, 1 tenders, 2 publish, 3 cart, 4 me.
 */
public class FragmentController {

    /**
     * An index into this array is the position that showFragment and getFragment take.
     */
    private static final String[] TABS = {"/com/ShouYeFrament", "/com/FenLeiFarmFrament",
            "/com/ReleaseFrament", "/com/ShopCarFrament", "/com/MeFrament"};

    private static FragmentController controller;
    private final FragmentManager fm;
    private final List<Fragment> fragments = new ArrayList<>();

    public static FragmentController getInstance(FragmentActivity activity, int containerId) {
        if (controller == null) {
            controller = new FragmentController(activity, containerId);
        }
        return controller;
    }

    private FragmentController(FragmentActivity activity, int containerId) {
        fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (String path : TABS) {
            Fragment fragment = (Fragment) ARouter.getInstance().build(path).navigation();
            // the cart tells the main screen its item count for the tab badge
            if (fragment instanceof ShopCarFrament && activity instanceof ShopCarFrament.CarMessage) {
                ((ShopCarFrament) fragment).setCarMessage((ShopCarFrament.CarMessage) activity);
            }
            fragments.add(fragment);
            ft.add(containerId, fragment);
            ft.hide(fragment);
        }
        // Every tab is still hidden after this commit; a showFragment call makes one visible.
        ft.commit();
    }

    public void showFragment(int position) {
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            ft.hide(fragment);
        }
        // A position outside 0 to 4 throws from get before anything is committed.
        ft.show(fragments.get(position));
        ft.commit();
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    public static void onDestroy() {
        controller = null;
    }
}
