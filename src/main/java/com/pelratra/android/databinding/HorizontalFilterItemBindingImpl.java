/*
 * Keeps one horizontal filter item, a LinearLayout root with a TextView child, in step with a
 * HorizontalFilterViewState. setViewModel stores the state and marks it dirty. While the state is
 * bound, its four LiveData values are observed, and each change reaches onFieldChange, which sets
 * that value's bit in mDirtyFlags. executeBindings then takes and clears the bits, re-reads only
 * the values those bits cover, renews the observers for LiveData it re-read, and pushes the
 * results to the two views. Every read and write of mDirtyFlags happens under a lock on this
 * binding.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HorizontalFilterItemBindingImpl extends FlightHorizontalFiltersButtonBinding  {

    /**
     * Both are null, so the layout has no included layouts and mapBindings locates views only
     * through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * In the bindings array, index 0 is the root LinearLayout and index 1 is this TextView. The
     * text and click listener go on the TextView; visibility, activated and selected state go on
     * the root.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public HorizontalFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of tagged views that mapBindings collects into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HorizontalFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one local field slot per observed LiveData. Slots 0 to 3 match the ids
        // passed to updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; the views show no state values until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x20 alone is enough because every mask in
                // executeBindings includes it, so the next pass re-reads every value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so this binding's own dirty bits alone decide the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the same variable id that setViewModel reports through notifyPropertyChanged. Any
        // other id leaves the state untouched and returns false. A variable of the wrong class
        // throws ClassCastException in the cast.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.HorizontalFilterViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.HorizontalFilterViewState ViewModel) {
        // The field is stored outside the lock. Bit 0x10 is part of every mask, so the next pass
        // re-reads all values from the new state and moves each LiveData observer to the new
        // instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        // requestRebind schedules executeBindings instead of running it here. Because dirty bits
        // accumulate until then, several changes are handled in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isVisible, 1
        // isActivated, 2 isSelected, 3 filterText. Returning true makes the base class request a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsActivated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFilterText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
        // LiveData changes arrive with fieldId 0. The bit set here belongs to this LiveData alone,
        // so only the bindings that read it are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActivated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsActivated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFilterText, int fieldId) {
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
        // The flags are copied and reset together under the lock. A change flagged after this
        // point sets a fresh bit and requests another pass rather than being wiped unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsVisibleGet = null;
        boolean viewModelIsActivatedGetValueUnboxed = false;
        java.lang.Boolean viewModelIsActivatedGet = null;
        java.lang.Boolean viewModelIsSelectedGet = null;
        android.view.View.OnClickListener viewModelOnFilterClicked = null;
        com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.HorizontalFilterViewState viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsActivated = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterText = null;
        java.lang.String viewModelFilterTextGet = null;

        // 0x3f covers all six flags. Each inner mask is one value's own bit plus 0x10 (new state)
        // and 0x20 (invalidate all). For example, a filterText change leaves only 0x8 set, so only
        // the 0x38 blocks run: the text is re-read and set, while visibility, activation,
        // selection and the listener stay as they were.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisible = viewModel.isVisible();
                    }
                    // This runs even when viewModel is null. Registering null in slot 0 drops the
                    // observer on any earlier LiveData.
                    updateLiveDataRegistration(0, viewModelIsVisible);


                    if (viewModelIsVisible != null) {
                        // read viewModel.isVisible.getValue()
                        viewModelIsVisibleGet = viewModelIsVisible.getValue();
                    }
            }
            // safeUnbox turns a missing state or a null value into false, so setActivated always
            // receives a primitive boolean.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActivated
                        viewModelIsActivated = viewModel.isActivated();
                    }
                    updateLiveDataRegistration(1, viewModelIsActivated);


                    if (viewModelIsActivated != null) {
                        // read viewModel.isActivated.getValue()
                        viewModelIsActivatedGet = viewModelIsActivated.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isActivated.getValue())
                    viewModelIsActivatedGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActivatedGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected();
                    }
                    updateLiveDataRegistration(2, viewModelIsSelected);


                    if (viewModelIsSelected != null) {
                        // read viewModel.isSelected.getValue()
                        viewModelIsSelectedGet = viewModelIsSelected.getValue();
                    }
            }
            // onFilterClicked is a plain listener, not LiveData, so it has no flag of its own. It
            // refreshes only on a new state or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onFilterClicked
                        viewModelOnFilterClicked = viewModel.getOnFilterClicked();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterText
                        viewModelFilterText = viewModel.getFilterText();
                    }
                    updateLiveDataRegistration(3, viewModelFilterText);


                    if (viewModelFilterText != null) {
                        // read viewModel.filterText.getValue()
                        viewModelFilterTextGet = viewModelFilterText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter receives the boxed value, which is null when the state or its LiveData
            // is missing.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView0, viewModelIsVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setActivated(this.mboundView0, viewModelIsActivatedGetValueUnboxed);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setSelected(this.mboundView0, viewModelIsSelectedGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null state passes a null listener here, replacing any earlier one.
            this.mboundView1.setOnClickListener(viewModelOnFilterClicked);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The text is null when the state or its filterText LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFilterTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisible
        flag 1 (0x2L): viewModel.isActivated
        flag 2 (0x4L): viewModel.isSelected
        flag 3 (0x8L): viewModel.filterText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
