/*
 * Abstract base that adds nothing to Kotlin's Function3; subclasses supply the three-argument
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class Function3Base implements Function3 {
}
