/*
 * Binds a price-prediction layout by mapping its eight views out of the root and passing them to
 * the base class fields, then clears their tags and requests a first rebind. It declares no
 * variables of its own. setVariable stores nothing, executeBindings only clears the dirty flags,
 * and field changes are never observed, so no values are pushed into the views here.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PricePredictionVerdictBinding extends PricePredictionBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, so hasPendingBindings reports true before the first invalidateAll; after that,
     * only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;
    public PricePredictionVerdictBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects eight views into an array, and the constructor below relies on
        // their positions; for example, index 0 is the view pager and index 7 is the bottom
        // guideline.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private PricePredictionVerdictBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (com.pelratra.android.common.ui.widget.KayakViewPager) bindings[0]
            );
        this.bottomGuideline.setTag(null);
        this.counter.setTag(null);
        this.imageBarrier.setTag(null);
        this.noImagePlaceholder.setTag(null);
        this.previouslyBookedTag.setTag(null);
        this.pricePredictionVerdict.setTag(null);
        this.tagsBarrier.setTag(null);
        this.viewPager.setTag(null);
        // invalidateAll runs last, so the first rebind is scheduled only after all fields and tags
        // are set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
