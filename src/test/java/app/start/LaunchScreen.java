/*
 * Launches the app's home screen outside a test runner and saves a picture of it. main runs the
 * nested Screen test through JUnitCore, prints each failure's trace and exits with 0 on success
 * and 1 otherwise. Screen starts the content server, sets up MainActivity, lets the main looper
 * work, then draws the window's decor view into a bitmap and writes it as a PNG.
 */
package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.QuantumAppx.EsportsLogoMakerLite.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import contenthost.ContentServer;

/**
 * The app's start: the content server runs, MainActivity is launched under Robolectric and a
 * screenshot of its screen is written to target/screenshot.png.
 */
public class LaunchScreen {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Screen.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {
        @Test
        public void launch() throws Exception {
            ContentServer.start();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The loop runs 50 rounds of idling the main looper and sleeping 20 ms, about one
            // second in all. This lets work on background threads post its results and lets the
            // main thread apply them before the drawing.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            View screen = activity.getWindow().getDecorView();
            // createBitmap rejects a zero width or height. The decor view must therefore already
            // be laid out by setup.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File file = new File("target/screenshot.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot of MainActivity: " + file);
        }
    }
}
