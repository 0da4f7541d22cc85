/*
 * Defers AdditionalPolicies.createHeaderPolicies for a fixed owner; every invoke builds the result
 * again, with no caching in this class.
 */
package members;

import kotlin.jvm.functions.Function0;

/**
 * Adapter class for the lambda {@code () -> AdditionalPolicies.createHeaderPolicies(owner)}.
 */
class HeaderPoliciesSupplier implements Function0 {
    private final AdditionalPolicies owner;

    public HeaderPoliciesSupplier(AdditionalPolicies owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return AdditionalPolicies.createHeaderPolicies(owner);
    }
}
