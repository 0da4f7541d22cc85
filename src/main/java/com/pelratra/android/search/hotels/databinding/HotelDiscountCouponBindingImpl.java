/*
 * Binds a discount coupon item to the badge's container view and its two text views. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * the bits under a lock, then writes the badge's visibility, the badge text and the savings text,
 * each text with its own visibility. The item's getters supply the visibility values, which are
 * passed to setVisibility unchanged.
 */
package com.pelratra.android.search.hotels.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.BR;

/**
 * The layout_hotel_discount_coupon layout's binding: the badge shows as the model's
 * discountBadgeVisibility says, its text views the coupon's text and savings with their
 * visibilities. Bit 0x1 means the model changed, 0x2 a full invalidate.
 */
public class HotelDiscountCouponBindingImpl extends DiscountCouponBadgeBinding {

    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1;

    public HotelDiscountCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: index 0 is the container, 1 the badge text and 2 the savings text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private HotelDiscountCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The container is a plain View, so only its visibility is bound.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        synchronized(this) {
            // The OR keeps a pending full invalidate (0x2) set alongside the new-model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under one lock, so a setModel during this pass marks 0x1 for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.search.hotels.model.deals.HotelDiscountCouponItem model = mModel;
        // These are the defaults for a null model: every visibility is 0 and both texts are null.
        // Since 0 is View.VISIBLE, with no model the container and both text views stay visible
        // but empty.
        int modelDiscountBadgeVisibility = 0;
        String modelDiscountBadgeText = null;
        int modelDiscountBadgeTextVisibility = 0;
        String modelDiscountBadgeSavingsText = null;
        int modelDiscountBadgeSavingsTextVisibility = 0;
        // Either bit (0x3) rewrites all five properties together; there is no dirty bit per
        // property.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelDiscountBadgeVisibility = model.getDiscountBadgeVisibility();
                modelDiscountBadgeText = model.getDiscountBadgeText();
                modelDiscountBadgeTextVisibility = model.getDiscountBadgeTextVisibility();
                modelDiscountBadgeSavingsText = model.getDiscountBadgeSavingsText();
                modelDiscountBadgeSavingsTextVisibility = model.getDiscountBadgeSavingsTextVisibility();
            }
            this.mboundView0.setVisibility(modelDiscountBadgeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDiscountBadgeText);
            this.mboundView1.setVisibility(modelDiscountBadgeTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDiscountBadgeSavingsText);
            this.mboundView2.setVisibility(modelDiscountBadgeSavingsTextVisibility);
        }
    }
}
