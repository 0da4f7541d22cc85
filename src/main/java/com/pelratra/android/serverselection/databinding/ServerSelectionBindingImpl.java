/*
 * Binds the host text of a server option model into one MaterialTextView, the view found at
 * binding slot 0. Setting the model or invalidating sets dirty bits under the instance lock and
 * requests a rebind. Later, executeBindings takes and clears those bits in one step. If any bit in
 * 0x3 is set, it reads the model's host and writes it to the view, or writes null when no model is
 * set.
 */
package com.pelratra.android.serverselection.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ServerSelectionBindingImpl extends ServerOptionHostBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so every bit is set and the first pass counts as pending. Bit 0x1 marks a model
     * change and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ServerSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 1 view from the root. There are no included layouts or id mappings,
        // so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ServerSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
            );
        this.host.setTag(null);
        setRootTag(root);
        // Forces the first pass so the view shows the model host, or null, before any model is
        // set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setModel during the view write sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelHost = null;
        com.pelratra.android.serverselection.ui.ServerOptionHostModel model = mModel;

        // The 0x3 mask covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the host is reread.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.host
                    modelHost = model.getHost();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.host, modelHost);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; bit 0x2 alone is enough because executeBindings tests
                // the combined mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (BR.model == variableId) {
            setModel((com.pelratra.android.serverselection.ui.ServerOptionHostModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.serverselection.ui.ServerOptionHostModel Model) {
        // The field is written before the flag so the next pass reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
}
