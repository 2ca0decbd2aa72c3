/*
 * Posts a reminder notification when the broadcast arrives, using one of five localized messages
 * and the drawable that goes with it, chosen at random. A boolean under STARTSERVICE in the
 * "Nature_Notifications_Cal_check" preferences controls the work. While it is true (the default),
 * the notification is built with collapsed and expanded custom layouts, and a tap opens Splash
 * with a "Notification" extra. When it is false, nothing is shown and the flag is set back to
 * true. The chosen text and image pass from the pick loop to the builder through instance fields.
 */
package com.teldevan.picturize.ai.photo.generator.notificationService;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.activities.Splash;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class AboutAppReminderBroadcast extends BroadcastReceiver {
    public static int number = (int) System.currentTimeMillis();
    public static int NOTIFICATION_ID = 0;
    /**
     * The annotation applies to num. num is fixed once, when the class loads, from the low 32 bits
     * of the clock, and it serves as the notification id. So every reminder posted from the same
     * process reuses that id and replaces the previous reminder instead of stacking a new one.
     */
    @SuppressLint("StaticFieldLeak")

    public static int num = (int) System.currentTimeMillis();
    private Context mContex;
    /**
     * Static, and overwritten on every pass of the pick loop. After onReceive it holds the tag of
     * the last pick, for example "NOTIFY_COMIC" for index 2.
     */
    public static String NOTIFICATION_NAME = "";
    public static String FROMNOTIFICATION = "NOTIFICATON";
    /**
     * Written by the pick loop and read by the builder: randomImages holds a drawable id and
     * shuffle holds the message text.
     */
    int randomImages;
    private SharedPreferences sharedPreferences;
    private String shuffle;
    private int i;
    private Context localizedContext;




    @Override
    @SuppressLint("MissingPermission")
    public void onReceive(Context context, Intent intent) {
        // A missing key reads as true, so reminders are shown until something stores false here.
        SharedPreferences sharedPreferences1 = context.getSharedPreferences("Nature_Notifications_Cal_check", Context.MODE_PRIVATE);
        Boolean startService = sharedPreferences1.getBoolean("STARTSERVICE", true);

        if (startService) {

            // Message strings and the "click to open" label come from this localized context.
            // Layouts, the app name and drawables are resolved through the receiver's own context.
            Context localeContext = LocaleHelper.getLocalizedContext(context);
            String[] notificationDiscriptionArray = new String[]{


                    localeContext.getString(R.string.notification_1),
                    localeContext.getString(R.string.notification_2),
                    localeContext.getString(R.string.notification_3),
                    localeContext.getString(R.string.notification_4),
                    localeContext.getString(R.string.notification_5),







            };
            // Drawables are listed in the same order as the messages, so index n in both arrays
            // belongs together.
            Integer[] images = new Integer[]{
                    R.drawable.notification_image_1,
                    R.drawable.notification_image_2,
                    R.drawable.notification_image_3,
                    R.drawable.notification_image_4,
                    R.drawable.notification_image_5,



            };
            System.out.println(Arrays.toString(notificationDiscriptionArray));
            List<String> notificationDiscription = Arrays.asList(notificationDiscriptionArray);
            List<Integer> notificationImages = Arrays.asList(images);
            int count = 5;
            int descriptionCount = notificationDiscription.size();
            int imageCount = notificationImages.size();
            System.out.println("Shuffled array...");
            // Each pass overwrites shuffle and randomImages, so only the fifth pass's pick reaches
            // the notification. The earlier passes only print to the console.
            for (i = 0; i < count; i++) {

                Random random = new Random();
                int low = 0;

                Random random1 = new Random();
                int low1 = 0;
                int high = descriptionCount;
                // nextInt(5 - 0) + 0 gives a value from 0 to 4, one index per message. The second
                // draw, rand_disc, is replaced in each case this range can reach, so it never
                // decides the image.
                int random_disc = random.nextInt(high - low) + low;
                int high1 = imageCount;
                int rand_disc = random1.nextInt(high1 - low1) + low1;


                // Each reachable case tags the pick and sets rand_disc to random_disc, which keeps
                // image and text paired. A draw of 3 selects notification_4 and
                // notification_image_4 and tags NOTIFY_ARCANE.
                switch (random_disc) {

                    case 0:

                        NOTIFICATION_NAME = "NOTIFY_ILLUST";
                        System.out.println(notificationImages);
                        System.out.println(NOTIFICATION_NAME);
                        rand_disc = random_disc;


                        break;
                    case 1:

                        NOTIFICATION_NAME = "NOTIFY_3DCART";
                        System.out.println(notificationImages);
                        System.out.println(NOTIFICATION_NAME);
                        rand_disc = random_disc;


                        break;
                    case 2:

                        NOTIFICATION_NAME = "NOTIFY_COMIC";
                        System.out.println(notificationImages);
                        System.out.println(NOTIFICATION_NAME);
                        rand_disc = random_disc;


                        break;
                    case 3:
                        NOTIFICATION_NAME = "NOTIFY_ARCANE";
                        System.out.println(notificationImages);
                        System.out.println(NOTIFICATION_NAME);
                        rand_disc = random_disc;


                        break;
                    case 4:
                        NOTIFICATION_NAME = "NOTIFY_PIXER";
                        System.out.println(notificationImages);
                        System.out.println(NOTIFICATION_NAME);
                        rand_disc = random_disc;

                        break;
                    case 5:
                        NOTIFICATION_NAME = "NOTIFY_CARICATURE";
                        System.out.println(notificationImages);
                        System.out.getClass();
                        System.out.println(NOTIFICATION_NAME);
                        System.out.println("rd");
                        rand_disc = random_disc;
                        break;
                    case 6:
                        NOTIFICATION_NAME = "NOTIFY_CARICATURE";
                        System.out.println(notificationImages);
                        System.out.getClass();
                        System.out.println(NOTIFICATION_NAME);
                        System.out.println("dr");
                        rand_disc = random_disc;

                        break;
                    case 7:
                        NOTIFICATION_NAME = "NOTIFY_CARICATURE";
                        System.out.println(notificationImages);
                        System.out.getClass();
                        System.out.println(NOTIFICATION_NAME);
                        System.out.println("rr");
                        rand_disc = random_disc;

                        break;

                }
                shuffle = notificationDiscription.get(random_disc);
                System.out.println(shuffle);
                randomImages = notificationImages.get(rand_disc);

            }


            Intent intent1 = new Intent(context, Splash.class);
            intent1.putExtra("Notification", "NotificationDetails");
            // Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE here. With request code
            // 0 and FLAG_UPDATE_CURRENT, every reminder shares one PendingIntent whose extras are
            // replaced each time.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            // The collapsed layout carries only text. The picked image appears in the expanded
            // layout and as the large icon.
            RemoteViews collapsedView = new RemoteViews(context.getPackageName(), R.layout.notification_collapse);
            collapsedView.setTextViewText(R.id.disscription, shuffle);
            collapsedView.setTextViewText(R.id.click_to_open, localeContext.getString(R.string.click_to_open));

            RemoteViews expandedView = new RemoteViews(context.getPackageName(), R.layout.full_notification);
            expandedView.setTextViewText(R.id.disscription, shuffle);
            expandedView.setTextViewText(R.id.click_to_open, localeContext.getString(R.string.click_to_open));

            expandedView.setImageViewResource(R.id.notify_image, randomImages);

            // Posts to channel id "My Notification". On Android 8 and later the system shows the
            // notification only if a channel with that id exists.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "My Notification");

            notificationBuilder.setContentTitle(context.getResources().getString(R.string.app_name));
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            notificationBuilder.setCustomContentView(collapsedView);
            notificationBuilder.setCustomBigContentView(expandedView);
            notificationBuilder.setCustomBigContentView(expandedView);
            notificationBuilder.setCustomContentView(collapsedView);
            notificationBuilder.setSmallIcon(R.drawable.notif_icon);

            // decodeResource loads the full drawable into a Bitmap on the thread running
            // onReceive.
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), randomImages));
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
            NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
            // On Android 13 and later the notification is shown only if POST_NOTIFICATIONS has
            // been granted. The MissingPermission lint check is suppressed on this method.
            managerCompat.notify(num, notificationBuilder.build());



            // The pause comes after the notification has been posted, so it only delays the return
            // from onReceive by one second.
            try {
                // this method will block the thread for the given time
                TimeUnit.MILLISECONDS.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }


        } else {
            // Writing true here means a stored false suppresses exactly one reminder. apply writes
            // the change to disk asynchronously.
            SharedPreferences.Editor editor = context.getSharedPreferences("Nature_Notifications_Cal_check",
                    Context.MODE_PRIVATE)
                    .edit();

            editor.putBoolean("STARTSERVICE", true);
            editor.apply();

        }
    }



}
