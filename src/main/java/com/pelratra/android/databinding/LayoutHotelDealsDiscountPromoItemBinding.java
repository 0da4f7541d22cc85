/*
 * Binds a HotelCashBackBadge model to a promo row made of a badge container, deal info, info and
 * end icons, a price with label and description, and an included discount-coupon binding named
 * badge. setModel stores the model and marks it dirty; executeBindings then copies every text,
 * colour, visibility and click listener out of the model and hands the model's badge view model to
 * the included binding. The included binding follows this one at each step: pending checks,
 * invalidation, lifecycle owner and every binding pass also reach it. A null model hides the root
 * and clears texts and listeners.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.flexbox.FlexboxLayout;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.search.hotels.HotelResources;
import com.pelratra.android.search.hotels.databinding.DiscountCouponBadgeBinding;
import com.pelratra.android.search.hotels.model.deals.HotelCashBackBadge;
import com.pelratra.android.search.hotels.model.deals.HotelDiscountCouponItem;

public class LayoutHotelDealsDiscountPromoItemBinding extends HotelDealsDiscountPromoItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 included badge binding changed, 2 model replaced, 4 everything
     * invalid.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        // Ten views are mapped; the view at index 1 hosts the coupon layout, whose own binding
        // lands at index 9.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_hotel_discount_coupon"}, new int[]{9}, new int[]{HotelResources.HotelsLayoutIds.layout_hotel_discount_coupon});
        sViewsWithIds = null;
    }

    public LayoutHotelDealsDiscountPromoItemBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutHotelDealsDiscountPromoItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, slot 0, which onFieldChange maps to the included
        // badge binding.
        super(dataBindingComponent, root, 1, (DiscountCouponBadgeBinding) bindings[9], (LinearLayout) bindings[1],
                (FlexboxLayout) bindings[3], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        // Marks badge as contained in this binding, so a rebind the child requests is scheduled
        // through this binding and carried out by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.badge);
        this.badgeContainer.setTag(null);
        this.badgeDealInfo.setTag(null);
        this.badgeEndIcon.setTag(null);
        this.badgeInfoButton.setTag(null);
        this.badgeInfoText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceWithDiscount.setTag(null);
        this.priceWithDiscountDescription.setTag(null);
        this.priceWithDiscountLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own pending, the row still counts as pending while the included
        // badge has work left.
        return this.badge.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside mask 6, so a full invalidate rebinds every model-driven view; the
            // child is invalidated too so it also rebinds as a whole.
            this.mDirtyFlags = 4L;
        }
        this.badge.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBadge((DiscountCouponBadgeBinding) object, fieldId);
    }

    private boolean onChangeBadge(DiscountCouponBadgeBinding discountCouponBadgeBinding, int fieldId) {
        // Only fieldId 0 sets bit 1. Bit 1 is outside mask 6 in executeBindings, so a badge change
        // by itself updates none of this row's views and only leads to the child's pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding's own observations follow the same lifecycle
        // as this row.
        this.badge.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 29, the model id, is accepted; anything else returns false.
        if (29 != variableId) {
            return false;
        }
        setModel((HotelCashBackBadge) variable);
        return true;
    }

    @Override // com.pelratra.android.databinding.HotelDealsDiscountPromoItemBinding
    public void setModel(@Nullable HotelCashBackBadge hotelCashBackBadge) {
        this.mModel = hotelCashBackBadge;
        synchronized (this) {
            // Bit 2 marks the model as replaced; its values are read in the next pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HotelCashBackBadge hotelCashBackBadge = this.mModel;
        // Mask 6 = 2 | 4: the model is re-read only when it is replaced or on a full invalidate.
        long modelDirtyFlags = dirtyFlags & 6;
        HotelDiscountCouponItem badgeViewModel = null;
        View.OnClickListener onBadgeActionClicked = null;
        View.OnClickListener onBadgeInfoClicked = null;
        CharSequence badgeInfoText = null;
        CharSequence price = null;
        CharSequence priceLabel = null;
        Integer priceColor = null;
        // These defaults are what a null model binds: false visibility flags, null texts and
        // listeners, and price colour 0.
        boolean badgeInfoVisible = false;
        boolean priceVisible = false;
        boolean badgeCopyButtonVisible = false;
        boolean priceDescriptionVisible = false;
        boolean priceWithDiscountLabelVisible = false;
        boolean badgeTooltipVisible = false;
        boolean modelPresent = false;
        int priceTextColor = 0;
        if (modelDirtyFlags != 0) {
            if (hotelCashBackBadge != null) {
                onBadgeActionClicked = hotelCashBackBadge.getOnBadgeActionClicked();
                badgeInfoVisible = hotelCashBackBadge.getBadgeInfoVisible();
                badgeViewModel = hotelCashBackBadge.getBadgeViewModel();
                priceVisible = hotelCashBackBadge.getPriceVisible();
                badgeInfoText = hotelCashBackBadge.getBadgeInfoText();
                badgeCopyButtonVisible = hotelCashBackBadge.getBadgeCopyButtonVisible();
                price = hotelCashBackBadge.getPrice();
                priceDescriptionVisible = hotelCashBackBadge.getPriceDescriptionVisible();
                priceColor = hotelCashBackBadge.getPriceColor();
                onBadgeInfoClicked = hotelCashBackBadge.getOnBadgeInfoClicked();
                priceWithDiscountLabelVisible = hotelCashBackBadge.getPriceWithDiscountLabelVisible();
                priceLabel = hotelCashBackBadge.getPriceLabel();
                badgeTooltipVisible = hotelCashBackBadge.isBadgeTooltipVisible();
            }
            modelPresent = hotelCashBackBadge != null;
            // safeUnbox turns a null colour into 0, so with no model or no colour the price text
            // colour becomes 0.
            priceTextColor = ViewDataBinding.safeUnbox(priceColor);
        }
        if (modelDirtyFlags != 0) {
            this.badge.setModel(badgeViewModel);
            // The container's click goes to the model's info callback and the deal info's click to
            // its action callback.
            this.badgeContainer.setOnClickListener(onBadgeInfoClicked);
            this.badgeDealInfo.setOnClickListener(onBadgeActionClicked);
            ViewBindingAdapters.setViewVisible(this.badgeDealInfo, badgeInfoVisible);
            ViewBindingAdapters.setViewVisible(this.badgeEndIcon, badgeTooltipVisible);
            ViewBindingAdapters.setViewVisible(this.badgeInfoButton, badgeCopyButtonVisible);
            TextViewBindingAdapter.setText(this.badgeInfoText, badgeInfoText);
            // The root shows only when a model is present, so a null model hides the whole row.
            ViewBindingAdapters.setViewVisible(this.mboundView0, modelPresent);
            this.priceWithDiscount.setTextColor(priceTextColor);
            TextViewBindingAdapter.setText(this.priceWithDiscount, price);
            ViewBindingAdapters.setViewVisible(this.priceWithDiscount, priceVisible);
            // The same price label text goes to both the description and the label views; their
            // separate visibility flags decide which one shows.
            TextViewBindingAdapter.setText(this.priceWithDiscountDescription, priceLabel);
            ViewBindingAdapters.setViewVisible(this.priceWithDiscountDescription, priceDescriptionVisible);
            TextViewBindingAdapter.setText(this.priceWithDiscountLabel, priceLabel);
            ViewBindingAdapters.setViewVisible(this.priceWithDiscountLabel, priceWithDiscountLabelVisible);
        }
        // Runs the included binding's pass on every call, even when no model bit is set, so
        // changes pending in the child are applied here.
        ViewDataBinding.executeBindingsOn(this.badge);
    }
}
