package com.teldevan.picturize.ai.photo.generator.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.teldevan.picturize.ai.photo.generator.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A placement's interstitial is loaded once, shown behind the loading dialog, then replaced. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    @Test
    public void loadedAdIsShownOnceThenReloaded() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InterstitialAdManager manager = new InterstitialAdManager();

        manager.loadAd(activity, "unit-home", "home", false);
        AppDriver.idle(200);
        assertFalse("ads off: nothing is requested", manager.hasLoadedAd("home"));

        manager.loadAd(activity, "unit-home", "home", true);
        AppDriver.idle(200);
        InterstitialAd shown = manager.homeAd;
        assertNotNull(shown);

        manager.showAd(activity, "home");
        assertTrue(manager.loadingDialog.dialog.isShowing());
        AppDriver.idle(2600);
        assertFalse(manager.loadingDialog.dialog.isShowing());
        AppDriver.idle(1000);
        assertTrue("the dismissed ad is replaced by a new load", manager.hasLoadedAd("home"));
        assertNotSame(shown, manager.homeAd);
        assertFalse(manager.hasLoadedAd("result"));
    }
}
