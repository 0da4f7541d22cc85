/*
 * Drives the saved-items button in the landscape flight results navigation layout from a
 * FlightSavedItemsViewModel. setViewModel, or a change in the model's savedItemsVisible LiveData,
 * marks bits in mDirtyFlags, and executeBindings reads and clears those bits to set the button's
 * visibility and click listener. An included saved-items layout is held as mboundView1.
 * Invalidation, pending-binding checks, the lifecycle owner and execution are all passed on to it,
 * so it rebinds along with this one. Three dirty bits are used: 1 for a LiveData change, 2 for a
 * new view model, 4 for invalidateAll.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.elvavo.results.list.flight.FlightSavedItemsViewModel;

public class FlightSearchResultsNavigationButtonsLandBinding extends FlightNavigationButtonsBinding {
    /**
     * Three views are mapped; the include at index 1 pulls in the saved view layout, and its
     * binding lands in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final SavedItemsBinding mboundView1;

    static {
        sIncludes.setIncludes(1, new String[]{"elvavo_results_phoenix_savedlayout_savedview"}, new int[]{2},
                new int[]{R.layout.elvavo_results_phoenix_savedlayout_savedview});
        sViewsWithIds = null;
    }

    public FlightSearchResultsNavigationButtonsLandBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private FlightSearchResultsNavigationButtonsLandBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One local field is reserved for the LiveData observed in executeBindings; the
        // LinearLayout at bindings[1] is handed to the base class.
        super(component, root, 1, null, null, (LinearLayout) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (SavedItemsBinding) bindings[2];
        // Registering the include as a contained binding lets this binding run the include's
        // pending bindings as part of its own.
        setContainedBinding(this.mboundView1);
        this.savedItem.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which falls inside both masks 6 and 7, so the next pass re-reads
            // visibility and rebinds the listener and the include's model.
            this.mDirtyFlags = 4;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The include's pending state counts too, so a change that touched only the include
            // still reports work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the savedItemsVisible LiveData registered in executeBindings; no other
        // field is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelSavedItemsVisible((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelSavedItemsVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 alone falls inside mask 7 but not mask 6, so a LiveData change re-reads
            // visibility but leaves the click listener and the include's model as they were.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        Boolean viewModelSavedItemsVisibleGetValue;
        View.OnClickListener viewModelSavedItemsClickListenerJavaLangObjectObject = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // set fresh bits for the next one.
            this.mDirtyFlags = 0;
        }
        FlightSavedItemsViewModel viewModel = this.mViewModel;
        LiveData<Boolean> viewModelSavedItemsVisible = null;
        // Example: flags 1 after a LiveData change give 1 & 7 = 1, so visibility is read, but 1 &
        // 6 = 0, so the listener block below is skipped; flags 2 from setViewModel pass both
        // checks.
        if ((7 & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelSavedItemsVisible = viewModel.getSavedItemsVisible();
            }
            // Registers the current LiveData under local field 0, or clears the registration when
            // it is null, so later value changes come back through onFieldChange.
            updateLiveDataRegistration(0, viewModelSavedItemsVisible);
            if (viewModelSavedItemsVisible != null) {
                viewModelSavedItemsVisibleGetValue = (Boolean) viewModelSavedItemsVisible.getValue();
            } else {
                viewModelSavedItemsVisibleGetValue = null;
            }
            if ((6 & dirtyFlags) != 0 && viewModel != null) {
                viewModelSavedItemsClickListenerJavaLangObjectObject = viewModel.getSavedItemsClickListener();
            }
        } else {
            viewModelSavedItemsVisibleGetValue = null;
        }
        if ((6 & dirtyFlags) != 0) {
            this.mboundView1.getRoot().setOnClickListener(viewModelSavedItemsClickListenerJavaLangObjectObject);
            this.mboundView1.setViewModel(viewModel);
            this.savedItem.setOnClickListener(viewModelSavedItemsClickListenerJavaLangObjectObject);
        }
        if ((dirtyFlags & 7) != 0) {
            // A null visibility value, from a missing model or LiveData, is passed to the adapter
            // as is.
            ViewBindingAdapters.setViewVisible(this.savedItem, viewModelSavedItemsVisibleGetValue);
        }
        // Runs the include's own bindings last, after its model was set above.
        executeBindingsOn(this.mboundView1);
    }

    public boolean setVariable(int variableId, Object variable) {
        // Id 58 is the only variable this binding accepts.
        if (58 != variableId) {
            return false;
        }
        setViewModel((FlightSavedItemsViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable FlightSavedItemsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 passes both mask checks in executeBindings; notifyPropertyChanged(58) tells
            // observers of this binding that the view model changed before a rebind is scheduled.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
}
