// Stand-in for Play services Tasks (not served here): a small real task implementation.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
