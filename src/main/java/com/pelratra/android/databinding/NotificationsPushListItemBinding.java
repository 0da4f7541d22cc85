/*
 * Binds one push notification row (label, description and a switch) to a
 * PushNotificationItemViewModel and sends switch changes back to it. The view model is held but
 * not observed: onFieldChange returns false, so the views refresh only after setViewModel or
 * invalidateAll. The switch listener is attached once and looks up the current view model on each
 * change, so it keeps working when the row is rebound to another item.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingcallbacks.CheckedChangeCallback;

public class NotificationsPushListItemBinding extends NotificationsPushListItemBinding2 implements CheckedChangeCallback.CheckedChangeHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener toggleCheckedChangeCallback;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; only a full invalidation
     * attaches the switch listener.
     */
    private long mDirtyFlags = -1;

    public NotificationsPushListItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationsPushListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are registered, which matches the onFieldChange that
        // never reports a change.
        super(bindingComponent, root, 0
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[2]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.description.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // listeners
        toggleCheckedChangeCallback = new CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((com.pelratra.android.notifications.push.viewmodels.PushNotificationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.notifications.push.viewmodels.PushNotificationItemViewModel ViewModel) {
        // No updateRegistration here, so changes made inside the view model are not observed; the
        // row refreshes only when a view model is set again or the binding is invalidated.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabel = null;
        boolean viewModelStatus = false;
        boolean viewModelEnabledJavaLangBooleanFalse = false;
        com.pelratra.android.notifications.push.viewmodels.PushNotificationItemViewModel viewModel = mViewModel;
        boolean viewModelStatusSafeUnbox = false;
        boolean viewModelEnabledSafeUnbox = false;
        java.lang.String viewModelDescription = null;

        // A null view model leaves label and description null and both flags false, so the switch
        // is unchecked and disabled.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.enabled
                    viewModelEnabledJavaLangBooleanFalse = viewModel.getEnabled();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.status)
                viewModelStatusSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelStatus));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled)
                viewModelEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelEnabledJavaLangBooleanFalse));
        }
        // On the first pass this block runs before the listener block, so the initial checked
        // state is applied before the listener is attached and does not reach
        // onSwitchStateChanged. On later rebinds the listener is already in place, so a changed
        // status set here is also reported to the view model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelLabel);
            this.toggle.setEnabled(viewModelEnabledSafeUnbox);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, viewModelStatusSafeUnbox);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The callback reads mViewModel when it fires rather than holding a copy, so it still
            // reaches a view model set after this single attachment.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle, (android.widget.CompoundButton.OnCheckedChangeListener)toggleCheckedChangeCallback, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId is not checked because the constructor creates a single callback, with source
        // 1. A change made while no view model is bound is dropped.
        com.pelratra.android.notifications.push.viewmodels.PushNotificationItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSwitchStateChanged(callbackArg_0, callbackArg_1);
        }
    }
}
