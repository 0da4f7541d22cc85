/*
 * Binds a StayPriceModel to a stay price list item: five text views held by the superclass, two
 * ConstraintLayouts whose visibility follows the model, a clickable FrameLayout root, and an
 * included locked-price layout whose own binding receives the model's PVLockedPriceModel. Setting
 * the model sets flag 0x1 and requests a rebind; executeBindings reads every model value in one
 * block and then writes every view. Invalidation, pending-binding checks, the lifecycle owner and
 * binding execution are all passed on to the included binding so it stays in step with this one.
 * There are no observable local fields, so only setModel or invalidateAll trigger a rebind.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.search.hotels.HotelResources;
import com.pelratra.android.search.hotels.databinding.StaySearchResultsPvLockedPriceBinding;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel;

public class SearchStaysResultsListitemStayDualPriceBinding extends StayDualPriceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the include sits inside the view in slot 7 and its binding takes
        // slot 8, as read back in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(7, 
            new String[] {"search_stays_results_listitem_stay_pv_locked_price"},
            new int[] {8},
            new int[] { HotelResources.HotelsLayoutIds.search_stays_results_listitem_stay_pv_locked_price});
        // No views are looked up by ID alone.
        sViewsWithIds = null;
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView7;
    @NonNull
    private final StaySearchResultsPvLockedPriceBinding mboundView71;
    /**
     * A single click listener instance reused across binds; each bind points it at the current
     * model instead of creating a new listener.
     */
    @Nullable
    private StayPriceClickListener mModelOnStayPriceAreaClickedAndroidViewViewOnClickListener;

    public SearchStaysResultsListitemStayDualPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchStaysResultsListitemStayDualPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (StaySearchResultsPvLockedPriceBinding) bindings[8];
        // Links the included binding to this one as its container, so the child's work can be
        // driven from this binding.
        setContainedBinding(this.mboundView71);
        this.priceText.setTag(null);
        this.priceTreatmentText.setTag(null);
        this.priceUnitLabelText.setTag(null);
        this.secondaryPriceText.setTag(null);
        this.sitesText.setTag(null);
        setRootTag(root);
        // Sets everything dirty, here and in the included binding, so the first pass fills all
        // views even with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 2 is the invalidate-all bit 0x2; it replaces pending bits and still passes the
            // 0x3 checks in executeBindings.
            mDirtyFlags = 2;
        }
        // Without this, the included locked-price views would keep their old values after a full
        // invalidation.
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included binding is dirty, even if this binding's own
        // flags are clear.
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29, the id setModel reports via notifyPropertyChanged, is accepted;
        // other ids return false.
        if (29 == variableId) {
            setModel((StayPriceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable StayPriceModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding is tied to the same lifecycle.
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are snapshotted and cleared under the lock so a setModel during this pass
            // triggers another one.
            mDirtyFlags = 0;
        }
        StayPriceModel model = mModel;
        boolean modelIsSitesVisible = false;
        boolean modelIsDealPriceVisible = false;
        int modelPriceTextColor = 0;
        java.lang.CharSequence modelSecondaryPrice = null;
        com.pelratra.android.search.hotels.model.PVLockedPriceModel modelPvLockedPriceModel = null;
        boolean modelIsPriceUnitTextVisible = false;
        boolean modelIsPriceTreatmentStrikeThroughVisible = false;
        int modelPriceTreatmentTextColor = 0;
        boolean modelIsPriceTextVisible = false;
        java.lang.CharSequence modelPriceTreatmentText = null;
        StayPriceClickListener modelOnStayPriceAreaClickedAndroidViewViewOnClickListener = null;
        java.lang.CharSequence modelSitesText = null;
        boolean modelIsPriceTreatmentVisible = false;
        java.lang.CharSequence modelPrimaryPrice = null;
        java.lang.CharSequence modelPriceUnitText = null;
        boolean modelIsSecondaryPriceVisible = false;
        boolean modelIsPVPriceVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: texts and the listener null,
                // flags false, colors 0.
                if (model != null) {
                    // read model.isSitesVisible
                    modelIsSitesVisible = model.isSitesVisible();
                    // read model.isDealPriceVisible
                    modelIsDealPriceVisible = model.isDealPriceVisible();
                    // read model.getPriceTextColor
                    modelPriceTextColor = model.getPriceTextColor();
                    // read model.getSecondaryPrice
                    modelSecondaryPrice = model.getSecondaryPrice();
                    // read model.getPvLockedPriceModel
                    modelPvLockedPriceModel = model.getPvLockedPriceModel();
                    // read model.isPriceUnitTextVisible
                    modelIsPriceUnitTextVisible = model.isPriceUnitTextVisible();
                    // read model.isPriceTreatmentStrikeThroughVisible
                    modelIsPriceTreatmentStrikeThroughVisible = model.isPriceTreatmentStrikeThroughVisible();
                    // read model.getPriceTreatmentTextColor
                    modelPriceTreatmentTextColor = model.getPriceTreatmentTextColor();
                    // read model.isPriceTextVisible
                    modelIsPriceTextVisible = model.isPriceTextVisible();
                    // read model.getPriceTreatmentText
                    modelPriceTreatmentText = model.getPriceTreatmentText();
                    // read model::onStayPriceAreaClicked
                    if (mModelOnStayPriceAreaClickedAndroidViewViewOnClickListener == null) {
                        mModelOnStayPriceAreaClickedAndroidViewViewOnClickListener = new StayPriceClickListener();
                    }
                    // Because this runs only for a non-null model, setValue returns the listener
                    // itself, which the root then uses.
                    modelOnStayPriceAreaClickedAndroidViewViewOnClickListener = mModelOnStayPriceAreaClickedAndroidViewViewOnClickListener.setValue(model);
                    // read model.getSitesText
                    modelSitesText = model.getSitesText();
                    // read model.isPriceTreatmentVisible
                    modelIsPriceTreatmentVisible = model.isPriceTreatmentVisible();
                    // read model.getPrimaryPrice
                    modelPrimaryPrice = model.getPrimaryPrice();
                    // read model.getPriceUnitText
                    modelPriceUnitText = model.getPriceUnitText();
                    // read model.isSecondaryPriceVisible
                    modelIsSecondaryPriceVisible = model.isSecondaryPriceVisible();
                    // read model.isPVPriceVisible
                    modelIsPVPriceVisible = model.isPVPriceVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener, as when the model is null, removes any earlier click handler from
            // the root.
            this.mboundView0.setOnClickListener(modelOnStayPriceAreaClickedAndroidViewViewOnClickListener);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView1, modelIsDealPriceVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView7, modelIsPVPriceVisible);
            // The included binding gets the nested model and rebinds its own views when
            // executeBindingsOn runs below.
            this.mboundView71.setModel(modelPvLockedPriceModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, modelPrimaryPrice);
            TextViewStyles.setTextColorId(this.priceText, modelPriceTextColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.priceText, modelIsPriceTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTreatmentText, modelPriceTreatmentText);
            TextViewStyles.setStrikeThruText(this.priceTreatmentText, modelIsPriceTreatmentStrikeThroughVisible);
            TextViewStyles.setTextColorId(this.priceTreatmentText, modelPriceTreatmentTextColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.priceTreatmentText, modelIsPriceTreatmentVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceUnitLabelText, modelPriceUnitText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.priceUnitLabelText, modelIsPriceUnitTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryPriceText, modelSecondaryPrice);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.secondaryPriceText, modelIsSecondaryPriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sitesText, modelSitesText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.sitesText, modelIsSitesVisible);
        }
        // Runs outside the dirty check, so the included binding's pending changes are applied as
        // part of this pass whatever this binding's own flags were.
        executeBindingsOn(mboundView71);
    }
    // Listener Stub Implementations
    public static class StayPriceClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model from the most recent bind; clicks are forwarded to that model.
         */
        private StayPriceModel value;
        public StayPriceClickListener setValue(StayPriceModel value) {
            this.value = value;
            // Returning null for a null model lets the caller set no listener rather than one with
            // nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStayPriceAreaClicked(arg0); 
        }
    }
}
