/*
 * Turns Firebase push notifications about server-side image jobs into navigation inside the app.
 * handleNotification sorts each body by the marker text it contains and takes the image name from
 * after the last colon. Aborted and negative-content results are signalled at once. For finished
 * jobs, DownloadImageTask fetches the image from a base URL held by RemoteValues. After the
 * download, the result handler reads and clears shared flags on CommonMethods.instance and
 * Splash.splashInstance. It then opens PromptResult, refreshes it, or shows NotifyDialogActivity,
 * and finishes any live processing screen.
 */
package com.teldevan.picturize.ai.photo.generator.notificationService;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.teldevan.picturize.ai.photo.generator.activities.HeadshotProcessing;
import com.teldevan.picturize.ai.photo.generator.activities.NotifyDialogActivity;
import com.teldevan.picturize.ai.photo.generator.activities.ProcessingActivity;
import com.teldevan.picturize.ai.photo.generator.activities.PromptProcessing;
import com.teldevan.picturize.ai.photo.generator.activities.PromptResult;
import com.teldevan.picturize.ai.photo.generator.activities.Splash;
import com.teldevan.picturize.ai.photo.generator.activities.WrongImage;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.AppUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        super.onCreate();
        // This is checked once, at creation. If no process of this package is in the foreground,
        // the service asks to stop itself.
        if (!isAppInForeground()) {
            stopSelf();
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {

        // Only the notification body drives routing. The data map below is read but does not
        // influence what happens.
        if (remoteMessage.getNotification() != null) {

            if(remoteMessage.getNotification().getBody()!= null) {

                remoteMessage.getNotification().getBody();
                String m= remoteMessage.getNotification().getBody();
                handleNotification(m);
            }
        }


        if(remoteMessage.getData()!= null){
            Map<String,String> map = remoteMessage.getData();

            Objects.toString(map);


        }


    }



    /**
     * Looks for a running process whose name equals the package name and whose importance is
     * IMPORTANCE_FOREGROUND. A missing ActivityManager or a null process list counts as
     * background.
     */
    private boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

            if (appProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    if (appProcess.processName.equals(getPackageName())
                            && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void handleNotification(String message) {
        // The image name is the trimmed text after the last colon: for "... Output_Image_Name:
        // img_7.png" it is "img_7.png". A body with no colon yields the whole trimmed body.
        String[] parts = message.split(":");
        String imageName = parts[parts.length - 1].trim();

        // Check if the notification contains "Aborted"
        if (message.contains("Aborted")) {
            handleAbortedNotification(imageName);
        } else if (message.contains("The enh is completed successfully !! Output_Image_Name")){

            // The enhance phrase is tested before the plain Output_Image_Name check because it
            // contains that marker too. In the reverse order, enhance results would be fetched
            // from the face-swap base URL.
            handleImageNotification(imageName,"enhance");

        } else if(message.contains("negative Content")){
            handleNegativeNotification(imageName);

        } else if (message.contains("Output_Text_Name")) {
            RemoteValues remoteValues = RemoteValues.instance;


            // Output_Text_Name selects the prompt base URL. A body that matches none of the
            // markers is ignored.
            handleImageNotification(imageName,"prompt");
        } else if(message.contains("Output_Image_Name")) {
            handleImageNotification(imageName,"faceswap");

        }
        else if(message.contains("Output_Avatar_Name")){
            handleImageNotification(imageName,"avatar");

        }
    }

    /**
     * Listening screens learn of the abort through the local "aborted_notifications" broadcast,
     * with the image name as an extra. The processing and waiting flags are then cleared, so a
     * later result for this job takes the not-awaited path in handleImageNotificationResult.
     */
    private void handleAbortedNotification(String imageName) {
        // Handle aborted notification
        Intent intent = new Intent("aborted_notifications");
        intent.putExtra("image_name", imageName);
        LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(intent);
        if (CommonMethods.instance != null) {
            CommonMethods.instance.processingActive = false;
            CommonMethods.instance.waitingForResult = false;
        }
    }

    /**
     * Unlike the abort path, this also sets resultReceived. It then opens WrongImage and finishes
     * the prompt and headshot processing screens. FLAG_ACTIVITY_NEW_TASK is needed to start an
     * activity from a service context.
     */
    private void handleNegativeNotification(String imageName) {
        // Handle negative content notification
        if (CommonMethods.instance != null) {
            CommonMethods.instance.processingActive = false;
            CommonMethods.instance.waitingForResult = false;
            CommonMethods.instance.resultReceived = true;
        }
        Intent intent = new Intent(MyFirebaseMessagingService.this, WrongImage.class);
        intent.setFlags(                Intent.FLAG_ACTIVITY_NEW_TASK);startActivity(intent);
       if(PromptProcessing.processingInstace!=null){
            PromptProcessing.processingInstace.finish();
        }
        if(HeadshotProcessing.processingInstace!=null){
            HeadshotProcessing.processingInstace.finish();
        }



    }

    private void handleEnhanceNotification(String imageName) {
        String[] parts = imageName.split(":");
        String imageName2 = parts[parts.length - 1].trim();

        RemoteValues remoteValues = RemoteValues.instance;

        String imageBaseUrl = remoteValues != null ? remoteValues.enhanceImageBaseUrl : "";


    }
    /**
     * A static nested class, so the task holds no implicit reference to the service. Set
     * serviceRef and imageName before execute, because onPostExecute dereferences serviceRef and
     * passes imageName on.
     */
    public static class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        public boolean cancelled;
        public WeakReference<MyFirebaseMessagingService> serviceRef;
        public String imageName;

        @Override
        public final Bitmap doInBackground(String... urls) {
            String imageUrl = urls[0];
            HttpURLConnection connection = null;
            try {
                URL url = new URL(imageUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(10000);
                int responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    if (!cancelled) {
                        InputStream inputStream = connection.getInputStream();
                        return BitmapFactory.decodeStream(inputStream);
                    }
                }
                return null;
            }  catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return null;
        }

        @Override
        public final void onCancelled() {
            super.onCancelled();
            cancelled = true;
        }

        @Override
        public final void onPostExecute(Bitmap imageBitmap) {
            super.onPostExecute(imageBitmap);
            MyFirebaseMessagingService serviceRef = this.serviceRef.get();
            // Nothing happens when the service is gone or the task was cancelled. A failed download
            // is reported as aborted. The bitmap is stored on CommonMethods before the result
            // handler runs, and the handler reads it from there.
            if (serviceRef != null && imageBitmap != null) {
                if (!cancelled) {
                    if (CommonMethods.instance != null) {
                        CommonMethods.instance.resultReceived = true;
                    }
                    if (CommonMethods.instance != null) {
                        CommonMethods.instance.resultBitmap = imageBitmap;
                        serviceRef.handleImageNotificationResult(imageName, imageBitmap);
                    }
                }


            } else if (serviceRef != null && !cancelled) {
                serviceRef.handleAbortedNotification(imageName);
            }
        }
    }

    /**
     * RemoteValues.instance and its promptImageBaseUrl must be non-null for every type; otherwise
     * nothing is downloaded and no callback follows. For faceswap, avatar and enhance, the saved
     * status is first reset to an empty string. The URL is then built from that type's base URL
     * and the image name; for example, "avatar" uses avatarImageBaseUrl.
     */
    private void handleImageNotification(String imageName, String type) {
        String imageUrl = "";
        RemoteValues remoteValues = RemoteValues.instance;

        if (remoteValues != null) {
            String promptImageBaseUrl = remoteValues.promptImageBaseUrl;
            if (promptImageBaseUrl != null) {
                if (type.equals("prompt")) {
                    imageUrl = AppUtils.buildString(new StringBuilder(), remoteValues.promptImageBaseUrl, imageName);
                } else if (type.equals("faceswap")) {  // Check the type of notification

                    CommonMethods.saveStatus(getApplicationContext(), "");
                    imageUrl = AppUtils.buildString(new StringBuilder(), remoteValues.faceSwapImageBaseUrl, imageName);
                } else if (type.equals("avatar")) {
                    // Build the URL for avatar images
                    CommonMethods.saveStatus(getApplicationContext(), "");
                    imageUrl = AppUtils.buildString(new StringBuilder(), remoteValues.avatarImageBaseUrl, imageName);
                } else if (type.equals("enhance")) {
                    CommonMethods.saveStatus(getApplicationContext(), "");
                    imageUrl = AppUtils.buildString(new StringBuilder(), remoteValues.enhanceImageBaseUrl, imageName);
                }

                // Start the AsyncTask and pass in the URL and imageName
                DownloadImageTask downloadImageTask = new DownloadImageTask();
                downloadImageTask.cancelled = false;
                downloadImageTask.serviceRef = new WeakReference<>(this);
                downloadImageTask.imageName = imageName;
                downloadImageTask.execute(imageUrl);
            }
        }
    }

    // method to handle the image notification result
    private void handleImageNotificationResult( final String imageName, Bitmap imageBitmap) {
        // If either flag is set, a processing screen is waiting. Both flags are cleared, the image
        // name is added to Splash's successIds, and the bitmap the task stored on CommonMethods is
        // passed to imageLoaded2.
        if (imageBitmap != null) {

            if (CommonMethods.instance != null) {
               if(CommonMethods.instance.processingActive||CommonMethods.instance.waitingForResult){
                   CommonMethods.instance.processingActive = false;
                   CommonMethods.instance.waitingForResult = false;
                   if (Splash.splashInstance != null) {
                       if (Splash.splashInstance.successIds != null) {
                           Splash.splashInstance.successIds.add(imageName);
                       }}
                   imageLoaded2(CommonMethods.instance.resultBitmap);
               }
               else {
                   // A result nobody is waiting for is acted on only if its name is not already in
                   // successIds. A running PromptResult is refreshed; otherwise the processing
                   // screens are finished and NotifyDialogActivity opens. This path does not
                   // record the name, and if Splash.splashInstance is null it does nothing.
                   if(Splash.splashInstance != null&&Splash.splashInstance.successIds!=null&&!Splash.splashInstance.successIds.contains(imageName)) {
                       if (PromptResult.isActivityRunning) {

                           PromptResult.refresh(getApplicationContext());

                       } else {
                           if(PromptProcessing.processingInstace!=null){
                               PromptProcessing.processingInstace.finish();
                           }
                           if(HeadshotProcessing.processingInstace!=null){
                               HeadshotProcessing.processingInstace.finish();
                           }
                           if(ProcessingActivity.processingInstace!=null){

                               ProcessingActivity.processingInstace.finish();
                           }
                           Intent intent = new Intent(getApplicationContext(), NotifyDialogActivity.class);
                           intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                           startActivity(intent);
                       }
                   }
               }
            }}
    }

    //Video Generation Notifications..............................
    private void handleVideoNotification() {
        // Runs passVideoIfReady 100 ms later on the main looper, so its activity start and finish
        // calls happen on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(this::passVideoIfReady, 100);
    }

    public void passVideoIfReady() {
        if (CommonMethods.instance != null) {
            passNextActivity();
        }
    }

    /**
     * Marks the result as received and opens PromptResult. It finishes the prompt and headshot
     * processing screens but leaves ProcessingActivity alone.
     */
    private void passNextActivity() {
        if (CommonMethods.instance != null) {
            CommonMethods.instance.resultReceived = true;
        }
            Intent nextIntent = new Intent(MyFirebaseMessagingService.this, PromptResult.class);
            nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);startActivity(nextIntent);
        if(PromptProcessing.processingInstace!=null){
            PromptProcessing.processingInstace.finish();
        }
        if(HeadshotProcessing.processingInstace!=null){
            HeadshotProcessing.processingInstace.finish();
        }
    }

    /**
     * A null bitmap does nothing. Both branches open PromptResult, finish whichever processing
     * screens are live, and send the local broadcast named after PromptProcessing.
     * openResultDirectly only decides whether the service or the application context makes these
     * calls.
     */
    public void imageLoaded2(Bitmap out) {
        if (out != null) {
            if (CommonMethods.instance != null && CommonMethods.instance.openResultDirectly) {
                // Send local broadcast indicating processing is done
                Intent nextIntent = new Intent(MyFirebaseMessagingService.this, PromptResult.class);
                nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(nextIntent);
                if(PromptProcessing.processingInstace!=null){
                    PromptProcessing.processingInstace.finish();
                }
                if(HeadshotProcessing.processingInstace!=null){
                    HeadshotProcessing.processingInstace.finish();
                }
                if(ProcessingActivity.processingInstace!=null){

                    ProcessingActivity.processingInstace.finish();
                }
                Intent intent = new Intent("com.teldevan.picturize.ai.photo.generator.activities.PromptProcessing");
                LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(intent);
            } else {
                RemoteValues remoteValues = RemoteValues.instance;

                Intent nextIntent = new Intent(getApplicationContext(), PromptResult.class);
                nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(nextIntent);
                if(PromptProcessing.processingInstace!=null){
                    PromptProcessing.processingInstace.finish();
                }
                if(HeadshotProcessing.processingInstace!=null){
                    HeadshotProcessing.processingInstace.finish();
                }
                if(ProcessingActivity.processingInstace!=null){

                    ProcessingActivity.processingInstace.finish();
                }
                Intent intent = new Intent("com.teldevan.picturize.ai.photo.generator.activities.PromptProcessing");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            }
        }
    }
}
