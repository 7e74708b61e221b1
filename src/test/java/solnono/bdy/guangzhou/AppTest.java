package solnono.bdy.guangzhou;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import solnono.bdy.guangzhou.base.FragmentController;
import solnono.bdy.guangzhou.base.request.HttpUtils;
import solnono.bdy.guangzhou.pay.PayListenerUtils;
import solnono.bdy.guangzhou.pay.PayResultListener;
import standin.StandInServer;

/**
 * Base of the app's Robolectric tests: a stand-in server with the test's own data, and the
 * process-wide state of the app (router, tab controller, click guard) reset for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected File data;
    protected StandInServer server;
    /** The pay outcomes the app announced in this test, in order: "paid", "error" or "cancelled". */
    protected final List<String> outcomes = new CopyOnWriteArrayList<>();
    private final PayResultListener recorder = new PayResultListener() {
        @Override
        public void onPaySuccess() {
            outcomes.add("paid");
        }

        @Override
        public void onPayError() {
            outcomes.add("error");
        }

        @Override
        public void onPayCancel() {
            outcomes.add("cancelled");
        }
    };

    @Before
    public void startApp() throws Exception {
        // Tinker's crash handler hands errors on to the default one, which a phone always has and the JVM lacks
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        data = Files.createTempDirectory("standin").toFile();
        server = new StandInServer(data).start();
        System.setProperty(HttpUtils.SERVER_PROPERTY, server.baseUrl());
        // ARouter keeps its first Application for the whole JVM: start it again on this test's one.
        setStatic(Class.forName("com.alibaba.android.arouter.launcher.ARouter"), "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        ARouter.init(RuntimeEnvironment.getApplication());
        FragmentController.onDestroy();
        setStatic(Class.forName("solnono.bdy.guangzhou.utils.ViewClickUtils"), "lastClickTime", -1000L);
        // Pay listeners and the pay stand-ins' next answer are process-wide: screens of earlier tests
        // are never destroyed, so each test starts without them.
        Field listeners = PayListenerUtils.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(PayListenerUtils.getInstance(null))).clear();
        PayListenerUtils.getInstance(null).addListener(recorder);
        WXAPIFactory.setNextPaid(false);
        PayTask.setNextPaid(false);
    }

    @After
    public void stopApp() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty(HttpUtils.SERVER_PROPERTY);
        System.clearProperty("guangzhou.location");
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Writes the stand-in's answer for path, such as "app/Login/dengtlu". */
    public void answer(String path, String json) throws Exception {
        File file = new File(data, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds (server answers come from other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            looper.idle();
            Thread.sleep(5);
        }
    }

    /** The next activity the app started, waiting for it. */
    protected static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Builds and shows the activity an intent names, as the phone would, window focus included. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) throws Exception {
        assertNotNull(intent);
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true).get();
    }

    protected static <T extends Activity> T launch(Class<T> cls) throws Exception {
        return launch(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Lets the click guard pass the next click, as a user's pause would. */
    protected static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Clicks a view after a pause, so that the click guard lets it through. */
    protected static void click(View view) {
        pause();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the 删除 menus of swipe rows one after another, before any server reply is handled. */
    protected static void deleteAtOnce(View... rows) {
        for (View row : rows) {
            ((SwipeMenuLayout) row).smoothOpenRightMenu(0);
            ((SwipeMenuLayout) row).computeScroll();
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, "删除", View.FIND_VIEWS_WITH_TEXT);
            ShadowSystemClock.advanceBy(Duration.ofMillis(600));
            ((View) found.get(0).getParent()).performClick();
        }
    }

    /** Taps each view and then the popup's confirm button, before any server reply is handled. */
    protected static void confirmAtOnce(int confirm, View... taps) {
        for (View tap : taps) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(600));
            tap.performClick();
            ShadowSystemClock.advanceBy(Duration.ofMillis(600));
            latestPopup().getContentView().findViewById(confirm).performClick();
        }
    }

    /** The item in a list's first row: a reload's reply puts a new one there, even with the same data. */
    protected static Object firstItem(RecyclerView rv) {
        return ((BaseQuickAdapter<?>) rv.getAdapter()).getItem(0);
    }

    /** The popup window shown last. */
    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The text of the toast shown last. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Runs code that ends the process with System.exit and returns the exit status, or null when it
     * did not exit.
     */
    @SuppressWarnings("removal")
    protected static Integer exitStatus(Runnable code) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new ExitException(status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            code.run();
            return null;
        } catch (ExitException e) {
            return e.status;
        } finally {
            System.setSecurityManager(previous);
        }
    }

    private static class ExitException extends SecurityException {
        final int status;

        ExitException(int status) {
            this.status = status;
        }
    }

    /** All texts shown in a view tree, one per line. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
