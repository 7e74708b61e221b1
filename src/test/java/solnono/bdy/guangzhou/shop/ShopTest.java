package solnono.bdy.guangzhou.shop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import solnono.bdy.guangzhou.AppTest;

/** Base of the shop tests. */
abstract class ShopTest extends AppTest {

    /** The next screen the app started, checked to be cls. */
    static Intent started(Class<?> cls) throws InterruptedException {
        // Fails if nothing was started or another screen was; the intent is returned so it can be
        // launched.
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The text a TextView under root shows. */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** A form field of the last request to path. */
    String sent(String path, String field) {
        // The result is null when the request lacks the field; wait for the request before calling
        // this.
        return server.last(path).fields.get(field);
    }
}
