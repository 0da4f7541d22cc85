/*
 * Defers FilterData.createFilters for a fixed view model and FilterData pair; each invoke calls it
 * again and caches nothing.
 */
package members;

import kotlin.jvm.functions.Function0;

import coupons.DiscountCouponViewModel;

/**
 * Adapter class for the lambda {@code () -> FilterData.createFilters(owner, other)}.
 */
class FiltersSupplier implements Function0 {
    private final DiscountCouponViewModel owner;
    private final FilterData other;

    public FiltersSupplier(DiscountCouponViewModel owner, FilterData other) {
        this.owner = owner;
        this.other = other;
    }

    @Override
    public Object invoke() {
        // The field named owner holds the DiscountCouponViewModel and goes first; the FilterData
        // in other goes second.
        return FilterData.createFilters(owner, other);
    }
}
