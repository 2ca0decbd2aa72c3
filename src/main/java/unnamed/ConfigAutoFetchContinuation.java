/*
 * Continuation that runs once both the auto-fetch task and the activated-config task have
 * finished. It compares the freshly fetched Remote Config against the activated one and notifies
 * the ConfigUpdateListeners held in autoFetch.a with the keys that differ. If either input task
 * failed, it returns a failed task wrapping that task's exception. If the response is not newer,
 * it passes the target version and timestamp to autoFetch.a. Every other path returns a task whose
 * result is null.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.internal.ConfigAutoFetch;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigAutoFetchContinuation implements Continuation {
    public final ConfigAutoFetch autoFetch;
    public final Task activateTask;
    /**
     * Lower bound that the fetched container's f field must reach for the response to count as
     * newer; it is also passed to autoFetch.a when it doesn't.
     */
    public final long fetchTimestamp;
    public final Task fetchTask;
    public final int targetVersion;

    public ConfigAutoFetchContinuation(ConfigAutoFetch autoFetch, Task fetchTask, Task activateTask, long fetchTimestamp, int targetVersion) {
        this.autoFetch = autoFetch;
        this.fetchTask = fetchTask;
        this.activateTask = activateTask;
        this.fetchTimestamp = fetchTimestamp;
        this.targetVersion = targetVersion;
    }

    @Override
    public final Object then(Task updateFetchTask) throws JSONException {
        ConfigAutoFetch autoFetch = this.autoFetch;
        Task fetchTask = this.fetchTask;
        Task activateTask = this.activateTask;
        long fetchTimestamp = this.fetchTimestamp;
        int targetVersion = this.targetVersion;
        // fetchTask is checked before activateTask, so when both failed only the fetch error is
        // reported.
        if (!fetchTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to auto-fetch config update.", fetchTask.getException()));
        } else if (!activateTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to get activated config for auto-fetch", activateTask.getException()));
        } else {
            ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) fetchTask.getResult();
            ConfigContainer activatedConfigs = (ConfigContainer) activateTask.getResult();
            boolean hasUpdate;
            // With a fetched container, the response counts as newer when its f is at least
            // fetchTimestamp: f = 100 against a timestamp of 100 passes, and 99 fails. Without a
            // container, only a status field a equal to 1 counts.
            if (fetchResponse.b != null) {
                if (fetchResponse.b.f < fetchTimestamp) {
                    hasUpdate = false;
                } else {
                    hasUpdate = true;
                }
            } else if (fetchResponse.a != 1) {
                hasUpdate = false;
            } else {
                hasUpdate = true;
            }

            if (!hasUpdate) {
                autoFetch.a(targetVersion, fetchTimestamp);
                return Tasks.forResult(null);
            } else if (fetchResponse.b == null) {
                return Tasks.forResult(null);
            } else {
                ConfigContainer currentConfigs = activatedConfigs;
                // When no activated config exists, a container built from a fresh builder is
                // compared instead, so the loop below still has entries and metadata to read.
                if (activatedConfigs == null) {
                    ConfigContainer.Builder builder = new ConfigContainer.Builder(0);
                    currentConfigs = new ConfigContainer(builder.a, builder.b, builder.c, builder.d, builder.e);
                }

                ConfigContainer fetchedConfigs = fetchResponse.b;
                JSONObject activatedMeta = currentConfigs.e;
                JSONObject fetchedJson = fetchedConfigs.a;
                JSONObject fetchedEntries = fetchedConfigs.b;
                JSONObject firstEntries = fetchedConfigs.e;
                // Copy of the fetched entries; keys left over after the loop are new ones
                JSONObject addedEntries = ConfigContainer.a(new JSONObject(fetchedJson.toString())).b;
                HashSet changedKeys = new HashSet();
                JSONObject activatedEntries = currentConfigs.b;
                Iterator keyIterator = activatedEntries.keys();

                // Each activated key is examined in turn. The do-while passes over keys that
                // match, and the first key that differs drops out of it and is added to
                // changedKeys.
                while (true) {
                    boolean changed;
                    String key;
                    do {
                        if (!keyIterator.hasNext()) {
                            // Keys left in addedEntries are those only in the fetch plus those
                            // already found changed, and the set ignores duplicates. Example:
                            // activated {x:1, y:2} and fetched {x:1, y:3, z:4} give changedKeys
                            // {y, z}.
                            for (Iterator addedIterator = addedEntries.keys(); addedIterator.hasNext(); changedKeys.add((String) addedIterator.next())) {
                            }

                            // When nothing differs, no ConfigUpdate is built and no listener is
                            // called.
                            if (changedKeys.isEmpty()) {
                                return Tasks.forResult(null);
                            }

                            ConfigUpdate configUpdate = ConfigUpdate.a(changedKeys);
                            // Every onUpdate call runs while the lock on autoFetch is held, so a
                            // slow listener delays any other code that synchronizes on the same
                            // object.
                            synchronized (autoFetch) {
                                Iterator listenerIterator = autoFetch.a.iterator();

                                while (true) {
                                    if (!listenerIterator.hasNext()) {
                                        break;
                                    }

                                    final ConfigUpdateListener listener = (ConfigUpdateListener) listenerIterator.next();
                                    listener.onUpdate(configUpdate);
                                }
                            }

                            return Tasks.forResult(null);
                        }

                        key = (String) keyIterator.next();
                        // A key that is activated but missing from the fetch counts as changed.
                        if (!fetchedEntries.has(key)) {
                            changed = true;
                        } else {
                            if (!activatedEntries.get(key).equals(fetchedEntries.get(key))) {
                                changed = true;
                            } else {
                                changed = false;
                            }
                            if (!changed) {
                                // A key counts as changed when exactly one of the two sides has an
                                // entry for it in its e object.
                                changed = activatedMeta.has(key) && !firstEntries.has(key) || !activatedMeta.has(key) && firstEntries.has(key);
                            }
                            if (!changed) {
                                // When both sides have that entry, the two are compared by their
                                // JSON text. getJSONObject throws JSONException if the value is
                                // not an object.
                                changed = activatedMeta.has(key) && firstEntries.has(key) && !activatedMeta.getJSONObject(key).toString().equals(firstEntries.getJSONObject(key).toString());
                            }
                            if (!changed) {
                                // Only keys that are equal in value and in that entry are removed
                                // from addedEntries, so they are not reported as new.
                                addedEntries.remove(key);
                                changed = false;
                            }
                        }
                    } while (!changed);
                    changedKeys.add(key);
                }
            }
        }
    }
}
