/*
 * Walks through the app as a user would. The sample data is copied into the server's data folder,
 * then the splash, guide, main tabs and login screens are launched in turn, each from the intent
 * the previous screen started. Every step is drawn to a numbered PNG and its texts are printed,
 * and the requests the server received are printed at the end.
 */
package solnono.bdy.guangzhou;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import solnono.bdy.guangzhou.login.SplashActivity;

/**
 * The README's start command: starts the app from its launcher against the stand-in server with
 * the sample data of src/test/start-data, follows the screens it opens, prints what each shows
 * and saves a PNG of each under target/start/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartExample extends AppTest {

    private final File out = new File("target/start");
    /**
     * Counts the pictures taken, so that the file names sort in the order of the walk.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        out.mkdirs();
        // Copied before anything launches, so the first requests already find their replies.
        copySampleData();
        System.setProperty("guangzhou.location", "23.13,113.26,广东省,广州市");

        Activity splash = launch(SplashActivity.class);
        show("splash", splash.getWindow().getDecorView());

        // Each screen is launched from the intent the previous one started, so the order of the
        // steps matters.
        Activity guide = launch(nextStarted());
        showPopup("guide privacy popup");
        click(latestPopup().getContentView().findViewById(R.id.tv_yes));
        show("guide", guide.getWindow().getDecorView());
        click(guide.findViewById(R.id.skip));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CALL_PHONE);
        MainActivity main = launch(nextStarted());
        waitFor(() -> server.last("app/index/index") != null);
        pause();
        show("main: home", main.getWindow().getDecorView());
        click(main.findViewById(R.id.rb_farm));
        show("main: tenders", main.getWindow().getDecorView());
        click(main.findViewById(R.id.rb_zhuanjia));
        show("main: cart", main.getWindow().getDecorView());
        click(main.findViewById(R.id.rb_me));
        show("main: me", main.getWindow().getDecorView());
        // Without a token the publish tab starts the login screen, which the next line opens.
        click(main.findViewById(R.id.rb_home));

        Activity login = launch(nextStarted());
        show("login", login.getWindow().getDecorView());
        ((EditText) login.findViewById(R.id.ed_mobile)).setText("13800000000");
        ((EditText) login.findViewById(R.id.ed_password)).setText("123456");
        click(login.findViewById(R.id.btn));
        // MainActivity is singleTask: the intent brings the running main screen back
        System.out.println("login opened " + nextStarted().getComponent().getShortClassName());
        click(main.findViewById(R.id.rb_home));
        show("main: publish", main.getWindow().getDecorView());
        System.out.println("Requests the app sent: " + server.requests());
    }

    private void copySampleData() throws Exception {
        Path from = Paths.get("src/test/start-data");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Files.walk visits each directory before its contents, so folders exist before
                // files are copied into them; the start folder itself maps to the data folder.
                Path to = data.toPath().resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(file, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private void showPopup(String name) throws Exception {
        // The main looper is idled so that the popup is on screen before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        show(name, latestPopup().getContentView());
    }

    /** Prints the texts of a screen and saves its picture. */
    private void show(String name, View root) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // A view not yet laid out falls back to 1080 by 1920, which is 360 by 640 dp at the xxhdpi
        // factor of 3 set in @Config.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        // Only an unmeasured view is measured and laid out; a screen already shown keeps its own
        // layout.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Each run of characters other than lowercase letters becomes a dash, so shot 3 named
        // "main: home" is saved as 03-main-home.png.
        File file = new File(out, String.format("%02d-%s.png", ++shots, name.replaceAll("[^a-z]+", "-")));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("=== " + name + " (" + file + ")");
        System.out.println(texts(root));
    }
}
