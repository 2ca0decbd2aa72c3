/*
 * Checks the daily reminder end to end under Robolectric. Launching the app must leave one
 * repeating alarm whose pending broadcast targets AboutAppReminderBroadcast. Firing that alarm
 * through the shadow alarm manager must post exactly one notification on the "My Notification"
 * channel. Tapping that notification must start Splash with a marker extra. The notification's
 * text is only checked against the set of five reminder strings, because the test does not fix
 * which one is used.
 */
package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.teldevan.picturize.ai.photo.generator.activities.Splash;
import com.teldevan.picturize.ai.photo.generator.notificationService.AboutAppReminderBroadcast;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** Daily reminder: Splash schedules it; when it fires a notification appears whose tap opens Splash. */
@RunWith(RobolectricTestRunner.class)
public class DailyReminderTest {

    @Test
    public void launchSchedulesReminderThatPostsNotificationOpeningSplash() {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = AppDriver.launch();

        AlarmManager alarms = (AlarmManager) splash.getSystemService(Context.ALARM_SERVICE);
        // peekNextScheduledAlarm returns the earliest alarm without removing it, so the same
        // object can be fired further down; null here means the launch scheduled nothing.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The first trigger must lie in the future, so the reminder does not go off the moment the
        // app opens.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        // The alarm's PendingIntent is unwrapped to the broadcast intent it will send, so the
        // receiver it targets can be compared by class name.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AboutAppReminderBroadcast.class.getName(), fired.getComponent().getClassName());

        // The alarm goes off: its broadcast reaches the manifest's receiver.
        shadowOf(alarms).fireAlarm(alarm);
        AppDriver.idle(100);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("My Notification"));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("My Notification", notification.getChannelId());

        // contentView is a RemoteViews, so it is inflated into a throwaway parent just to read the
        // description text from the custom layout.
        TextView text = notification.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.disscription);
        List<String> texts = Arrays.asList(app.getString(R.string.notification_1), app.getString(R.string.notification_2),
                app.getString(R.string.notification_3), app.getString(R.string.notification_4),
                app.getString(R.string.notification_5));
        // Only membership is asserted, since any one of the five strings may be the one shown.
        assertTrue(texts.contains(text.getText().toString()));

        // isActivityIntent confirms the tap's PendingIntent was built to start an activity, not to
        // send a broadcast or start a service.
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Splash.class.getName(), tap.getComponent().getClassName());
        assertEquals("NotificationDetails", tap.getStringExtra("Notification"));
    }
}
