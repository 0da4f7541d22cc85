/*
 * Binds a SubscriptionsViewModel to the subscriptions list layout: the unsubscribe-all button's
 * visibility, the list's item animator, and a click handler that calls
 * unsubscribeAllSubscriptions. Two things are observed: the view model itself in slot 1,
 * registered in setViewModel, and its visibility LiveData in slot 0, registered during
 * executeBindings. Each notification sets a dirty bit, 0x1 for visibility, 0x2 for the view model
 * and 0x4 for listeners. executeBindings masks those bits to choose which views to update.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSubscriptionsListBinding extends com.pelratra.android.databinding.SubscriptionsListBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view is reached by id in slot 3 and takes no binding expression.
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.scroll, 3);
    }
    // dirty bits: 0x1 unsubscribe-all visibility, 0x2 view model, 0x4 listeners
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.Button unsubscribeAllButton;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public LayoutSubscriptionsListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the tagged refresh layout, list and button in 0 to 2, and the scroll view in
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSubscriptionsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the LiveData in slot 0 and the view model in slot 1.
        super(bindingComponent, root, 2
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        this.subscriptionsList.setTag(null);
        // The button is held in a private field here, unlike the views passed to super.
        this.unsubscribeAllButton = (android.widget.Button) bindings[2];
        this.unsubscribeAllButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x7 and 0x6, so a full invalidate also re-reads both
                // view model values.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 58 is the view model variable; any other id is reported as not set.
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
        // Moves slot 1's change notifications from the previous view model to the new one before
        // the field is replaced.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the visibility LiveData and slot 1 is the view model, matching the
        // registration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnsubscribeAllViewVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelratra.android.subscriptions.viewmodel.SubscriptionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnsubscribeAllViewVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelUnsubscribeAllViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelratra.android.subscriptions.viewmodel.SubscriptionsViewModel ViewModel, int fieldId) {
        // fieldId 0 is a whole-object change; a notification for a single property returns false
        // and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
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
        int viewModelUnsubscribeAllViewVisibilityGetValueJavaLangObjectNullInt0 = 0;
        com.pelratra.android.subscriptions.viewmodel.SubscriptionsViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator viewModelItemAnimator = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelUnsubscribeAllViewVisibility = null;
        java.lang.Integer viewModelUnsubscribeAllViewVisibilityGetValueJavaLangObjectNullInt = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // The item animator is re-read on a view model or listener change, but not when
                // only the visibility (0x1) changed.
                if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getItemAnimator()
                        viewModelItemAnimator = viewModel.getItemAnimator();
                    }
                }

                    // Unlike the animator, this read runs for any dirty bit in 0x7, including a
                    // visibility change alone.
                    if (viewModel != null) {
                        // read viewModel.getUnsubscribeAllViewVisibility()
                        viewModelUnsubscribeAllViewVisibility = viewModel.getUnsubscribeAllViewVisibility();
                    }
                    // Re-points slot 0 at the current visibility LiveData, so an old view model's
                    // LiveData stops triggering rebinds; a null drops the observation.
                    updateLiveDataRegistration(0, viewModelUnsubscribeAllViewVisibility);


                    if (viewModelUnsubscribeAllViewVisibility != null) {
                        // read viewModel.getUnsubscribeAllViewVisibility().getValue()
                        viewModelUnsubscribeAllViewVisibilityGetValueJavaLangObjectNullInt = viewModelUnsubscribeAllViewVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getUnsubscribeAllViewVisibility().getValue())
                    viewModelUnsubscribeAllViewVisibilityGetValueJavaLangObjectNullInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnsubscribeAllViewVisibilityGetValueJavaLangObjectNullInt);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once per full invalidate; the callback reads mViewModel when clicked, so
            // swapping the view model needs no new listener.
            this.unsubscribeAllButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value goes straight to setVisibility, so the LiveData is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.unsubscribeAllButton.setVisibility(viewModelUnsubscribeAllViewVisibilityGetValueJavaLangObjectNullInt0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model sets a null animator, which turns item animations off.
            this.subscriptionsList.setItemAnimator(viewModelItemAnimator);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelratra.android.subscriptions.viewmodel.SubscriptionsViewModel viewModel = mViewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.unsubscribeAllSubscriptions();
        }
    }
}
