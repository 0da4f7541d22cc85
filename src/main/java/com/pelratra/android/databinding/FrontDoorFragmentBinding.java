/*
 * Drives the front-door screen's coordinator layout, RecyclerView, shimmer loading view and an
 * included app-bar binding from a FrontDoorViewModel. The model's loadingVisible LiveData is
 * observed in local slot 0, its headerUiState StateFlow in slot 1, and the included binding in
 * slot 2. Their callbacks, setViewModel and invalidateAll only set bits in mDirtyFlags and request
 * a rebind. executeBindings reads and clears the bits, re-reads only the model values whose bits
 * are set, and pushes them to the views and the included binding. It then runs the included
 * binding's own pending work. Invalidation, pending-binding checks and the lifecycle owner are
 * also passed down to the included binding.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.appbase.views.ShimmerLoadingView;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerScrollListener;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.MutableAnyAdapter;
import com.pelratra.android.frontdoor.FrontDoorViewModel;
import com.pelratra.android.frontdoor.ui.header.FdHeaderUiState;

import kotlinx.coroutines.flow.StateFlow;

public class FrontDoorFragmentBinding extends FrontDoorContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Reserves five binding slots. At slot 0 the root includes view_front_door_app_bar, whose
        // binding goes into slot 3. The nestedScroll view is found by id and stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_front_door_app_bar"}, new int[]{3}, new int[]{R.layout.view_front_door_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 4);
    }

    /**
     * Bits are 1 for the loadingVisible value, 2 for the headerUiState value, 4 for the included
     * app bar, 8 for the model and 16 for a full invalidation. It starts with all bits set until
     * the constructor's invalidateAll replaces it with 16.
     */
    private long mDirtyFlags = -1L;

    public FrontDoorFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FrontDoorFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1 and 2 hold the coordinator layout, the RecyclerView and the shimmer view. The
        // cast of slot 3 needs the include to yield an IncludedAppBarBinding. Three local
        // observable slots are reserved.
        super(bindingComponent, root, 3, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[1], (IncludedAppBarBinding) bindings[3], (NestedScrollView) bindings[4], (ShimmerLoadingView) bindings[2]);
        this.frontDoorCoordinatorLayout.setTag(null);
        this.frontDoorRv.setTag(null);
        // Registers the included binding as a child of this one, so it is tracked and rebound
        // through this binding.
        setContainedBinding(this.includedAppBar);
        this.shimmerLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so anyone waiting for bindings also
        // waits for the app bar.
        if (this.includedAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // Invalidating the include as well makes a full refresh reach the app bar, not only this
        // layout's own views.
        this.includedAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observations in the included binding follow the same lifecycle as this
        // one.
        this.includedAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((FrontDoorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FrontDoorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 falls inside masks 24, 25 and 26, so a new model re-reads every value and
            // rebinds every view.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingVisible(
                        (MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelHeaderUiState((StateFlow<FdHeaderUiState>) object, fieldId);
            case 2:
                return onChangeIncludedAppBar((IncludedAppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisible(MutableLiveData<Boolean> viewModelLoadingVisible, int fieldId) {
        // Only field id 0 marks the flag. Other ids return false and cause no rebind, and the two
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeaderUiState(StateFlow<FdHeaderUiState> viewModelHeaderUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedAppBar(IncludedAppBarBinding includedAppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 is not in any mask tested in executeBindings. On its own it marks this
                // binding dirty, and the app bar's views are updated by executeBindingsOn.
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        FdHeaderUiState viewModelHeaderUiStateGetValue = null;
        DefaultMutableAnyAdapter<AdapterItem> viewModelAdapter = null;
        LiveData<Boolean> viewModelLoadingVisible = null;
        StateFlow<FdHeaderUiState> viewModelHeaderUiState = null;
        boolean viewModelIsClipChildren = false;
        Boolean viewModelLoadingVisibleGetValue = null;
        RecyclerScrollListener viewModelOnScrollListener = null;

        // Copying and clearing under the lock keeps changes that arrive during the update for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FrontDoorViewModel viewModel = mViewModel;

        // 27 is 16 | 8 | 2 | 1, which covers every bit that needs a read from the model.
        if ((dirtyFlags & 27L) != 0) {

            // Adapter, clip flag and scroll listener come straight from the model. They are
            // re-read only on a new model or a full invalidation (24 is 16 | 8).
            if ((dirtyFlags & 24L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.isClipChildren
                    viewModelIsClipChildren = viewModel.isClipChildren();
                    // read viewModel.onScrollListener
                    viewModelOnScrollListener = viewModel.getOnScrollListener();
                }
            }
            if ((dirtyFlags & 25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    viewModelLoadingVisible = viewModel.getLoadingVisible();
                }
                // Points slot 0 at the current LiveData, or clears it when null, so the next value
                // change calls onChangeViewModelLoadingVisible.
                updateLiveDataRegistration(0, viewModelLoadingVisible);


                if (viewModelLoadingVisible != null) {
                    // read viewModel.loadingVisible.getValue()
                    viewModelLoadingVisibleGetValue = viewModelLoadingVisible.getValue();
                }
            }
            if ((dirtyFlags & 26L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerUiState
                    viewModelHeaderUiState = viewModel.getHeaderUiState();
                }
                // Slot 1 follows the StateFlow in the same way, so its updates end in
                // onChangeViewModelHeaderUiState.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelHeaderUiState);


                if (viewModelHeaderUiState != null) {
                    // read viewModel.headerUiState.getValue()
                    viewModelHeaderUiStateGetValue = viewModelHeaderUiState.getValue();
                }
            }
        }
        // Example: a header-only change leaves flags at 2. Then 2 & 24 is 0, so the adapter,
        // listener and included model stay as they are, while 2 & 26 pushes the new header.
        if ((dirtyFlags & 24L) != 0) {
            this.frontDoorCoordinatorLayout.setClipChildren(viewModelIsClipChildren);
            RecyclerViewBindings.setOnScrollListener(this.frontDoorRv, viewModelOnScrollListener);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.frontDoorRv, null, null, viewModelAdapter, null);
            // The included binding receives the same model only when the model changes or
            // everything is invalidated.
            this.includedAppBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 26L) != 0) {
            this.includedAppBar.setHeader(viewModelHeaderUiStateGetValue);
        }
        if ((dirtyFlags & 25L) != 0) {
            ViewBindingAdapters.setViewVisible(this.shimmerLoading, viewModelLoadingVisibleGetValue);
        }
        // Runs after setViewModel and setHeader, so the app bar applies the values just passed in
        // this same pass.
        executeBindingsOn(this.includedAppBar);
    }

}
