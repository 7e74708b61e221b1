/*
 * Checks three behaviours that span the whole app: the click guard dropping a second tap within
 * its window, the push receiver's reaction to each broadcast action, and Tinker's installation
 * when App attaches. Each test relies on AppTest's setup, which resets the guard's last click time
 * so that the first paced click passes.
 */
package solnono.bdy.guangzhou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.loader.shareutil.ShareConstants;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import solnono.bdy.guangzhou.order.CartTest;

/** The click guard, the push receiver and Tinker's installation at the app's start. */
public class AppWideTest extends AppTest {

    @Test
    public void secondTapWithinTheWindowIsSwallowed() throws Exception {
        // Opens the cart tab and takes the plus button of the counter that CartTest.counter finds
        // at 0, 0.
        View cart = CartTest.openCartTab(this);
        View plus = CartTest.counter(cart, 0, 0).findViewById(R.id.im_add);
        // The pause lets the first tap through. The second tap comes with no time passed, so the
        // guard drops it and the count moves by one only.
        pause();
        plus.performClick();
        plus.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", ((TextView) CartTest.counter(cart, 0, 0).findViewById(R.id.tv_number)).getText().toString());
        // A click after a pause passes the guard again and moves the count from 2 to 3.
        click(CartTest.counter(cart, 0, 0).findViewById(R.id.im_add));
        assertEquals("3", ((TextView) CartTest.counter(cart, 0, 0).findViewById(R.id.tv_number)).getText().toString());
    }

    private void push(String action, String key, String value) {
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast carries the app's package as both category and target package. The looper
        // is idled so the receiver has run, and its toast is shown, before the caller checks.
        Intent intent = new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName());
        app.sendBroadcast(key == null ? intent : intent.putExtra(key, value));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushBroadcastsDoWhatTheReceiverSays() {
        push("cn.jpush.android.intent.REGISTRATION", "cn.jpush.android.REGISTRATION_ID", "rid-1");
        assertEquals("收到了通知+++", toast());
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", "今日特价");
        assertEquals("今日特价", toast());
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "cn.jpush.android.ALERT", "a");
        assertEquals("收到了通知", toast());
        // Opening a notification and an action the receiver does not handle must add no toast, so
        // the toast count is taken before them.
        int shown = ShadowToast.shownToastCount();
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.ALERT", "a");
        Intent other = new Intent("cn.jpush.android.intent.CONNECTION").putExtra("cn.jpush.android.MESSAGE", "x");
        // The connection action is handed to the receiver directly rather than broadcast.
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), other);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Test
    public void tinkerIsInstalledAtStartAndEarlierPatchesAreDropped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File patch = File.createTempFile("patch", ".apk");
        Files.write(patch.toPath(), new byte[]{1, 2, 3});
        // a process before the app's start: nothing installed yet
        setStatic(Tinker.class, "sInstance", null);
        setStatic(Tinker.class, "sInstalled", false);
        setStatic(TinkerManager.class, "isInstalled", false);
        TinkerManager.loadPatch(patch.getPath());
        assertNull(shadowOf(app).getNextStartedService());

        // Calling Application.attach on a fresh App runs TinkerApplication's start: the patch
        // loader, then AppLike, which installs Tinker through TinkerManager.
        Method attach = Application.class.getDeclaredMethod("attach", Context.class);
        attach.setAccessible(true);
        App started = new App();
        attach.invoke(started, app.getBaseContext());
        // Tinker now reports itself installed and holds the new App as its context.
        assertTrue(Tinker.isTinkerInstalled());
        assertSame(started, Tinker.with(app).getContext());
        // Tinker's loader ran before the installation and looked for a patch this machine hasn't got
        assertEquals(ShareConstants.ERROR_LOAD_PATCH_DIRECTORY_NOT_EXIST, Tinker.with(app).getTinkerLoadResultIfPresent().loadCode);
        // After installation the same call on the same three-byte file is handed on to Tinker,
        // unlike the first one.
        TinkerManager.loadPatch(patch.getPath());
        Intent service = shadowOf(app).getNextStartedService();
        // the patch listener took the patch and starts Tinker's patch services
        assertTrue(service.getComponent().getClassName().startsWith("com.tencent.tinker.lib.service.TinkerPatch"));
    }
}
