/*
 * Binds one AdditionalPolicies so that each call with a search-intents factory becomes
 * AdditionalPolicies.addIntent(owner, factory), returning its result.
 */
package members;

import search.CarsSearchIntentsFactory;

import kotlin.jvm.functions.Function1;

/**
 * Adapter class for the lambda {@code intents -> AdditionalPolicies.addIntent(owner, intents)}.
 */
class AddIntentFunction implements Function1 {
    private final AdditionalPolicies owner;

    public AddIntentFunction(AdditionalPolicies owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        // Null passes the cast unchanged; any other type throws ClassCastException.
        return AdditionalPolicies.addIntent(owner, (CarsSearchIntentsFactory) o);
    }
}
