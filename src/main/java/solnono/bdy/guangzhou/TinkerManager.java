/*
 * Wraps Tinker hot-patching behind static calls. installTinker stores the application wrapper and
 * installs Tinker only once. loadPatch passes a patch file path to Tinker only when Tinker reports
 * it is installed, using the stored wrapper's application context.
 */
package solnono.bdy.guangzhou;

import android.content.Context;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

/**
 * 修复bug
 */

public class TinkerManager {

	private static ApplicationLike mAppLike;
	private static boolean isInstalled = false;

	public static void installTinker(ApplicationLike appLike) {
		// The wrapper is stored even on repeat calls, so the latest one supplies the context.
		mAppLike = appLike;
		if (isInstalled) {
			return;
		}
		//安装tinker
		TinkerInstaller.install(mAppLike);

		isInstalled = true;
	}

	/**
	 * 加载补丁
	 */
	public static void loadPatch(String path) {
		if (Tinker.isTinkerInstalled()) {
			TinkerInstaller.onReceiveUpgradePatch(getApplicationContext(), path);
		}
	}

	private static Context getApplicationContext() {
		if (mAppLike != null) {
			return mAppLike.getApplication().getApplicationContext();
		}
		// This is reached only before installTinker has stored a wrapper.
		return null;
	}
}
