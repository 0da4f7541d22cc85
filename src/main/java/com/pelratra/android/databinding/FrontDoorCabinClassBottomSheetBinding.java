/*
 * Binds a CabinClassViewModel to the cabin class bottom sheet: the radio group's layout direction,
 * its checked button, the done and cancel click listeners, and a checked-change callback. The
 * radio button direction and the checked cabin class are MutableLiveData observed in local slots 0
 * and 1. Each change marks its dirty bit through onFieldChange and requests a rebind. The checked
 * button is two-way: executeBindings pushes the LiveData value into the radio group, and
 * cabinClassesAndroidCheckedButtonAttrChanged writes the user's choice back. Bits 0x1, 0x2, 0x4
 * and 0x8 stand for direction, checked class, view model and listeners, and executeBindings masks
 * them to pick which views to touch.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrontDoorCabinClassBottomSheetBinding extends com.pelratra.android.databinding.CabinClassBottomSheetBinding implements bindingcallbacks.RadioGroupCheckedChangeCallback.RadioGroupCheckedChangeHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views are reached by id only, in slots 4 to 8, and take no binding
        // expression.
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.title, 4);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.economy, 5);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.premiumEconomy, 6);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.business, 7);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.first, 8);
    }
    // dirty bits: 0x1 radio buttons direction, 0x2 checked cabin class, 0x4 view model, 0x8 listeners
    private long mDirtyFlags = -1L;
    // listeners
    @NonNull
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback1;
    @NonNull
    private androidx.databinding.InverseBindingListener cabinClassesAndroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of viewModel.getCheckedCabinClass(), read from cabinClasses.getCheckedRadioButtonId()
            int id = cabinClasses.getCheckedRadioButtonId();
            // localize variables for thread safety
            com.pelratra.android.frontdoor.searchforms.flight.parameters.CabinClassViewModel viewModel = mViewModel;
            // viewModel.getCheckedCabinClass()
            androidx.lifecycle.MutableLiveData<Integer> viewModelCheckedCabinClassGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCheckedCabinClassGetValue = viewModel.getCheckedCabinClass();

                if (viewModelCheckedCabinClassGetValue != null) {
                    // write the checked id back to viewModel.getCheckedCabinClass()
                    viewModelCheckedCabinClassGetValue.setValue(id);
                }
            }
        }
    };

    public FrontDoorCabinClassBottomSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the four tagged views in indexes 0 to 3 and the five id-mapped views in
        // 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FrontDoorCabinClassBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two LiveData slots used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.cabinClassOptionsContainer.setTag(null);
        this.cancelButton.setTag(null);
        this.cabinClasses.setTag(null);
        this.done.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new bindingcallbacks.RadioGroupCheckedChangeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask executeBindings uses (0xd, 0xe, 0xc and 0x8), so this
                // one bit rebinds everything.
                mDirtyFlags = 0x8L;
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
        // Id 58 is the view model variable; any other id is reported as not set.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.frontdoor.searchforms.flight.parameters.CabinClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.frontdoor.searchforms.flight.parameters.CabinClassViewModel ViewModel) {
        // Only the reference changes here; the view model's LiveData are re-registered in
        // executeBindings under bit 0x4.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls: 0 is the direction and 1 is the
        // checked cabin class; anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRadioButtonsDirection((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckedCabinClass((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRadioButtonsDirection(androidx.lifecycle.MutableLiveData<Integer> ViewModelRadioButtonsDirection, int fieldId) {
        // Only fieldId 0 marks the bit; any other field id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedCabinClass(androidx.lifecycle.MutableLiveData<Integer> ViewModelCheckedCabinClass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        int viewModelRadioButtonsDirectionGetValueJavaLangObjectNullInt0 = 0;
        androidx.lifecycle.MutableLiveData<Integer> viewModelRadioButtonsDirection = null;
        int viewModelCheckedCabinClassGetValueJavaLangObjectNullInt0 = 0;
        com.pelratra.android.frontdoor.searchforms.flight.parameters.CabinClassViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<Integer> viewModelCheckedCabinClass = null;
        android.view.View.OnClickListener viewModelOnDoneButtonClicked = null;
        android.view.View.OnClickListener viewModelOnCancelButtonClicked = null;
        java.lang.Integer viewModelRadioButtonsDirectionGetValueJavaLangObjectNullInt = null;
        java.lang.Integer viewModelCheckedCabinClassGetValueJavaLangObjectNullInt = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd is direction, view model or listeners, so a change to the checked class
                // alone (0x2) skips this read.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRadioButtonsDirection()
                        viewModelRadioButtonsDirection = viewModel.getRadioButtonsDirection();
                    }
                    // Points slot 0 at the current direction LiveData, so an old view model's
                    // LiveData stops marking the binding dirty; a null drops the observation.
                    updateLiveDataRegistration(0, viewModelRadioButtonsDirection);


                    if (viewModelRadioButtonsDirection != null) {
                        // read viewModel.getRadioButtonsDirection().getValue()
                        viewModelRadioButtonsDirectionGetValueJavaLangObjectNullInt = viewModelRadioButtonsDirection.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRadioButtonsDirection().getValue())
                    viewModelRadioButtonsDirectionGetValueJavaLangObjectNullInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRadioButtonsDirectionGetValueJavaLangObjectNullInt);
                }
                // Mask 0xe is checked class, view model or listeners, so a direction change alone
                // (0x1) skips this read.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCheckedCabinClass()
                        viewModelCheckedCabinClass = viewModel.getCheckedCabinClass();
                    }
                    // Does for slot 1 and the checked cabin class what slot 0 does for the
                    // direction.
                    updateLiveDataRegistration(1, viewModelCheckedCabinClass);


                    if (viewModelCheckedCabinClass != null) {
                        // read viewModel.getCheckedCabinClass().getValue()
                        viewModelCheckedCabinClassGetValueJavaLangObjectNullInt = viewModelCheckedCabinClass.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCheckedCabinClass().getValue())
                    viewModelCheckedCabinClassGetValueJavaLangObjectNullInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedCabinClassGetValueJavaLangObjectNullInt);
                }
            // The click listeners depend only on the view model, so bits 0x4 and 0x8 are enough.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOnDoneButtonClicked()
                        viewModelOnDoneButtonClicked = viewModel.getOnDoneButtonClicked();
                        // read viewModel.getOnCancelButtonClicked()
                        viewModelOnCancelButtonClicked = viewModel.getOnCancelButtonClicked();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 17

            if(getBuildSdkInt() >= 17) {

                this.cabinClasses.setLayoutDirection(viewModelRadioButtonsDirectionGetValueJavaLangObjectNullInt0);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.cabinClasses, viewModelCheckedCabinClassGetValueJavaLangObjectNullInt0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model both listeners are null, which removes the click handlers.
            this.cancelButton.setOnClickListener(viewModelOnCancelButtonClicked);
            this.done.setOnClickListener(viewModelOnDoneButtonClicked);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed once on a full invalidate; the adapter routes each check change both to
            // mCallback1 and to the inverse listener.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.cabinClasses, (android.widget.RadioGroup.OnCheckedChangeListener)mCallback1, (androidx.databinding.InverseBindingListener)cabinClassesAndroidCheckedButtonAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        com.pelratra.android.frontdoor.searchforms.flight.parameters.CabinClassViewModel viewModel = mViewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // onCheckedChanged takes no arguments; the new id reaches the view model only through the
        // LiveData write in the inverse listener. With no view model the change is ignored here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCheckedChanged();
        }
    }
}
