// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class b0 {
    public static void a(com.applovin.impl.b0 a0, android.hardware.SensorEventListener a1) {
    }
}
