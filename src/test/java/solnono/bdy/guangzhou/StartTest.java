package solnono.bdy.guangzhou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import solnono.bdy.guangzhou.login.GuideActivity;
import solnono.bdy.guangzhou.login.SplashActivity;

public class StartTest extends AppTest {

    @Test
    public void splashCountsDownThenOpensGuide() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView timer = splash.findViewById(R.id.tv_launcher_timer);
        Set<String> shown = new LinkedHashSet<>();
        Intent[] next = new Intent[1];
        waitFor(() -> {
            shown.add(timer.getText().toString());
            return (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        assertTrue(shown.toString(), shown.contains("跳过\n1s") && shown.contains("跳过\n0s"));
        assertEquals(GuideActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
