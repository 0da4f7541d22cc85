/*
 * Binds one CombinedCarResult so that each call with a search-intents factory becomes
 * CombinedCarResult.filterForIntent(owner, factory).
 */
package members;

import search.CarsSearchIntentsFactory;

import kotlin.jvm.functions.Function1;

/**
 * Adapter class for the lambda {@code intents -> CombinedCarResult.filterForIntent(owner, intents)}.
 */
class FilterFunction implements Function1 {
    private final CombinedCarResult owner;

    public FilterFunction(CombinedCarResult owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        // Null passes the cast; other argument types throw ClassCastException before
        // filterForIntent runs.
        return CombinedCarResult.filterForIntent(owner, (CarsSearchIntentsFactory) o);
    }
}
