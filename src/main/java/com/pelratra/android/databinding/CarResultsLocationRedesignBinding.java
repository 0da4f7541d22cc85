/*
 * Binds a CarSearchResultModel onto a car result card whose address area holds two copies of an
 * included location layout, fed the pickup and dropoff location models. setModel marks a dirty bit
 * and requests a rebind. executeBindings then reads every model getter in one pass and writes
 * text, visibility, colour and strike-through onto the views inherited from CarCardBottomBinding,
 * before running the two included bindings. Dirty bits live in one long guarded by this object's
 * monitor. Invalidation, pending-binding checks and the lifecycle owner are forwarded to both
 * included bindings.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.car.v2.CarLocationModel;
import com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel;

public class CarResultsLocationRedesignBinding extends CarCardBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots, the same count the public constructor passes to mapBindings.
        // Slots 11 and 12 are filled by the includes registered next.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The LinearLayout in slot 3 contains the same location layout included twice. The two
        // resulting bindings land in slots 11 and 12 and reach the superclass as
        // CarLocationItemBindingBase.
        sIncludes.setIncludes(3, 
            new String[] {"elvavo_car_results_listitem_searchresult_location_redesign", "elvavo_car_results_listitem_searchresult_location_redesign"},
            new int[] {11, 12},
            new int[] {AppResources.LayoutIds.elvavo_car_results_listitem_searchresult_location_redesign, AppResources.LayoutIds.elvavo_car_results_listitem_searchresult_location_redesign});
        sViewsWithIds = null;
    }
    /**
     * Bit meanings: 0x1 is a pickup binding change, 0x2 a dropoff binding change, 0x4 a model set
     * and 0x8 a full invalidation. invalidateAll replaces the all-ones start value with 0x8 at the
     * end of construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout mboundView0;

    public CarResultsLocationRedesignBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array using the static include map;
        // the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CarResultsLocationRedesignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two included bindings, which onFieldChange sees as
        // local fields 0 and 1. The casts assume this layout's view types; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (CarLocationItemBindingBase) bindings[12]
            , (TextView) bindings[6]
            , (MaterialTextView) bindings[1]
            , (TextView) bindings[2]
            , (CarLocationItemBindingBase) bindings[11]
            , (FitTextView) bindings[9]
            , (MaterialTextView) bindings[10]
            , (FitTextView) bindings[8]
            );
        // Each captured view's tag is cleared. The two included bindings are attached as contained
        // bindings instead.
        this.addressInfoContainer.setTag(null);
        this.carFuelPolicy.setTag(null);
        this.carHybrid.setTag(null);
        this.distance.setTag(null);
        setContainedBinding(this.dropoffContainer);
        this.freeCancellationBadge.setTag(null);
        this.goodOfferBadgeEU.setTag(null);
        this.goodOfferTextBadgeEU.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.pickupContainer);
        this.price.setTag(null);
        this.priceSubtitle.setTag(null);
        this.strikethroughPrice.setTag(null);
        // Associates the root view with this binding. invalidateAll then queues the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits, including the all-ones start
                // value, collapse to 0x8. That value falls inside the 0xc mask, so the next pass
                // rereads the whole model.
                mDirtyFlags = 0x8L;
        }
        // Both included bindings are invalidated too, so executeBindingsOn rebinds them fully in
        // the same pass.
        pickupContainer.invalidateAll();
        dropoffContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pickupContainer.hasPendingBindings()) {
            return true;
        }
        if (dropoffContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setModel((CarSearchResultModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to both included bindings after this binding stores it.
        super.setLifecycleOwner(lifecycleOwner);
        pickupContainer.setLifecycleOwner(lifecycleOwner);
        dropoffContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePickupContainer((CarLocationItemBindingBase) object, fieldId);
            case 1 :
                return onChangeDropoffContainer((CarLocationItemBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangePickupContainer(CarLocationItemBindingBase PickupContainer, int fieldId) {
        // Only field id 0 sets the pickup bit 0x1; other ids return false. Bit 0x1 lies outside
        // the 0xc mask, so on its own it causes no model reread, only the child pass at the end of
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDropoffContainer(CarLocationItemBindingBase DropoffContainer, int fieldId) {
        // Same rule as the pickup handler, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives mid-pass therefore
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strikethroughPriceModelGetStrikethroughPriceText = null;
        int carHybridModelGetHybridBadgeVisibility = 0;
        CarLocationModel pickupContainerLocationModel = null;
        java.lang.String distanceModelGetDistanceText = null;
        int freeCancellationBadgeModelGetFreeCancellationVisibility = 0;
        int goodOfferBadgeEUModelGetGoodOfferBadgeEUVisibility = 0;
        int distanceModelGetDistanceVisibility = 0;
        java.lang.String goodOfferBadgeEUModelGetGoodOfferBadgeEUText = null;
        int carFuelPolicyModelGetFuelPolicyVisibility = 0;
        int priceModelGetPriceDisplayTextColor = 0;
        boolean strikethroughPriceModelIsStrikeThroughText = false;
        int dropoffContainerModelGetDropoffContainerVisibility = 0;
        // The model is read into a local once, so every getter below is called on the same object
        // even if setModel runs meanwhile.
        CarSearchResultModel model = mModel;
        java.lang.String goodOfferBadgeEUModelGetGoodOfferBadgeEUCarScore = null;
        int priceSubtitleModelGetPriceSubtitleVisibility = 0;
        CarLocationModel dropoffContainerLocationModel = null;
        java.lang.String priceSubtitleModelGetPriceSubtitleText = null;
        java.lang.String carFuelPolicyModelGetFuelPolicyText = null;
        java.lang.String priceModelGetPriceDisplayText = null;
        int priceSubtitleModelGetPriceSubtitleTextColor = 0;
        int strikethroughPriceModelGetStrikethroughPriceVisibility = 0;

        // Mask 0xc combines bits 0x4 and 0x8. After setModel alone the flags are 0x4, and 0x4 &
        // 0xc = 0x4, so the views update. After only a pickup change the flags are 0x1, and 0x1 &
        // 0xc = 0, so this block and the view writes are skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model every local keeps its default: null text and location models,
                // 0 for each visibility (View.VISIBLE) and colour value, and false for
                // strike-through. Those defaults are still written below.
                if (model != null) {
                    // read model.hybridBadgeVisibility
                    carHybridModelGetHybridBadgeVisibility = model.getHybridBadgeVisibility();
                    // read model.priceSubtitleText
                    priceSubtitleModelGetPriceSubtitleText = model.getPriceSubtitleText();
                    // read model.priceSubtitleTextColor
                    priceSubtitleModelGetPriceSubtitleTextColor = model.getPriceSubtitleTextColor();
                    // read model.dropoffLocationModel
                    dropoffContainerLocationModel = model.getDropoffLocationModel();
                    // read model.goodOfferBadgeEUText
                    goodOfferBadgeEUModelGetGoodOfferBadgeEUText = model.getGoodOfferBadgeEUText();
                    // read model.distanceVisibility
                    distanceModelGetDistanceVisibility = model.getDistanceVisibility();
                    // read model.distanceText
                    distanceModelGetDistanceText = model.getDistanceText();
                    // read model.priceDisplayText
                    priceModelGetPriceDisplayText = model.getPriceDisplayText();
                    // read model.priceSubtitleVisibility
                    priceSubtitleModelGetPriceSubtitleVisibility = model.getPriceSubtitleVisibility();
                    // read model.goodOfferBadgeEUCarScore
                    goodOfferBadgeEUModelGetGoodOfferBadgeEUCarScore = model.getGoodOfferBadgeEUCarScore();
                    // read model.goodOfferBadgeEUVisibility
                    goodOfferBadgeEUModelGetGoodOfferBadgeEUVisibility = model.getGoodOfferBadgeEUVisibility();
                    // read model.fuelPolicyVisibility
                    carFuelPolicyModelGetFuelPolicyVisibility = model.getFuelPolicyVisibility();
                    // read model.strikeThroughText
                    strikethroughPriceModelIsStrikeThroughText = model.isStrikeThroughText();
                    // read model.priceDisplayTextColor
                    priceModelGetPriceDisplayTextColor = model.getPriceDisplayTextColor();
                    // read model.strikethroughPriceVisibility
                    strikethroughPriceModelGetStrikethroughPriceVisibility = model.getStrikethroughPriceVisibility();
                    // read model.dropoffContainerVisibility
                    dropoffContainerModelGetDropoffContainerVisibility = model.getDropoffContainerVisibility();
                    // read model.fuelPolicyText
                    carFuelPolicyModelGetFuelPolicyText = model.getFuelPolicyText();
                    // read model.pickupLocationModel
                    pickupContainerLocationModel = model.getPickupLocationModel();
                    // read model.strikethroughPriceText
                    strikethroughPriceModelGetStrikethroughPriceText = model.getStrikethroughPriceText();
                    // read model.freeCancellationVisibility
                    freeCancellationBadgeModelGetFreeCancellationVisibility = model.getFreeCancellationVisibility();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.carFuelPolicy, carFuelPolicyModelGetFuelPolicyText);
            this.carFuelPolicy.setVisibility(carFuelPolicyModelGetFuelPolicyVisibility);
            this.carHybrid.setVisibility(carHybridModelGetHybridBadgeVisibility);
            TextViewBindingAdapter.setText(this.distance, distanceModelGetDistanceText);
            this.distance.setVisibility(distanceModelGetDistanceVisibility);
            // Only the dropoff container's root gets a model-driven visibility; the pickup
            // container's visibility is not set here.
            this.dropoffContainer.getRoot().setVisibility(dropoffContainerModelGetDropoffContainerVisibility);
            this.dropoffContainer.setLocationModel(dropoffContainerLocationModel);
            this.freeCancellationBadge.setVisibility(freeCancellationBadgeModelGetFreeCancellationVisibility);
            // The car score goes to goodOfferBadgeEU and the badge text goes to
            // goodOfferTextBadgeEU, but both views share one visibility value.
            TextViewBindingAdapter.setText(this.goodOfferBadgeEU, goodOfferBadgeEUModelGetGoodOfferBadgeEUCarScore);
            this.goodOfferBadgeEU.setVisibility(goodOfferBadgeEUModelGetGoodOfferBadgeEUVisibility);
            TextViewBindingAdapter.setText(this.goodOfferTextBadgeEU, goodOfferBadgeEUModelGetGoodOfferBadgeEUText);
            this.goodOfferTextBadgeEU.setVisibility(goodOfferBadgeEUModelGetGoodOfferBadgeEUVisibility);
            this.pickupContainer.setLocationModel(pickupContainerLocationModel);
            TextViewBindingAdapter.setText(this.price, priceModelGetPriceDisplayText);
            TextViewStyles.setTextColorId(this.price, priceModelGetPriceDisplayTextColor);
            TextViewBindingAdapter.setText(this.priceSubtitle, priceSubtitleModelGetPriceSubtitleText);
            TextViewStyles.setTextColorId(this.priceSubtitle, priceSubtitleModelGetPriceSubtitleTextColor);
            this.priceSubtitle.setVisibility(priceSubtitleModelGetPriceSubtitleVisibility);
            TextViewBindingAdapter.setText(this.strikethroughPrice, strikethroughPriceModelGetStrikethroughPriceText);
            this.strikethroughPrice.setVisibility(strikethroughPriceModelGetStrikethroughPriceVisibility);
            TextViewStyles.setStrikeThruText(this.strikethroughPrice, strikethroughPriceModelIsStrikeThroughText);
        }
        // These calls run after every pass regardless of the dirty bits. The children therefore
        // bind the location models set above in the same pass, and a child-only change (bit 0x1 or
        // 0x2) still reaches them.
        executeBindingsOn(pickupContainer);
        executeBindingsOn(dropoffContainer);
    }

    @Override
    public void setModel(@Nullable CarSearchResultModel Model) {
        // Stores the model and sets bit 0x4 so the next pass rereads it. It then announces id 29
        // to property observers and schedules the rebind. Passing null resets the card to the
        // defaults described in executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

}
