/*
 * Binds an AirlinePolicyItemModel to a LinearLayout row holding an ImageView and a
 * MaterialTextView, loading the icon from the model's URL and showing its text. Setting the model
 * or invalidating everything sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and, if either bit is set, reads both values and
 * pushes them to the views. A null model leaves both values null, and they are still passed to the
 * views rather than skipped.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;

import airline.policy.AirlinePolicyItemModel;

public class AirlinePolicyItemViewRevampBinding2 extends AirlinePolicyItemViewRevampBinding  {

    /**
     * Both are null because the layout has no included layouts and no views that have only an id,
     * so mapBindings fills just the three bound slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public AirlinePolicyItemViewRevampBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: bindings[0] is the root, bindings[1] the image and bindings[2] the
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AirlinePolicyItemViewRevampBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to place the view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so views are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 is the full-rebind flag, and the 0x3 mask in
                // executeBindings matches it, so both views refresh without a model change.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (58 == variableId) {
            setViewModel((AirlinePolicyItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AirlinePolicyItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as replaced, for example flags 0x1 & 0x3 = 0x1, so the next
            // pass re-reads text and icon URL.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        // requestRebind schedules executeBindings instead of updating the views here, so several
        // sets before the pass cost one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the model is observed, so later changes to its text or URL show only
        // after setViewModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread while views are
            // updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AirlinePolicyItemModel viewModel = mViewModel;
        java.lang.String viewModelText = null;
        java.lang.String viewModelIconUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.setImageFromUrl(this.mboundView1, viewModelIconUrl);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
