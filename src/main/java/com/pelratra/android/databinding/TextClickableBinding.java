/*
 * Binds a single TextView root to a BeltaVioItem: the text comes from getText() and taps go to the
 * item's onItemClick. setViewModel, or setVariable with id 58, stores the item, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags under the lock, then updates the view if either bit is set. One ItemClickListener is
 * created lazily and reused, pointed at whichever item was bound last.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.beltavio.adapter.BeltaVioItem;

public class TextClickableBinding extends BeltaVioItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the view model changed and 0x2 means a full refresh; -1 sets all bits until
     * the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.TextView mboundView0;
    /**
     * Cached so a rebind reuses one listener instead of allocating a new one each pass.
     */
    private TextClickableBinding.ItemClickListener mViewModelOnItemClickAndroidViewViewOnClickListener;


    public TextClickableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextClickableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = ((android.widget.TextView) bindings[0]);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 is the same id that setViewModel announces through notifyPropertyChanged; any other
        // id is refused with false.
        if (58 == variableId) {
            setViewModel((app.beltavio.adapter.BeltaVioItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.beltavio.adapter.BeltaVioItem ViewModel) {
        // A null item is allowed; the next pass then clears the text and removes the click
        // listener.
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
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setViewModel call made during a pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        app.beltavio.adapter.BeltaVioItem ViewModel = mViewModel;
        TextClickableBinding.ItemClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both locals stay null, so the text is cleared and the click
                // listener removed.
                if (ViewModel != null) {
                    // read viewModel.text
                    viewModelText = ViewModel.getText();
                    // read viewModel::onItemClick
                    viewModelOnItemClickAndroidViewViewOnClickListener = (((mViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickAndroidViewViewOnClickListener = new TextClickableBinding.ItemClickListener()) : mViewModelOnItemClickAndroidViewViewOnClickListener).setValue(ViewModel));
                }
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the view is
        // refreshed even if no item was ever set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView0, viewModelText);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private BeltaVioItem value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings attaches this listener only after
            // setValue received a non-null item.
            this.value.onItemClick(arg0); 
        }
        public TextClickableBinding.ItemClickListener setValue(BeltaVioItem value) {
            this.value = value;
            // Returning null for a null item makes the caller's expression yield no listener at
            // all.
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
