/*
 * Binds a SmartyExploreOptionOverviewItem to the overview layout by giving its item decorations
 * and its list of ExploreOptionViewItem entries to the smarty RecyclerView. It uses the same
 * dirty-bit scheme as the option binding: setModel sets 0x1, invalidateAll sets 0x2, and
 * executeBindings clears the bits under the lock before rewriting both the decorations and the
 * items. onFieldChange ignores field changes, so only a new model or a full invalidate triggers a
 * rebind.
 */
package com.pelratra.android.frontdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.frontdoor.BindingIds;

public class ItemSmartyExploreOverviewBindingImpl extends ItemSmartyExploreOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // This table lets mapBindings place the view with id textTitle at index 2. The root and
        // smarty sit at indexes 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.frontdoor.FrontdoorLayoutConstants.Id.textTitle, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSmartyExploreOverviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSmartyExploreOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smarty.setTag(null);
        setRootTag(root);
        // The first frame always binds, because invalidateAll sets 0x2 before any model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending model bit, which has no effect because the 0x3 check
                // covers both bits.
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
        // Only BindingIds.model is accepted. Other ids return false, and a value of the wrong type
        // fails the cast.
        if (BindingIds.model == variableId) {
            setModel((com.pelratra.android.frontdoor.ui.smarty.SmartyExploreOptionOverviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelratra.android.frontdoor.ui.smarty.SmartyExploreOptionOverviewItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to clear it, so no update is
            // lost between passes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.model);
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
            // The flags are copied and cleared first, so a setModel during the view updates
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.frontdoor.ui.smarty.SmartyExploreOptionOverviewItem model = mModel;
        java.util.List<com.pelratra.android.frontdoor.ui.smarty.ExploreOptionViewItem> modelItems = null;
        java.util.List<androidx.recyclerview.widget.RecyclerView.ItemDecoration> modelItemDecorations = null;

        // A null model leaves both lists null, and those nulls are passed to the two helpers
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.items
                    modelItems = model.getItems();
                    // read model.itemDecorations
                    modelItemDecorations = model.getItemDecorations();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.smarty, modelItemDecorations);
            // Only the items come from the model. The three trailing arguments are always null
            // here.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.smarty, modelItems, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
