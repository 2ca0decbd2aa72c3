/*
 * Exercises buying premium and restoring it against the test hooks of BillingClient.
 * offerSubscriptions sets three subscription products before each test, ownWeekly makes the store
 * report a weekly purchase, and reset clears that state after each test. Tests reach PremiumScreen
 * from the DashBoard pro button or from Settings, and read the shared premium flag through
 * premium(). Order matters: a continue or restore before ownWeekly must grant nothing, and one
 * after must grant premium. The last test checks that a photo picked on the Generate tab still
 * reaches Crop after the shared state is cleared.
 */
package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teldevan.picturize.ai.photo.generator.activities.Crop;
import com.teldevan.picturize.ai.photo.generator.activities.DashBoard;
import com.teldevan.picturize.ai.photo.generator.activities.PremiumScreen;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Premium: buying it from the DashBoard pro button and restoring it from Settings "Go pro". */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @Before
    public void offerSubscriptions() throws JSONException {
        // The products are set before any launch, so the store reports these prices from the app's
        // first query.
        AppDriver.languageChosen();
        List<ProductDetails> offered = new ArrayList<>();
        offered.add(subscription("weekly_subscription", "$1.99"));
        offered.add(subscription("monthly_subscription", "$4.99"));
        offered.add(subscription("yearly_subscription", "$29.99"));
        BillingClient.setTestProductDetails(offered);
    }

    @After
    public void reset() {
        BillingClient.resetTestState();
    }

    /**
     * Builds a subscription from JSON with one offer and one pricing phase; only the id and
     * formattedPrice differ between the three, so every product carries a billingPeriod of P1W.
     */
    private static ProductDetails subscription(String id, String price) throws JSONException {
        return new ProductDetails("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"subscriptionOfferDetails\":"
                + "[{\"offerIdToken\":\"token-" + id + "\",\"basePlanId\":\"base\",\"pricingPhases\":"
                + "[{\"formattedPrice\":\"" + price + "\",\"billingPeriod\":\"P1W\",\"recurrenceMode\":1}]}]}");
    }

    /**
     * The store reports one purchase of weekly_subscription, with purchaseState 0 and not yet
     * acknowledged.
     */
    private static void ownWeekly() throws JSONException {
        BillingClient.setTestPurchases(Collections.singletonList(new Purchase(
                "{\"productIds\":[\"weekly_subscription\"],\"purchaseToken\":\"t1\",\"purchaseState\":0,"
                        + "\"acknowledged\":false}", "sig")));
    }

    private static FragmentActivity openDashBoard() {
        AppDriver.launch();
        FragmentActivity dashBoard = (FragmentActivity) AppDriver.follow(15000);
        assertEquals(DashBoard.class, dashBoard.getClass());
        return dashBoard;
    }

    /**
     * Reads the shared flag, so CommonMethods.instance must already exist, as it does after a
     * launch.
     */
    private static boolean premium() {
        return CommonMethods.instance.isPremium;
    }

    @Test
    public void continueBuysOnlyWhatTheStoreReportsPurchased() throws JSONException {
        Activity dashBoard = openDashBoard();
        View pro = dashBoard.findViewById(R.id.proHome);
        // A user without premium must see the pro button, and tapping it must start PremiumScreen
        // within 1 s.
        assertEquals(View.VISIBLE, pro.getVisibility());
        pro.performClick();
        Intent opened = AppDriver.nextStarted(1000);
        assertEquals(PremiumScreen.class.getName(), opened.getComponent().getClassName());
        Activity premiumScreen = AppDriver.start(opened);
        AppDriver.idle(500);

        // Weekly plan shown instead of monthly (showMonthlyPlan=false), prices from the store.
        assertEquals(View.VISIBLE, premiumScreen.findViewById(R.id.premium_weekly_sel_lay).getVisibility());
        // Only the weekly plan is checked as shown and the monthly plan as gone; the labels join
        // the store's formattedPrice with the period, as in "$1.99/Week".
        assertEquals(View.GONE, premiumScreen.findViewById(R.id.monthlyLay).getVisibility());
        assertEquals("$1.99/Week", ((TextView) premiumScreen.findViewById(R.id.perWeek)).getText().toString());
        assertEquals("$29.99/Year", ((TextView) premiumScreen.findViewById(R.id.perYear)).getText().toString());

        // Unpaid: the store's purchase flow ends cancelled, nothing is granted.
        premiumScreen.findViewById(R.id.continue_subcription).performClick();
        AppDriver.idle(1000);
        // With nothing owned, continue must leave premium off and the screen open.
        assertFalse(premium());
        assertFalse(premiumScreen.isFinishing());

        // The user completes the purchase in the store.
        ownWeekly();
        // Once the store reports the weekly purchase, the same tap must set premium and a
        // subscription, and finish the screen.
        premiumScreen.findViewById(R.id.continue_subcription).performClick();
        AppDriver.idle(1000);
        assertTrue(premium());
        assertNotNull(CommonMethods.instance.subscription);
        assertTrue(premiumScreen.isFinishing());

        // Next start: Splash reads the purchase back, the DashBoard hides the pro button.
        Activity again = openDashBoard();
        assertTrue(premium());
        assertFalse(again.findViewById(R.id.proHome).isShown());
    }

    @Test
    public void restoreFromSettingsGoPro() throws JSONException {
        FragmentActivity dashBoard = openDashBoard();
        BottomNavigationView nav = dashBoard.findViewById(R.id.bottom_navigation);
        // Switching to the Settings tab, then idling, lets the Go-pro card appear before it is
        // tapped.
        nav.setSelectedItemId(R.id.navigation_settings);
        AppDriver.idle(500);
        dashBoard.findViewById(R.id.goProSettings).performClick();
        Activity premiumScreen = AppDriver.follow(1000);
        assertEquals(PremiumScreen.class, premiumScreen.getClass());
        AppDriver.idle(500);

        // Nothing owned: a toast, no premium.
        premiumScreen.findViewById(R.id.pro_restore).performClick();
        AppDriver.idle(500);
        // The toast text must match the app's string exactly, spelling included.
        assertEquals("Nothing Avaiable", ShadowToast.getTextOfLatestToast());
        assertFalse(premium());

        // Owned on this account (bought elsewhere): restore finds it.
        ownWeekly();
        premiumScreen.findViewById(R.id.pro_restore).performClick();
        AppDriver.idle(500);
        // Restore of an owned purchase must show a dialog with an ok button and set premium.
        Dialog restored = ShadowDialog.getLatestDialog();
        assertTrue(restored != null && restored.isShowing());
        assertNotNull(restored.findViewById(R.id.ok));
        assertTrue(premium());

        // Back on Settings the Go-pro card is gone.
        premiumScreen.finish();
        nav.setSelectedItemId(R.id.navigation_home_main);
        AppDriver.idle(500);
        nav.setSelectedItemId(R.id.navigation_settings);
        AppDriver.idle(500);
        assertEquals(View.GONE, dashBoard.findViewById(R.id.goProSettings).getVisibility());
    }

    /** Premium's own photo on the prompt screen, picked while the system recreated the app's process, still goes to Crop. */
    @Test
    public void aPhotoPickedAcrossAProcessRecreationGoesToCrop() throws Exception {
        // The weekly purchase is owned before launch, and READ_MEDIA_IMAGES is granted so that no
        // permission request comes before the picker.
        ownWeekly();
        TestPhotos.installGallery(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity dashBoard = AppDriver.generateTab();
        // addImgLay, then uploadImage, must start the ACTION_PICK picker for a result.
        dashBoard.findViewById(R.id.addImgLay).performClick();
        dashBoard.findViewById(R.id.uploadImage).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(dashBoard).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The shared state is cleared after the picker starts and before its result arrives, so
        // the result is handled without it.
        CommonMethods.instance = null;
        shadowOf(dashBoard).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(TestPhotos.withFaces(RuntimeEnvironment.getApplication(), 1)));
        assertEquals(Crop.class.getName(), shadowOf(dashBoard).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
