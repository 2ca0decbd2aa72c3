// Stand-in for Firebase Remote Config internals (not served here): the obfuscated members the code calls.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/** One config template: parameters, fetch time, experiments, personalization, template version. */
public class ConfigContainer {
    /** The whole container as JSON. */
    public final JSONObject a;
    /** The parameters. */
    public final JSONObject b;
    /** Personalization metadata by parameter key. */
    public final JSONObject e;
    /** Template version number. */
    public final long f;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization,
                           long templateVersion) throws JSONException {
        this.b = configs;
        this.e = personalization;
        this.f = templateVersion;
        this.a = new JSONObject()
                .put("configs_key", configs)
                .put("fetch_time_key", fetchTime.getTime())
                .put("abt_experiments_key", abtExperiments)
                .put("personalization_metadata_key", personalization)
                .put("template_version_number_key", templateVersion);
    }

    /** Reads a container from its JSON form. */
    public static ConfigContainer a(JSONObject json) throws JSONException {
        JSONObject personalization = json.optJSONObject("personalization_metadata_key");
        return new ConfigContainer(json.getJSONObject("configs_key"), new Date(json.getLong("fetch_time_key")),
                json.getJSONArray("abt_experiments_key"), personalization != null ? personalization : new JSONObject(),
                json.optLong("template_version_number_key"));
    }

    public static class Builder {
        public JSONObject a = new JSONObject();
        public Date b = new Date(0L);
        public JSONArray c = new JSONArray();
        public JSONObject d = new JSONObject();
        public long e;

        public Builder(int unused) {
        }
    }
}
