/*
 * Binds one CombinedCarResult so that each call with a search-intents factory becomes
 * CombinedCarResult.mapForIntent(owner, factory).
 */
package members;

import search.CarsSearchIntentsFactory;

import kotlin.jvm.functions.Function1;

/**
 * Adapter class for the lambda {@code intents -> CombinedCarResult.mapForIntent(owner, intents)}.
 */
class MapFunction implements Function1 {
    private final CombinedCarResult owner;

    public MapFunction(CombinedCarResult owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        // Null passes the cast; other argument types throw ClassCastException.
        return CombinedCarResult.mapForIntent(owner, (CarsSearchIntentsFactory) o);
    }
}
