/*
 * Binds one passenger-type row of the flight search form to a FlightPtcViewModel.PtcViewModel. The
 * row has a count label, increment and decrement buttons, category and age-scope labels, a bottom
 * separator, and its own visibility. Four LiveData values of the view model are observed in local
 * slots 0 to 3: the count, the two button-enabled states and the visibility. A change in one of
 * them sets only its own dirty bit, while setting a new view model or invalidating sets bits that
 * refresh everything. executeBindings takes and clears the dirty bits under the lock, reads only
 * the values those bits need, then writes them to the views, and the flag mapping at the end of
 * the class names each bit.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FlightPtcViewModel;

public class FlightPassengerCountBindingImpl extends FlightPassengerCountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView6;

    public FlightPassengerCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 7 views by their binding
        // index, and the private constructor then casts each slot to the type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FlightPassengerCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching the slots 0 to 3 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (TextView) bindings[4]
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate the view, which frees
        // the tag for other use.
        this.count.setTag(null);
        this.decrementButton.setTag(null);
        this.incrementButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.ptcAgeScope.setTag(null);
        this.ptcCategory.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask in executeBindings includes it, so this single
                // bit forces a full refresh; it also replaces whatever bits were set before.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since the row has no included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the only variable id this binding accepts; any other id returns false, which tells
        // the caller the variable was not applied.
        if (58 == variableId) {
            setViewModel((FlightPtcViewModel.PtcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlightPtcViewModel.PtcViewModel ViewModel) {
        // The reference is stored without registering it; its LiveData members are registered
        // later, in executeBindings, once bit 0x10 makes those branches run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed value in slot localFieldId changes; it routes to the handler for
        // that slot, whose true result lets the base class schedule a rebind, while an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIncrementButtonEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibility((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDecrementButtonEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(MutableLiveData<java.lang.String> ViewModelCount, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the count bit 0x1; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncrementButtonEnabled(MutableLiveData<java.lang.Boolean> ViewModelIncrementButtonEnabled, int fieldId) {
        // Same rule as for the count, marking bit 0x2 for the increment button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(MutableLiveData<java.lang.Boolean> ViewModelVisibility, int fieldId) {
        // Same rule, marking bit 0x4 for the row's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDecrementButtonEnabled(MutableLiveData<java.lang.Boolean> ViewModelDecrementButtonEnabled, int fieldId) {
        // Same rule, marking bit 0x8 for the decrement button's enabled state.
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
        // The bits are copied and cleared in one locked step, so a change arriving during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountGetValue = null;
        LiveData<java.lang.String> viewModelCount = null;
        boolean viewModelIncrementButtonEnabledGetValue = false;
        LiveData<java.lang.Boolean> viewModelIncrementButtonEnabled = null;
        boolean viewModelBottomSeparatorVisibility = false;
        java.lang.String viewModelPtcAgeScope = null;
        java.lang.String viewModelPtcCategory = null;
        boolean viewModelDecrementButtonEnabledGetValue = false;
        java.lang.Boolean viewModelVisibilityGetValue = null;
        android.view.View.OnClickListener viewModelIncrementButtonClick = null;
        LiveData<java.lang.Boolean> viewModelDecrementButtonEnabled = null;
        android.view.View.OnClickListener viewModelDecrementButtonClick = null;
        LiveData<java.lang.Boolean> viewModelVisibility = null;
        // mViewModel is read once into a local so the whole pass uses one view model; a null view
        // model leaves every local at its default of null or false.
        FlightPtcViewModel.PtcViewModel viewModel = mViewModel;

        // 0x3f covers all six flags, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the count bit plus the view-model and invalidate bits. For example, if only
            // the count LiveData changed, the flags are 0x1, so this branch runs; the 0x30 branch
            // below is skipped, and the labels and click listeners keep their values.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    // Re-registers slot 0 on the current LiveData and drops any previous one; a
                    // null argument leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.getValue()
                        viewModelCountGetValue = viewModelCount.getValue();
                    }
            }
            // Category, age scope, separator visibility and the click listeners come from plain
            // getters, not LiveData, so they are reread only when the view model is replaced or
            // all bindings are invalidated.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bottomSeparatorVisibility
                        viewModelBottomSeparatorVisibility = viewModel.getBottomSeparatorVisibility();
                        // read viewModel.ptcAgeScope
                        viewModelPtcAgeScope = viewModel.getPtcAgeScope();
                        // read viewModel.ptcCategory
                        viewModelPtcCategory = viewModel.getPtcCategory();
                        // read viewModel.incrementButtonClick
                        viewModelIncrementButtonClick = viewModel.getIncrementButtonClick();
                        // read viewModel.decrementButtonClick
                        viewModelDecrementButtonClick = viewModel.getDecrementButtonClick();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.incrementButtonEnabled
                        viewModelIncrementButtonEnabled = viewModel.getIncrementButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIncrementButtonEnabled);


                    if (viewModelIncrementButtonEnabled != null) {
                        // read viewModel.incrementButtonEnabled.getValue()
                        viewModelIncrementButtonEnabledGetValue = safeUnbox(viewModelIncrementButtonEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelVisibility);


                    // The visibility stays a boxed Boolean here, with no safeUnbox, unlike the two
                    // enabled states.
                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.getValue()
                        viewModelVisibilityGetValue = viewModelVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.decrementButtonEnabled
                        viewModelDecrementButtonEnabled = viewModel.getDecrementButtonEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelDecrementButtonEnabled);


                    if (viewModelDecrementButtonEnabled != null) {
                        // read viewModel.decrementButtonEnabled.getValue()
                        viewModelDecrementButtonEnabledGetValue = safeUnbox(viewModelDecrementButtonEnabled.getValue());
                    }
            }
        }
        // The writes mirror the read masks, so each view is touched only when a value it shows was
        // reread.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.count, viewModelCountGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.decrementButton.setEnabled(viewModelDecrementButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.decrementButton.setOnClickListener(viewModelDecrementButtonClick);
            this.incrementButton.setOnClickListener(viewModelIncrementButtonClick);
            // The separator view mboundView6 follows bottomSeparatorVisibility, while the root
            // mboundView0 follows the visibility LiveData below.
            ViewBindingAdapters.setViewVisible(this.mboundView6, viewModelBottomSeparatorVisibility);
            TextViewBindingAdapter.setText(this.ptcAgeScope, viewModelPtcAgeScope);
            TextViewBindingAdapter.setText(this.ptcCategory, viewModelPtcCategory);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.incrementButton.setEnabled(viewModelIncrementButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The value reaches setViewVisible still boxed, so a null is handed on rather than
            // turned into false.
            ViewBindingAdapters.setViewVisible(this.mboundView0, viewModelVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.incrementButtonEnabled
        flag 2 (0x4L): viewModel.visibility
        flag 3 (0x8L): viewModel.decrementButtonEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
