// Stand-in for an AppLovin SDK class (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterInitializationParameters {
}
