/*
 * Keeps a layout's LinearLayout root, ImageView and TextView, and on each rebind copies the view
 * model's icon URL and text into the two child views. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and writes both views if either bit was set.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import airline.policy.AirlinePolicyItemModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;

/**
 * Binds an AirlinePolicyItemModel to an icon and a text view. Nothing in it is observed, so
 * views change only when the view model is replaced or everything is invalidated.
 */
public class AirlinePolicyItemViewBinding2 extends AirlinePolicyItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public AirlinePolicyItemViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views under root into an array of 3 slots: 0 is the
        // root, 1 the icon and 2 the text. No included layouts and no id-only views are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AirlinePolicyItemViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no local fields are observed, which is why onFieldChange
        // just returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, so the first rebind fills
        // the views even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits. Bit 0x2 alone is enough,
            // because executeBindings tests against 0x3.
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
        // Only variable id 58 is handled, and the value is cast to AirlinePolicyItemModel, so a
        // value of another type throws ClassCastException. Any other id changes nothing and
        // returns false.
        if (58 == variableId) {
            setViewModel((AirlinePolicyItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AirlinePolicyItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps a pending full refresh. For example, flags are 0x2 after construction,
            // setViewModel makes them 0x3, and one rebind covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock, so a setter that runs during this
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringViewModelText = null;
        AirlinePolicyItemModel viewModel = mViewModel;
        java.lang.String viewModelIconUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.text
                androidStringViewModelText = viewModel.getText();
                // read viewModel.iconUrl
                viewModelIconUrl = viewModel.getIconUrl();
            }
        }
        // Both views are written together whenever either bit is set; with a null view model, null
        // is passed to both setters.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.setImageFromUrl(this.mboundView1, viewModelIconUrl);
            TextViewBindingAdapter.setText(this.mboundView2, androidStringViewModelText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
