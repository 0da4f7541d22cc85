/*
 * Binds one sort filter item, a LinearLayout holding a TextView, to a
 * HorizontalFilterSortViewModel. The activated, visible and selected state go onto the layout, and
 * the label text and click listener go onto the text view. Four LiveData values are observed in
 * local slots 0 to 3, and a change in any slot only sets a dirty bit and requests a rebind.
 * setViewModel and invalidateAll set bits 0x10 and 0x20, which every group mask in executeBindings
 * includes, so either one forces a full re-read. executeBindings copies and clears the bits under
 * the object lock, then refreshes only the views whose bits were set.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort.HorizontalFilterSortViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FlightSortFilterItemBinding extends SortButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0 of the mapped bindings; receives the activated, visible and selected state.
     */
    private final LinearLayout mboundView0;
    /**
     * Slot 1 of the mapped bindings; shows the filter text and takes the click listener.
     */
    private final TextView mboundView1;

    /**
     * Pending work as bits: 0x1 activated, 0x2 visible, 0x4 selected, 0x8 filter text, 0x10 view
     * model replaced, 0x20 full invalidation. Every read and write of it is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FlightSortFilterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the view tree; both static tables are null, so
        // there are no included layouts and no views matched by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FlightSortFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, one per LiveData slot used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared once the view is held in a field; setRootTag then ties this binding
        // to root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);

        // Sets bit 0x20 so the first executeBindings reads every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so the only pending work is the local dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone already matches every group mask and
            // other bits would add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted; any other id returns false and leaves the binding
        // unchanged, and an object of another type throws ClassCastException at the cast.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort.HorizontalFilterSortViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HorizontalFilterSortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every group mask, so a new or null view model causes every value to be
            // re-read and every observer re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    private boolean onChangeViewModelIsActivated(MutableLiveData<Boolean> ViewModelIsActivated, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and requests no rebind.
        // The three handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsVisible(MutableLiveData<Boolean> ViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelected(MutableLiveData<Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterText(MutableLiveData<String> ViewModelFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 activated
        // (0x1), 1 visible (0x2), 2 selected (0x4), 3 filter text (0x8). Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsActivated((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelected((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFilterText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsActivatedSafeUnbox = false;
        java.lang.Boolean viewModelIsVisibleAndroidxLifecycleLiveDataJavaLangBoolean = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFilterTextAndroidxLifecycleLiveDataJavaLangString = null;
        java.lang.String viewModelFilterTextAndroidxLifecycleLiveDataJavaLangStringGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisible = null;
        java.lang.Boolean viewModelIsSelectedAndroidxLifecycleLiveDataJavaLangBoolean = null;
        android.view.View.OnClickListener viewModelOnFilterClicked = null;
        java.lang.Boolean viewModelIsActivatedAndroidxLifecycleLiveDataJavaLangBoolean = null;
        HorizontalFilterSortViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelected = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsActivated = null;
        boolean viewModelFilterTextAndroidxLifecycleLiveDataJavaLangStringJavaLangObjectNull = false;

        // 0x3f is the union of all six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the activated bit plus both replace bits. Example: if only the selected
            // value changed, dirtyFlags is 0x4; 0x4 & 0x31 is 0, so this group is skipped, while
            // 0x4 & 0x34 below matches.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActivated
                        viewModelIsActivated = viewModel.isActivated();
                    }
                    // Re-registers slot 0 to the current LiveData so later changes reach
                    // onChangeViewModelIsActivated; with a null view model the slot is given null.
                    updateLiveDataRegistration(0, viewModelIsActivated);

                    // A missing LiveData or a null value leaves the Boolean null, which safeUnbox
                    // then turns into false.
                    if (viewModelIsActivated != null) {
                        // read viewModel.isActivated.getValue()
                        viewModelIsActivatedAndroidxLifecycleLiveDataJavaLangBoolean = viewModelIsActivated.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isActivated.getValue())
                    viewModelIsActivatedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActivatedAndroidxLifecycleLiveDataJavaLangBoolean);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisible = viewModel.isVisible();
                    }
                    // Unlike activated, the visible Boolean is not unboxed, so null reaches
                    // setViewVisible when the view model or its value is missing.
                    updateLiveDataRegistration(1, viewModelIsVisible);

                    if (viewModelIsVisible != null) {
                        // read viewModel.isVisible.getValue()
                        viewModelIsVisibleAndroidxLifecycleLiveDataJavaLangBoolean = viewModelIsVisible.getValue();
                    }
            }
            // Same pattern for selected: slot 2 is re-registered and the possibly null Boolean is
            // passed to setSelected unchanged.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected();
                    }
                    updateLiveDataRegistration(2, viewModelIsSelected);

                    if (viewModelIsSelected != null) {
                        // read viewModel.isSelected.getValue()
                        viewModelIsSelectedAndroidxLifecycleLiveDataJavaLangBoolean = viewModelIsSelected.getValue();
                    }
            }
            // The click listener comes from a plain getter, not LiveData, so it is re-read only
            // when the view model is replaced or everything is invalidated (mask 0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOnFilterClicked()
                        viewModelOnFilterClicked = viewModel.getOnFilterClicked();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFilterText()
                        viewModelFilterTextAndroidxLifecycleLiveDataJavaLangString = viewModel.getFilterText();
                    }
                    // Slot 3 is re-registered; the text is read only from a non-null LiveData,
                    // otherwise setText below receives null.
                    updateLiveDataRegistration(3, viewModelFilterTextAndroidxLifecycleLiveDataJavaLangString);

                    // read viewModel.filterText != null
                    viewModelFilterTextAndroidxLifecycleLiveDataJavaLangStringJavaLangObjectNull = (viewModelFilterTextAndroidxLifecycleLiveDataJavaLangString) != (null);
                    if (viewModelFilterTextAndroidxLifecycleLiveDataJavaLangStringJavaLangObjectNull) {

                        // read viewModel.filterText.getValue()
                        viewModelFilterTextAndroidxLifecycleLiveDataJavaLangStringGetValue = viewModelFilterTextAndroidxLifecycleLiveDataJavaLangString.getValue();
                    }
            }
        }
        // The writes use the same masks as the reads, so each view is set only when its value was
        // just recomputed.
        if ((dirtyFlags & 0x31L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setActivated(this.mboundView0, viewModelIsActivatedSafeUnbox);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView0, viewModelIsVisibleAndroidxLifecycleLiveDataJavaLangBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setSelected(this.mboundView0, viewModelIsSelectedAndroidxLifecycleLiveDataJavaLangBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null view model the listener is null, which clears any listener set earlier.
            this.mboundView1.setOnClickListener(viewModelOnFilterClicked);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelFilterTextAndroidxLifecycleLiveDataJavaLangStringGetValue);
        }
    }
}
