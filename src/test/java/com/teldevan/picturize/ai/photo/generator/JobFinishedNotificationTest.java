package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import com.teldevan.picturize.ai.photo.generator.activities.HeadshotProcessing;
import com.teldevan.picturize.ai.photo.generator.activities.NotifyDialogActivity;
import com.teldevan.picturize.ai.photo.generator.activities.PromptResult;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job-finished notification: the user leaves the processing screen to be told when the job is
 * done; the push then opens the "image ready?" dialog instead of the result, and its "view" opens
 * the result.
 */
@RunWith(RobolectricTestRunner.class)
public class JobFinishedNotificationTest extends WithImageServer {

    @Before
    public void setUp() {
        // Notifications were allowed earlier, so "notify me" leaves at once.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A result screen left open by an earlier test of this JVM is not on screen in this run.
        PromptResult.isActivityRunning = false;
    }

    @Test
    public void pushAfterLeavingProcessingAsksImageReadyAndViewOpensTheResult() {
        // Uses AiAvatarsTest's helpers to reach the wait-or-notify dialog.
        Intent processing = AiAvatarsTest.tapAvatarTemplate("Fantasy");
        Dialog waitOrNotify = AiAvatarsTest.startJob(processing);
        // The screen is read before "notify me" closes it.
        Activity processingScreen = HeadshotProcessing.processingInstace;
        waitOrNotify.findViewById(R.id.notifyBtn).performClick();
        assertFalse(waitOrNotify.isShowing());
        assertTrue(processingScreen.isFinishing());

        AppDriver.deliverPush();

        Intent ready = AppDriver.nextScreen(20000);
        assertNotNull("nothing announced the result", ready);
        assertEquals(NotifyDialogActivity.class.getName(), ready.getComponent().getClassName());
        // The result is already stored when the dialog opens, so "view" can show it at once.
        assertNotNull(CommonMethods.instance.resultBitmap);

        // "no" only closes the dialog.
        Activity dialog = AppDriver.start(ready);
        dialog.findViewById(R.id.noBtn).performClick();
        assertTrue(dialog.isFinishing());
        // After "no", nothing opens within 200 ms.
        assertNull(AppDriver.nextScreen(200));

        // "view" opens the result with the avatar.
        dialog = AppDriver.start(ready);
        dialog.findViewById(R.id.yesBtn).performClick();
        assertTrue(dialog.isFinishing());
        AppDriver.resultScreen(AppDriver.nextScreen(2000));
    }
}
