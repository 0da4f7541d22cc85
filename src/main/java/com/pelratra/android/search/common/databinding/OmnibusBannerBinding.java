/*
 * Connects a banner layout to a click-handler model. setVariable or setModel stores the model and
 * marks it dirty, and executeBindings later reads the model's two listeners and attaches them, one
 * to the close button and one to the root layout. Dirty state is a bit mask guarded by the
 * object's own lock: bit 0x1 means a new model and bit 0x2 means a full invalidation.
 * executeBindings copies the mask and clears it before applying anything. Views are located once
 * at construction through mapBindings and held for the binding's lifetime.
 */
package com.pelratra.android.search.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.search.common.BR;

public class OmnibusBannerBinding extends com.pelratra.android.search.common.databinding.AbstractOmnibusBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These are views found by id rather than by tag; they fill slots 2 and 3 of the four-slot
        // bindings array, and slot 0 is read back as the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.search.common.CommonR.CommonViewIds.kayakIcon, 2);
        sViewsWithIds.put(com.pelratra.android.search.common.CommonR.CommonViewIds.title, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 so that every bit is set and hasPendingBindings reports true before the first
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public OmnibusBannerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OmnibusBannerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        this.closeBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so a pending model bit is dropped. That is harmless
            // here, because 0x2 alone still passes executeBindings' 0x3 mask.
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only the model id is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.pelratra.android.search.common.omnibus.OmnibusBannerClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable final com.pelratra.android.search.common.omnibus.OmnibusBannerClickHandler Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            // The binding observes no fields, so a change notification never triggers a rebind
            // here.
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.pelratra.android.search.common.omnibus.OmnibusBannerClickHandler model = mModel;
        // Example: after invalidateAll (0x2) and setModel (0x1), the flags are 0x3, so the mask is
        // non-zero and both listeners are read. With a null model both become null, which clears
        // any listener set earlier.
        final View.OnClickListener modelDismissBannerClickListener = ((dirtyFlags & 0x3L) != 0) && (model != null) ? model.getDismissBannerClickListener() : null;
        final View.OnClickListener modelOpenBrowserClickListener = ((dirtyFlags & 0x3L) != 0) && (model != null) ? model.getOpenBrowserClickListener() : null;

        if ((dirtyFlags & 0x3L) != 0) {
            this.closeBtn.setOnClickListener(modelDismissBannerClickListener);
            this.rootLayout.setOnClickListener(modelOpenBrowserClickListener);
        }
    }

}
