/*
 * Binds a hotel photo gallery layout to a HotelPhotoGalleryViewModel supplied through setModel.
 * The pager gets its starting page and a page-selected callback, the toolbar gets the hotel name
 * as title and the city name as subtitle, and titleView shows counterText. Only counterText is
 * LiveData and is observed in slot 0. The other values come from plain getters and are re-read
 * only when the model changes or everything is invalidated. Dirty bits are 0x1 for counterText,
 * 0x2 for the model and 0x4 for a full invalidate, and executeBindings consumes them together.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HotelPhotosBinding extends BaseHotelPhotosBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HotelPhotosBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 4 views of this layout in index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HotelPhotosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 LiveData slot is observed. bindings[2] becomes hotelImages, bindings[3] becomes
        // titleView and bindings[1] becomes toolbar, all stored by the superclass constructor.
        super(bindingComponent, root, 1
            , (com.pelratra.android.common.ui.widget.PhotoViewPager) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.pelratra.android.appbase.ui.component.R9Toolbar) bindings[1]
            );
        this.hotelImages.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set, but both masks 0x6 and 0x7 contain it, so the whole layout is
            // rebound.
            mDirtyFlags = 0x4L;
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
        // Variable id 29 is the only one accepted, and the value is cast to the gallery view
        // model.
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhotoGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhotoGalleryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is in both 0x6 and 0x7, so a new model refreshes the pager, the toolbar and the
            // counter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // There is a single observed slot, so every other localFieldId returns false.
                return onChangeModelCounterText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCounterText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCounterText, int fieldId) {
        switch (fieldId) {
            // A whole-value change of counterText sets flag 0, which only mask 0x7 tests.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        int modelSelectedImageIndex = 0;
        java.lang.CharSequence modelCityName = null;
        java.lang.CharSequence modelHotelName = null;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> onPageSelectedAction = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCounterText = null;
        com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhotoGalleryViewModel model = mModel;
        java.lang.String modelCounterTextGetValue = null;

        // 0x7 covers all three flags, so the counterText read inside runs on any change. For
        // example, a counterText emission gives 0x1, which re-reads counterText and sets titleView
        // but skips the 0x6 block.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 is the model bit plus the full-invalidate bit, because these getters are not
            // observable.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.hotelName
                        modelHotelName = model.getHotelName();
                        // read model.selectedImageIndex
                        modelSelectedImageIndex = model.getSelectedImageIndex();
                        // read model.cityName
                        modelCityName = model.getCityName();
                        // read model.onPageSelectedAction
                        onPageSelectedAction = model.getOnPageSelectedAction();
                    }
            }

                    if (model != null) {
                        // read model.counterText
                        modelCounterText = model.getCounterText();
                    }
                    // Registering even a null value clears the observation left from a previous
                    // model.
                    updateLiveDataRegistration(0, modelCounterText);


                    if (modelCounterText != null) {
                        // read model.counterText.getValue()
                        modelCounterTextGetValue = modelCounterText.getValue();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The starting page falls back to 0 when there is no model, and the page-selected
            // action is a Kotlin Function1 that may be null.
            com.pelratra.android.core.ui.tooling.widget.viewpager.ViewPagerBindings.setPagerStartingPage(this.hotelImages, modelSelectedImageIndex);
            com.pelratra.android.core.ui.tooling.widget.viewpager.ViewPagerBindings.bindPageSelectedAction(this.hotelImages, onPageSelectedAction, null);
            // The title and subtitle are null when there is no model.
            this.toolbar.setTitle(modelHotelName);
            this.toolbar.setSubtitle(modelCityName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is null when there is no model or counterText holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelCounterTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.counterText
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
