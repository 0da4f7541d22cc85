/*
 * Renders a StayPriceModel into a hotel stay price area: a clickable root FrameLayout, a
 * deal-price container, a PV-price container, strikethrough images, and the price, price-treatment
 * and strikethrough-price text views. setModel sets flag 0 and requests a rebind; executeBindings
 * then takes and clears the flags, reads every model property once and applies them through
 * binding adapters. Nothing on the model is observed (local field count 0, onFieldChange always
 * false), so the views change only when setModel or invalidateAll runs again. Clicks on the root
 * go through one reused StayPriceClickListener that holds the current model.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel;

/**
 * DataBinding class for binding a {@link StayPriceModel} to the stay price views.
 */
public class StayPriceAreaBinding extends HotelPriceLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the privateTeaserBadgePV id to slot 11 so mapBindings finds that view by id instead of
     * by tag.
     */
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(com.pelratra.android.AppResources.ViewIds.privateTeaserBadgePV, 11);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final android.widget.ImageView mboundView10;
    private final android.widget.ImageView mboundView3;
    private final android.widget.ImageView mboundView6;
    private final ConstraintLayout mboundView7;
    /**
     * Created lazily in executeBindings and reused across passes.
     */
    private StayPriceClickListener stayPriceClickListener;

    public StayPriceAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 to 11, one for each view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private StayPriceAreaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, then six FitTextViews from slots 4, 8, 5, 9, 11 and 2 are handed to
        // the superclass, which exposes them as fields.
        super(bindingComponent, root, 0
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[4]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[8]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[5]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[9]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[11]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Only five superclass views have tags cleared; slot 11 was found by id rather than by
        // tag.
        this.price.setTag(null);
        this.pricePV.setTag(null);
        this.priceTreatment.setTag(null);
        this.priceTreatmentPV.setTag(null);
        this.strikethroughPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with flag 1 alone; the 0x3 mask in executeBindings still
                // rebinds everything.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 29 is the model variable id; other ids are reported as not set.
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0 marks the model as changed; OR keeps any pending flag 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before binding lets a setModel during this pass schedule another pass.
            mDirtyFlags = 0;
        }
        // These defaults are applied when model is null: every view hidden, colors 0, texts null
        // and no click listener.
        boolean modelStrikeLineVisible = false;
        boolean modelDealPriceVisible = false;
        int modelPriceTextColor = 0;
        boolean modelStrikeThroughPriceVisible = false;
        boolean modelPriceTreatmentStrikeThroughVisible = false;
        java.lang.CharSequence modelPriceText = null;
        int modelStrikeThroughPriceTextColor = 0;
        boolean modelPriceTextVisible = false;
        boolean modelPVPriceVisible = false;
        android.view.View.OnClickListener modelOnStayPriceAreaClickedAndroidViewViewOnClickListener = null;
        java.lang.CharSequence modelPriceTreatmentText = null;
        java.lang.CharSequence modelStrikeThroughPriceText = null;
        com.pelratra.android.search.hotels.model.PVLockedPriceModel modelPvLockedPriceModel = null;
        int modelPriceTreatmentTextColor = 0;
        boolean modelPriceTreatmentVisible = false;
        int modelPvLockedPriceModelPvLockedDrawable = 0;
        com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel model = mModel;

        // Mask 0x3 covers both flags, so any change re-reads every property.
        if ((dirtyFlags & 0x3L) != 0) {



                // All properties are read inside this check; the click listener is created on
                // first use and reused, with setValue pointing it at the current model.
                if (model != null) {
                    // read model.strikeLineVisible
                    modelStrikeLineVisible = model.isStrikeLineVisible();
                    // read model.dealPriceVisible
                    modelDealPriceVisible = model.isDealPriceVisible();
                    // read model.priceTextColor
                    modelPriceTextColor = model.getPriceTextColor();
                    // read model.strikeThroughPriceVisible
                    modelStrikeThroughPriceVisible = model.isStrikeThroughPriceVisible();
                    // read model.priceText
                    modelPriceText = model.getPriceText();
                    // read model.pvLockedPriceModel
                    modelPvLockedPriceModel = model.getPvLockedPriceModel();
                    // read model.priceTreatmentStrikeThroughVisible
                    modelPriceTreatmentStrikeThroughVisible = model.isPriceTreatmentStrikeThroughVisible();
                    // read model.strikeThroughPriceTextColor
                    modelStrikeThroughPriceTextColor = model.getStrikeThroughPriceTextColor();
                    // read model.strikeThroughPriceText
                    modelStrikeThroughPriceText = model.getStrikeThroughPriceText();
                    // read model.priceTreatmentTextColor
                    modelPriceTreatmentTextColor = model.getPriceTreatmentTextColor();
                    // read model.priceTextVisible
                    modelPriceTextVisible = model.isPriceTextVisible();
                    // read model.priceTreatmentText
                    modelPriceTreatmentText = model.getPriceTreatmentText();
                    // read model::onStayPriceAreaClicked
                    modelOnStayPriceAreaClickedAndroidViewViewOnClickListener = ((this.stayPriceClickListener == null) ? (this.stayPriceClickListener = new StayPriceClickListener()) : this.stayPriceClickListener).setValue(model);
                    // read model.priceTreatmentVisible
                    modelPriceTreatmentVisible = model.isPriceTreatmentVisible();
                    // read model.PVPriceVisible
                    modelPVPriceVisible = model.isPVPriceVisible();
                }


                // The locked drawable stays 0 when the model has no PV locked price model,
                // including when model itself is null.
                if (modelPvLockedPriceModel != null) {
                    // read model.pvLockedPriceModel.pvLockedDrawable
                    modelPvLockedPriceModelPvLockedDrawable = modelPvLockedPriceModel.getPvLockedDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model yields a null listener here, which removes the previous click handler.
            this.mboundView0.setOnClickListener(modelOnStayPriceAreaClickedAndroidViewViewOnClickListener);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView1, modelDealPriceVisible);
            // The images in slots 10 and 6 share the treatment text color as tint and the
            // treatment strikethrough flag for visibility.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageTint(this.mboundView10, modelPriceTreatmentTextColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView10, modelPriceTreatmentStrikeThroughVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView3, modelStrikeLineVisible);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageTint(this.mboundView6, modelPriceTreatmentTextColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView6, modelPriceTreatmentStrikeThroughVisible);
            // The PV container follows PVPriceVisible while pricePV and priceTreatmentPV follow
            // their own flags, so they can be hidden inside a visible container.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView7, modelPVPriceVisible);
            // price and pricePV show the same text, color and visibility; pricePV additionally
            // tints its compound drawables and shows the locked drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, modelPriceText);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.price, modelPriceTextColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.price, modelPriceTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pricePV, modelPriceText);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.pricePV, modelPriceTextColor);
            // The same color id used for the text also tints the compound drawables.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setCompoundDrawableTintResId(this.pricePV, modelPriceTextColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.pricePV, modelPriceTextVisible);
            // The locked drawable goes in the second drawable argument; the other three are null.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setSvgDrawableIntoTextView(this.pricePV, null, modelPvLockedPriceModelPvLockedDrawable, null, null);
            // priceTreatment and priceTreatmentPV likewise mirror each other's text, color and
            // visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTreatment, modelPriceTreatmentText);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.priceTreatment, modelPriceTreatmentTextColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.priceTreatment, modelPriceTreatmentVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTreatmentPV, modelPriceTreatmentText);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.priceTreatmentPV, modelPriceTreatmentTextColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.priceTreatmentPV, modelPriceTreatmentVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strikethroughPrice, modelStrikeThroughPriceText);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.strikethroughPrice, modelStrikeThroughPriceTextColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.strikethroughPrice, modelStrikeThroughPriceVisible);
        }
    }
    /**
     * Reusable click adapter that forwards clicks to the model it holds.
     */
    public static class StayPriceClickListener implements android.view.View.OnClickListener{
        private StayPriceModel value;
        @Override
        public void onClick(android.view.View view) { 
            // Within this binding setValue is called only with a non-null model, so value is set
            // whenever this listener is on the view.
            this.value.onStayPriceAreaClicked(view); 
        }
        /**
         * Returns null for a null model so the result can go straight to setOnClickListener and
         * clear the handler.
         */
        public StayPriceClickListener setValue(StayPriceModel value) { 
            this.value = value; 
            return value == null ? null : this; 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
