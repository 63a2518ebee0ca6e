/*
 * Opens the home screen, waits for its banner and checks its storage permission request. It then
 * follows each of the four buttons to the screen it starts, reading the static fields the buttons
 * set on MainTemplates.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite.MainActivity;
import com.QuantumAppx.EsportsLogoMakerLite.SaveWork.SaveWork;
import com.QuantumAppx.EsportsLogoMakerLite.TemplatesWorking.MainTemplates;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {
    @Test
    public void homeShowsBannerAsksForStorageAndOpensEachScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> home.findViewById(R.id.adView).getVisibility() == View.VISIBLE);
        // The permission request comes at startup. next() later skips such requests when it reads
        // the started intents.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        home.findViewById(R.id.freeTemplates).performClick();
        next(home, MainTemplates.class);
        // premiumMode and selectedTemplate are static, and the home buttons set them before the
        // target screen starts.
        assertFalse(MainTemplates.premiumMode);

        home.findViewById(R.id.premiumTemplates).performClick();
        next(home, MainTemplates.class);
        assertTrue(MainTemplates.premiumMode);

        home.findViewById(R.id.blankLogo).performClick();
        next(home, DrawingActivity.class);
        // -1 is what the blank logo button leaves in selectedTemplate.
        assertEquals(-1, MainTemplates.selectedTemplate);

        home.findViewById(R.id.savedWorks).performClick();
        next(home, SaveWork.class);
    }
}
