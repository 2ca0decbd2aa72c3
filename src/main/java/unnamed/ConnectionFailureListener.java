/*
 * Forwards each Google API client connection failure, with its ConnectionResult, to the static
 * method X6.a.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.X6;

public final class ConnectionFailureListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override // com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        X6.a(connectionResult);
    }
}
