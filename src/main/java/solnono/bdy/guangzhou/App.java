package solnono.bdy.guangzhou;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.OkGo;

import solnono.bdy.guangzhou.base.request.HttpUtils;
import solnono.bdy.guangzhou.utils.util.ActivityUtils;

/**
 * The application: sets up the router, the download client and the activity list.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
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
