/*
 * Implements the review sort bottom sheet binding for StayResultDetailsReviewSortViewModel. It
 * fills four radio buttons (recent, oldest, highest, lowest) with labels and click listeners,
 * wires the cancel button, and sets the radio group's layout direction. It also keeps the checked
 * button in two-way sync with the checkedSortType LiveData. State is tracked in mDirtyFlags, where
 * 0x1 means checkedSortType changed, 0x2 radioButtonsDirection changed, 0x4 the view model was
 * replaced and 0x8 a full rebind is needed. Setters and LiveData callbacks only set bits and
 * request a rebind. executeBindings later clears the bits and applies only the view updates whose
 * masks match.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.AppResources;

/**
 * The seven child views (cancel button, four radio buttons, radio group and title) come from the
 * superclass, and this class fills them in from the mapBindings slots.
 */
public class HotelReviewsSortBinding extends StayDetailsReviewsSortOptionsBottomSheetBinding  {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 receives the title, which is found by its id rather than a binding tag. It
        // matches bindings[7] in the constructor.
        sViewsWithIds.put(AppResources.ViewIds.title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener sortOptionsCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the radio group reports a checked change. It copies the group's checked button
        // id into checkedSortType, so the stored value is a view id and is -1 when nothing is
        // checked. If the view model or its LiveData is null, the change is not stored.
        @Override
        public void onChange() {
            // Writes the checked radio button id back to viewModel.checkedSortType
            int viewModelCheckedSortTypeInt = 0;
            // localize variables for thread safety
            // viewModel
            com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewSortViewModel viewModel = mViewModel;
            // viewModel.checkedSortType
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCheckedSortType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkedSortType != null
            boolean viewModelCheckedSortTypeJavaLangObjectNull = false;
            // sortOptions.getCheckedRadioButtonId()
            int sortOptionsGetCheckedRadioButtonId = 0;


            // get value from UI
            sortOptionsGetCheckedRadioButtonId = sortOptions.getCheckedRadioButtonId();
            viewModelCheckedSortTypeInt = sortOptionsGetCheckedRadioButtonId;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckedSortType = viewModel.getCheckedSortType();

                viewModelCheckedSortTypeJavaLangObjectNull = (viewModelCheckedSortType) != (null);
                if (viewModelCheckedSortTypeJavaLangObjectNull) {




                    // Setting the value notifies the LiveData observer registered in slot 0, which
                    // sets bit 0x1 and schedules a rebind. That rebind passes the same id back to
                    // RadioGroupBindingAdapter.setCheckedButton, which only calls check when the
                    // id differs from the current one, so the round trip stops there.
                    viewModelCheckedSortType.setValue(((int) (viewModelCheckedSortTypeInt)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewSortViewModel ViewModel) {
        // The field is written before the lock is taken. Only the dirty bit is set under
        // synchronization.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 58 is the same variable id that setVariable routes to this method. This notifies any
        // observers of the binding itself that viewModel changed.
        notifyPropertyChanged(58);
        // Only schedules executeBindings, so the views stay unchanged until the pending rebind
        // runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change that arrives while bindings
        // run sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewSortViewModel viewModel = mViewModel;
        // viewModel.checkedSortType.get()
        java.lang.Integer viewModelCheckedSortTypeGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onSortTypeClicked
        android.view.View.OnClickListener viewModelOnSortTypeClicked = null;
        // labelArray[index1]
        java.lang.CharSequence labelArrayIndex1 = null;
        // viewModel.labelArray
        java.lang.CharSequence[] viewModelLabelArray = null;
        // viewModel.radioButtonsDirection
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRadioButtonsDirection = null;
        // viewModel.onCancelButtonClicked
        android.view.View.OnClickListener viewModelOnCancelButtonClicked = null;
        // viewModel.checkedSortType
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCheckedSortType = null;
        // labelArray[index2]
        java.lang.CharSequence labelArrayIndex2 = null;
        // viewModel.radioButtonsDirection.get()
        java.lang.Integer viewModelRadioButtonsDirectionGet = null;
        // labelArray
        java.lang.CharSequence[] labelArray = null;
        // labelArray[index0]
        java.lang.CharSequence labelArrayIndex0 = null;
        // labelArray[index3]
        java.lang.CharSequence labelArrayIndex3 = null;
        // safeUnbox(viewModel.radioButtonsDirection.get())
        int viewModelRadioButtonsDirectionGetInt = 0;
        // safeUnbox(viewModel.checkedSortType.get())
        int viewModelCheckedSortTypeGetInt = 0;


        // 0xf covers all four bits, so the value-reading block runs whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8, so the checked value is re-read when that LiveData fires,
            // when the view model changes, or on a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkedSortType
                    viewModelCheckedSortType = viewModel.getCheckedSortType();
                }
                // Moves observation in slot 0 to the current LiveData, or drops it when the view
                // model is null. Later changes then arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelCheckedSortType);


                if (viewModelCheckedSortType != null) {
                    // read viewModel.checkedSortType.get()
                    viewModelCheckedSortTypeGet = viewModelCheckedSortType.getValue();
                }


                // read safeUnbox(viewModel.checkedSortType.get())
                viewModelCheckedSortTypeGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedSortTypeGet);
            }
            // 0xc is 0x4 and 0x8. Labels and listeners are refreshed only when the view model is
            // replaced or on a full rebind, and not on either LiveData change.
            if ((dirtyFlags & 0xcL) != 0) {


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.labelArray
                        viewModelLabelArray = viewModel.getLabelArray();
                        // read viewModel.onSortTypeClicked
                        viewModelOnSortTypeClicked = viewModel.getOnSortTypeClicked();
                        // read viewModel.onCancelButtonClicked
                        viewModelOnCancelButtonClicked = viewModel.getOnCancelButtonClicked();
                    }


                    // read labelArray
                    labelArray = viewModelLabelArray;


                    // getFromArray returns null for an index outside the array. For example, with
                    // a two-label array the highest and lowest buttons get null text.
                    if (labelArray != null) {
                        // read labelArray[index1]
                        labelArrayIndex1 = getFromArray(labelArray, 1);
                        // read labelArray[index3]
                        labelArrayIndex3 = getFromArray(labelArray, 3);
                        // read labelArray[index0]
                        labelArrayIndex0 = getFromArray(labelArray, 0);
                        // read labelArray[index2]
                        labelArrayIndex2 = getFromArray(labelArray, 2);
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8: direction LiveData changed, view model replaced, or full
            // rebind.
            if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.radioButtonsDirection
                            viewModelRadioButtonsDirection = viewModel.getRadioButtonsDirection();
                        }
                        // Slot 1 routes later direction changes to onFieldChange case 1.
                        updateLiveDataRegistration(1, viewModelRadioButtonsDirection);


                        if (viewModelRadioButtonsDirection != null) {
                            // read viewModel.radioButtonsDirection.get()
                            viewModelRadioButtonsDirectionGet = viewModelRadioButtonsDirection.getValue();
                        }


                        // read safeUnbox(viewModel.radioButtonsDirection.get())
                        viewModelRadioButtonsDirectionGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRadioButtonsDirectionGet);
            }
        }
        // The labels map by index: 0 to recent, 1 to oldest, 2 to highest and 3 to lowest. All
        // four radio buttons share the view model's single onSortTypeClicked listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.cancelButton.setOnClickListener(viewModelOnCancelButtonClicked);
            this.highest.setOnClickListener(viewModelOnSortTypeClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highest, labelArrayIndex2);
            this.lowest.setOnClickListener(viewModelOnSortTypeClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowest, labelArrayIndex3);
            this.oldest.setOnClickListener(viewModelOnSortTypeClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldest, labelArrayIndex1);
            this.recent.setOnClickListener(viewModelOnSortTypeClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recent, labelArrayIndex0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.sortOptions, viewModelCheckedSortTypeGetInt);
        }
        // setLayoutDirection exists only from API 17. With a null value the direction passed is 0.
        if ((dirtyFlags & 0xeL) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 17) {

                this.sortOptions.setLayoutDirection(viewModelRadioButtonsDirectionGetInt);
        }
        // Bit 0x8 is set only by invalidateAll, so the inverse listener is attached once. Passing
        // a null OnCheckedChangeListener means the inverse listener is the only checked-change
        // callback installed here.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.sortOptions, (android.widget.RadioGroup.OnCheckedChangeListener)null, sortOptionsCheckedButtonAttrChanged);
        }
    }

    /**
     * Each LiveData change is reported with field id 0, and any other id is ignored. Returning
     * true tells the base class to request a rebind.
     */
    private boolean onChangeViewModelCheckedSortType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCheckedSortType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern applies to the direction LiveData, using bit 0x2.
     */
    private boolean onChangeViewModelRadioButtonsDirection(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRadioButtonsDirection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * True while any bit is set. This includes the time between a setter and the scheduled
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public HotelReviewsSortBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots (0 to 7) from the root's tagged views and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HotelReviewsSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching registration slots 0 and 1. The
        // bindings indexes must match the layout's tags: 1 is the cancel button, 2 the radio
        // group, 3 to 6 the radio buttons and 7 the title.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings read, leaving the views' own tags empty after
        // mapping.
        this.cancelButton.setTag(null);
        this.highest.setTag(null);
        this.lowest.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oldest.setTag(null);
        this.recent.setTag(null);
        this.sortOptions.setTag(null);
        // Tags the root so that later bind or getBinding calls on this view find this instance.
        setRootTag(root);
        // Sets only bit 0x8. Because every mask in executeBindings includes 0x8, the first pass
        // applies all values and attaches the inverse listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits, but 0x8 alone still matches the
                // 0xd, 0xc, 0xe and 0x8 masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model variable is known. Any other id leaves the binding unchanged and
        // returns false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch keys on registration slot: 0 is checkedSortType and 1 is
        // radioButtonsDirection, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckedSortType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRadioButtonsDirection((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
}
