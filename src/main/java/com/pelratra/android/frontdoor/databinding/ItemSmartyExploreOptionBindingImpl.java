/*
 * Binds an ExploreOptionViewItem to the option row: its click listener goes on the root layout,
 * its icon resource on the image view, and its title on textTitle. Pending work is tracked in
 * mDirtyFlags, where bit 0x1 marks a new model and bit 0x2 a full refresh. setModel and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the bits under the
 * lock before writing to the views. onFieldChange ignores field changes, so the model is re-read
 * only when it is set again.
 */
package com.pelratra.android.frontdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSmartyExploreOptionBindingImpl extends ItemSmartyExploreOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemSmartyExploreOptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root, 1 the image and 2 the title,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSmartyExploreOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view has its tag cleared once it has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // The first frame always binds: invalidateAll sets 0x2 and requests a rebind even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending model bit. This has no effect on
                // the result, because the 0x3 check treats both bits the same.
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
        // Only BindingIds.model is accepted. Other ids return false and change nothing, and a
        // value of another type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (com.pelratra.android.frontdoor.BindingIds.model == variableId) {
            setModel((com.pelratra.android.frontdoor.ui.smarty.ExploreOptionViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelratra.android.frontdoor.ui.smarty.ExploreOptionViewItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so a set made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.pelratra.android.frontdoor.BindingIds.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared first, so changes made while the views update set fresh
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.frontdoor.ui.smarty.ExploreOptionViewItem model = mModel;
        java.lang.CharSequence modelTitle = null;
        int modelIconRes = 0;
        android.view.View.OnClickListener modelItemClickListener = null;

        // Either bit in 0x3 re-reads the model. A null model leaves title null, icon 0 and
        // listener null, and those values are what get written to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.iconRes
                    modelIconRes = model.getIconRes();
                    // read model.itemClickListener
                    modelItemClickListener = model.getItemClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(modelItemClickListener);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.mboundView1, modelIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
