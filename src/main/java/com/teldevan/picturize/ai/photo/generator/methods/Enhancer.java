/*
 * Runs the photo enhancer's two-step exchange. Enhancer is a lazily created singleton that holds
 * the OkHttp client, a main-thread Handler, the server URL and the two dialogs it shows.
 * ApiRequestTask uploads an image file as a multipart POST with FCM and App Check headers and gets
 * back a request_id. Its onPostExecute waits enhancerDelaySeconds and then posts a TaskRunnable,
 * which starts ApiSecondRequestTask. That task checks the result URL: on HTTP 200 it opens
 * PromptResult, otherwise it shows the wait-or-notify dialog. Work in the background always
 * reaches the UI by posting runnables to mainHandler.
 */
package com.teldevan.picturize.ai.photo.generator.methods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.teldevan.picturize.ai.photo.generator.activities.ProcessingActivity;
import com.teldevan.picturize.ai.photo.generator.activities.PromptResult;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequestRunnable;

public class Enhancer {

    /**
     * Set on the first getInstance call. Later calls return the same object, so every task shares
     * serverUrl, the dialogs and the client.
     */
    public static Enhancer instance;

    /**
     * Kept on the singleton so the runnables and listeners can check isShowing before building a
     * second dialog, and can dismiss the one they showed.
     */
    public Dialog noServerDialog;
    public Dialog notifyDialog;

    /**
     * Starts empty and is overwritten by every ApiRequestTask constructor when RemoteValues has an
     * enhancerUrl. If it stays empty, the http check in doInBackground fails and returns null.
     */
    public String serverUrl = "";

    public final OkHttpClient httpClient;

    /**
     * synchronized, so two threads calling at the same time cannot each create an instance.
     */
    public static synchronized Enhancer getInstance() {
        if (instance == null) {
            instance = new Enhancer();
        }
        return instance;
    }

    private Enhancer() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // timeouts in seconds
        builder.connectTimeout(60, TimeUnit.SECONDS);
        // OkHttp write and read timeouts count idle time per operation. An upload or response that
        // stalls for 120 s fails with IOException, which doInBackground catches.
        builder.writeTimeout(120, TimeUnit.SECONDS);
        builder.readTimeout(120, TimeUnit.SECONDS);

        httpClient = builder.build();
    }

    /**
     * Bound to the main looper, so doInBackground can post dialog work that must run on the UI
     * thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** A dialog of the given layout for the processing screen, centred, that only its buttons close. */
    final Dialog newDialog(Activity activity, int layout) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * An inner class, so it reads and writes the enclosing Enhancer's serverUrl, dialogs and
     * handler. The first string argument is the image path, and the result is the request id or
     * null.
     */
    public class ApiRequestTask extends AsyncTask<String, Void, String> {
        public String requestId;
        /**
         * 0 is the slot of the image path in the varargs. The same value is passed to TaskRunnable
         * as its action, and action 0 selects the enhancer follow-up.
         */
        public static final int defaultIndex = 0;
        public final ProcessingActivity activity;

        public ApiRequestTask(ProcessingActivity activity) {
            this.activity = activity;

            // A snapshot taken at construction. If RemoteValues is null, the task uses whatever
            // serverUrl a previous task left.
            RemoteValues remoteValues = RemoteValues.instance;

            if (remoteValues != null && remoteValues.enhancerUrl != null) {

                serverUrl = remoteValues.enhancerUrl;
            }

        }

        @Override
        public final String doInBackground(String... imagePaths) {
            // Executing with no arguments throws ArrayIndexOutOfBoundsException here.
            String imagePath = imagePaths[defaultIndex];
            File imageFile = new File(imagePath);
            if (!imageFile.exists()) {
                return null;
            }
            if (serverUrl == null || (!serverUrl.contains("https") && !serverUrl.contains("http"))) {
                return null;
            }

            String appCheckToken = CommonMethods.instance.appCheckToken;
            String fcmToken = CommonMethods.instance.fcmToken;
            // Both tokens must already be set. A missing one returns null before any network call.
            if (fcmToken == null || appCheckToken == null) {
                return null;
            }

            // add type based on file
            String mediaType = imageFile.getName().toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";

            MultipartBody.Builder b = new MultipartBody.Builder();
            b.setType(MultipartBody.FORM);

            // The file name is both the form field name and the filename of the part, so the
            // server sees a field named after the file.
            b.addFormDataPart(
                    imageFile.getName(),
                    imageFile.getName(),
                    RequestBody.create(imageFile, MediaType.parse(mediaType))
            );

            MultipartBody requestBody = b.build();

            // OkHttp request
            Request.Builder requestBuilder = new Request.Builder()
                    .url(serverUrl)
                    .addHeader("accept", "application/json")
                    .addHeader("fcmtoken", fcmToken)
                    .addHeader("x-firebase-appcheck", appCheckToken)
                    .post(requestBody);

            Request request = requestBuilder.build();

            try {
                // A blocking call, allowed only because doInBackground runs off the main thread.
                Response response = httpClient.newCall(request).execute();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String responseBody = response.body().string();
                        // A 2xx response with an empty body returns null without posting any
                        // runnable. A body without "request_id" throws JSONException and posts
                        // action 1.
                        if (responseBody != null && !responseBody.equals("")) {
                            JSONObject json = new JSONObject(responseBody);
                            return json.getString("request_id"); // success
                        }
                        return null;
                    }
                }
                // Reached when the status is not 2xx or the body is null. Action 0 is posted and
                // the method returns null.
                mainHandler.post(new ApiRequestRunnable(this, 0));
            } catch (IOException | JSONException e) {
                mainHandler.post(new ApiRequestRunnable(this, 1));
                e.getMessage();
                e.printStackTrace();
            }
            return null; // failure
        }

        /**
         * Called by TaskRunnable when no request id is stored. It shows the no-server dialog on
         * the main thread rather than sending again.
         */
        public final void retryRequest() {
            mainHandler.post(new NoServerDialogRunnable(this));
        }

        /**
         * Runs on the main thread. An enhancerDelaySeconds of -1 disables both the follow-up and
         * the failure post. For example, 15 schedules the runnable after 15000 ms.
         */
        @Override
        public final void onPostExecute(String requestId) {
            if (requestId != null) {
                this.requestId = requestId;
                if (RemoteValues.instance != null && RemoteValues.instance.enhancerDelaySeconds != -1) {
                    // A new Handler on the main looper behaves like mainHandler; both run
                    // TaskRunnable on the UI thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, defaultIndex), RemoteValues.instance.enhancerDelaySeconds * 1000L);
                }
            } else {
                if (RemoteValues.instance != null && RemoteValues.instance.enhancerDelaySeconds != -1) {
                    mainHandler.postDelayed(new ApiRequestRunnable(this, 2), RemoteValues.instance.enhancerDelaySeconds * 1000L);
                }
            }
        }

        /**
         * Nested in ApiRequestTask, so it can reach the processing activity and the Enhancer
         * handler. resultPath is the request id to be appended to the result base URL.
         */
        public class ApiSecondRequestTask extends AsyncTask<String, Void, String> {
            public final String resultPath;


            public ApiSecondRequestTask(String resultPath) {

                this.resultPath = resultPath;

            }

            @Override
            public final String doInBackground(String... urls) {
                String imageUrl = "";
                if (RemoteValues.instance != null && RemoteValues.instance.enhancerResultUrl != null) {
                    // Plain concatenation: base "B/" and id "42" give "B/42". The configured base
                    // must therefore end with its own separator.
                    imageUrl = RemoteValues.instance.enhancerResultUrl + resultPath;
                }
                // When no base URL is configured imageUrl stays empty and the check fails.
                if (imageUrl != null && (imageUrl.contains("https") || imageUrl.contains("http"))) {
                    try {
                        HttpURLConnection urlConnection = (HttpURLConnection)
                                new URL(imageUrl).openConnection();
                        // Only the connect timeout is set, so a slow response waits on the default
                        // read timeout.
                        urlConnection.setConnectTimeout(5 * 1000); // Set timeout

                        // getResponseCode sends the request (a GET by default) and blocks until
                        // the status line arrives.
                        int responseCode = urlConnection.getResponseCode();
                        // Any status other than 200, such as 202 or 404, posts action 0, which
                        // leads to the notify dialog.
                        if (responseCode != HttpURLConnection.HTTP_OK) {
                            mainHandler.post(new ErrorPostRunnable(this, 0));
                        } else {
                            // A fixed marker that onPostExecute compares against; the image itself
                            // is not downloaded here.
                            return "SUCCESS_IMAGE_PATH_OR_DATA";
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mainHandler.post(new ErrorPostRunnable(this, 1));
                    }
                }
                // Only a check that answered 200 returns the success marker.
                return null;
            }

            @Override
            public final void onPostExecute(String result) {
                Context activity1 = activity;

                if ("SUCCESS_IMAGE_PATH_OR_DATA".equals(result)) {
                    // The push opens the result and stops the wait when it comes first.
                    if (CommonMethods.instance == null || !CommonMethods.instance.waitingForResult) {
                        return;
                    }
                    // Clearing waitingForResult first means a second success for the same wait
                    // stops at the check above instead of opening PromptResult again.
                    CommonMethods.instance.processingActive = false;
                    CommonMethods.instance.waitingForResult = false;
                    if (ProcessingActivity.processingInstace != null)
                        ProcessingActivity.processingInstace.finish();

                    Intent i = new Intent(activity1, PromptResult.class);
                    // Needed because the Context is only typed as Context here; NEW_TASK lets the
                    // launch work from a non-activity context.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity1.startActivity(i);
                } else {
                    // Also reached after ErrorPostRunnable has queued a NotifyDialogRunnable for
                    // the same failure. The isShowing guard in NotifyDialogRunnable keeps it to
                    // one dialog.
                    getEnhancer().mainHandler.post(new NotifyDialogRunnable(ApiRequestTask.this));
                }
            }

            /**
             * Gives runnables outside this class the enclosing ApiRequestTask, which they cannot
             * name as ApiRequestTask.this.
             */
            final ApiRequestTask getOuterTask() {
                return ApiRequestTask.this;
            }
        }

        /**
         * Lets the runnables and listeners reach the shared handler and dialogs through a task.
         */
        final Enhancer getEnhancer() {
            return Enhancer.this;
        }
    }
}
