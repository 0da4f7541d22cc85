/*
 * Binds a social connections screen to a SocialConnectionsViewModel; the screen is a loading view,
 * a failure view and a RecyclerView inside a toolbar frame layout. The item list is observed as a
 * StateFlow through ViewDataBindingKtx, and the two visibilities as MutableLiveData. Each change,
 * like setViewModel, sets a bit in mDirtyFlags and requests a rebind. executeBindings copies and
 * clears those bits and updates only the matching views, and bit 0x10 from invalidateAll is in
 * every mask, so an invalidation refreshes them all.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

public class SocialConnectionsActivityBinding extends SocialConnectionsBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings locates the four bound
     * views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final R9ToolbarFrameLayout mboundView0;

    public SocialConnectionsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array order from mapBindings: 0 root frame layout, 1 loading, 2 failure, 3 recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SocialConnectionsActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 the item StateFlow, 1 failure visibility, 2 loading visibility.
        super(bindingComponent, root, 3
            , (com.pelratra.android.appbase.ui.component.EmptyExplanationLayout) bindings[2]
            , (com.pelratra.android.appbase.views.LoadingLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.failure.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be found again for that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10 and schedules the first
        // full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone suffices because the masks 0x18, 0x19, 0x1a and 0x1c all contain it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the viewModel variable id; any other id returns false, and a value of another type
        // fails the cast.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.preferences.social.SocialConnectionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.preferences.social.SocialConnectionsViewModel ViewModel) {
        // Bit 0x8 marks every value derived from the view model as stale before property 58 is
        // notified and a rebind is scheduled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to the registration calls in executeBindings; unknown
        // slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSocialConnectionItems((kotlinx.coroutines.flow.StateFlow<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelFailureViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSocialConnectionItems(kotlinx.coroutines.flow.StateFlow<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ViewModelSocialConnectionItems, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the list. Bit 0x1 selects the 0x19 blocks,
        // so a new item list re-reads the StateFlow and rebinds recyclerView alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailureViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFailureViewVisibility, int fieldId) {
        // Bit 0x2 re-reads the failure visibility and updates only the failure view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingViewVisibility, int fieldId) {
        // Bit 0x4 re-reads the loading visibility and updates only the loading view.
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
        // Copying and clearing under the lock keeps changes that arrive during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelFailureViewVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFailureViewVisibility = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> viewModelSocialConnectionItems1 = null;
        // The int defaults are 0, which equals View.VISIBLE, so a null view model, a null LiveData
        // or a LiveData with no value leaves the failure and loading views shown.
        int viewModelFailureViewVisibilityGetValueInt = 0;
        int viewModelLoadingViewVisibilityGetValueInt = 0;
        android.view.View.OnClickListener viewModelFailureViewClickListener = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> viewModelSocialConnectionItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingViewVisibility = null;
        // Taken once so the whole pass reads the same view model.
        com.pelratra.android.preferences.social.SocialConnectionsViewModel viewModel = mViewModel;
        java.lang.Integer viewModelLoadingViewVisibilityGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.socialConnectionItems
                            viewModelSocialConnectionItems1 = viewModel.getSocialConnectionItems();
                        }
                        // With the flow registered in slot 0, its emissions reach onFieldChange; a
                        // null flow drops any earlier registration in that slot.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSocialConnectionItems1);


                        if (viewModelSocialConnectionItems1 != null) {
                            // read viewModel.socialConnectionItems.getValue()
                            viewModelSocialConnectionItems = viewModelSocialConnectionItems1.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.failureViewVisibility
                            viewModelFailureViewVisibility = viewModel.getFailureViewVisibility();
                        }
                        // Registering null when there is no view model stops observation of the
                        // previous failure LiveData.
                        updateLiveDataRegistration(1, viewModelFailureViewVisibility);


                        if (viewModelFailureViewVisibility != null) {
                            // read viewModel.failureViewVisibility.getValue()
                            viewModelFailureViewVisibilityGetValue = viewModelFailureViewVisibility.getValue();
                        }


                        // Unboxed only when non-null, otherwise the default 0 stays. Example: a
                        // value of View.GONE (8) passes through as 8 and hides the failure view.
                        if (viewModelFailureViewVisibilityGetValue != null) {
                            // read viewModel.failureViewVisibility.getValue().intValue()
                            viewModelFailureViewVisibilityGetValueInt = viewModelFailureViewVisibilityGetValue.intValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingViewVisibility
                            viewModelLoadingViewVisibility = viewModel.getLoadingViewVisibility();
                        }
                        updateLiveDataRegistration(2, viewModelLoadingViewVisibility);


                        if (viewModelLoadingViewVisibility != null) {
                            // read viewModel.loadingViewVisibility.getValue()
                            viewModelLoadingViewVisibilityGetValue = viewModelLoadingViewVisibility.getValue();
                        }


                        if (viewModelLoadingViewVisibilityGetValue != null) {
                            // read viewModel.loadingViewVisibility.getValue().intValue()
                            viewModelLoadingViewVisibilityGetValueInt = viewModelLoadingViewVisibilityGetValue.intValue();
                        }
                }
                // The click listener is not observable, so only a new view model (0x8) or a full
                // invalidation (0x10) reads it again.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.failureViewClickListener
                            viewModelFailureViewClickListener = viewModel.getFailureViewClickListener();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null listener, when there is no view model, clears the failure view's click
            // handling.
            this.failure.setOnClickListener(viewModelFailureViewClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The unboxed Integer goes straight to setVisibility with no mapping applied.
            this.failure.setVisibility(viewModelFailureViewVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Same path as the failure view: the loading LiveData's Integer, or 0 when absent.
            this.loading.setVisibility(viewModelLoadingViewVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs when the list StateFlow emits, the view model changes or everything is
            // invalidated (0x19); the list is null when there is no view model or flow.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.recyclerView, viewModelSocialConnectionItems, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.socialConnectionItems
        flag 1 (0x2L): viewModel.failureViewVisibility
        flag 2 (0x4L): viewModel.loadingViewVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
