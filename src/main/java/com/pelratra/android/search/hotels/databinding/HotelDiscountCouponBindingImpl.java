package com.pelratra.android.search.hotels.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.BR;

/**
 * The layout_hotel_discount_coupon layout's binding: the layout is one empty FrameLayout, so
 * setting the model only stores it.
 */
public class HotelDiscountCouponBindingImpl extends DiscountCouponBadgeBinding {

    private long mDirtyFlags = -1;

    public HotelDiscountCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private HotelDiscountCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model == variableId) {
            setModel((com.pelratra.android.search.hotels.model.deals.HotelDiscountCouponItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.search.hotels.model.deals.HotelDiscountCouponItem model) {
        this.mModel = model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
