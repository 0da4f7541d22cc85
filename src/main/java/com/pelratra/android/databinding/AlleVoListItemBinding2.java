/*
 * Binds an AlleVoItem to a root LinearLayout with one TextView and copies the item's text into
 * that TextView. Setting the item, or a change report from it, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock and writes the
 * text. Bit 0x1 marks an item change and 0x2 a full invalidation, and either one triggers the
 * write.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.allevo.list.AlleVoItem;

public class AlleVoListItemBinding2 extends AlleVoListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AlleVoListItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the two bound views into an array. With no includes and no id map, both views
        // are located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AlleVoListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single listener slot 0 used for the view
        // model.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // invalidateAll schedules the first bind, so the text is written even before any item is
        // set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted. Any other id returns false, so the caller knows it was
        // not handled.
        if (58 == variableId) {
            setViewModel((AlleVoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlleVoItem ViewModel) {
        // Registers a listener on the new item in slot 0, which makes onFieldChange route that
        // item's reports to onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AlleVoItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AlleVoItem ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlleVoItem viewModel = mViewModel;
        java.lang.String viewModelText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the text stays null, and null is still passed to setText.
            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
