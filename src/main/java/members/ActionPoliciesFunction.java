/*
 * Lets a caller that expects a one-argument Kotlin function run
 * AdditionalPolicies.policiesForActions with an ExploreActions and an owner fixed at construction.
 */
package members;

import search.CarsSearchIntentsFactory;

import explore.ExploreActions;

import kotlin.jvm.functions.Function1;

/**
 * Adapter class for the lambda {@code intents -> AdditionalPolicies.policiesForActions(other, owner, intents)}.
 */
class ActionPoliciesFunction implements Function1 {
    private final ExploreActions other;
    private final AdditionalPolicies owner;

    public ActionPoliciesFunction(ExploreActions other, AdditionalPolicies owner) {
        this.other = other;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        // The captured ExploreActions is passed before the owner; an argument that is not a
        // CarsSearchIntentsFactory throws ClassCastException.
        return AdditionalPolicies.policiesForActions(other, owner, (CarsSearchIntentsFactory) o);
    }
}
