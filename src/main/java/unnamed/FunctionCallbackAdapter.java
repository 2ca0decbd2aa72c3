/*
 * lets one Kotlin Function1 serve as both an ActivityResultCallback and a Play services
 * OnSuccessListener: activity results are passed straight to the function, while task successes go
 * with the function to the static helper g1.a
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class FunctionCallbackAdapter implements ActivityResultCallback, OnSuccessListener {
    public final int kind;
    public final Function1 function;

    public FunctionCallbackAdapter(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // both kinds invoke the function the same way, and onSuccess ignores kind as well
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        com.inmobi.media.g1.a(this.function, obj);
    }
}
