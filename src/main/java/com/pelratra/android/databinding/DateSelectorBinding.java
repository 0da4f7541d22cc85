/*
 * Binds the date selector screen's views for data binding. The constructor maps the root's
 * children into a four-slot array and passes them to the superclass, then marks everything dirty
 * and asks for a first rebind. A single long bitmask records pending work: bit 0x1 means the view
 * model changed, and bit 0x2 means a full invalidate. The layout has no bound expressions, so
 * executeBindings only clears that mask. The view model arrives through setVariable with id 58 or
 * through setViewModel.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.dateselector.DateSelectorViewModel;

public class DateSelectorBinding extends DateSelectorActivityBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is left for the root,
        // which the constructor casts to FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.transitionContents, 1);
        sViewsWithIds.put(AppResources.ViewIds.toolbar, 2);
        sViewsWithIds.put(AppResources.ViewIds.fragment, 3);
    }

    public DateSelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 4: the root at index 0 plus the three id-mapped views at indexes 1 to
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DateSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, local field 0, used for the view
        // model. The casts must match the view types at the indexes set in sViewsWithIds.
        super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[3], (com.pelratra.android.appbase.ui.component.R9Toolbar) bindings[2], (android.widget.FrameLayout) bindings[0], (android.widget.LinearLayout) bindings[1]);
        // Starts with every bit set so the binding counts as dirty before invalidateAll narrows
        // the mask to its full-invalidate bit.
        this.mDirtyFlags = -1L;
        this.transitionBackground.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is bit 0x2, the full-invalidate bit, which lies above the view-model bit 0x1.
            mDirtyFlags = 2L;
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
        // 58 is the variable id this binding accepts. Any other id returns false so the caller
        // knows the variable was not consumed.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.dateselector.DateSelectorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DateSelectorViewModel ViewModel) {
        // Stores the model only. It sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed. Any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.pelratra.android.dateselector.DateSelectorViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.pelratra.android.dateselector.DateSelectorViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a change to the whole object, which sets bit 0x1. Other property
        // ids are ignored and return false.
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
        // No bound expressions; only the dirty flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
