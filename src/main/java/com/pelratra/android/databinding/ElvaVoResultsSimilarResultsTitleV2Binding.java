/*
 * Pushes a SimilarResultsItem into a one-view layout: its title text and visibility drive the
 * similarHotelsTitle view. setModel stores the item, marks it dirty under the object lock and
 * schedules a rebind. executeBindings later takes and clears the dirty bits under the same lock
 * and applies them to the view. Two dirty bits exist: 0x1 for the model and 0x2 for a full
 * refresh; both trigger the same update, so any change rewrites the title and its visibility
 * together.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ElvaVoResultsSimilarResultsTitleV2Binding extends SimilarResultsTitleBinding {

    /**
     * No included layouts and no ID-only views, so mapBindings only collects views that carry
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ElvaVoResultsSimilarResultsTitleV2Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 2: slot 0 becomes the root FrameLayout and slot 1 the title view handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ElvaVoResultsSimilarResultsTitleV2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the model is read directly and no observable field is watched,
        // so onFieldChange never receives a real callback.
        super(bindingComponent, root, 0
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views frees them for other uses.
        this.mboundView0.setTag(null);
        this.similarHotelsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, dropping the initial all-ones value; 0x2
                // still matches the 0x3 mask, so the first pass writes the view.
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
        // 29 is the variable ID this layout uses for model; any other ID returns false so the
        // caller knows it was ignored.
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.list.common.SimilarResultsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.elvavo.results.list.common.SimilarResultsItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR happens under the lock so a concurrent executeBindings cannot clear the bit
            // between read and write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means changes made during the view
            // updates below set fresh bits and are picked up by the next pass.
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.list.common.SimilarResultsItem model = mModel;
        java.lang.CharSequence modelSimilarResultsTitle = null;
        int modelSimilarResultsVisibility = 0;

        // 0x3 covers both the model bit and the refresh bit, so either one rereads the item.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null model the title stays null and visibility stays 0, which is
                    // View.VISIBLE, so the view shows with empty text.
                    if (model != null) {
                        // read model.similarResultsTitle
                        modelSimilarResultsTitle = model.getSimilarResultsTitle();
                        // read model.similarResultsVisibility
                        modelSimilarResultsVisibility = model.getSimilarResultsVisibility();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.similarHotelsTitle, modelSimilarResultsTitle);
            this.similarHotelsTitle.setVisibility(modelSimilarResultsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
