/*
 * Defers AdditionalPolicies.createDefaultPolicies for a fixed coupon view model and owner; each
 * invoke recomputes the result, with no caching here.
 */
package members;

import kotlin.jvm.functions.Function0;

import coupons.DiscountCouponViewModel;

/**
 * Adapter class for the lambda {@code () -> AdditionalPolicies.createDefaultPolicies(other, owner)}.
 */
class DefaultPoliciesSupplier implements Function0 {
    private final DiscountCouponViewModel other;
    private final AdditionalPolicies owner;

    public DefaultPoliciesSupplier(DiscountCouponViewModel other, AdditionalPolicies owner) {
        this.other = other;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The view model goes before the owner, the same order the constructor takes them in.
        return AdditionalPolicies.createDefaultPolicies(other, owner);
    }
}
