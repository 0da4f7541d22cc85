/*
 * Keeps one text badge's visibility in step with a LiveData<Boolean> taken from a
 * SavedBadgeVisibility view model. Setting the view model, invalidating, or a change in that
 * LiveData each sets a bit in mDirtyFlags. executeBindings later takes and clears those bits,
 * re-registers the observer on the current LiveData and passes its value to the visibility
 * adapter.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.elvavo.results.list.common.SavedBadgeVisibility;

public class SavedTextBadgeBinding extends SavedBadgeTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a full invalidation. Starting
     * at -1 keeps every bit pending until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public SavedTextBadgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SavedTextBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialTextView) bindings[0]);
        this.savedTextBadge.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, which is harmless because executeBindings tests all
            // three bits together and rebinds everything for any of them.
            mDirtyFlags = 0x4L;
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

    private boolean onChangeViewModelSavedTextBadgeVisible(LiveData<Boolean> ViewModelSavedTextBadgeVisible, int fieldId) {
        switch (fieldId) {

            // Local field 0 is the slot registered by updateLiveDataRegistration in
            // executeBindings, so only the visibility LiveData arrives here.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (58 == variableId) {
            setViewModel((SavedBadgeVisibility) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SavedBadgeVisibility ViewModel) {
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
                return onChangeViewModelSavedTextBadgeVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one synchronized step, so changes that arrive during
        // this pass set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelSavedTextBadgeVisibleGet = null;
        SavedBadgeVisibility viewModel = mViewModel;
        LiveData<Boolean> viewModelSavedTextBadgeVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.savedTextBadgeVisible
                    viewModelSavedTextBadgeVisible = viewModel.getSavedTextBadgeVisible();
                }
                // This runs even when the view model is null, so the observer is dropped from any
                // previously registered LiveData.
                updateLiveDataRegistration(0, viewModelSavedTextBadgeVisible);


                if (viewModelSavedTextBadgeVisible != null) {
                    // read viewModel.savedTextBadgeVisible.getValue()
                    viewModelSavedTextBadgeVisibleGet = viewModelSavedTextBadgeVisible.getValue();
                }
        }
        // The adapter receives null when there is no view model, no LiveData, or no value yet.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setViewVisible(this.savedTextBadge, viewModelSavedTextBadgeVisibleGet);
        }
    }
}
