/*
 * Binds a fare-type bottom sheet layout to a FareTypeViewModel. A radio group's checked button and
 * layout direction follow two LiveData values, and two buttons take their click listeners from the
 * view model. An inverse listener writes the user's checked button back into the checked-fare
 * LiveData. Setters and LiveData observers only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits under the same lock and updates just the views
 * each set bit affects.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public class FareTypesBinding extends FrontDoorFareTypeBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array, so
     * mapBindings places the title and the two radio buttons at indices 4 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.ViewIds.title, 4);
        sViewsWithIds.put(AppResources.ViewIds.allFares, 5);
        sViewsWithIds.put(AppResources.ViewIds.refundableFares, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener fareTypesandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        // Runs when the radio group's checked button changes. The new id is written into
        // checkedFare only when both the view model and its LiveData are non-null; otherwise the
        // change is dropped.
        @Override
        public void onChange() {
            // Writes the checked radio button back into viewModel.checkedFare
            int callbackArg_0 = fareTypes.getCheckedRadioButtonId();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkedFare
            MutableLiveData<Integer> viewModelCheckedFare = null;
            // viewModel.checkedFare.setValue(callbackArg_0)
            int viewModelCheckedFareSetValueCallbackArg_0 = 0;
            // viewModel != null
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckedFare = mViewModel.getCheckedFare();

                if (viewModelCheckedFare != null) {
                    // read viewModel.checkedFare.setValue(callbackArg_0)
                    viewModelCheckedFareSetValueCallbackArg_0 = callbackArg_0;


                    viewModelCheckedFare.setValue(viewModelCheckedFareSetValueCallbackArg_0);
                }
            }
        }
    };

    /**
     * The bits are 0x1 for a radioButtonsDirection change, 0x2 for a checkedFare change, 0x4 for a
     * replaced view model and 0x8 for full invalidation. Starting at -1 marks everything dirty
     * until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FareTypesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots cover the root, the three tagged views at indices 1 to 3 and the three
        // id-only views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FareTypesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2,
                (RadioButton) bindings[5], (MaterialTextView) bindings[1],
                (Button) bindings[3], (RadioGroup) bindings[2],
                (RadioButton) bindings[6], (MaterialTextView) bindings[4]
        );
        // Clears the tags that were used to locate these views during mapping, so they do not stay
        // on the views.
        this.cancelButton.setTag(null);
        this.done.setTag(null);
        this.fareTypes.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 is enough for a full pass, because every mask tested in
            // executeBindings (0xd, 0xc, 0xe and 0x8) includes that bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a LiveData change that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58, the same id that setViewModel notifies, is accepted. Any other id
        // returns false and leaves the binding unchanged.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.frontdoor.searchforms.flight.parameters.FareTypeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.frontdoor.searchforms.flight.parameters.FareTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is part of the masks 0xd, 0xc and 0xe, so a new view model refreshes direction,
            // listeners and checked button. It does not reinstall the radio group listener, which
            // needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration: 0 for
        // radioButtonsDirection and 1 for checkedFare. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRadioButtonsDirection((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelCheckedFare((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRadioButtonsDirection(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRadioButtonsDirection, int fieldId) {
        // Only fieldId 0 marks the direction bit, and returning true makes the caller request a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckedFare(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCheckedFare, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets changes that arrive during the view
        // updates set new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelRadioButtonsDirectionInt0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRadioButtonsDirection = null;
        android.view.View.OnClickListener viewModelOnDoneButtonClickedViewOnClickListenerViewModelOnCancelButtonClicked = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedFare = 0;
        java.lang.Integer viewModelCheckedFareInt0 = null;
        android.view.View.OnClickListener viewModelOnDoneButtonClickedViewOnClickListener = null;
        int viewModelRadioButtonsDirectionInt = 0;
        boolean androidxDatabindingViewDataBindingGetBuildSdkIntInt178 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCheckedFare = null;
        com.pelratra.android.frontdoor.searchforms.flight.parameters.FareTypeViewModel viewModel = mViewModel;

        // For example, a checkedFare change alone leaves 0x2. Both 0x2 & 0xd and 0x2 & 0xc are 0,
        // so only the checkedFare block runs and only the checked button is reset.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.radioButtonsDirection
                        viewModelRadioButtonsDirection = viewModel.getRadioButtonsDirection();
                    }
                    // Observing slot 0 routes later changes of this LiveData to onFieldChange with
                    // local id 0.
                    updateLiveDataRegistration(0, viewModelRadioButtonsDirection);


                    if (viewModelRadioButtonsDirection != null) {
                        // read viewModel.radioButtonsDirection.getValue()
                        viewModelRadioButtonsDirectionInt0 = viewModelRadioButtonsDirection.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.radioButtonsDirection.getValue())
                    viewModelRadioButtonsDirectionInt = ViewDataBinding.safeUnbox(viewModelRadioButtonsDirectionInt0);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCancelButtonClicked
                        viewModelOnDoneButtonClickedViewOnClickListenerViewModelOnCancelButtonClicked = viewModel.getOnCancelButtonClicked();
                        // read viewModel.onDoneButtonClicked
                        viewModelOnDoneButtonClickedViewOnClickListener = viewModel.getOnDoneButtonClicked();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedFare
                        viewModelCheckedFare = viewModel.getCheckedFare();
                    }
                    // Observing slot 1 routes later changes of checkedFare to onFieldChange with
                    // local id 1.
                    updateLiveDataRegistration(1, viewModelCheckedFare);


                    if (viewModelCheckedFare != null) {
                        // read viewModel.checkedFare.getValue()
                        viewModelCheckedFareInt0 = viewModelCheckedFare.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.checkedFare.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedFare = ViewDataBinding.safeUnbox(viewModelCheckedFareInt0);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model, both listeners are set to null and click handling is
            // removed.
            this.cancelButton.setOnClickListener(viewModelOnDoneButtonClickedViewOnClickListenerViewModelOnCancelButtonClicked);
            this.done.setOnClickListener(viewModelOnDoneButtonClickedViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // read androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 17
            androidxDatabindingViewDataBindingGetBuildSdkIntInt178 = androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 17;
            // setLayoutDirection exists only from API 17, so on older devices the direction value
            // is read but not applied.
            if (androidxDatabindingViewDataBindingGetBuildSdkIntInt178) {
                // api target 17

                this.fareTypes.setLayoutDirection(viewModelRadioButtonsDirectionInt);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Pushes the view model's value into the group; the inverse listener installed below
            // carries user changes the other way.
            RadioGroupBindingAdapter.setCheckedButton(this.fareTypes, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedFare);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation, so the inverse listener is installed once per
            // invalidateAll rather than on every data change. The null argument means no separate
            // checked-change listener is set.
            RadioGroupBindingAdapter.setListeners(this.fareTypes, null, fareTypesandroidCheckedButtonAttrChanged);
        }
    }
}
