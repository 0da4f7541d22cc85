/*
 * Defers AdditionalPolicies.createCouponPolicies for a fixed owner and coupon view model; each
 * invoke builds the policies anew, with no caching here.
 */
package members;

import kotlin.jvm.functions.Function0;

import coupons.DiscountCouponViewModel;

/**
 * Adapter class for the lambda {@code () -> AdditionalPolicies.createCouponPolicies(owner, other)}.
 */
class CouponPoliciesSupplier implements Function0 {
    private final AdditionalPolicies owner;
    private final DiscountCouponViewModel other;

    public CouponPoliciesSupplier(AdditionalPolicies owner, DiscountCouponViewModel other) {
        this.owner = owner;
        this.other = other;
    }

    @Override
    public Object invoke() {
        // The owner goes first and the view model second, matching the constructor's order.
        return AdditionalPolicies.createCouponPolicies(owner, other);
    }
}
