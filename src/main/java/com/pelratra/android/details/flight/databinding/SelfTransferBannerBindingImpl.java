/*
 * Locates fourteen views of the self-transfer banner once at construction and writes a
 * SelfTransferItem's expanded state, banner visibility, title and click listener into five of
 * them. setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the object lock, then rewrites all five views when bit 0 or bit
 * 1 was set. One expanded flag drives both the flip of imageExpanding and a Group's visibility, so
 * they always change together. No observable fields are tracked, so edits inside the item show
 * only after setModel or invalidateAll.
 */
package com.pelratra.android.details.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.details.flight.BR;
import com.pelratra.android.details.flight.FlightResources;

public class SelfTransferBannerBindingImpl extends SelfTransferBannerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have only an id are found through this map, which puts them in slots 4 to 13.
        // Slots 0 to 3 (root, title text, expanding image, Group) are found by binding tag and are
        // the ones written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FlightResources.FlightViewId.viewBorderWarning, 4);
        sViewsWithIds.put(FlightResources.FlightViewId.textBannerEnumerationDescription, 5);
        sViewsWithIds.put(FlightResources.FlightViewId.imageBaggage, 6);
        sViewsWithIds.put(FlightResources.FlightViewId.textBaggage, 7);
        sViewsWithIds.put(FlightResources.FlightViewId.imageGovApproval, 8);
        sViewsWithIds.put(FlightResources.FlightViewId.textGovApproval, 9);
        sViewsWithIds.put(FlightResources.FlightViewId.imagePassport, 10);
        sViewsWithIds.put(FlightResources.FlightViewId.textPassport, 11);
        sViewsWithIds.put(FlightResources.FlightViewId.barrierBottom, 12);
        sViewsWithIds.put(FlightResources.FlightViewId.spacerBottom, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;

    public SelfTransferBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Fourteen slots, indices 0 through 13, cover the four tagged views and the ten ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SelfTransferBannerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The arguments follow the base constructor's parameter order, so bindings[12] becomes
        // barrierBottom and bindings[4] becomes viewBorderWarning, matching the slots given to
        // those ids in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tags used to find these views during mapping.
        this.imageExpanding.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.textBannerMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough, because executeBindings tests against 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is handled; any other id returns false, and a value that is not a
        // SelfTransferItem fails the cast.
        if (BR.model == variableId) {
            setModel((flightdetails.ui.SelfTransferItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable flightdetails.ui.SelfTransferItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 marks the item as changed; for example, 0x2 left by invalidateAll becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setModel made while views are being
            // written sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean modelIsExpanded = false;
        flightdetails.ui.SelfTransferItem model = mModel;
        boolean modelIsBannerVisible = false;
        java.lang.CharSequence modelGetTitleContextVar = null;
        android.content.Context androidxDatabindingViewDataBindingGetRootGetContext = null;
        android.view.View.OnClickListener modelItemClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay, so false flags, null text and a null
                // listener are written, and getTitle is not called.
                if (model != null) {
                    // read model.isExpanded
                    modelIsExpanded = model.isExpanded();
                    // read model.isBannerVisible
                    modelIsBannerVisible = model.isBannerVisible();
                    // read model.getTitle(androidx.databinding.ViewDataBinding.getRoot().getContext())
                    androidxDatabindingViewDataBindingGetRootGetContext = getRoot().getContext();
                    modelGetTitleContextVar = model.getTitle(androidxDatabindingViewDataBindingGetRootGetContext);
                    // read model.itemClickListener
                    modelItemClickListener = model.getItemClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setFlipped(this.imageExpanding, modelIsExpanded);
            // The listener is set on the whole banner root, so a tap anywhere on it runs the
            // item's click listener.
            this.mboundView0.setOnClickListener(modelItemClickListener);
            ViewBindingAdapters.setViewVisible(this.mboundView0, modelIsBannerVisible);
            // The Group's visibility uses the same isExpanded value as the flip above, so the two
            // stay in step.
            ViewBindingAdapters.setViewVisible(this.mboundView3, modelIsExpanded);
            TextViewBindingAdapter.setText(this.textBannerMessage, modelGetTitleContextVar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
