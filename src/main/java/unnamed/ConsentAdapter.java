/*
 * Adapts four captured objects to several unrelated callback interfaces. Each callback method
 * casts the four slots to the types it needs and forwards them, plus its own arguments, to one
 * static method. So what first through fourth mean depends on which callback an instance was built
 * for. Invoking a callback whose casts do not match the stored objects throws ClassCastException,
 * unless the slots are null.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.g0;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.appcheck.FirebaseAppCheckRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import org.json.JSONObject;

public final class ConsentAdapter implements com.applovin.impl.sdk.d.a, ComponentFactory, UserMessagingPlatform.OnConsentFormLoadSuccessListener, com.applovin.impl.sdk.c.c_2, com.applovin.impl.d.b, com.applovin.impl.k2.a
{
    /**
     * Untyped slots: their types are fixed only by the casts in whichever callback is invoked, so
     * construction checks nothing.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    
    public ConsentAdapter(final Object first, final Object second, final Object third, final Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    
    @Override
    public final void a(final Activity activity) {
        // The incoming Activity is cast to MaxDebuggerAdUnitDetailActivity, so this callback may
        // only be handed that activity type.
        com.applovin.impl.k.b((com.applovin.impl.j2)this.first, (com.applovin.impl.m)this.second, (com.applovin.impl.n)this.third, (com.applovin.impl.sdk.k)this.fourth, (MaxDebuggerAdUnitDetailActivity)activity);
    }
    
    @Override
    public final void a(final com.applovin.impl.sdk.ad.b ad) {
        // The four captured values come first and the loaded ad last, matching the parameter order
        // of the static method.
        AppLovinAdServiceImpl.a((AppLovinAdServiceImpl)this.first, (AppLovinAdLoadListener)this.second, (JSONObject)this.third, (com.applovin.impl.t)this.fourth, ad);
    }
    
    @Override
    public final void a(final com.applovin.impl.sdk.ad.b ad, final String value) {
        // The ad and the string from the callback are appended after the four captured values.
        com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d)this.first, (com.applovin.impl.sdk.d.a)this.second, (com.applovin.impl.sdk.c.a)this.third, (com.applovin.impl.t)this.fourth, ad, value);
    }
    
    @Override
    public final void a(final com.applovin.impl.d2 item, final com.applovin.impl.j2 info) {
        com.applovin.impl.k.c((com.applovin.impl.k)this.first, (com.applovin.impl.sdk.k)this.second, (com.applovin.impl.m)this.third, (com.applovin.impl.n)this.fourth, item, info);
    }
    
    @Override
    public final Object create(final ComponentContainer componentContainer) {
        // As a Firebase ComponentFactory, this passes the four Qualified keys captured at
        // registration, plus the container, to FirebaseAppCheckRegistrar.a. Its return value
        // becomes the component instance.
        return FirebaseAppCheckRegistrar.a((Qualified)this.first, (Qualified)this.second, (Qualified)this.third, (Qualified)this.fourth, componentContainer);
    }
    
    @Override
    public final void onConsentFormLoadSuccess(final ConsentForm consentForm) {
        // The FormError in the third slot was captured when the adapter was built; it is not
        // produced by this successful form load.
        com.applovin.impl.privacy.cmp.a.e((com.applovin.impl.privacy.cmp.a)this.first, (com.applovin.impl.privacy.cmp.a.a_2)this.second, (FormError)this.third, (g0)this.fourth, consentForm);
    }
}
