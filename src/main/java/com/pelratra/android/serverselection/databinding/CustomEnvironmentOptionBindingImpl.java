/*
 * Concrete binding for custom_environment_option that keeps the root LinearLayout's selected state
 * equal to model.isSelected() and routes clicks on the text view to model.onClicked(). Two bits in
 * mDirtyFlags record what needs rebinding: 0x1 when setModel is called, and 0x2 when the whole
 * binding is invalidated. executeBindings swaps the flags to zero under the lock and applies only
 * the work those bits call for. The constructor maps the two views, clears their tags, creates the
 * click listener and invalidates everything, so the first pass attaches the listener as well as
 * setting the selection.
 */
package com.pelratra.android.serverselection.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.pelratra.android.serverselection.BindingVariables;

public class CustomEnvironmentOptionBindingImpl extends CustomEnvironmentOptionBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public CustomEnvironmentOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of views mapBindings collects, and they are read back as bindings[0]
        // and bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CustomEnvironmentOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, which is why onFieldChange never reacts.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared once the layout tag has done its job for lookup. Only the root keeps
        // a tag, through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending flags with only the 0x2 bit, which still falls inside
                // the 0x3 mask, so the selected state is recomputed as well.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((com.pelratra.android.serverselection.ui.CustomEnvironmentOptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.pelratra.android.serverselection.ui.CustomEnvironmentOptionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a model set before the first pass does not drop the
            // listener binding.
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
        synchronized(this) {
            // The flags are read and reset in one locked step, so a setModel arriving during
            // binding raises a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.pelratra.android.serverselection.ui.CustomEnvironmentOptionModel model = mModel;
        // model.isSelected()
        boolean modelIsSelected = false;



        // For example, flags of 0x1 after setModel pass this test but fail the 0x2 test below, so
        // only setSelected runs. A null model binds false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.isSelected()
                    modelIsSelected = model.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setSelected(modelIsSelected);
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelratra.android.serverselection.ui.CustomEnvironmentOptionModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A click that arrives before any model is set, or after it is set to null, does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onClicked();
        }
    }
}
