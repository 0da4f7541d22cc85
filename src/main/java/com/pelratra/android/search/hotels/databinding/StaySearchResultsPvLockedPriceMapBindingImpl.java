/*
 * Binds a PVLockedPriceModel to the map-result locked-price layout: a root ConstraintLayout and
 * seven text views. setModel and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then swaps those bits out under the object lock, reads every model property once
 * into locals, and pushes text, strike-through, color and visibility into the views. No model
 * fields are observed, so a model mutated in place updates the views only after setModel or
 * invalidateAll runs again.
 */
package com.pelratra.android.search.hotels.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.search.hotels.HotelSearchHost;
import com.pelratra.android.search.hotels.model.PVLockedPriceModel;

public class StaySearchResultsPvLockedPriceMapBindingImpl extends StaySearchResultsPvLockedPriceMapBinding {

  /**
   * Null include and id tables mean the layout has no included layouts and no views looked up by
   * id; mapBindings finds the views from their binding tags alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings returns 8 slots. Slot 0 is the root layout and slots 1 to 7 are the text views,
   * forwarded to the superclass in its parameter order; for example, slot 7 becomes
   * priceUnitLabelPV and slot 4 becomes privateTeaserBadgePV.
   */
  public StaySearchResultsPvLockedPriceMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private StaySearchResultsPvLockedPriceMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Once each view is held in a field, its lookup tag is cleared; setRootTag then ties this
    // binding to the root view.
    this.mboundView0.setTag(null);
    this.pricePV.setTag(null);
    this.priceTreatmentPV.setTag(null);
    this.priceUnitLabelPV.setTag(null);
    this.privateTeaserBadgePV.setTag(null);
    this.secondaryPrice.setTag(null);
    this.sitesPV.setTag(null);
    this.teaserPromptSignin.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, so the views show the defaults even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x2, the full-rebind flag; executeBindings treats it
        // the same as a model change because both fall inside the 0x3 mask.
        mDirtyFlags = 2L;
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
    // Accepts only the model variable id and returns false for others. A non-null value of another
    // type makes the cast throw ClassCastException.
    if (HotelSearchHost.model == variableId) {
      setModel((PVLockedPriceModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PVLockedPriceModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // ORing under the lock keeps this bit from being lost to a concurrent reset in
      // executeBindings; listeners of the model property are notified before the rebind is
      // requested.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(HotelSearchHost.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable fields are registered (local field count 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags together means a setModel that arrives during the pass marks
    // the binding dirty again, and it is rebound later.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean modelIsPriceUnitTextVisible = false;
    boolean modelIsTeaserPromptSigninTextVisible = false;
    boolean modelSecondaryPriceVisible = false;
    java.lang.CharSequence modelTeaserBadgePVText = null;
    java.lang.CharSequence modelSecondaryPrice = null;
    int modelTeaserBadgePVTextColor = 0;
    java.lang.CharSequence modelPriceText = null;
    int modelPriceTreatmentTextColor = 0;
    boolean modelIsPriceTreatmentStrikeThroughVisible = false;
    boolean modelIsPriceTextVisible = false;
    java.lang.CharSequence modelSitesText = null;
    boolean modelIsPriceTreatmentVisible = false;
    boolean modelIsPVPriceVisible = false;
    boolean modelIsSitesVisible = false;
    java.lang.CharSequence modelPriceTreatmentText = null;
    int modelPriceTextColor = 0;
    boolean modelIsStrikeLineVisible = false;
    java.lang.CharSequence modelPriceUnitText = null;
    // Reads mModel once, so every value in this pass comes from the same model even if setModel
    // runs meanwhile.
    com.pelratra.android.search.hotels.model.PVLockedPriceModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null model skips all getters, so every visibility flag stays false, the texts stay null
      // and the colors stay 0 when applied below.
      if (model != null) {
        // read model.isPriceUnitTextVisible
        modelIsPriceUnitTextVisible = model.isPriceUnitTextVisible();
        // read model.isTeaserPromptSigninTextVisible
        modelIsTeaserPromptSigninTextVisible = model.isTeaserPromptSigninTextVisible();
        // read model.isSecondaryPriceVisible
        modelSecondaryPriceVisible = model.isSecondaryPriceVisible();
        // read model.getTeaserBadgePVText()
        modelTeaserBadgePVText = model.getTeaserBadgePVText();
        // read model.getSecondaryPrice()
        modelSecondaryPrice = model.getSecondaryPrice();
        // read model.getTeaserBadgePVTextColor()
        modelTeaserBadgePVTextColor = model.getTeaserBadgePVTextColor();
        // read model.getPriceText()
        modelPriceText = model.getPriceText();
        // read model.getPriceTreatmentTextColor()
        modelPriceTreatmentTextColor = model.getPriceTreatmentTextColor();
        // read model.isPriceTreatmentStrikeThroughVisible
        modelIsPriceTreatmentStrikeThroughVisible = model.isPriceTreatmentStrikeThroughVisible();
        // read model.isPriceTextVisible
        modelIsPriceTextVisible = model.isPriceTextVisible();
        // read model.getSitesText()
        modelSitesText = model.getSitesText();
        // read model.isPriceTreatmentVisible
        modelIsPriceTreatmentVisible = model.isPriceTreatmentVisible();
        // read model.isPVPriceVisible
        modelIsPVPriceVisible = model.isPVPriceVisible();
        // read model.isSitesVisible
        modelIsSitesVisible = model.isSitesVisible();
        // read model.getPriceTreatmentText()
        modelPriceTreatmentText = model.getPriceTreatmentText();
        // read model.getPriceTextColor()
        modelPriceTextColor = model.getPriceTextColor();
        // read model.isStrikeLineVisible
        modelIsStrikeLineVisible = model.isStrikeLineVisible();
        // read model.getPriceUnitText()
        modelPriceUnitText = model.getPriceUnitText();
      }
    }
    // Every view is rewritten whenever flag 0x1 or 0x2 is set; there is no per-property check, so
    // any model change rebinds all of them.
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindingAdapters.setViewVisible(this.mboundView0, modelIsPVPriceVisible);
      TextViewBindingAdapter.setText(this.pricePV, modelPriceText);
      TextViewStyles.setStrikeThruText(this.pricePV, modelIsStrikeLineVisible);
      TextViewStyles.setTextColorId(this.pricePV, modelPriceTextColor);
      ViewBindingAdapters.setViewVisible(this.pricePV, modelIsPriceTextVisible);
      TextViewBindingAdapter.setText(this.priceTreatmentPV, modelPriceTreatmentText);
      TextViewStyles.setStrikeThruText(this.priceTreatmentPV, modelIsPriceTreatmentStrikeThroughVisible);
      TextViewStyles.setTextColorId(this.priceTreatmentPV, modelPriceTreatmentTextColor);
      ViewBindingAdapters.setViewVisible(this.priceTreatmentPV, modelIsPriceTreatmentVisible);
      TextViewBindingAdapter.setText(this.priceUnitLabelPV, modelPriceUnitText);
      ViewBindingAdapters.setViewVisible(this.priceUnitLabelPV, modelIsPriceUnitTextVisible);
      // The badge receives its color via TextView.setTextColor directly, while the other colored
      // views go through TextViewStyles.setTextColorId.
      this.privateTeaserBadgePV.setTextColor(modelTeaserBadgePVTextColor);
      TextViewBindingAdapter.setText(this.privateTeaserBadgePV, modelTeaserBadgePVText);
      TextViewBindingAdapter.setText(this.secondaryPrice, modelSecondaryPrice);
      // secondaryPrice takes the same color value as pricePV.
      TextViewStyles.setTextColorId(this.secondaryPrice, modelPriceTextColor);
      ViewBindingAdapters.setViewVisible(this.secondaryPrice, modelSecondaryPriceVisible);
      TextViewBindingAdapter.setText(this.sitesPV, modelSitesText);
      ViewBindingAdapters.setViewVisible(this.sitesPV, modelIsSitesVisible);
      // The sign-in prompt has only its visibility bound; no text is set on it here.
      ViewBindingAdapters.setViewVisible(this.teaserPromptSignin, modelIsTeaserPromptSigninTextVisible);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
