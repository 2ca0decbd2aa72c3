/*
 * A single Runnable type whose run takes one of thirty branches chosen by mode, each working on
 * the one target object given at construction. Most modes cast the target and call one method on
 * it or pass it to a static helper. Mode 0 parses remote prompt data into a flat image list and
 * posts it to the UI thread, mode 28 loads saved images or first asks for the read permission, and
 * mode 26 does nothing. The target must have the type the chosen mode casts to, or run throws
 * ClassCastException.
 */
package unnamed;

import android.Manifest;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.teldevan.picturize.ai.photo.generator.activities.ImageFusion;
import com.teldevan.picturize.ai.photo.generator.activities.LanguageSelection;
import com.teldevan.picturize.ai.photo.generator.activities.MyCreations;
import com.teldevan.picturize.ai.photo.generator.activities.NotifyDialogActivity;
import com.teldevan.picturize.ai.photo.generator.activities.PremiumScreen;
import com.teldevan.picturize.ai.photo.generator.activities.PrivacyPolicy;
import com.teldevan.picturize.ai.photo.generator.activities.ProcessingActivity;
import com.teldevan.picturize.ai.photo.generator.activities.PromptProcessing;
import com.teldevan.picturize.ai.photo.generator.activities.PromptResult;
import com.teldevan.picturize.ai.photo.generator.activities.RewardAdActivity;
import com.teldevan.picturize.ai.photo.generator.activities.Save;
import com.teldevan.picturize.ai.photo.generator.activities.Settings;
import com.teldevan.picturize.ai.photo.generator.data.ImageData;
import com.teldevan.picturize.ai.photo.generator.fragments.HomeFragment;
import com.teldevan.picturize.ai.photo.generator.fragments.SavedFragment;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.notificationService.MyFirebaseMessagingService;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.J4;
import com.inmobi.media.M2;
import com.inmobi.media.O4;
import com.inmobi.media.Oe;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.vungle.ads.internal.omsdk.OMInjector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Any value other than 0 to 28, negatives included, falls to the default and needs a Settings
     * target.
     */
    public final int mode;
    /**
     * Its required type depends on mode, e.g. a HomeFragment for 0, a raw ArrayList for 7 and a
     * SavedFragment for 28.
     */
    public final Object target;

    /**
     * Mode comes second here; nothing checks that the target matches it until run casts it.
     */
    public DispatchRunnable(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    private void doNothing() {
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Collect the prompt images of all remote categories and hand them to the UI thread.
                HomeFragment homeFragment = (HomeFragment) this.target;
                // Nothing happens when RemoteValues has no instance or its promptData is null or
                // empty.
                RemoteValues remoteValues = RemoteValues.instance;
                if (remoteValues != null) {
                    String remotePromptData = remoteValues.promptData;
                    if (remotePromptData != null && !remotePromptData.isEmpty()) {
                        // Expected shape is an object whose keys are categories, each holding a
                        // urls array of objects with url and prompt; two categories with one and
                        // two such objects give two map entries and three ImageData in the flat
                        // list.
                        HashMap hashMap = new HashMap();
                        try {
                            JSONObject jsonObject = new JSONObject(remotePromptData);
                            Iterator<String> keys = jsonObject.keys();
                            while (keys.hasNext()) {
                                String iteratorKey = keys.next();
                                JSONArray jsonArray = jsonObject.getJSONObject(iteratorKey).getJSONArray("urls");
                                ArrayList arrayList = new ArrayList();
                                // getJSONObject and getString throw on a non-object item or a
                                // missing key, ending the whole parse, not just this item.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject3 = jsonArray.getJSONObject(i);
                                    String string = jsonObject3.getString("url");
                                    String string2 = jsonObject3.getString("prompt");
                                    arrayList.add(new ImageData(string, string2));
                                }
                                // A category enters the map only after all its items parsed, so
                                // the one that failed is dropped while earlier categories stay.
                                hashMap.put(iteratorKey, arrayList);
                            }
                        } catch (JSONException e) {
                            // The error is only printed; the code goes on with whatever categories
                            // were stored before it.
                            e.printStackTrace();
                        }
                        // HashMap keeps no key order, so categories in the flat list may not
                        // follow their order in the JSON.
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it = hashMap.values().iterator();
                        while (it.hasNext()) {
                            arrayList2.addAll((Collection) it.next());
                        }
                        // getActivity is null once the fragment is detached, and then the list is
                        // discarded; otherwise CallbackRunnable mode 20 receives the fragment and
                        // list on the UI thread, even if a parse error left the list empty.
                        if (homeFragment.getActivity() != null) {
                            homeFragment.getActivity().runOnUiThread(new CallbackRunnable(20, homeFragment, arrayList2));
                            break;
                        }
                    }
                }
                break;
            }

            // Modes 1 to 25 and 27 each cast the target and make one call on it or with it, except
            // 21, which makes two.
            case 1: {
                ImageFusion.checkConfigAndRestart((ImageFusion) this.target);
                break;
            }

            case 2: {
                InMobiAudio.a((InMobiAudio) this.target);
                break;
            }

            case 3: {
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.target);
                break;
            }

            case 4: {
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) this.target);
                break;
            }

            case 5: {
                J4.a((J4) this.target);
                break;
            }

            case 6: {
                ((LanguageSelection) this.target).restartIfRemoteMissing();
                break;
            }

            case 7: {
                M2.a((ArrayList) this.target);
                break;
            }

            case 8: {
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                break;
            }

            case 9: {
                MaxFullscreenAdImpl.i((MaxFullscreenAdImpl) this.target);
                break;
            }

            // Target is the nested class MaxFullscreenAdImpl.b, not the outer ad object used by
            // mode 9.
            case 10: {
                MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b) this.target);
                break;
            }

            case 11: {
                MaxNativeAdView.c((MaxNativeAdView) this.target);
                break;
            }

            // The target here is the message object, a CommunicatorMessageImpl, not the service
            // class whose static method is called.
            case 12: {
                MessagingServiceImpl.d((CommunicatorMessageImpl) this.target);
                break;
            }

            case 13: {
                ((MyCreations) this.target).restartIfNeeded();
                break;
            }

            case 14: {
                ((MyFirebaseMessagingService) this.target).passVideoIfReady();
                break;
            }

            case 15: {
                ((NotifyDialogActivity) this.target).restartIfValuesMissing();
                break;
            }

            case 16: {
                O4.a((O4) this.target);
                break;
            }

            case 17: {
                OMInjector.a((OMInjector) this.target);
                break;
            }

            case 18: {
                Oe.a((Oe) this.target);
                break;
            }

            case 19: {
                ((PremiumScreen) this.target).restartIfValuesMissing();
                break;
            }

            case 20: {
                PrivacyPolicy.refreshPolicy((PrivacyPolicy) this.target);
                break;
            }

            // Pause is dispatched before stop, matching the order in which a lifecycle passes
            // ON_PAUSE and then ON_STOP.
            case 21: {
                ((ProcessLifecycleOwner) this.target).dispatchPauseIfNeeded$lifecycle_process_release(); ((ProcessLifecycleOwner) this.target).dispatchStopIfNeeded$lifecycle_process_release();
                break;
            }

            case 22: {
                ProcessingActivity.checkRemoteAndRestart((ProcessingActivity) this.target);
                break;
            }

            case 23: {
                PromptProcessing.restartIfRemoteMissing((PromptProcessing) this.target);
                break;
            }

            case 24: {
                PromptResult.checkRemoteAndRestart((PromptResult) this.target);
                break;
            }

            case 25: {
                RewardAdActivity.checkRewardState((RewardAdActivity) this.target);
                break;
            }

            // Mode 26 never reads its target, so any object, even null, is accepted.
            case 26:
                break;
            case 27: {
                Save.refreshSave((Save) this.target);
                break;
            }

            case 28: {
                SavedFragment savedFragment = (SavedFragment) this.target;
                // API level 33 and above use the narrower READ_MEDIA_IMAGES; older levels need
                // READ_EXTERNAL_STORAGE.
                String permissionToRequest = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
                // checkSelfPermission returns 0, PERMISSION_GRANTED, when allowed; any other
                // result launches the permission request instead of loading. requireContext throws
                // if the fragment is not attached.
                if (ContextCompat.checkSelfPermission(savedFragment.requireContext(), permissionToRequest) != 0) {
                    savedFragment.permissionLauncher.launch(permissionToRequest);
                } else {
                    savedFragment.loadImages();
                }
                break;
            }

            default: {
                ((Settings) this.target).checkRemoteValues();
                break;
            }
        }
    }
}
