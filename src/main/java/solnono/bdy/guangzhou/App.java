package solnono.bdy.guangzhou;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.OkGo;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.ShareIntentUtil;

import solnono.bdy.guangzhou.base.request.HttpUtils;
import solnono.bdy.guangzhou.utils.util.ActivityUtils;

/**
 * The application: installs Tinker, sets up the router, the download client and the activity list.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // No TinkerApplication runs the loader before this app, so no patch is loaded at this start.
        Intent loadResult = new Intent();
        ShareIntentUtil.setIntentReturnCode(loadResult, ShareConstants.ERROR_LOAD_DISABLE);
        // Tinker is installed in attachBaseContext, so it is set up before onCreate and before any
        // other initialisation in this class.
        TinkerManager.installTinker(new DefaultApplicationLike(this, ShareConstants.TINKER_ENABLE_ALL, false,
                SystemClock.elapsedRealtime(), System.currentTimeMillis(), loadResult));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance() returns null until this line has run, including while attachBaseContext is
        // still running.
        instance = this;
        ActivityUtils.register(this);
        ARouter.init(this);
        // OkGo is given the client from HttpUtils.getOkhttp() instead of building its own.
        OkGo.getInstance().init(this).setOkHttpClient(HttpUtils.getOkhttp());
    }
}
