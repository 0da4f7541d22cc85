/*
 * Binds a FlightHorizontalFilterViewModel to a clear button and a done button inside a
 * ConstraintLayout root. The view model's clearButtonEnabled LiveData drives the clear button's
 * enabled state, and its two click listeners are attached to the buttons. Bit 0x1 in mDirtyFlags
 * marks a LiveData change, 0x2 a new view model and 0x4 a full invalidation. executeBindings takes
 * and clears the bits under the lock and applies only the matching updates.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterViewModel;

public class FlightsHorizontalFilterButtonsBinding2 extends FlightsHorizontalFilterButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view here is mapped by id alone, so mapBindings is given a null table.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public FlightsHorizontalFilterButtonsBinding2(DataBindingComponent bindingComponent, 
                                                 View view) {
        // Three slots: the root at 0, the clear button at 1 and the done button at 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FlightsHorizontalFilterButtonsBinding2(DataBindingComponent bindingComponent, 
                                                  View view, Object[] bindings) {
        // One observer slot, index 0, is reserved for the clearButtonEnabled LiveData.
        super(bindingComponent, view, 1, (TextView) bindings[1],
            (TextView) bindings[2]);
        clearButton.setTag(null);
        doneButton.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and 0x6 masks, so a full invalidation re-reads the
                // LiveData and both listeners.
                mDirtyFlags = 0x4L;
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
        if (58 == variableId) {
            setViewModel((FlightHorizontalFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FlightHorizontalFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClearButtonEnabled(MutableLiveData<Boolean> ViewModelClearButtonEnabled, int fieldId) {
        // Sets only 0x1, which passes 0x7 but not 0x6, so the next pass updates the enabled state
        // and leaves the listeners alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        FlightHorizontalFilterViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnFilterCleared = null;
        boolean ViewModelClearButtonEnabledGetValue = false;
        LiveData<java.lang.Boolean> ViewModelClearButtonEnabled = null;
        View.OnClickListener viewModelOnFilterApplied = null;


        if ((dirtyFlags & 0x7L) != 0) {


            // The listeners are re-read only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onFilterCleared
                        viewModelOnFilterCleared = viewModel.getOnFilterCleared();
                        // read viewModel.onFilterApplied
                        viewModelOnFilterApplied = viewModel.getOnFilterApplied();
                    }
            }
            if (viewModel != null) {
                // read viewModel.clearButtonEnabled
                ViewModelClearButtonEnabled = viewModel.getClearButtonEnabled();
            }

            // Moves observer slot 0 onto the current view model's LiveData, or onto nothing when
            // either one is null.
            updateLiveDataRegistration(0, ViewModelClearButtonEnabled);


            // read safeUnbox(viewModel.clearButtonEnabled.getValue())
            ViewModelClearButtonEnabledGetValue = ViewDataBinding.safeUnbox(ViewModelClearButtonEnabled != null ? ViewModelClearButtonEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.clearButton.setEnabled(ViewModelClearButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model both listeners are null, and the buttons lose any listener
            // set earlier.
            this.clearButton.setOnClickListener(viewModelOnFilterCleared);
            this.doneButton.setOnClickListener(viewModelOnFilterApplied);
        }
    }
}
