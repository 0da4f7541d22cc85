/*
 * Binds a FilterData and a coupon view model so that each call with a FilterData.Item becomes
 * FilterData.applyItem(owner, viewModel, item).
 */
package members;

import kotlin.jvm.functions.Function1;

import coupons.DiscountCouponViewModel;

/**
 * Adapter class for the lambda {@code item -> FilterData.applyItem(owner, other, item)}.
 */
class ItemFunction implements Function1 {
    private final FilterData owner;
    private final DiscountCouponViewModel other;

    public ItemFunction(FilterData owner, DiscountCouponViewModel other) {
        this.owner = owner;
        this.other = other;
    }

    @Override
    public Object invoke(Object o) {
        // The item is passed last; a non-Item argument throws ClassCastException here.
        return FilterData.applyItem(owner, other, (FilterData.Item) o);
    }
}
