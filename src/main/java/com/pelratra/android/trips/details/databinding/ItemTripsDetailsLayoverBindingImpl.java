/*
 * Binds a LayoverUiModel to a layover row. The model's message text and a previous-duration text
 * are written, and the visibility of that duration view is set. setModel stores the model, sets
 * dirty bit 0x1, notifies observers and requests a rebind, while invalidateAll replaces the mask
 * with bit 0x2. executeBindings snapshots and clears the mask under a lock, then reads and applies
 * all three values whenever either bit was set. Because no observable fields are tracked, later
 * changes inside the same model object reach the views only through another setModel or
 * invalidateAll.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.BR;
import com.pelratra.android.trips.details.R;

import app.trips.timeline.LayoverUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTripsDetailsLayoverBindingImpl extends ItemTripsDetailsLayoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guideline, top divider and dot are found by ID into slots 3, 4 and 5. None of them
        // is written by executeBindings.
        sViewsWithIds.put(R.id.guidelineTripLine, 3);
        sViewsWithIds.put(R.id.dividerTop, 4);
        sViewsWithIds.put(R.id.viewDot, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ItemTripsDetailsLayoverBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTripsDetailsLayoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the layover message and slot 1 the strikethrough duration, which is the
        // reverse of their argument order here. A mismatch between slot and cast would fail with a
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.textLayoverMessage.setTag(null);
        this.textStrikethroughDuration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than adding it also discards the all-ones starting value,
                // which leaves exactly one pending full pass.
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
        // Only the model variable is handled, and other ids return false without touching state.
        if (BR.model == variableId) {
            setModel((LayoverUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LayoverUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit, so a model set right after construction still
            // yields one pass with mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LayoverUiModel model = mModel;
        java.lang.CharSequence modelTextPreviousDuration = null;
        boolean modelPreviousDurationVisible = false;
        java.lang.CharSequence modelTextLayoverMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both texts null and the visibility flag false.
                if (model != null) {
                    // read model.textPreviousDuration
                    modelTextPreviousDuration = model.getTextPreviousDuration();
                    // read model.previousDurationVisible
                    modelPreviousDurationVisible = model.isPreviousDurationVisible();
                    // read model.textLayoverMessage
                    modelTextLayoverMessage = model.getTextLayoverMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textLayoverMessage, modelTextLayoverMessage);
            TextViewBindingAdapter.setText(this.textStrikethroughDuration, modelTextPreviousDuration);
            // Text is set before visibility, and both use the same snapshot of the model, so the
            // duration view never shows text from a different model.
            ViewBindingAdapters.setViewVisible(this.textStrikethroughDuration, modelPreviousDurationVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
