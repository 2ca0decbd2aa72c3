// Stand-in for Google Play services common (not served here): the members the code calls.
package com.google.android.gms.common;

public class ConnectionResult {
}
