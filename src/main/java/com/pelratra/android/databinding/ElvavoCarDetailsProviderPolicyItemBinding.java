/*
 * Keeps a policy row, made of an image and a name inside a ConstraintLayout, in step with a
 * CarPolicyItem view model. Setting the model, directly or through setVariable with ID 58, sets a
 * dirty bit and asks for a rebind. Later, executeBindings takes and clears the dirty bits under
 * the lock, reads the icon, colors and name from the model once, and writes them to the views. The
 * dirty flags are the only shared state: bit 0x1 means the model changed and bit 0x2 means a full
 * refresh.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.elvavo.results.details.car.CarPolicyItem;

public class ElvavoCarDetailsProviderPolicyItemBinding extends CarPolicyBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so nothing counts as clean before the first invalidateAll.
     * Every read and write of this field is done while synchronized on this.
     */
    private long mDirtyFlags = -1L;

    public ElvavoCarDetailsProviderPolicyItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views; the constructor below reads index 0 as the root
        // layout, 1 as the image and 2 as the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ElvavoCarDetailsProviderPolicyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.checkLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.policyName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending model bit is replaced by the full-refresh
            // bit 0x2. Because executeBindings tests the mask 0x3, either bit leads to the same
            // full update.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ID 58 is handled; any other ID leaves the model untouched and returns false.
        if (58 == variableId) {
            setViewModel((CarPolicyItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarPolicyItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets only the model bit; the views change on the next executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the model is read as a plain object, so no observed field is registered
        // and no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one synchronized step means a setViewModel that
            // lands later in this method sets a fresh bit and leads to another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPolicyName = null;
        int viewModelPolicyIcon = 0;
        CarPolicyItem ViewModel = mViewModel;
        int viewModelPolicyColor = 0;
        int viewModelPolicyTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the defaults stay: icon 0, both colors 0 and a null name. The text
            // is then cleared and the text color becomes 0, which is fully transparent.
            if (ViewModel != null) {
                // read ViewModel.PolicyIcon
                viewModelPolicyIcon = ViewModel.getPolicyIcon();
                // read ViewModel.PolicyName
                viewModelPolicyName = ViewModel.getPolicyName();
                // read ViewModel.getPolicyTextColor(getRoot().getContext())
                viewModelPolicyTextColor = ViewModel.getPolicyTextColor(getRoot().getContext());
                // read ViewModel.PolicyColor
                viewModelPolicyColor = ViewModel.getPolicyColor();
            }
        }
        // Both checks use the same mask, so whenever any bit is set, all four view properties are
        // written together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.checkLogo, viewModelPolicyIcon);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageTint(this.checkLogo, viewModelPolicyColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyName, viewModelPolicyName);
            this.policyName.setTextColor(viewModelPolicyTextColor);
        }
    }

}
