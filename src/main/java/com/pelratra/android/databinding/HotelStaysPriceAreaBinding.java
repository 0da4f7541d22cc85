/*
 * Binds a StayPriceModel to a hotel stay price area. The area holds four price text views kept by
 * the parent binding, a deal-price container, a strike-line image, a tinted treatment image and a
 * container that embeds a locked-price map binding. setModel sets bit 0x1 and invalidateAll sets
 * bit 0x2. Either bit makes executeBindings read every display value from the model and push text,
 * text colour, tint and visibility into the views. It also passes the locked-price model to the
 * include before running it. A reused StayPriceAreaClickListener forwards taps on the root to the
 * current model.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.search.hotels.databinding.StaySearchResultsPvLockedPriceMapBinding;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class HotelStaysPriceAreaBinding extends HotelDualPriceLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten views are mapped. The ConstraintLayout at index 8 hosts the locked-price map
        // include, whose binding lands at index 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                8,
                new String[]{"search_stays_results_listitem_stay_pv_locked_price_map"},
                new int[]{9},
                new int[]{
                        com.pelratra.android.search.hotels.R.layout.search_stays_results_listitem_stay_pv_locked_price_map});
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;

    private final ConstraintLayout mboundView1;

    private final ImageView mboundView3;

    private final ImageView mboundView7;

    private final ConstraintLayout mboundView8;

    private final StaySearchResultsPvLockedPriceMapBinding mboundView81;

    /**
     * Kept between passes, so one listener instance is reused and only the model it points to
     * changes.
     */
    private StayPriceAreaClickListener mModelOnStayPriceAreaClickedAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1;

    public HotelStaysPriceAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HotelStaysPriceAreaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four text views at indexes 4, 6, 5 and 2 go to the parent binding's fields. A local
        // field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[2]
        );
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);
        mboundView7 = (ImageView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (ConstraintLayout) bindings[8];
        mboundView8.setTag(null);
        mboundView81 = (StaySearchResultsPvLockedPriceMapBinding) bindings[9];
        setContainedBinding(mboundView81);
        this.price.setTag(null);
        this.priceTreatment.setTag(null);
        this.secondaryPriceText.setTag(null);
        this.strikethroughPrice.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views reflect the initial state before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2, which is inside the 0x3 mask. The include is
            // invalidated too, so its views refresh in the same pass.
            mDirtyFlags = 2;
        }
        mboundView81.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The area stays pending while the locked-price include has unapplied changes, even if its
        // own flags are clear.
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 29 is accepted. Other ids return false and leave the model untouched.
        if (29 == variableId) {
            setModel((StayPriceModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable StayPriceModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes made inside the model only show after another setModel
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null. false hides every toggled view, 0 is passed
        // to the colour and tint adapters, and null clears the texts, the click listener and the
        // include's model.
        boolean modelIsPriceTextVisible = false;
        java.lang.CharSequence modelPriceTreatmentText = null;
        HotelStaysPriceAreaBinding.StayPriceAreaClickListener modelOnStayPriceAreaClickedAndroidViewViewOnClick = null;
        boolean modelIsStrikeLineVisible = false;
        boolean modelIsPriceTreatmentVisible = false;
        boolean modelIsDealPriceVisible = false;
        int modelGetPriceTextColor = 0;
        boolean modelIsStrikeThroughPriceVisible = false;
        java.lang.CharSequence modelSecondaryPrice = null;
        com.pelratra.android.search.hotels.model.PVLockedPriceModel modelPvLockedPriceModel = null;
        boolean modelIsPriceTreatmentStrikeThroughVisible = false;
        java.lang.CharSequence modelPrimaryPrice = null;
        int modelStrikeThroughPriceTextColor = 0;
        java.lang.CharSequence modelStrikeThroughPriceText = null;
        com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel Model = mModel;
        int modelPriceTreatmentTextColor = 0;
        boolean modelIsSecondaryPriceVisible = false;
        boolean modelIsPVPriceVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {

            if (Model != null) {
                // read Model.priceTextVisible
                modelIsPriceTextVisible = Model.isPriceTextVisible();
                // read Model.priceTreatmentText
                modelPriceTreatmentText = Model.getPriceTreatmentText();

                // Created lazily on the first non-null model and reused by every later pass.
                if (mModelOnStayPriceAreaClickedAndroidViewViewOnClickListener == null) {
                    mModelOnStayPriceAreaClickedAndroidViewViewOnClickListener = new StayPriceAreaClickListener();
                }
                // This branch only runs with a non-null model, so setValue returns the listener
                // itself rather than null.
                modelOnStayPriceAreaClickedAndroidViewViewOnClick = mModelOnStayPriceAreaClickedAndroidViewViewOnClickListener.setValue(Model);

                // read Model.strikeLineVisible
                modelIsStrikeLineVisible = Model.isStrikeLineVisible();
                // read Model.priceTreatmentVisible
                modelIsPriceTreatmentVisible = Model.isPriceTreatmentVisible();
                // read Model.dealPriceVisible
                modelIsDealPriceVisible = Model.isDealPriceVisible();
                // read Model.priceTextColor
                modelGetPriceTextColor = Model.getPriceTextColor();
                // read Model.strikeThroughPriceVisible
                modelIsStrikeThroughPriceVisible = Model.isStrikeThroughPriceVisible();
                // read Model.secondaryPrice
                modelSecondaryPrice = Model.getSecondaryPrice();
                // read Model.pvLockedPriceModel
                modelPvLockedPriceModel = Model.getPvLockedPriceModel();
                // read Model.priceTreatmentStrikeThroughVisible
                modelIsPriceTreatmentStrikeThroughVisible = Model.isPriceTreatmentStrikeThroughVisible();
                // read Model.primaryPrice
                modelPrimaryPrice = Model.getPrimaryPrice();
                // read Model.strikeThroughPriceTextColor
                modelStrikeThroughPriceTextColor = Model.getStrikeThroughPriceTextColor();
                // read Model.strikeThroughPriceText
                modelStrikeThroughPriceText = Model.getStrikeThroughPriceText();
                // read Model.priceTreatmentTextColor
                modelPriceTreatmentTextColor = Model.getPriceTreatmentTextColor();
                // read Model.secondaryPriceVisible
                modelIsSecondaryPriceVisible = Model.isSecondaryPriceVisible();
                // read Model.PVPriceVisible
                modelIsPVPriceVisible = Model.isPVPriceVisible();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the listener passed here is null, so taps no longer reach an
            // earlier model.
            this.mboundView0.setOnClickListener(modelOnStayPriceAreaClickedAndroidViewViewOnClick);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView1, modelIsDealPriceVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView3, modelIsStrikeLineVisible);
            // The treatment image is tinted with the treatment text's colour, so the strike mark
            // over the treatment and its text share one colour.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageTint(this.mboundView7, modelPriceTreatmentTextColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView7, modelIsPriceTreatmentStrikeThroughVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView8, modelIsPVPriceVisible);
            // The include receives its model here, and executeBindingsOn below applies it.
            this.mboundView81.setModel(modelPvLockedPriceModel);
            TextViewBindingAdapter.setText(this.price, modelPrimaryPrice);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.price, modelGetPriceTextColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.price, modelIsPriceTextVisible);
            TextViewBindingAdapter.setText(this.priceTreatment, modelPriceTreatmentText);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.priceTreatment, modelPriceTreatmentTextColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.priceTreatment, modelIsPriceTreatmentVisible);
            TextViewBindingAdapter.setText(this.secondaryPriceText, modelSecondaryPrice);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.secondaryPriceText, modelIsSecondaryPriceVisible);
            TextViewBindingAdapter.setText(this.strikethroughPrice, modelStrikeThroughPriceText);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.strikethroughPrice, modelStrikeThroughPriceTextColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.strikethroughPrice, modelIsStrikeThroughPriceVisible);
        }
        // Runs the include's pending bindings on every pass, even when this binding had no dirty
        // bits, so the include's own changes are not left waiting.
        executeBindingsOn(mboundView81);
    }

    /**
     * Holds one model reference. onClick calls whichever model setValue stored last.
     */
    public static class StayPriceAreaClickListener implements android.view.View.OnClickListener {
        private StayPriceModel value;

        @Override
        public void onClick(android.view.View view) {
            // value is non-null here because the binding attaches this listener only when setValue
            // returned it, which happens only for a non-null model.
            value.onStayPriceAreaClicked(view);
        }

        public HotelStaysPriceAreaBinding.StayPriceAreaClickListener setValue(StayPriceModel value) {
            this.value = value;
            // Returning null for a null model lets the caller attach no listener at all.
            return value == null ? null : this;
        }
    }
}
