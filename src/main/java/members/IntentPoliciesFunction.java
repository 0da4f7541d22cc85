/*
 * Binds an AdditionalPolicies and a coupon view model so that each call with a search-intents
 * factory becomes AdditionalPolicies.policiesForIntent(owner, viewModel, factory).
 */
package members;

import search.CarsSearchIntentsFactory;

import kotlin.jvm.functions.Function1;

import coupons.DiscountCouponViewModel;

/**
 * Adapter class for the lambda {@code intents -> AdditionalPolicies.policiesForIntent(owner, other, intents)}.
 */
class IntentPoliciesFunction implements Function1 {
    private final AdditionalPolicies owner;
    private final DiscountCouponViewModel other;

    public IntentPoliciesFunction(AdditionalPolicies owner, DiscountCouponViewModel other) {
        this.owner = owner;
        this.other = other;
    }

    @Override
    public Object invoke(Object o) {
        // The argument goes last, after both captured values; null passes the cast and any other
        // type throws ClassCastException.
        return AdditionalPolicies.policiesForIntent(owner, other, (CarsSearchIntentsFactory) o);
    }
}
