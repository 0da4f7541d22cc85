/*
 * Keeps a LinearLayout row and its TextView in step with an ExploreDetailsViewModel. The text
 * follows the model's sorting-text LiveData, and the row's click listener comes from the model.
 * Changes are tracked as bits in mDirtyFlags: 1 for the LiveData value, 2 for the model and 4 for
 * a full invalidation. Setters and change callbacks only set bits and request a rebind.
 * executeBindings later reads and clears the bits under the same lock and updates just the views
 * whose inputs changed.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelratra.android.explore.details.ExploreDetailsViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExploreMapBottomSheetCheapestDatesSortingBinding extends SortingTextBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-invalidation bit 4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public ExploreMapBottomSheetCheapestDatesSortingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and its one bound child into a two-slot array. No include
        // or id tables are given because both are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ExploreMapBottomSheetCheapestDatesSortingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable slot, slot 0, for the sorting-text LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = bindings[0] == null ? null : (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = bindings[1] == null ? null : (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 58 is accepted. Any other id returns false, telling the caller this binding has
        // no such variable.
        if (58 == variableId) {
            setViewModel((ExploreDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExploreDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings re-read both the LiveData and the click
            // listener from the new model.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSortingText((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSortingText(LiveData<String> viewModelSortingText, int fieldId) {
        // Only a change reported with field id 0 sets bit 1. Other ids leave the flags alone and
        // return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String viewModelSortingTextGetValue = null;
        LiveData<String> viewModelSortingText = null;
        View.OnClickListener viewModelChangeSortingClickListener = null;

        long dirtyFlags;
        // Flags are copied and cleared inside the lock, so a change arriving during the update
        // sets a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExploreDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 7L) != 0) {

            if ((dirtyFlags & 7L) != 0) {

                if (viewModel != null) {
                    viewModelSortingText = viewModel.getSortingText();
                }
                // Points slot 0 at the current LiveData, or clears it when the model or LiveData
                // is null, so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelSortingText);

                if (viewModelSortingText != null) {
                    viewModelSortingTextGetValue = viewModelSortingText.getValue();
                }
            }
        }

        // Mask 6 leaves out bit 1. If only the LiveData value changed (flags 1), 1 & 6 is 0 and
        // the listener is not reset, while 1 & 7 still refreshes the text.
        if ((dirtyFlags & 6L) != 0) {
            if (viewModel != null) {
                viewModelChangeSortingClickListener = viewModel.getChangeSortingClickListener();
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            this.mboundView0.setOnClickListener(viewModelChangeSortingClickListener);
        }
        if ((dirtyFlags & 7L) != 0) {
            // A null model, LiveData or value passes null as the text.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSortingTextGetValue);
        }
    }

}
