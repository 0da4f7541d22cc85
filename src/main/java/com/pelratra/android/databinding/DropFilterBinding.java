/*
 * Binds a DropFilterModel to a small layout with a FrameLayout root, a text view and an image
 * button. setModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads the model's block text and click listener, and
 * writes them into blockText and dropFilterButton. The flag word is read and written only under
 * the object's lock, so a bit raised while a pass runs is kept for the next pass.
 */
package com.pelratra.android.databinding;

import android.view.View;

import com.pelratra.android.elvavo.results.list.common.DropFilterModel;

public class DropFilterBinding extends NoOrLowResultsFilterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public DropFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array from the inflated tree: slot 0 is the root FrameLayout,
        // and slots 1 and 2 are the text and image views handed to the superclass. No view needs
        // an id-only slot, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DropFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.blockText.setTag(null);
        this.dropFilterButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending model bit is replaced by 0x2. Nothing is
            // lost, because executeBindings treats either bit the same way.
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
        // Only variable id 29 is accepted. Any other id returns false, so the caller knows this
        // binding ignored it.
        if (29 == variableId) {
            setModel((DropFilterModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(DropFilterModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read means a flag set after this point survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.CharSequence modelBlockText = null;
        android.view.View.OnClickListener modelOnClickListener = null;
        com.pelratra.android.elvavo.results.list.common.DropFilterModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both values stay null, so the text is cleared and the button's
                // click listener is set to null.
                if (model != null) {
                    // read model.onClickListener
                    modelOnClickListener = model.getOnClickListener();
                    // read model.blockText
                    modelBlockText = model.getBlockText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockText, modelBlockText);
            this.dropFilterButton.setOnClickListener(modelOnClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
