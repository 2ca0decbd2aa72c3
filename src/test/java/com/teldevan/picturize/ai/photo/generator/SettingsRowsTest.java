package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teldevan.picturize.ai.photo.generator.activities.PrivacyPolicy;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Settings tab's rate us, share app, privacy policy and terms rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRowsTest {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    /** A later run of the app, on DashBoard's Settings tab. */
    private static Activity openSettingsTab() {
        AppDriver.languageChosen();
        AppDriver.launch();
        Activity dashBoard = AppDriver.follow(15000);
        BottomNavigationView nav = dashBoard.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.navigation_settings);
        AppDriver.idle(500);
        return dashBoard;
    }

    private static Dialog openRatingDialog(Activity dashBoard) {
        dashBoard.findViewById(R.id.rateUsSettings).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void rateUsAsksForStarsSendsLowRatingsToFeedbackAndHighOnesToTheStore() {
        Activity dashBoard = openSettingsTab();
        String pkg = dashBoard.getPackageName();

        Dialog dialog = openRatingDialog(dashBoard);
        dialog.findViewById(R.id.rate_us).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(dashBoard.getString(R.string.please_rate_stars), ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextStarted(0));

        dialog = openRatingDialog(dashBoard);
        dialog.findViewById(R.id.three_star).performClick();
        assertFalse(dialog.isShowing());
        Intent feedback = AppDriver.nextStarted(0);
        assertEquals(Intent.ACTION_SEND, feedback.getAction());
        assertEquals("com.google.android.gm", feedback.getPackage());
        assertEquals("message/rfc822", feedback.getType());
        assertArrayEquals(new String[]{"feedback@mail.example"}, feedback.getStringArrayExtra(Intent.EXTRA_EMAIL));

        dialog = openRatingDialog(dashBoard);
        dialog.findViewById(R.id.four_star).performClick();
        assertFalse(dialog.isShowing());
        Intent store = AppDriver.nextStarted(0);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_PAGE + pkg, store.getDataString());

        // Reopened after a rating, the dialog has no star selected: submit asks for one again.
        int toasts = ShadowToast.shownToastCount();
        openRatingDialog(dashBoard).findViewById(R.id.rate_us).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(dashBoard.getString(R.string.please_rate_stars), ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextStarted(0));
    }

    @Test
    public void shareAppOffersThePlayStoreLink() {
        Activity dashBoard = openSettingsTab();
        dashBoard.findViewById(R.id.shareSettings).performClick();
        Intent chooser = AppDriver.nextStarted(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Check out the App at: " + STORE_PAGE + dashBoard.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyPolicyAndTermsShowTheirRemoteAddresses() {
        Activity dashBoard = openSettingsTab();
        String[][] rows = {
                {"PRIVACY_POLICY", RemoteValues.instance.privacyPolicyUrl, dashBoard.getString(R.string.privacyPolicy)},
                {"T&C", RemoteValues.instance.termsUrl, dashBoard.getString(R.string.terms)}};
        int[] ids = {R.id.privacypolicySettings, R.id.termsSettings};
        for (int i = 0; i < ids.length; i++) {
            dashBoard.findViewById(ids[i]).performClick();
            Intent next = AppDriver.nextStarted(0);
            assertEquals(PrivacyPolicy.class.getName(), next.getComponent().getClassName());
            assertEquals(rows[i][0], next.getStringExtra("FROM"));
            Activity page = AppDriver.start(next);
            assertNotNull(rows[i][1]);
            assertEquals(rows[i][1], shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
            assertEquals(rows[i][2], ((TextView) page.findViewById(R.id.titleText)).getText().toString());
        }
    }
}
