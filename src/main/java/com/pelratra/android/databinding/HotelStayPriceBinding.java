/*
 * Binds a StayPriceModel onto a price row made of a clickable FrameLayout, a ConstraintLayout,
 * four text views held by the superclass and one included layout with its own binding. setModel
 * stores the model and schedules a rebind. executeBindings reads each price text, color,
 * strike-through and visibility flag in one pass, hands the nested price model to the included
 * binding and then flushes that child's pending bindings. Invalidation, pending-state checks and
 * the lifecycle owner are all forwarded to the child, so the two bindings stay in step. Root
 * clicks go through a reusable listener that calls back into whichever model was bound last.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HotelStayPriceBinding extends StayPriceListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has 7 slots; for the root at index 0 it declares one included layout whose
        // binding is stored at index 6, which is why bindings[6] is later cast to a binding class
        // rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"search_stays_results_listitem_stay_pv_locked_price"},
            new int[]{6}, new int[]{com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.search_stays_results_listitem_stay_pv_locked_price});

        sViewsWithIds = null;
    }

    /**
     * Created lazily on the first pass that has a model, then reused across passes by repointing
     * it with setValue.
     */
    private StayPriceAreaClickListener mModelOnStayPriceAreaClickedAndroidViewViewOnClickListener;
    private final android.widget.FrameLayout mboundView0;
    private final com.pelratra.android.search.hotels.databinding.StaySearchResultsPvLockedPriceBinding mboundView01;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private long mDirtyFlags = -1L;

    public HotelStayPriceBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 7 slots are the root FrameLayout at 0, the ConstraintLayout at 1, the four text
        // views at 2 to 5 and the included binding at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HotelStayPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four MaterialTextViews at indices 2 to 5 go to the superclass, which exposes them as
        // the text fields used below; 0 is the observable field count, since nothing here is
        // observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pelratra.android.search.hotels.databinding.StaySearchResultsPvLockedPriceBinding) bindings[6];
        // Registers the included binding as a child of this one so it is tied to this binding
        // instead of rebinding on its own.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.priceText.setTag(null);
        this.priceTreatmentText.setTag(null);
        this.priceUnitLabelText.setTag(null);
        this.sitesText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidation cascades into the included binding so its views are rebound in full
        // as well.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change that is pending only in the child still counts, so callers waiting on
        // hasPendingBindings also wait for the included layout.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child binding works under the same lifecycle as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel model = mModel;
        java.lang.CharSequence modelPriceTreatmentText = null;
        boolean modelIsPriceTextVisible = false;
        // The unboxed color ids stay 0 when the model is null, and 0 is then passed on as the
        // color id.
        int androidxDatabindingViewDataBindingSafeUnboxModelPriceTreatmentTextColor = 0;
        android.view.View.OnClickListener modelOnStayPriceAreaClickedAndroidViewViewOnClickListener = null;
        boolean modelIsSitesVisible = false;
        java.lang.CharSequence modelPriceText = null;
        java.lang.CharSequence modelPriceUnitText = null;
        java.lang.CharSequence modelSitesText = null;
        boolean modelIsDealPriceVisible = false;
        boolean modelIsPriceTreatmentVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelPriceTextColor = 0;
        boolean modelIsPriceUnitTextVisible = false;
        boolean modelIsPriceTreatmentStrikeThroughVisible = false;
        com.pelratra.android.search.hotels.model.PVLockedPriceModel modelPvLockedPriceModel = null;

        // Either the model bit 0x1 or the full-invalidation bit 0x2 triggers a read of every
        // property, since no property has its own bit.
        if ((dirtyFlags & 0x3L) != 0) {



                    // A null model leaves every local at null, false or 0; in particular setValue
                    // is never called, so the click-listener local stays null.
                    if (model != null) {
                        // read model.priceText
                        modelPriceText = model.getPriceText();
                        // read model.pvLockedPriceModel
                        modelPvLockedPriceModel = model.getPvLockedPriceModel();
                        // read model.priceUnitText
                        modelPriceUnitText = model.getPriceUnitText();
                        // read model.isPriceTextVisible()
                        modelIsPriceTextVisible = model.isPriceTextVisible();
                        // read model.priceTreatmentText
                        modelPriceTreatmentText = model.getPriceTreatmentText();
                        // read model::onStayPriceAreaClicked
                        modelOnStayPriceAreaClickedAndroidViewViewOnClickListener = (((mModelOnStayPriceAreaClickedAndroidViewViewOnClickListener == null) ? (mModelOnStayPriceAreaClickedAndroidViewViewOnClickListener = new StayPriceAreaClickListener()) : mModelOnStayPriceAreaClickedAndroidViewViewOnClickListener).setValue(model));
                        // read model.isSitesVisible()
                        modelIsSitesVisible = model.isSitesVisible();
                        // read model.sitesText
                        modelSitesText = model.getSitesText();
                        // read model.isPriceTreatmentVisible()
                        modelIsPriceTreatmentVisible = model.isPriceTreatmentVisible();
                        // read model.isPriceUnitTextVisible()
                        modelIsPriceUnitTextVisible = model.isPriceUnitTextVisible();
                        // read model.isPriceTreatmentStrikeThroughVisible()
                        modelIsPriceTreatmentStrikeThroughVisible = model.isPriceTreatmentStrikeThroughVisible();
                        // read model.isDealPriceVisible()
                        modelIsDealPriceVisible = model.isDealPriceVisible();
                        // read model.getPriceTextColor()
                        androidxDatabindingViewDataBindingSafeUnboxModelPriceTextColor = model.getPriceTextColor();
                        // read model.getPriceTreatmentTextColor()
                        androidxDatabindingViewDataBindingSafeUnboxModelPriceTreatmentTextColor = model.getPriceTreatmentTextColor();
                    }
        }
        // The views are updated under the same mask, so every property is reapplied together on
        // each qualifying pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes the root's click handling, so a row with no model is not
            // clickable.
            this.mboundView0.setOnClickListener(modelOnStayPriceAreaClickedAndroidViewViewOnClickListener);
            // The child gets the nested model, or null, and binds it during the executeBindingsOn
            // call at the end of this pass.
            this.mboundView01.setModel(modelPvLockedPriceModel);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView1, modelIsDealPriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, modelPriceText);
            // The color is set from the model's color value, with 0 passed when the model is null.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.priceText, androidxDatabindingViewDataBindingSafeUnboxModelPriceTextColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.priceText, modelIsPriceTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTreatmentText, modelPriceTreatmentText);
            // The strike-through flag is applied before the color and visibility of the same view.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setStrikeThruText(this.priceTreatmentText, modelIsPriceTreatmentStrikeThroughVisible);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.priceTreatmentText, androidxDatabindingViewDataBindingSafeUnboxModelPriceTreatmentTextColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.priceTreatmentText, modelIsPriceTreatmentVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceUnitLabelText, modelPriceUnitText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.priceUnitLabelText, modelIsPriceUnitTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sitesText, modelSitesText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.sitesText, modelIsSitesVisible);
        }
        // Runs after the dirty check and not inside it, so the child's own pending changes are
        // flushed on every pass of this binding.
        executeBindingsOn(mboundView01);
    }
    @Override
    public void setModel(@androidx.annotation.Nullable com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel Model) {
        // The field is written before the dirty bit so the scheduled pass reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    public static class StayPriceAreaClickListener implements android.view.View.OnClickListener{
        /**
         * The model captured at the last pass; onClick forwards to it.
         */
        private com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel value;
        @Override
        public void onClick(android.view.View view) {
            // The clicked view is passed on to the model's handler.
            value.onStayPriceAreaClicked(view); 
        }
    
        public StayPriceAreaClickListener setValue(com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel value) {
            this.value = value;
            // Returning null for a null value lets the binding pass clear the root listener
            // instead of installing one with no model behind it; with a model, the same cached
            // instance comes back repointed.
            return value == null ? null : this;
        }
    }
}
