/*
 * Robolectric tests that open the template picker from the home screen and check the free and
 * premium lists, the ad-gated premium picks and the error screen with its retry. Each test clicks
 * a home button through open, waits until the recycler view has bound four thumbnails, then checks
 * cell sizes and badges and the activity that the next click starts. Two tests cut off the
 * content, either by moving the content.root property or by clearing the active network, and then
 * restore it before pressing retry.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite.MainActivity;
import com.QuantumAppx.EsportsLogoMakerLite.TemplatesWorking.MainTemplates;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplatesTest extends AppTestSupport {
    /**
     * Builds MainActivity through its full setup lifecycle and clicks the premium or free button.
     * It then returns the MainTemplates activity that next takes from the click.
     */
    private static MainTemplates open(boolean premium) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(premium ? R.id.premiumTemplates : R.id.freeTemplates).performClick();
        return next(home, MainTemplates.class);
    }

    /**
     * Thumbnails are the tempImages views in the recycler view's cells. A size of four means the
     * list has loaded and bound.
     */
    private static List<View> thumbnails(MainTemplates templates) {
        return cells(templates.findViewById(R.id.templatesRecyclerView), R.id.tempImages);
    }

    /**
     * The display width in pixels. The tests derive the expected item size from it.
     */
    private static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Test
    public void freeTemplatePickOpensTheEditorWithItAsBackground() {
        MainTemplates templates = open(false);
        waitFor(() -> thumbnails(templates).size() == 4);
        // The free list divides the width by three. For example, a 480 px screen gives 160 px
        // items.
        assertEquals(screenWidth(templates) / 3, ScreenMetrics.itemSize);
        // The premium badge is hidden in free mode. Only the first cell is checked.
        assertEquals(View.GONE, cells(templates.findViewById(R.id.templatesRecyclerView), R.id.premium).get(0).getVisibility());
        assertEquals(View.GONE, templates.findViewById(R.id.templatesProgress).getVisibility());

        // The list is shown newest first: the first cell is the last template of the list.
        thumbnails(templates).get(0).performClick();
        next(templates, DrawingActivity.class);
        // The background loads asynchronously, so the test waits until the editor's image holds a
        // bitmap before it samples a pixel.
        waitFor(() -> DrawingActivity.logoBackground.getDrawable() instanceof BitmapDrawable);
        Bitmap background = ((BitmapDrawable) DrawingActivity.logoBackground.getDrawable()).getBitmap();
        // The sampled colour tells which template became the background.
        assertEquals(0xFFF06292, background.getPixel(10, 10));
    }

    /** Picks the template at this position in premium mode and watches the ad. */
    private static void watchAdFor(MainTemplates templates, int position) {
        thumbnails(templates).get(position).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    @Test
    public void premiumPicksOpenTheEditorAfterEachAdAndAgainOnceAdsAreReloaded() {
        MainTemplates templates = open(true);
        waitFor(() -> thumbnails(templates).size() == 4);
        // The premium list divides the width by two. For example, a 480 px screen gives 240 px
        // items.
        assertEquals(screenWidth(templates) / 2, ScreenMetrics.itemSize);
        assertEquals(View.VISIBLE, cells(templates.findViewById(R.id.templatesRecyclerView), R.id.awi).get(0).getVisibility());

        thumbnails(templates).get(1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Declining the ad dialog closes it, and no activity is started.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        assertNull(nextStarted(templates));

        // The rewarded ad, the interstitial, then the other network's interstitial: each opens the pick.
        for (int position : new int[]{1, 2, 3}) {
            watchAdFor(templates, position);
            next(templates, DrawingActivity.class);
            assertEquals(position, MainTemplates.selectedTemplate);
            assertTrue(MainTemplates.rewardEarned);
        }

        // The toasts are cleared so that lastToast can only report the toast from the next pick.
        ShadowToast.reset();
        // With the three ads used up, the fourth pick only shows "Ad is not Loaded" and starts
        // nothing.
        watchAdFor(templates, 0);
        assertEquals("Ad is not Loaded", lastToast());
        assertNull(nextStarted(templates));

        // The fifth pick opens the editor again. This shows that the failed attempt left the ads
        // loaded again.
        watchAdFor(templates, 0);
        next(templates, DrawingActivity.class);
        assertEquals(0, MainTemplates.selectedTemplate);
    }

    @Test
    public void serverErrorShowsTheErrorAndRetryLoads() throws Exception {
        // The current content root is kept so that it can be put back after the failure.
        String root = System.getProperty("content.root");
        // Pointing the root at a new empty directory makes the template load fail with "Internal
        // Error".
        System.setProperty("content.root", Files.createTempDirectory("empty").toString());
        MainTemplates templates = open(false);
        try {
            waitFor(() -> "Internal Error".equals(lastToast()));
        } finally {
            // The root is restored in finally, so the retry below and any later tests load
            // normally even if the wait fails.
            System.setProperty("content.root", root);
        }
        assertEquals(View.VISIBLE, templates.findViewById(R.id.templatesErrorLayout).getVisibility());
        // The error layout must show an image, not just become visible.
        assertTrue(((ImageView) templates.findViewById(R.id.templatesErrorImage)).getDrawable() != null);

        templates.findViewById(R.id.templatesRetryButton).performClick();
        waitFor(() -> thumbnails(templates).size() == 4);
        assertEquals(View.GONE, templates.findViewById(R.id.templatesErrorLayout).getVisibility());
    }

    @Test
    public void noNetworkShowsTheErrorAndRetryLoads() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved, then cleared so that the app sees no connection.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainTemplates templates = open(false);
        // This is asserted without waiting, so the network check and its toast happen while the
        // click is handled.
        assertEquals("Network Error", lastToast());
        assertEquals(View.VISIBLE, templates.findViewById(R.id.templatesErrorLayout).getVisibility());

        // The network comes back before the retry, so the retry must fill the list and hide the
        // error layout.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        templates.findViewById(R.id.templatesRetryButton).performClick();
        waitFor(() -> thumbnails(templates).size() == 4);
        assertEquals(View.GONE, templates.findViewById(R.id.templatesErrorLayout).getVisibility());
    }
}
