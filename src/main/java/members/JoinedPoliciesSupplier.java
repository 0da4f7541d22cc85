/*
 * Defers AdditionalPolicies.joinPolicies for a fixed owner; each invoke joins again rather than
 * reusing an earlier result.
 */
package members;

import kotlin.jvm.functions.Function0;

/**
 * Adapter class for the lambda {@code () -> AdditionalPolicies.joinPolicies(owner)}.
 */
class JoinedPoliciesSupplier implements Function0 {
    private final AdditionalPolicies owner;

    public JoinedPoliciesSupplier(AdditionalPolicies owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return AdditionalPolicies.joinPolicies(owner);
    }
}
