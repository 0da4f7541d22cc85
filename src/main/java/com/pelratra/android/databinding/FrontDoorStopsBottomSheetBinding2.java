/*
 * Two-way binding between a radio group of stop choices and a StopsViewModel. On rebind, the
 * model's radioButtonsDirection LiveData sets the group's layout direction and its checkedStop
 * LiveData picks the checked button. Its cancel and done listeners go to the TextView in slot 1
 * and the done view. In the other direction, an InverseBindingListener copies the group's checked
 * id back into checkedStop when the selection changes. Both LiveData objects are observed in slots
 * 0 and 1, so their value changes set bits 0x1 and 0x2 and rebind only the views that depend on
 * them.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.R;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.StopsViewModel;

public class FrontDoorStopsBottomSheetBinding2 extends FrontDoorStopsBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 7 are located by view id; the remaining ones among the eight slots come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.anyStops, 5);
        sViewsWithIds.put(R.id.oneStopOrNonstop, 6);
        sViewsWithIds.put(R.id.nonstopOnly, 7);
    }

    // writes the checked radio button id back into viewModel.checkedStop
    private InverseBindingListener stopsandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The id read is -1 when no button is checked, and that value is stored as well; a
            // null model or null LiveData drops the write.
            int checkedRadioButtonId = stops.getCheckedRadioButtonId();
            StopsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> viewModelCheckedStop = viewModel.getCheckedStop();
                if (viewModelCheckedStop != null) {
                    // setValue has to run on the main thread, which holds because RadioGroup
                    // callbacks arrive there; the new value then comes back through
                    // onChangeViewModelCheckedStop as bit 0x2.
                    viewModelCheckedStop.setValue(checkedRadioButtonId);
                }
            }
        }
    };
    // views
    @NonNull
    private final TextView mboundView1;

    public FrontDoorStopsBottomSheetBinding2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FrontDoorStopsBottomSheetBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A localFieldCount of 2 reserves the two LiveData slots used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (RadioButton) bindings[5]
                , (TextView) bindings[3]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (RadioGroup) bindings[2]
                , (TextView) bindings[4]
                );
        this.done.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.stopSelectionContainer.setTag(null);
        this.stops.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask tested in executeBindings and is the only bit that
            // installs the group's listeners, so they are set once per invalidate.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((StopsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StopsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in masks 0xd, 0xe and 0xc, so a new model re-reads both LiveData objects and
            // both click listeners but leaves the group listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the direction LiveData and slot 1 the checkedStop LiveData, matching
                // the ids passed to updateLiveDataRegistration.
                return onChangeViewModelRadioButtonsDirection((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckedStop((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 so the next pass re-reads the direction; other ids are ignored.
     */
    private boolean onChangeViewModelRadioButtonsDirection(MutableLiveData<Integer> ViewModelRadioButtonsDirection, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedStop(MutableLiveData<Integer> ViewModelCheckedStop, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int androidXmlLayoutDirection = 0;
        MutableLiveData<Integer> viewModelRadioButtonsDirection = null;
        int androidCheckedInt0 = 0;
        View.OnClickListener viewModelOnDoneButtonClicked = null;
        MutableLiveData<Integer> viewModelCheckedStop = null;
        View.OnClickListener viewModelOnCancelButtonClicked = null;
        StopsViewModel viewModel = mViewModel;
        int viewModelCheckedStopInt0 = 0;

        // Example: after checkedStop changes the flags are 0x2; 0x2 & 0xd and 0x2 & 0xc are zero
        // and 0x2 & 0xe is not, so only the checked button is applied again.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.radioButtonsDirection
                        viewModelRadioButtonsDirection = viewModel.getRadioButtonsDirection();
                    }
                    // Registration runs even when the model is null, passing null, which drops the
                    // observer on a previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelRadioButtonsDirection);


                    if (viewModelRadioButtonsDirection != null) {
                        // read viewModel.radioButtonsDirection.getValue()
                        androidCheckedInt0 = safeUnbox(viewModelRadioButtonsDirection.getValue());
                    }
                androidXmlLayoutDirection = androidCheckedInt0;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedStop
                        viewModelCheckedStop = viewModel.getCheckedStop();
                    }
                    updateLiveDataRegistration(1, viewModelCheckedStop);


                    if (viewModelCheckedStop != null) {
                        // read viewModel.checkedStop.getValue()
                        viewModelCheckedStopInt0 = safeUnbox(viewModelCheckedStop.getValue());
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCancelButtonClicked
                        viewModelOnCancelButtonClicked = viewModel.getOnCancelButtonClicked();
                        // read viewModel.onDoneButtonClicked
                        viewModelOnDoneButtonClicked = viewModel.getOnDoneButtonClicked();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.done.setOnClickListener(viewModelOnDoneButtonClicked);
            this.mboundView1.setOnClickListener(viewModelOnCancelButtonClicked);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 17

            if(getBuildSdkInt() >= 17) {

                    this.stops.setLayoutDirection(androidXmlLayoutDirection);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.stops, viewModelCheckedStopInt0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The plain change listener is null; only the inverse listener is installed, so user
            // selections flow back into checkedStop.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.stops, (RadioGroup.OnCheckedChangeListener)null, stopsandroidCheckedButtonAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.radioButtonsDirection
        flag 1 (0x2L): viewModel.checkedStop
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
