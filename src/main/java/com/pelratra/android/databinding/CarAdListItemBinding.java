/*
 * Binds one car ad card in a results list to a CarsInlineCarouselAdItemModel, filling in brand,
 * class, price, capacity counts, images and the card click handler. Rebinding is driven by the
 * bits in mDirtyFlags: setModel, invalidateAll and changes to the model's agency logo visibility
 * LiveData each set one bit and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views they cover. The LiveData is the single observed field,
 * registered under local field id 0, so its changes come back through onFieldChange. Clicks go
 * through one reused AdClickListener that forwards them to the current model.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.AppResources;

public class CarAdListItemBinding extends CarsInlineCarouselAdItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by resource id rather than by binding tag; the value is the slot in the
     * bindings array, so totalPriceSubtitle lands in slot 13 and is passed as the last view to the
     * parent constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.ViewIds.totalPriceSubtitle, 13);
    }
    // variables
    private AdClickListener modelAdClickListenerValue;

    // StaleStateFlags
    private long mDirtyFlags = -1L;

    public CarAdListItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's 14 views into an array indexed by binding slot, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CarAdListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the agency logo visibility LiveData; each
        // array index must match the position of its parent constructor parameter.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[3], (com.google.android.material.textview.MaterialTextView) bindings[9], (android.widget.ImageView) bindings[8], (com.google.android.material.textview.MaterialTextView) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[5], (androidx.cardview.widget.CardView) bindings[0], (com.google.android.material.textview.MaterialTextView) bindings[12], (com.google.android.material.textview.MaterialTextView) bindings[11], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[7], (android.widget.ImageView) bindings[6], (com.google.android.material.textview.MaterialTextView) bindings[13]);
        // Clears the tags that were used to locate views during mapping; setRootTag then ties this
        // binding to the root view.
        this.agencyLogoIv.setTag(null);
        this.bagsCountTv.setTag(null);
        this.bagsIv.setTag(null);
        this.carBrandTv.setTag(null);
        this.carClassTv.setTag(null);
        this.cardViewAd.setTag(null);
        this.displayPriceTv.setTag(null);
        this.doorsCountTv.setTag(null);
        this.doorsIv.setTag(null);
        this.externalCarIv.setTag(null);
        this.internalCarIv.setTag(null);
        this.passengerCountTv.setTag(null);
        this.passengerIv.setTag(null);
        setRootTag(root);
        // Schedules a full bind, so the first executeBindings refreshes every view even if
        // setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here because bit 0x4 alone makes
            // executeBindings run both of its update branches.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until an executeBindings run clears the bits, and true again
            // after any setModel call or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the variable id this layout uses for its model; any other id leaves the binding
        // unchanged and returns false.
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.list.car.CarsInlineCarouselAdItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.elvavo.results.list.car.CarsInlineCarouselAdItemModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x2 marks every model-derived view as stale; notifyPropertyChanged then tells
            // observers of this binding that the model property changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, the LiveData registered in executeBindings; any other id
        // is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeModelAgencyLogoVisibility((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelAgencyLogoVisibility(MutableLiveData<Boolean> ModelAgencyLogoVisibility, int fieldId) {
        // Field id 0 is the whole-object change a LiveData reports; only that change sets bit 0x1,
        // and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so changes that arrive during binding
            // set fresh bits for the next pass. For example, dirty 0x1 after only the LiveData
            // changed passes the 0x7 test but not the 0x6 test, so the model getters are skipped
            // and only the logo visibility is re-read; dirty 0x2 after setModel passes both tests.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelInternalCarImageUrl = null;
        java.lang.String modelProviderImagePath = null;
        java.lang.CharSequence modelBrand = null;
        java.lang.CharSequence modelPrice = null;
        java.lang.CharSequence modelPassengers = null;
        java.lang.Boolean modelAgencyLogoVisibilityGet = null;
        com.pelratra.android.elvavo.results.list.car.CarsInlineCarouselAdItemModel model = mModel;
        java.lang.CharSequence modelAdClass = null;
        boolean modelBagsVisibility = false;
        functions.ValueCallback2<android.widget.ImageView> modelOnActionError = null;
        boolean modelPriceVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelAgencyLogoVisibility = null;
        java.lang.String modelAgencyName = null;
        java.lang.CharSequence modelBags = null;
        AdClickListener modelAdClickListener = null;
        java.lang.CharSequence modelDoors = null;
        java.lang.String modelExternalCarImageUrl = null;
        boolean modelExternalCarUrl = false;
        boolean modelPassengersVisibility = false;
        boolean modelDoorsVisibility = false;

        // When the model is null, the locals keep their null or false defaults, so the views below
        // are bound with empty values rather than keeping old ones.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.internalCarImageUrl
                    modelInternalCarImageUrl = model.getInternalCarImageUrl();
                    // read model.providerImagePath
                    modelProviderImagePath = model.getProviderImagePath();
                    // read model.brand
                    modelBrand = model.getBrand();
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.passengers
                    modelPassengers = model.getPassengers();
                    // read model.adClass
                    modelAdClass = model.getAdClass();
                    // read model.priceVisible
                    modelPriceVisible = model.getPriceVisible();
                    // read model.agencyName
                    modelAgencyName = model.getAgencyName();
                    // read model.bags
                    modelBags = model.getBags();
                    // read model.onAdClicked(view)
                    modelAdClickListener = ((modelAdClickListenerValue == null) ? (modelAdClickListenerValue = new AdClickListener()) : modelAdClickListenerValue).setValue(model);
                    // read model.passengersVisibility
                    modelPassengersVisibility = model.getPassengersVisibility();
                    // read model.doorsVisibility
                    modelDoorsVisibility = model.getDoorsVisibility();
                    // read model.onActionError
                    modelOnActionError = model.getOnActionError();
                    // read model.bagsVisibility
                    modelBagsVisibility = model.getBagsVisibility();
                    // read model.externalCarUrl
                    modelExternalCarUrl = model.isExternalCarUrl();
                    // read model.externalCarImageUrl
                    modelExternalCarImageUrl = model.getExternalCarImageUrl();
                    // read model.doors
                    modelDoors = model.getDoors();
                }
            }


            // Read on any dirty bit, including 0x1, because this LiveData is the value that can
            // change without a new model.
            if (model != null) {
                // read model.agencyLogoVisibility
                modelAgencyLogoVisibility = model.getAgencyLogoVisibility();
            }

            // Moves the observation to the current LiveData, or drops it when that is null; this
            // is what routes its later value changes to onFieldChange as local field 0.
            updateLiveDataRegistration(0, modelAgencyLogoVisibility);


            if (modelAgencyLogoVisibility != null) {
                // read model.agencyLogoVisibility.get()
                modelAgencyLogoVisibilityGet = modelAgencyLogoVisibility.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Content descriptions are set only on API level 4 and above; the agency logo is
            // described by the agency name and both car images by the brand.
            if (getBuildSdkInt() >= 4) {
                this.agencyLogoIv.setContentDescription(modelAgencyName);
                this.externalCarIv.setContentDescription(modelBrand);
                this.internalCarIv.setContentDescription(modelBrand);
            }
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.agencyLogoIv, null, modelProviderImagePath, null, false, null, null, null, modelOnActionError, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bagsCountTv, modelBags);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.bagsCountTv, modelBagsVisibility);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.bagsIv, modelBagsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carBrandTv, modelBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carClassTv, modelAdClass);
            this.cardViewAd.setOnClickListener(modelAdClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayPriceTv, modelPrice);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.displayPriceTv, modelPriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doorsCountTv, modelDoors);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.doorsCountTv, modelDoorsVisibility);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.doorsIv, modelDoorsVisibility);
            // Both car images take the externalCarUrl flag, but the internal image goes through a
            // different visibility adapter than the external one.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.externalCarIv, modelExternalCarUrl);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.externalCarIv, modelExternalCarImageUrl, null, null, null, null, null, null, null, null, null);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisibilityWithInvisibility(this.internalCarIv, modelExternalCarUrl);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.internalCarIv, null, modelInternalCarImageUrl, null, false, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerCountTv, modelPassengers);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.passengerCountTv, modelPassengersVisibility);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.passengerIv, modelPassengersVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every dirty bit, so a LiveData-only change updates the logo visibility
            // without rebinding the rest of the card.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.agencyLogoIv, modelAgencyLogoVisibilityGet);
        }
    }


    /* flag mapping
        flag 0 (0x1L): model.agencyLogoVisibility
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    public static class AdClickListener implements android.view.View.OnClickListener {
        /**
         * The model that onClick forwards to; replaced on each bind.
         */
        private com.pelratra.android.elvavo.results.list.car.CarsInlineCarouselAdItemModel value;

        public AdClickListener setValue(com.pelratra.android.elvavo.results.list.car.CarsInlineCarouselAdItemModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener and clear click handling.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Expects setValue to have been given a model; the binding attaches this listener only
            // in that case.
            this.value.onAdClicked(arg0);
        }
    }
}
