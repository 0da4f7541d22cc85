/*
 * Binds one SsoListItem to a single Button that is the layout's root. setViewModel sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings writes the text on either bit but installs the click
 * listener only on 0x2, which the constructor's invalidateAll guarantees for the first pass. The
 * listener reads mViewModel at click time, so it follows later setViewModel calls without being
 * installed again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.login.sso.SsoListItem;

/**
 * Binds one SSO login option: the button shows its text, and a click runs the option's callback.
 * Nothing is observed, so rebinding happens only through setViewModel or invalidateAll.
 */
public class SsoLoginButtonBinding extends SsoListItemBinding {

    /**
     * No included layouts and no extra ids: mapBindings only fills slot 0, the root Button.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.Button mboundView0;
    /**
     * A click while no view model is set does nothing.
     */
    @NonNull
    private final View.OnClickListener mCallback = view -> {
        SsoListItem viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
    };

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SsoLoginButtonBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SsoLoginButtonBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Zero local fields, so there is nothing for onFieldChange to report and it always returns
        // false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.Button) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only variable id 58 is accepted and routed to setViewModel. Any other id yields false.
        if (58 == variableId) {
            setViewModel((SsoListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SsoListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set, so a new view model updates the text but keeps the click listener
            // already in place.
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
            // Clearing under the lock keeps changes that arrive during the pass for the next pass.
            mDirtyFlags = 0;
        }
        SsoListItem viewModel = mViewModel;
        java.lang.String text = null;

        // The 0x3 mask matches either bit. With a null view model the text is null and the button
        // shows none.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                text = viewModel.getText();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
    }
}
