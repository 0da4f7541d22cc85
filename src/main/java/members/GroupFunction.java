/*
 * Binds one CombinedCarResult so that each call with a search-intents factory becomes
 * CombinedCarResult.groupForIntent(owner, factory).
 */
package members;

import search.CarsSearchIntentsFactory;

import kotlin.jvm.functions.Function1;

/**
 * Adapter class for the lambda {@code intents -> CombinedCarResult.groupForIntent(owner, intents)}.
 */
class GroupFunction implements Function1 {
    private final CombinedCarResult owner;

    public GroupFunction(CombinedCarResult owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        // Null passes the cast; other argument types throw ClassCastException before
        // groupForIntent runs.
        return CombinedCarResult.groupForIntent(owner, (CarsSearchIntentsFactory) o);
    }
}
