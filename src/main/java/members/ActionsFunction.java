/*
 * Forwards every invocation to CombinedCarResult.fromActions; it captures nothing, so the shared
 * INSTANCE can serve all callers.
 */
package members;

import explore.ExploreActions;

import kotlin.jvm.functions.Function1;

/**
 * Adapter class for the lambda {@code actions -> CombinedCarResult.fromActions(actions)}.
 */
class ActionsFunction implements Function1 {
    public static final ActionsFunction INSTANCE = new ActionsFunction();

    public ActionsFunction() {
    }

    @Override
    public Object invoke(Object o) {
        // A non-ExploreActions argument fails this cast with ClassCastException.
        return CombinedCarResult.fromActions((ExploreActions) o);
    }
}
