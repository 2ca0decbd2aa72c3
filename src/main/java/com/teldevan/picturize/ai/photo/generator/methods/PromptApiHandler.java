package com.teldevan.picturize.ai.photo.generator.methods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.teldevan.picturize.ai.photo.generator.activities.PromptProcessing;
import com.teldevan.picturize.ai.photo.generator.activities.WrongImage;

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
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton that sends a text-to-image request (a prompt, optionally with a reference
 * image) to the generate server, then checks after a delay that the server still knows the job.
 * The finished image arrives by push (MyFirebaseMessagingService), so nothing here opens the
 * result screen; failures show the no-server dialog of PromptProcessing.
 */
public class PromptApiHandler {

    public static PromptApiHandler instance;

    /**
     * Set by the caller before a task is created: true for prompt plus image, false for prompt
     * only. Each task copies it when it is created.
     */
    public boolean isImageRequest;

    public Context context;

    /**
     * True once the negative-content check of the current request has been started, so it runs
     * at most once per request.
     */
    public boolean negativeUrlCalled;

    public String serverUrl = "";

    public final OkHttpClient httpClient;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so two threads calling at once cannot create two instances and two HTTP
     * clients.
     */
    public static synchronized PromptApiHandler getInstance() {
        if (instance == null) {
            instance = new PromptApiHandler();
        }
        return instance;
    }

    private PromptApiHandler() {
        // Generation uploads and answers can take far longer than the connect step.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
    }

    /**
     * True while a processing screen still waits for this job: the push handler, the abort and
     * the negative-content paths all clear these flags once the job has ended.
     */
    static boolean isStillWaiting() {
        CommonMethods commonMethods = CommonMethods.instance;
        // A cancelled job counts as ended even while processingActive or waitingForResult is still
        // set.
        return commonMethods != null && !commonMethods.processingCancelled
                && (commonMethods.processingActive || commonMethods.waitingForResult);
    }

    /**
     * Delay of the follow-up steps in milliseconds, or -1 when remote config turns them off.
     */
    static long followUpDelayMillis() {
        RemoteValues remoteValues = RemoteValues.instance;
        // -1 is tested before clamping, because the clamp below would turn it into 0.
        if (remoteValues == null || remoteValues.promptDelaySeconds == -1) {
            return -1;
        }
        // Other negative values become 0. For example, 5 gives 5000 ms and -3 gives 0, so the step
        // runs at once.
        return Math.max(0, remoteValues.promptDelaySeconds) * 1000L;
    }

    /**
     * GET on base + path; true only for HTTP 200. An unset base counts as not reachable.
     */
    static boolean answersOk(String base, String path) {
        if (base == null || !base.contains("http")) {
            return false;
        }
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) new URL(base + path).openConnection();
            // These checks use a 5 s connect and 10 s read timeout, much shorter than the upload
            // client's 60 s and 120 s.
            urlConnection.setConnectTimeout(5 * 1000);
            urlConnection.setReadTimeout(10 * 1000);
            return urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (IOException e) {
            // Any I/O error counts as not answering.
            e.printStackTrace();
            return false;
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Shows the no-server dialog on the main thread, on the processing screen that started the
     * request if it is still open.
     */
    final void showNoServer(Context caller) {
        mainHandler.post(() -> {
            // A caller that is not a PromptProcessing falls back to the static processing screen.
            PromptProcessing screen = caller instanceof PromptProcessing
                    ? (PromptProcessing) caller : PromptProcessing.processingInstace;
            // A dialog is only shown on an activity that is neither finishing nor destroyed.
            if (screen != null && !screen.isFinishing() && !screen.isDestroyed()) {
                screen.noServer();
            }
        });
    }

    /**
     * Runs the upload off the main thread. Executed as execute(prompt, type) for a prompt-only
     * request, or execute(imagePath) for a request built with the (Activity, prompt, seed)
     * constructor. The returned request id, or null, drives the follow-up in onPostExecute.
     */
    public class ApiRequestTask extends AsyncTask<String, Void, String> {
        public final PromptApiHandler promptApiHandler = PromptApiHandler.this;
        public final Context caller;
        public final boolean imageRequest;
        public final String prompt;
        public final int seed;
        public final boolean hasSeed;
        public String requestId;

        public ApiRequestTask(Context context) {
            this(context, null, 0, false);
        }

        public ApiRequestTask(Activity activity, String prompt, int seed) {
            this(activity, prompt, seed, true);
        }

        private ApiRequestTask(Context caller, String prompt, int seed, boolean hasSeed) {
            this.caller = caller;
            this.prompt = prompt;
            this.seed = seed;
            this.hasSeed = hasSeed;
            this.imageRequest = isImageRequest;
            // A new request gets its own negative-content check.
            negativeUrlCalled = false;

            // serverUrl is shared by every task of this handler, and it keeps its previous value
            // while no config is loaded.
            RemoteValues remoteValues = RemoteValues.instance;
            if (remoteValues != null && remoteValues.generateUrl != null) {
                serverUrl = remoteValues.generateUrl;
            }
        }

        @Override
        public final String doInBackground(String... params) {
            // A value without "http" counts as unset, and the task then ends with the no-server
            // dialog.
            if (serverUrl == null || !serverUrl.contains("http")) {
                return null;
            }
            CommonMethods commonMethods = CommonMethods.instance;
            if (commonMethods == null) {
                return null;
            }
            String fcmToken = commonMethods.fcmToken;
            String appCheckToken = commonMethods.appCheckToken;
            // The server answers by push to the fcm token, so a request without both headers is
            // not sent.
            if (fcmToken == null || appCheckToken == null) {
                return null;
            }

            MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (imageRequest) {
                // For an image request, params[0] is the file path and the prompt comes from the
                // field.
                File imageFile = params.length > 0 && params[0] != null ? new File(params[0]) : null;
                if (imageFile == null || !imageFile.exists() || prompt == null) {
                    return null;
                }
                // Only a ".png" name, in any case, is sent as image/png; every other file is
                // labelled image/jpeg.
                String mediaType = imageFile.getName().toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
                bodyBuilder.addFormDataPart("prompt", prompt);
                bodyBuilder.addFormDataPart("image", imageFile.getName(),
                        RequestBody.create(imageFile, MediaType.parse(mediaType)));
            } else {
                // For a prompt-only request the prompt is params[0], and params[1] is an optional
                // type.
                if (params.length == 0 || params[0] == null) {
                    return null;
                }
                bodyBuilder.addFormDataPart("prompt", params[0]);
                if (params.length > 1 && params[1] != null) {
                    bodyBuilder.addFormDataPart("type", params[1]);
                }
            }
            // Position 0 is "No style", so only a real style is sent.
            if (commonMethods.selectedStyleName != null && commonMethods.selectedStylePosition > 0) {
                bodyBuilder.addFormDataPart("style", commonMethods.selectedStyleName);
            }
            // hasSeed, not the value, decides this, so a seed of 0 is still sent.
            if (hasSeed) {
                bodyBuilder.addFormDataPart("seed", String.valueOf(seed));
            }

            Request request = new Request.Builder()
                    .url(serverUrl)
                    .addHeader("accept", "application/json")
                    .addHeader("fcmtoken", fcmToken)
                    .addHeader("x-firebase-appcheck", appCheckToken)
                    .post(bodyBuilder.build())
                    .build();

            // try-with-resources closes the response and its body on every path.
            try (Response response = httpClient.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (response.isSuccessful() && body != null) {
                    String responseBody = body.string();
                    if (!responseBody.isEmpty()) {
                        // A missing "request_id" throws JSONException, which ends the same way as
                        // a failed request.
                        return new JSONObject(responseBody).getString("request_id"); // success
                    }
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
            return null; // failure
        }

        @Override
        public final void onPostExecute(String requestId) {
            // null stands for every failure above: no URL, no tokens, no image, an HTTP error or
            // unreadable JSON.
            if (requestId == null) {
                showNoServer(caller);
                return;
            }
            this.requestId = requestId;
            long delay = followUpDelayMillis();
            if (delay != -1) {
                // The check is posted to the main looper, so the nested task is executed from the
                // main thread.
                mainHandler.postDelayed(() -> {
                    // Nothing to check once the image arrived, the job was aborted or cancelled.
                    if (isStillWaiting()) {
                        // The request id is used as the path appended to promptResultUrl.
                        new ApiSecondRequestTask(requestId).execute();
                    }
                }, delay);
            }
        }

        /**
         * Checks that the result URL, built from the remote base plus the request id, answers.
         * A failed check shows the no-server dialog; a passed one schedules the negative-content
         * check, while the image itself still comes by push.
         */
        public class ApiSecondRequestTask extends AsyncTask<String, Void, Boolean> {
            public static final int defaultIndex = 0;
            public final ApiRequestTask outerTask = ApiRequestTask.this;
            public final String resultPath;

            public ApiSecondRequestTask(String resultPath) {
                this.resultPath = resultPath;
            }

            @Override
            public final Boolean doInBackground(String... urls) {
                RemoteValues remoteValues = RemoteValues.instance;
                String base = remoteValues != null ? remoteValues.promptResultUrl : null;
                // Without a configured check URL there is nothing to ask; the push still decides.
                if (base == null || base.isEmpty()) {
                    return Boolean.TRUE;
                }
                return answersOk(base, resultPath);
            }

            @Override
            public final void onPostExecute(Boolean answered) {
                // The job may have ended during the check; then neither the dialog nor the
                // negative check follows.
                if (!isStillWaiting()) {
                    return;
                }
                // doInBackground always returns a non-null Boolean, so unboxing here cannot throw.
                if (!answered) {
                    showNoServer(caller);
                    return;
                }
                long delay = followUpDelayMillis();
                // The check is skipped if it already started for this request or if remote config
                // set the delay to -1.
                if (!promptApiHandler.negativeUrlCalled && delay != -1) {
                    mainHandler.postDelayed(new TaskRunnable(this, 1), delay);
                }
            }
        }

        /**
         * Asks the negative URL whether the server rejected this request as negative content (HTTP
         * 200 = rejected). A rejection ends the wait like the "negative Content" push does.
         */
        public class CallNegativeUrl extends AsyncTask<String, Void, Boolean> {
            public final String resultPath;

            public CallNegativeUrl(String resultPath) {
                this.resultPath = resultPath;
            }

            @Override
            public final Boolean doInBackground(String... urls) {
                if (!isStillWaiting()) {
                    return Boolean.FALSE;
                }
                RemoteValues remoteValues = RemoteValues.instance;
                String base = remoteValues != null ? remoteValues.promptNegativeUrl : null;
                return answersOk(base, resultPath);
            }

            @Override
            public final void onPostExecute(Boolean rejected) {
                // false also covers a non-200 answer, an unset negative URL and a job that already
                // ended.
                if (!rejected || !isStillWaiting()) {
                    return;
                }
                // instance is non-null here, because isStillWaiting just returned true on this
                // thread.
                CommonMethods commonMethods = CommonMethods.instance;
                // Clearing these flags makes isStillWaiting false, so no later check or dialog
                // acts on this job.
                commonMethods.processingActive = false;
                commonMethods.waitingForResult = false;
                commonMethods.resultReceived = true;

                // When the task has no caller, the handler's context field is used instead.
                Context start = caller != null ? caller : context;
                if (start == null) {
                    return;
                }
                Intent intent = new Intent(start.getApplicationContext(), WrongImage.class);
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from the application
                // context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                start.getApplicationContext().startActivity(intent);
                // The processing screen is closed only after WrongImage has been started.
                if (PromptProcessing.processingInstace != null) {
                    PromptProcessing.processingInstace.finish();
                }
            }
        }
    }
}
