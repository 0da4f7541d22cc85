/*
 * Binds a saved-items view model to a count label and an icon, and observes three LiveData values
 * from it. Setting the view model sets bit 0x8 and requests a rebind. executeBindings then
 * re-reads each LiveData that the dirty bits select, registers it through
 * updateLiveDataRegistration, and writes its current value into the label text or into the
 * visibility of the label or icon. When a registered LiveData emits, onFieldChange maps its slot
 * to one bit, so only the views that depend on it are rebound. All of this runs through one
 * dirty-bit long, which is guarded by synchronized blocks.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ElvaVoResultsPhoenixSavedViewBinding extends SavedItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout savedEventsLayout;
    private long mDirtyFlags = -1L;

    public ElvaVoResultsPhoenixSavedViewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three views are mapped. The private constructor reads index 0 as the root layout, index
        // 1 as the icon and index 2 as the count label.
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ElvaVoResultsPhoenixSavedViewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 3 is the number of local observable fields. It matches the LiveData slots 0, 1 and 2
        // that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.savedEventsLayout = (LinearLayout) bindings[0];
        this.savedEventsLayout.setTag(null);
        this.savedEventsCount.setTag(null);
        this.savedEventsIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone forces a full rebind, because every mask tested in
                // executeBindings (0x19, 0x1a and 0x1c) includes it.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted; for any other id the method returns false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.list.flight.FlightSavedItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.list.flight.FlightSavedItemsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model re-reads and re-registers all
            // three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings. An unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSavedIconVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSavedLabelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSavedItemsCountLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSavedIconVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSavedIconVisible, int fieldId) {
        // A fieldId of 0 marks bit 0x1 and returns true, which asks the base class to schedule a
        // rebind. Bit 0x1 is picked up only by mask 0x19, the icon path.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSavedLabelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSavedLabelVisible, int fieldId) {
        // Bit 0x2 is matched only by mask 0x1a, so this change updates just the label's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSavedItemsCountLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelSavedItemsCountLabel, int fieldId) {
        // Bit 0x4 is matched only by mask 0x1c, so this change rewrites just the label text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any change that arrives mid-pass
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSavedIconVisible = null;
        com.pelratra.android.elvavo.results.list.flight.FlightSavedItemsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSavedLabelVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSavedItemsCountLabel = null;
        java.lang.String viewModelSavedItemsCountLabelGetValue = null;
        java.lang.Boolean viewModelIsSavedIconVisibleGetValue = null;
        java.lang.Boolean viewModelIsSavedLabelVisibleGetValue = null;

        // 0x1f is the union of all five bits. Each inner mask joins one LiveData bit with the view
        // model and invalidate bits; for example, 0x19 = 0x1 | 0x8 | 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.isSavedIconVisible : null
                    viewModelIsSavedIconVisible = (viewModel != null) ? viewModel.isSavedIconVisible() : null;
                    // This points slot 0 at the current LiveData, or at null when there is no view
                    // model, so later emissions from it reach onChangeViewModelIsSavedIconVisible.
                    updateLiveDataRegistration(0, viewModelIsSavedIconVisible);
                    // read ViewModel.isSavedIconVisible.getValue()
                    viewModelIsSavedIconVisibleGetValue = (viewModelIsSavedIconVisible != null) ? viewModelIsSavedIconVisible.getValue() : null;
            }
            // Example: if only the label LiveData emits, dirtyFlags is 0x2. Both 0x2 & 0x19 and
            // 0x2 & 0x1c are 0, so only this block and the label visibility write run.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.isSavedLabelVisible : null
                    viewModelIsSavedLabelVisible = (viewModel != null) ? viewModel.isSavedLabelVisible() : null;
                    updateLiveDataRegistration(1, viewModelIsSavedLabelVisible);
                    // read ViewModel.isSavedLabelVisible.getValue()
                    viewModelIsSavedLabelVisibleGetValue = (viewModelIsSavedLabelVisible != null) ? viewModelIsSavedLabelVisible.getValue() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.savedItemsCountLabel : null
                    viewModelSavedItemsCountLabel = (viewModel != null) ? viewModel.getSavedItemsCountLabel() : null;
                    updateLiveDataRegistration(2, viewModelSavedItemsCountLabel);
                    // read ViewModel.savedItemsCountLabel.getValue()
                    viewModelSavedItemsCountLabelGetValue = (viewModelSavedItemsCountLabel != null) ? viewModelSavedItemsCountLabel.getValue() : null;
            }
        }
        // The text is written only when bit 0x4, 0x8 or 0x10 is set. A null view model, LiveData
        // or value passes null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savedEventsCount, viewModelSavedItemsCountLabelGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The label's visibility follows its own LiveData, separate from the text set above,
            // so both writes can touch the same view in one pass.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.savedEventsCount, viewModelIsSavedLabelVisibleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The icon's visibility depends on bits 0x1, 0x8 and 0x10 only, so label changes never
            // reach it.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.savedEventsIcon, viewModelIsSavedIconVisibleGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isSavedIconVisible
        flag 1 (0x2L): viewModel.isSavedLabelVisible
        flag 2 (0x4L): viewModel.savedItemsCountLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
