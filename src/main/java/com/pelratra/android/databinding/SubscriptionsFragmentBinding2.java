/*
 * Binds a screen made of a FrameLayout root, a loading view and an included subscriptions list
 * that has its own binding. The static tables tell mapBindings where the include and the loading
 * view go in the three-slot array. The view model is observed through slot 0: setViewModel
 * registers it, and a change arrives through onFieldChange and onChangeViewModel, which mark bit
 * 0x1 dirty. executeBindings then hands the model to the list binding and runs that binding at
 * once. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the list binding.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class SubscriptionsFragmentBinding2 extends SubscriptionsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root view at index 0, and its binding is stored in slot 1 of
        // the bindings array.
        sIncludes.setIncludes(
            0, new String[] {"layout_subscriptions_list"}, new int[] {1}, new int[] {com.pelratra.android.R.layout.layout_subscriptions_list});
        sViewsWithIds = new SparseIntArray();
        // The loading view goes to slot 2, which the constructor hands to the base class.
        sViewsWithIds.put(com.pelratra.android.R.id.loadingView, 2);
    }

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final SubscriptionsListBinding subscriptionsList;

        private long mDirtyFlags = -1L;

    public SubscriptionsFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubscriptionsFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which setViewModel uses for the view
        // model.
        super(bindingComponent, root, 1
            , (com.pelratra.android.appbase.views.LoadingLayout) bindings[2]
            );
        this.subscriptionsList = (com.pelratra.android.databinding.SubscriptionsListBinding) bindings[1];
        // Registering the list as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.subscriptionsList);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        subscriptionsList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subscriptionsList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subscriptionsList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((com.pelratra.android.subscriptions.viewmodel.SubscriptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.subscriptions.viewmodel.SubscriptionsViewModel ViewModel) {
        // Replaces any earlier observation in slot 0, so only the current model's changes reach
        // onFieldChange; a null model just drops the observation.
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
                return onChangeViewModel((com.pelratra.android.subscriptions.viewmodel.SubscriptionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelratra.android.subscriptions.viewmodel.SubscriptionsViewModel ViewModel, int fieldId) {
        // field id 0 stands for a change of the whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed; any other field id is
            // ignored and returns false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.subscriptions.viewmodel.SubscriptionsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // The list gets the model only when bit 0x1 or 0x2 was set; for example 0x1 & 0x3 = 1.
            this.subscriptionsList.setViewModel(viewModel);
        }
        // Runs whatever the flags are, so the list's own pending changes are applied in the same
        // pass.
        executeBindingsOn(subscriptionsList);
    }
}
