/*
 * Concrete binding for one carbon emission factor row. It shows the model's title and description,
 * flips the chevron and toggles the description from the model's expanded flag, and sends a click
 * on the whole row to onItemClick. mDirtyFlags uses 0x1 for a new model and 0x2 for the one-time
 * listener setup. setModel and invalidateAll set the bits, and executeBindings reads, clears and
 * applies them. No model field is observed, so a change inside the model shows only after setModel
 * or invalidateAll runs again.
 */
package com.pelratra.android.search.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.search.flight.BindingIds;
import com.pelratra.android.search.flight.ui.results.CarbonEmissionFactorItemModel;

import app.view.ClickActionListener;

public class CarbonEmissionBottomSheetItemBindingImpl extends CarbonEmissionBottomSheetItemBinding implements ClickActionListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds is null, so no view in this row is mapped by view id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;

    public CarbonEmissionBottomSheetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, which the private constructor unpacks as 0 root, 1 title, 2 chevron and 3
        // description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CarbonEmissionBottomSheetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.chevron.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickActionListener(this, 1);
        // Only bit 0x2 is set, but 0x2 lies inside the 0x3 mask, so the first pass binds the
        // model's values as well as the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BindingIds.model == variableId) {
            setModel((CarbonEmissionFactorItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CarbonEmissionFactorItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 rebinds the texts, chevron and visibility but leaves the click listener as
            // it was attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered here, so there is no field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset share one lock, so a setModel during this pass keeps its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        boolean modelExpanded = false;
        java.lang.String modelTitle = null;
        com.pelratra.android.search.flight.ui.results.CarbonEmissionFactorItemModel model = mModel;
        java.lang.String modelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, expanded stays false and both texts stay null when they reach
                // the views.
                if (model != null) {
                    // read model.expanded
                    modelExpanded = model.getExpanded();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    modelDescription = model.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same expanded value drives both setFlipped here and setViewVisible below, so the
            // chevron and the description always follow one flag.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setFlipped(this.chevron, modelExpanded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, modelDescription);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tvDescription, modelExpanded);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener sits on the root layout, so a tap anywhere on the row counts; bit 0x2
            // means this runs on the first pass and after any invalidateAll.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.pelratra.android.search.flight.ui.results.CarbonEmissionFactorItemModel model = mModel;



        // The model is read at click time, so a tap with no model is ignored; sourceId is not
        // checked because this binding creates a single callback.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
