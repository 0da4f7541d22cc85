/*
 * Data binding implementation that keeps the explore list's RecyclerView in step with an
 * ExploreListViewModel. Changes are recorded as bits in mDirtyFlags: 0x1 when the view model is
 * set or reports a change, 0x2 when everything is invalidated. executeBindings takes and clears
 * those bits under the lock and, if either is set, pushes the view model's adapter and top padding
 * onto the list. setViewModel registers the model as observed field 0, which is how its later
 * change callbacks arrive through onFieldChange.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter;
import com.pelratra.android.explore.viewmodels.ExploreListViewModel;

public class ExploreListViewFragmentBinding2 extends ExploreListViewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("UnusedDeclaration")
    public ExploreListViewFragmentBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given one slot; slot 0 is the RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreListViewFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]);
        this.rvExploreAnywhereList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; 0x2 alone still passes
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable id 58 is accepted; any other id leaves the binding unchanged and returns
        // false. A value of the wrong class makes the cast throw.
        boolean variableSet = true;
        // variable id of viewModel
        if (58 == variableId) {
            setViewModel((ExploreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExploreListViewModel ViewModel) {
        // Registers the model under local field 0, so its change notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ExploreListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ExploreListViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other property ids are ignored and report false.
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
        // Flags are copied and cleared together under the lock, so a change arriving during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DefaultMutableAnyAdapter<AdapterItem> viewModelAdapter = null;
        ExploreListViewModel viewModel = mViewModel;
        // With a null view model the list gets a null adapter and zero top padding. Example: after
        // invalidateAll dirtyFlags is 0x2, 0x2 & 0x3 is nonzero, so both values are read and
        // applied.
        int viewModelPaddingTop = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.paddingTop
                    viewModelPaddingTop = viewModel.getPaddingTop();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindings.setRecyclerViewAdapter(this.rvExploreAnywhereList, viewModelAdapter);
            // Only the top padding is supplied; the other five arguments are passed as null.
            ViewBindingAdapters.setPadding(this.rvExploreAnywhereList, null, viewModelPaddingTop, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
