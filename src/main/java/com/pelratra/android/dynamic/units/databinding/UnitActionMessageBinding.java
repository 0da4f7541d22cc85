/*
 * The root view is the only bound view and is itself the MaterialTextView. setViewModel stores the
 * model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the flags under the lock, and if either bit is set it applies text, movement
 * method and click listener together. A null model sets all three to null.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.BR;
import com.pelratra.android.lorrazo.viewmodels.ActionMessageUnitViewModel;

/**
 * The unit_action_message layout's binding: one MaterialTextView showing the view model's styled
 * message, with its movement method (links in the message respond to taps) and its click.
 */
public class UnitActionMessageBinding extends ViewDataBinding {

    @NonNull
    private final MaterialTextView mboundView0;
    @Nullable
    private ActionMessageUnitViewModel mViewModel;
    /**
     * -1 sets every bit, so bindings count as pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public UnitActionMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: index 0, the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private UnitActionMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (MaterialTextView) bindings[0];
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ActionMessageUnitViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Exposed through getViewModel as well.
     */
    public void setViewModel(@Nullable ActionMessageUnitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public ActionMessageUnitViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under one lock keeps a flag set during the pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ActionMessageUnitViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setText(viewModel != null ? viewModel.getMessage() : null);
            this.mboundView0.setMovementMethod(viewModel != null ? viewModel.getMovementMethod() : null);
            // The method reference captures this model instance, so taps reach it until the next
            // pass; a null model removes the listener.
            this.mboundView0.setOnClickListener(viewModel != null ? viewModel::onClick : null);
        }
    }
}
