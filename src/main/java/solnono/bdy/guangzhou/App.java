package solnono.bdy.guangzhou;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.OkGo;
import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

import solnono.bdy.guangzhou.base.request.HttpUtils;
import solnono.bdy.guangzhou.utils.util.ActivityUtils;

/**
 * The application: Tinker's loader runs first and hands the start to AppLike, which installs
 * Tinker; then the router, the download client and the activity list are set up.
 */
public class App extends TinkerApplication {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public App() {
        super(ShareConstants.TINKER_ENABLE_ALL, "solnono.bdy.guangzhou.AppLike");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ActivityUtils.register(this);
        ARouter.init(this);
        OkGo.getInstance().init(this).setOkHttpClient(HttpUtils.getOkhttp());
    }
}
