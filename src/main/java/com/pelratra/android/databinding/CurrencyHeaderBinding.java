/*
 * Binds a CurrencySectionHeaderViewModel to one header TextView, whose text is the title the view
 * model gives for the root view's context. Setting the view model, or a change notice from it,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock and rewrites the text, so several changes between passes cost one update.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Currency preference section header item.
 */
public class CurrencyHeaderBinding extends CurrencyHeaderBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Dirty Flag
    private long mDirtyFlags = -1L;

    public CurrencyHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is mapped into an array of one view, which the private constructor casts to the
        // header TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes,
            sViewsWithIds));
    }

    private CurrencyHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                  @NonNull Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[0]);
        this.currencyHeader.setTag(null);
        setRootTag(root);
        // Replaces the all-bits starting value of mDirtyFlags with 2, so the first pass binds even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; setViewModel and onChangeViewModel add bit 0x1, and
            // only executeBindings clears them.
            mDirtyFlags = 2;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.preferences.currency.viewmodel.CurrencySectionHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.preferences.currency.viewmodel.CurrencySectionHeaderViewModel ViewModel) {
        // Moves observation slot 0 to the new view model, so notices from the previous one stop
        // marking this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.pelratra.android.preferences.currency.viewmodel.CurrencySectionHeaderViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.pelratra.android.preferences.currency.viewmodel.CurrencySectionHeaderViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and causes no
        // rebind.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a change made while binding sets fresh bits and
            // gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetInstance = null;
        com.pelratra.android.preferences.currency.viewmodel.CurrencySectionHeaderViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits, so flags of 2 after invalidateAll still recompute the title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelTitleGetInstance = viewModel.getTitle(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the title stays null and the header text is cleared.
            TextViewBindingAdapter.setText(this.currencyHeader, viewModelTitleGetInstance);
        }
    }
}
