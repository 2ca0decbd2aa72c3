package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.teldevan.picturize.ai.photo.generator.activities.PromptResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Report content: on the result screen (opened here from a Home example) the report button opens
 * the report dialog, whose "write us" sends a Gmail-only e-mail to the reports address.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportContentTest {

    private static final String GMAIL = "com.google.android.gm";

    /** DashBoard's Home tab: tapping the first example opens the result screen. */
    private static Activity resultFromHomeExample() {
        AppDriver.launch();
        Activity dashBoard = AppDriver.follow(15000);
        RecyclerView grid = dashBoard.findViewById(R.id.imageRecyclerView);
        for (int waited = 0; grid.getAdapter() == null && waited < 3000; waited += 100) {
            AppDriver.idle(100);
        }
        AppDriver.layout(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = AppDriver.nextStarted(1000);
        assertEquals(PromptResult.class.getName(), open.getComponent().getClassName());
        return AppDriver.start(open);
    }

    private static Dialog openReportDialog(Activity result) {
        View report = result.findViewById(R.id.reportCard);
        assertTrue(report.isShown());
        report.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.btnWriteUs));
        return dialog;
    }

    @Test
    public void reportSendsGmailOnlyMailToReportsAddress() {
        Application app = RuntimeEnvironment.getApplication();
        AppDriver.languageChosen();
        Activity result = resultFromHomeExample();

        // Without Gmail nothing is sent: a toast says so.
        Dialog dialog = openReportDialog(result);
        dialog.findViewById(R.id.btnWriteUs).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Gmail app not found"));

        ResolveInfo gmail = new ResolveInfo();
        gmail.activityInfo = new ActivityInfo();
        gmail.activityInfo.packageName = GMAIL;
        gmail.activityInfo.name = GMAIL + ".ComposeActivityGmail";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("message/rfc822"), gmail);

        dialog = openReportDialog(result);
        dialog.findViewById(R.id.btnWriteUs).performClick();
        assertFalse(dialog.isShowing());
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(GMAIL, mail.getPackage());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"reports@apps.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(app.getString(R.string.app_name) + " REPORT CONTENT ERROR", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // Close leaves without sending.
        dialog = openReportDialog(result);
        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
