/*
 * Defers AdditionalPolicies.computeUsage for a fixed owner; each invoke recomputes the usage, with
 * nothing cached in this class.
 */
package members;

import kotlin.jvm.functions.Function0;

/**
 * Adapter class for the lambda {@code () -> AdditionalPolicies.computeUsage(owner)}.
 */
class UsageSupplier implements Function0 {
    private final AdditionalPolicies owner;

    public UsageSupplier(AdditionalPolicies owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return AdditionalPolicies.computeUsage(owner);
    }
}
