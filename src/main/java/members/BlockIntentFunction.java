/*
 * Binds one AdditionalPolicies so that each call with a search-intents factory becomes
 * AdditionalPolicies.blockIntent(owner, factory), returning its result.
 */
package members;

import search.CarsSearchIntentsFactory;

import kotlin.jvm.functions.Function1;

/**
 * Adapter class for the lambda {@code intents -> AdditionalPolicies.blockIntent(owner, intents)}.
 */
class BlockIntentFunction implements Function1 {
    private final AdditionalPolicies owner;

    public BlockIntentFunction(AdditionalPolicies owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        // Null passes the cast unchanged; any other argument type throws ClassCastException.
        return AdditionalPolicies.blockIntent(owner, (CarsSearchIntentsFactory) o);
    }
}
