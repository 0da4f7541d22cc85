/*
 * Binds a HotelDatesViewModel to a dates picker layout: two text views, the visibility of the
 * outer container and a click listener on an inner container. Three model values are LiveData that
 * the binding observes, so each emission sets its own dirty bit and the next executeBindings
 * refreshes only the views tied to that bit. Setting a new model or invalidating sets bits that
 * force every value to be re-read and the observers re-registered.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.hotel.HotelDatesViewModel;

public class StayDetailsDatesPickerBinding2 extends StayDetailsDatesPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon has an id but no binding expression, so mapBindings finds it by id and stores
        // it in slot 4; it is passed to the superclass but never updated here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }

    /**
     * Bits: 0x1 visibility LiveData changed, 0x2 subtitle LiveData, 0x4 dates LiveData, 0x8 new
     * model, 0x10 full invalidation. Each mask below combines one LiveData bit with 0x8 and 0x10,
     * e.g. 0x1a means subtitle, model or invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clickableContainer;
    @NonNull
    private final android.widget.FrameLayout datesPickerContainer;

    public StayDetailsDatesPickerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Slots: 0 outer container, 1 clickable container, 2 dates, 3 subtitle, 4 icon, matching
        // the casts below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private StayDetailsDatesPickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, one per LiveData, indexed 0 to 2 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.dates.setTag(null);
        this.datesPickerContainer = (android.widget.FrameLayout) bindings[0];
        this.datesPickerContainer.setTag(null);
        this.clickableContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clickableContainer.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (29 == variableId) {
            setModel((HotelDatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HotelDatesViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the model bit is added; it is part of every mask, so all views refresh on the
            // next rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observer slot of an emitting LiveData to its handler; a return of true makes
        // the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewDatesPickerVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelSubtitleText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelDatesText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewDatesPickerVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ModelViewDatesPickerVisible, int fieldId) {
        // LiveData emissions arrive with field id 0; any other id is ignored and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitleText(androidx.lifecycle.LiveData<java.lang.CharSequence> ModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDatesText(androidx.lifecycle.LiveData<java.lang.CharSequence> ModelDatesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.pelratra.android.elvavo.results.details.hotel.HotelDatesViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.CharSequence> modelDatesText = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> modelSubtitleText = null;
        android.view.View.OnClickListener modelOnClickListener = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> modelViewDatesPickerVisible = null;
        java.lang.CharSequence modelDatesTextGetValue = null;
        java.lang.CharSequence modelSubtitleTextGetValue = null;
        java.lang.Boolean modelViewDatesPickerVisibleGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The visibility LiveData is fetched only for its own bit, a new model or
            // invalidation; with a null model it stays null.
            if (((dirtyFlags & 0x19L) != 0) && (model != null)) {
                    // read model.viewDatesPickerVisible
                    modelViewDatesPickerVisible = model.getViewDatesPickerVisible();
            }
            // The click listener is a plain value, not LiveData, so only a new model or
            // invalidation (0x18) re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read model.onClickListener
                        modelOnClickListener = model.getOnClickListener();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.subtitleText
                        modelSubtitleText = model.getSubtitleText();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.datesText
                        modelDatesText = model.getDatesText();
                    }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Points observer slot 0 at the current LiveData, replacing any earlier one; passing
            // null, as when the model is null, leaves the slot unobserved.
            updateLiveDataRegistration(0, modelViewDatesPickerVisible);
            // read model.viewDatesPickerVisible.getValue()
            if (modelViewDatesPickerVisible != null) {
                // getValue may be null before the LiveData holds a value, and that null is passed
                // on to the view as is.
                modelViewDatesPickerVisibleGetValue = modelViewDatesPickerVisible.getValue();
            }
        }
        // Worked case: a subtitle emission sets only 0x2, so 0x2 & 0x1a is non-zero and the
        // subtitle is re-read and set, while 0x2 & 0x1c and 0x2 & 0x19 are zero, leaving dates and
        // visibility untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            updateLiveDataRegistration(1, modelSubtitleText);
            // read model.subtitleText.getValue()
            if (modelSubtitleText != null) {
                modelSubtitleTextGetValue = modelSubtitleText.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateLiveDataRegistration(2, modelDatesText);
            // read model.datesText.getValue()
            if (modelDatesText != null) {
                modelDatesTextGetValue = modelDatesText.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dates, modelDatesTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.datesPickerContainer, modelViewDatesPickerVisibleGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null listener, such as when the model is null, clears any listener set earlier.
            this.clickableContainer.setOnClickListener(modelOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, modelSubtitleTextGetValue);
        }
    }
}
