/*
 * Binds the single FitTextView at the root of an explore bottom-sheet month filter to an
 * ExploreDetailsViewModel, covering the selected month text, its visibility and a click listener.
 * Setting the model, or a change in either observed LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and refreshes
 * only the view properties whose masks intersect them. LiveData slot 0 tracks the text and slot 1
 * tracks visibility, and both registrations are redone when the model changes, so LiveData from an
 * old model stop driving the view.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.explore.details.ExploreDetailsViewModel;

public class ExploreMapBottomSheetCheapestDatesMonthFilterNightBinding extends ExploreMapBottomSheetCheapestDatesMonthFilterBinding2 {
    /**
     * With no included layouts and no extra id lookups, mapBindings fills only the single root
     * slot read in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bits: 1 = selected month text, 2 = selected month visibility, 4 = view model, 8 = invalidate all
    private long mDirtyFlags;
    private final FitTextView mboundView0;

    public ExploreMapBottomSheetCheapestDatesMonthFilterNightBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree into a one-slot array, where slot 0 is the root FitTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ExploreMapBottomSheetCheapestDatesMonthFilterNightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: the text LiveData in slot 0 and the
        // visibility LiveData in slot 1.
        super(bindingComponent, root, 2);
        // Starts with every bit set. invalidateAll below replaces this with 8, which every mask in
        // executeBindings includes, so the first pass binds all three properties.
        this.mDirtyFlags = -1L;
        FitTextView fitTextView = (FitTextView) bindings[0];
        this.mboundView0 = fitTextView;
        // Clears the layout's mapping tag from the view; setRootTag then tags the root with this
        // binding.
        fitTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 lies in masks 15, 14, 13 and 12, so the next pass
            // refreshes every property.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 58 is handled; any other id returns false to report that this binding
        // does not own it.
        if (58 == variableId) {
            setViewModel((ExploreDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(ExploreDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies in masks 13, 14 and 12, so a new model re-reads the text, the visibility
            // and the click listener together.
            this.mDirtyFlags |= 4;
        }
        // Notifies with the same id 58 that setVariable accepts.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the text LiveData and 1 is the visibility LiveData, matching the
        // updateLiveDataRegistration slots; any other id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelSelectedMonthVisibility((LiveData) object, fieldId);
        }
        return onChangeViewModelSelectedMonthText((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelSelectedMonthText(LiveData<String> liveData, int fieldId) {
        // Only field id 0 marks the text dirty; other ids return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelSelectedMonthVisibility(LiveData<Integer> liveData, int fieldId) {
        // Same rule as for the text, but this sets bit 2, which only masks 14 and 15 include.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        View.OnClickListener onClickListener;
        long dirtyFlags;
        LiveData<String> selectedMonthText;
        LiveData<Integer> selectedMonthVisibility;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during binding set
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ExploreDetailsViewModel viewModel = this.mViewModel;
        int viewModelSelectedMonthVisibilityGetValue = 0;
        String stringValue = null;
        if ((dirtyFlags & 15) != 0) {
            // 13 is text(1) | model(4) | all(8), so the text is re-read when its LiveData changed
            // or the model was replaced.
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    selectedMonthText = viewModel.getSelectedMonthText();
                } else {
                    selectedMonthText = null;
                }
                // Re-registers slot 0 with the current LiveData; passing null drops the old
                // observer, e.g. after the model is cleared.
                updateLiveDataRegistration(0, selectedMonthText);
                if (selectedMonthText != null) {
                    stringValue = selectedMonthText.getValue();
                }
            }
            // 14 is visibility(2) | model(4) | all(8).
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    selectedMonthVisibility = viewModel.getSelectedMonthVisibility();
                } else {
                    selectedMonthVisibility = null;
                }
                updateLiveDataRegistration(1, selectedMonthVisibility);
                Integer visibilityValue = null;
                if (selectedMonthVisibility != null) {
                    visibilityValue = selectedMonthVisibility.getValue();
                }
                // safeUnbox turns a null value into 0, which is View.VISIBLE, so a missing model
                // or an unset LiveData leaves the view shown.
                viewModelSelectedMonthVisibilityGetValue = safeUnbox(visibilityValue);
            }
            // 12 is model(4) | all(8); the listener depends only on the model, so a text or
            // visibility change alone does not reattach it.
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                onClickListener = viewModel.getSelectedMonthTextClickListener();
            } else {
                onClickListener = null;
            }
        } else {
            onClickListener = null;
            stringValue = null;
        }
        // Each property is written only when its mask matches, e.g. flags of 1 update the text but
        // skip the listener and the visibility.
        if ((dirtyFlags & 12) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, stringValue);
        }
        if ((dirtyFlags & 14) != 0) {
            this.mboundView0.setVisibility(viewModelSelectedMonthVisibilityGetValue);
        }
    }
}
