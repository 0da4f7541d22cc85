/*
 * Binds one card item's distance, price and two location models onto a ConstraintLayout that
 * embeds two child location bindings. Setting the model or invalidating sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and reads the item's
 * getters once. It then writes text and visibility to the views and hands each child its location
 * model before running that child's own pending bindings. Lifecycle owner, invalidation and
 * pending-binding checks are forwarded to both children, so the card and its includes stay in
 * step.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.symetor.SymeTorCardItem;

/**
 * Binds a SymeTorCardItem to the location card. Pickup and dropoff are two includes of the
 * same layout, each with its own binding.
 */
public class CarSearchResultLocationBinding extends CarSearchResultLocationBindingBase  {

    /**
     * Include table for mapBindings: slot 1, the container, holds two includes of the same
     * location layout placed in binding slots 4 and 5; 6 is the total slot count, matching the 6
     * passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings maps no views by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"elvavo_car_results_listitem_searchresult_location_redesign", "elvavo_car_results_listitem_searchresult_location_redesign"},
            new int[] {4, 5},
            new int[] {com.pelratra.android.AppResources.LayoutIds.elvavo_car_results_listitem_searchresult_location_redesign, com.pelratra.android.AppResources.LayoutIds.elvavo_car_results_listitem_searchresult_location_redesign});
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Pending-change bits: 0x1 pickup include changed, 0x2 dropoff include changed, 0x4 model set,
     * 0x8 full invalidation. It starts with every bit set, and the constructor's invalidateAll
     * narrows it to 0x8. Read and written only under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public CarSearchResultLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array with the root, the container, the text views and the
        // two include bindings; the private constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CarSearchResultLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching ids 0 and 1 that onFieldChange routes
        // to the pickup and dropoff handlers.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.pelratra.android.databinding.CarLocationItemBindingBase) bindings[5]
            , (com.pelratra.android.databinding.CarLocationItemBindingBase) bindings[4]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[3]
            );
        // Clears the tags that located these views during mapBindings.
        this.addressInfoContainer.setTag(null);
        this.distance.setTag(null);
        setContainedBinding(this.dropoffContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.pickupContainer);
        this.price.setTag(null);
        setRootTag(root);
        // Marks everything dirty, invalidates both includes and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone already passes the 0xc mask in
                // executeBindings, and bits 0x1 and 0x2 change nothing there, so dropping them
                // loses no work.
                mDirtyFlags = 0x8L;
        }
        // Includes are invalidated before requestRebind, so the coming pass rebinds them through
        // executeBindingsOn.
        pickupContainer.invalidateAll();
        dropoffContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock, then each include; any pending work in any of the
        // three returns true.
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
        // Only id 29, the id setModel also notifies, is accepted; any other id returns false and
        // leaves the model unchanged. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (29 == variableId) {
            setModel((SymeTorCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SymeTorCardItem Model) {
        // Null is allowed. Setting the same item again still sets 0x4 and causes a full model
        // pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so they use the same lifecycle as this card.
        super.setLifecycleOwner(lifecycleOwner);
        pickupContainer.setLifecycleOwner(lifecycleOwner);
        dropoffContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to the pickup handler and 1 to the dropoff handler; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePickupContainer((com.pelratra.android.databinding.CarLocationItemBindingBase) object, fieldId);
            case 1 :
                return onChangeDropoffContainer((com.pelratra.android.databinding.CarLocationItemBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangePickupContainer(com.pelratra.android.databinding.CarLocationItemBindingBase PickupContainer, int fieldId) {
        // Only fieldId 0 sets 0x1 and reports true; other field ids return false and leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDropoffContainer(com.pelratra.android.databinding.CarLocationItemBindingBase DropoffContainer, int fieldId) {
        // Same rule as the pickup handler, setting 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setModel arriving during this pass sets
        // fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults kept when the model is null: both texts become null, false goes to
        // setViewVisible and both includes receive a null location model.
        java.lang.CharSequence modelDistanceText = null;
        com.pelratra.android.elvavo.results.list.car.v2.CarLocationModel modelDropoffLocationModel = null;
        boolean modelIsDistanceVisible = false;
        java.lang.CharSequence modelPriceDisplayText = null;
        com.pelratra.android.elvavo.results.list.car.v2.CarLocationModel modelPickupLocationModel = null;
        SymeTorCardItem model = mModel;

        // Mask 0xc is 0x4 | 0x8. After setModel, dirtyFlags is 0x4 and 0x4 & 0xc = 0x4, so the
        // getters run. If only the pickup include changed, 0x1 & 0xc = 0, so the views keep their
        // values while the includes still rebind below.
        if ((dirtyFlags & 0xcL) != 0) {



                if (model != null) {
                    // read model.distanceText
                    modelDistanceText = model.getDistanceText();
                    // read model.dropoffLocationModel
                    modelDropoffLocationModel = model.getDropoffLocationModel();
                    // read model.pickupLocationModel
                    modelPickupLocationModel = model.getPickupLocationModel();
                    // read model.isDistanceVisible
                    modelIsDistanceVisible = model.isDistanceVisible();
                    // read model.getPriceDisplayText()
                    modelPriceDisplayText = model.getPriceDisplayText();
                }
        }
        // Same mask as the read step, so views are written exactly when the getters were read, or
        // with the defaults if the model was null.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, modelDistanceText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.distance, modelIsDistanceVisible);
            // The includes get their models before executeBindingsOn below, so they bind the new
            // models in this same pass.
            this.dropoffContainer.setLocationModel(modelDropoffLocationModel);
            this.pickupContainer.setLocationModel(modelPickupLocationModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, modelPriceDisplayText);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(pickupContainer);
        executeBindingsOn(dropoffContainer);
    }
}
