/*
 * Static helpers that create builders for the Android Privacy Sandbox measurement API: deletion
 * requests, web source and trigger parameters, and web source and trigger registration requests.
 * Each factory returns a fresh builder for the caller to configure and build.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class MeasurementRequestFactory
{
    // No-op.
    public static void verifyMeasurementApi() {
    }
    
    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        // The builder starts with the platform's default settings; the caller sets the deletion
        // scope before building.
        return new DeletionRequest.Builder();
    }
    
    public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationRequestBuilder(final List sourceParams, final Uri top) {
        // The list and top-origin Uri go straight to the platform builder; the raw List type does
        // not enforce that it holds WebSourceParams.
        return new WebSourceRegistrationRequest.Builder(sourceParams, top);
    }
    
    // No-op.
    public static void verifySourceApi() {
    }
    
    // No-op.
    public static void verifyTriggerApi() {
    }
    
    public static WebTriggerParams.Builder newWebTriggerParamsBuilder(final Uri webDestination) {
        // Each call returns a new trigger-params builder for the given destination.
        return new WebTriggerParams.Builder(webDestination);
    }
    
    // No-op.
    public static void verifyDeletionApi() {
    }
    
    public static WebSourceParams.Builder newWebSourceParamsBuilder(final Uri webDestination) {
        // Each call returns a new source-params builder for the given destination.
        return new WebSourceParams.Builder(webDestination);
    }
    
    public static WebTriggerRegistrationRequest.Builder newWebTriggerRegistrationRequestBuilder(final List triggerParams, final Uri top) {
        // The list should hold WebTriggerParams, usually built with newWebTriggerParamsBuilder,
        // though the raw type does not check this.
        return new WebTriggerRegistrationRequest.Builder(triggerParams, top);
    }
}
