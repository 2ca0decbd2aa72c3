/*
 * checks, one context element at a time, that an emission comes from the coroutine context the
 * flow collector captured, as a folding step that takes a running count and returns the next one.
 * A matching element adds one, a differing non-Job element sets the count to Integer.MIN_VALUE,
 * and the Job element must lead back through ScopeCoroutine parents to the collector's own job, or
 * an IllegalStateException is thrown
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class FlowInvariantChecker implements Function2 {
    public final SafeCollector collector;

    public FlowInvariantChecker(SafeCollector safeCollector) {
        this.collector = safeCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object count, Object contextElement) {
        int i = ((Integer) count).intValue();
        CoroutineContext.Element element = (CoroutineContext.Element) contextElement;
        CoroutineContext.Key<?> key = element.getKey();
        CoroutineContext.Element element2 = this.collector.collectContext.get(key);
        if (key == Job.Key) {
            Job job = (Job) element2;
            Job job2 = (Job) element;
            // walk up through scope coroutines until the collector's job or a non-scope job is reached
            while (true) {
                if (job2 == null) {
                    job2 = null;
                    break;
                }
                if (job2 == job || !(job2 instanceof ScopeCoroutine)) {
                    break;
                }
                ScopeCoroutine scopeCoroutine = (ScopeCoroutine) job2;
                ChildHandle childHandle = scopeCoroutine.getParentHandle$kotlinx_coroutines_core();
                if (childHandle != null) {
                    job2 = childHandle.getParent();
                    continue;
                }
                // a ScopeCoroutine with no parent handle ends the walk with null, which passes the
                // check below only if the collector has no job either
                job2 = null;
            }
            if (job2 != job) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job2 + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }
            // the Job key counts only when the collector has a job, so two contexts that both lack
            // one add nothing for it
            if (job != null) {
                i++;
            }
        } else if (element == element2) {
            i++;
        } else {
            // later increments cannot undo a mismatch: Integer.MIN_VALUE plus 3 is still far below
            // any real element count
            i = Integer.MIN_VALUE;
        }
        return Integer.valueOf(i);
    }
}
