/*
 * Binds a HotelPriceAlertViewModel to a price-alert row: the root's visibility, a switch's enabled
 * state, and the switch's checked state together with its listener. The model and three of its
 * LiveData fields are each observed in their own slot, and a change in a slot sets its own dirty
 * bit. The bits are 0x1 for the model, 0x2 for isEnabled, 0x4 for isPriceAlertActive, 0x8 for
 * visibility and 0x10 for a full invalidation. executeBindings tests each group of views against a
 * mask made of its own bit plus 0x1 and 0x10, so a single LiveData change refreshes only the views
 * that depend on it.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.hotel.HotelPriceAlertViewModel;
import com.pelratra.android.elvavo.results.details.hotel.SwitchBindingUtils;

public class HotelDetailsPriceAlertToggleBinding2 extends HotelDetailsPriceAlertToggleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The bell and message views are found by id at indices 2 and 3 and passed to the
        // superclass ahead of the switch at index 1.
        sViewsWithIds.put(AppResources.ViewIds.bell, 2);
        sViewsWithIds.put(AppResources.ViewIds.priceAlertMessage, 3);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public HotelDetailsPriceAlertToggleBinding2(DataBindingComponent bindingComponent, 
                                               View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private HotelDetailsPriceAlertToggleBinding2(DataBindingComponent bindingComponent, 
                                                View view, Object[] bindings) {
        // Four observer slots: 0 for the model, 1 for isEnabled, 2 for isPriceAlertActive and 3
        // for visibility.
        super(bindingComponent, view, 4, (ImageView) bindings[2], (TextView) bindings[3],
            (SwitchCompat) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        toggle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls in every mask below (0x13, 0x15, 0x19), so a full invalidation
                // re-reads all values.
                mDirtyFlags = 0x10L;
        }
        requestRebind(
            );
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
        if (29 == variableId) {
            setModel((HotelPriceAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(HotelPriceAlertViewModel Model) {
        // Unlike the LiveData fields, the model is itself registered in slot 0, so its own change
        // notifications mark bit 0x1.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((HotelPriceAlertViewModel) object, fieldId);
            case 1 :
                return onChangeModelIsEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelIsPriceAlertActive((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(HotelPriceAlertViewModel Model, int fieldId) {
        // Only fieldId 0 counts as a change; any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEnabled(MutableLiveData<Boolean> ModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsPriceAlertActive(MutableLiveData<Boolean> ModelIsPriceAlertActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisibility(MutableLiveData<Integer> ModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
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
        HotelPriceAlertViewModel model = mModel;
        boolean ModelIsEnabledGetValue = false;
        boolean ModelIsPriceAlertActiveGetValue = false;
        CompoundButton.OnCheckedChangeListener modelListener = null;
        LiveData<java.lang.Boolean> ModelIsEnabled = null;
        LiveData<java.lang.Integer> ModelVisibility = null;
        int ModelVisibilityGetValue = 0;
        LiveData<java.lang.Boolean> ModelIsPriceAlertActive = null;


        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 covers the model, isEnabled and full invalidation. For example, an isEnabled
            // change sets 0x2: 0x2 & 0x13 is nonzero, while 0x2 & 0x15 and 0x2 & 0x19 are both 0,
            // so only toggle.setEnabled runs.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (model != null) {
                        // read model.isEnabled
                        ModelIsEnabled = model.isEnabled();
                    }

                    // Re-pointed to the current model's LiveData, or to nothing when the model or
                    // its field is null; a null value unboxes to false.
                    updateLiveDataRegistration(1, ModelIsEnabled);


                    // read safeUnbox(model.isEnabled.getValue())
                    ModelIsEnabledGetValue = ViewDataBinding.safeUnbox(ModelIsEnabled != null ? ModelIsEnabled.getValue() : null);
            }
            // The checked state and the listener are read together under 0x15, so both refresh
            // when isPriceAlertActive or the model changes.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.isPriceAlertActive
                        ModelIsPriceAlertActive = model.isPriceAlertActive();
                        // read model.listener
                        modelListener = model.getListener();
                    }

                    updateLiveDataRegistration(2, ModelIsPriceAlertActive);


                    // read safeUnbox(model.isPriceAlertActive.getValue())
                    ModelIsPriceAlertActiveGetValue = ViewDataBinding.safeUnbox(ModelIsPriceAlertActive != null ? ModelIsPriceAlertActive.getValue() : null);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.visibility
                        ModelVisibility = model.getVisibility();
                    }

                    updateLiveDataRegistration(3, ModelVisibility);


                    // read safeUnbox(model.visibility.getValue())
                    ModelVisibilityGetValue = ViewDataBinding.safeUnbox(ModelVisibility != null ? ModelVisibility.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView0.setVisibility(ModelVisibilityGetValue);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.toggle.setEnabled(ModelIsEnabledGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The checked value and the listener are always passed as a pair, so the listener and
            // the state it reports come from the same model.
            SwitchBindingUtils.setUserCheckedChangeListener(this.toggle, ModelIsPriceAlertActiveGetValue, modelListener);
        }
    }
}
