/*
 * Binds one CombinedCarResult so that each call with a search-intents factory becomes
 * CombinedCarResult.collectForIntent(owner, factory).
 */
package members;

import search.CarsSearchIntentsFactory;

import kotlin.jvm.functions.Function1;

/**
 * Adapter class for the lambda {@code intents -> CombinedCarResult.collectForIntent(owner, intents)}.
 */
class CollectFunction implements Function1 {
    private final CombinedCarResult owner;

    public CollectFunction(CombinedCarResult owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        // Null passes the cast; other argument types throw ClassCastException before
        // collectForIntent runs.
        return CombinedCarResult.collectForIntent(owner, (CarsSearchIntentsFactory) o);
    }
}
