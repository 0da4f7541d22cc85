/*
 * Shows one environment option: the root LinearLayout takes its selected state from
 * EnvironmentOptionModel, and the text view takes its text from it. Clicks on the text are
 * forwarded to the model's onClicked. setModel and invalidateAll only set bits in mDirtyFlags and
 * request a rebind, and executeBindings takes and clears those bits under the lock before applying
 * them. No LiveData or observable is registered, so the view refreshes only when setModel or
 * invalidateAll is called again.
 */
package com.pelratra.android.serverselection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.serverselection.BindingVariables;
import com.pelratra.android.serverselection.ui.EnvironmentOptionModel;
import bindingcallbacks.ClickCallback;

public class EnvironmentOptionBindingImpl extends EnvironmentOptionBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings fills just slot 0 (the root) and slot 1
        // (the text view).
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public EnvironmentOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EnvironmentOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because both masks tested in executeBindings (0x3 and 0x2)
                // include it.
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
        if (BindingVariables.model == variableId) {
            setModel((EnvironmentOptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EnvironmentOptionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 only triggers the 0x3 branch. A new model refreshes the text and the
            // selection, and the click listener set earlier stays in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        CharSequence modelSelectionTypeName = null;
        boolean modelSelected = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.serverselection.ui.EnvironmentOptionModel model = mModel;
        // Either a new model or invalidate-all re-reads the name and the selected state. With a
        // null model, the text is set from null and selection becomes false.
        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read Model.name
                modelSelectionTypeName = model.getName();
                // read Model.selected
                modelSelected = model.isSelected();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setSelected(modelSelected);
            // The adapter compares against the current text and skips the update when it is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelSelectionTypeName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener reads mModel at click time, so it is set only once and still reaches
            // whichever model is current.
            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelratra.android.serverselection.ui.EnvironmentOptionModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // With no model, the click is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
