package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite.MainActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import contenthost.ContentServer;

/** Helpers for the tests: the content server, waiting for loads, and following the app's intents. */
public abstract class AppTestSupport {
    /** Before each test, once Robolectric has installed its TLS provider, which the server's HTTPS uses too. */
    @Before
    public void startContentServer() throws Exception {
        ContentServer.start();
    }

    /** Runs the main looper until the condition holds, while loads finish on their threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity that was asked for, passing over permission requests. */
    public static Intent nextStarted(Activity from) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    /** Starts the screen that the given one asked for next, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = nextStarted(from);
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** A blank editor, opened from the home screen. */
    public static DrawingActivity openEditor() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.blankLogo).performClick();
        return next(home, DrawingActivity.class);
    }

    /** A touch of the canvas at (x, y), through its window as a finger's: down, a move to (toX, toY), up. */
    public static void touch(View canvas, float x, float y, float toX, float toY) {
        int[] at = new int[2];
        canvas.getLocationInWindow(at);
        View window = canvas.getRootView();
        long time = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, at[0] + toX, at[1] + toY, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, at[0] + toX, at[1] + toY, 0));
    }

    /** The view as drawn. */
    public static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Clicks the dialog button and lets the dialog handle it. */
    public static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        waitFor(() -> true);
    }

    /** The toast that a click of the view shows. */
    public static String toastOf(View view) {
        ShadowToast.reset();
        view.performClick();
        return lastToast();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The views of a RecyclerView's cells, or any of their descendants, with the given id. */
    public static List<View> cells(View recycler, int id) {
        List<View> found = new ArrayList<>();
        collect(recycler, id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
