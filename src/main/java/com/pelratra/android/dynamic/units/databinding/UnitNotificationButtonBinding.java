/*
 * Applies a NotificationButtonUnitViewModel to the unit_notification_button layout. The model
 * supplies the unit and header visibility, the header text, and a RecyclerView's layout manager,
 * decorations and items. setViewModel or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads the flags and clears them under a lock, reads the model's
 * values, and writes all of them to the views. The RecyclerView exists only in this class as
 * mboundView2, because the base class exposes just the root and header.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.BR;
import com.pelratra.android.lorrazo.viewmodels.NotificationButtonUnitViewModel;

public class UnitNotificationButtonBinding extends NotificationButtonUnitBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No views are found by id; mapBindings uses only the views' binding tags to fill the three
     * slots.
     */
    private static final SparseIntArray viewsWithIds = null;

    // views
    private final RecyclerView mboundView2;

    /**
     * Begins with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public UnitNotificationButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The three slots are the root ConstraintLayout, the header text, and the RecyclerView, in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private UnitNotificationButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1]);
        this.dynamicUnit.setTag(null);
        this.header.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the views are reset to defaults even if no model is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 stands for invalidate everything and 0x1 for a new model; both fall inside the
            // 0x3 mask that executeBindings tests.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((NotificationButtonUnitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NotificationButtonUnitViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Holding the lock keeps this bit from being lost when executeBindings reads and
            // clears the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen together, so an update that arrives during the bind sets
            // fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        java.util.List<app.renrino.GridSpacingDecoration> viewModelDecoration = null;
        boolean viewModelUnitVisibile = false;
        androidx.recyclerview.widget.GridLayoutManager viewModelLayoutManager = null;
        boolean viewModelTitleVisible = false;
        java.lang.String viewModelTitle = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> viewModelItems = null;
        com.pelratra.android.lorrazo.viewmodels.NotificationButtonUnitViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no model, the unit and header are hidden and the RecyclerView is given null for
            // its layout manager, decorations and items.
            if (viewModel != null) {
                // read viewModel.decoration()
                viewModelDecoration = viewModel.decoration();
                // read viewModel.unitVisible
                viewModelUnitVisibile = viewModel.getUnitVisible();
                // read viewModel.layoutManager()
                viewModelLayoutManager = viewModel.layoutManager();
                // read viewModel.titleVisible
                viewModelTitleVisible = viewModel.getTitleVisible();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dynamicUnit, viewModelUnitVisibile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelTitle);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.header, viewModelTitleVisible);
            // The layout manager is set before the decorations and items, so both are applied to a
            // list that already has its manager.
            this.mboundView2.setLayoutManager(viewModelLayoutManager);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.mboundView2, viewModelDecoration);
            // The items go through a shared adapter helper; the three trailing arguments are
            // passed as null.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.mboundView2, viewModelItems, null, null, null);
        }
    }
}
