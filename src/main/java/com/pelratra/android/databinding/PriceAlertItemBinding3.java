/*
 * Binds a one-TextView show-more row to a ShowMoreItemViewModel: the row shows the model's label
 * and sends clicks to the model's onClicked. setModel only sets bit 1 and requests a rebind.
 * executeBindings later reads the label and, on a full refresh marked by bit 2, attaches the click
 * listener. The model is not observed, so a label change inside the same model shows only after
 * setModel or invalidateAll runs again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.pricealerts.newpricealerts.models.ShowMoreItemViewModel;

public class PriceAlertItemBinding3 extends PriceAlertListItemMoreLessBinding implements ClickCallback.ClickCallbackListener {

    /**
     * With no includes and no id-only views, mapBindings with one slot puts the root TextView at
     * index 0.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * One listener reused for the life of the binding; it forwards each click to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback;
    @NonNull
    private final TextView textView;
    /**
     * Bit 1 means a model was set, bit 2 a full refresh; -1 holds only until invalidateAll in the
     * constructor sets 2.
     */
    private long mDirtyFlags = -1L;

    public PriceAlertItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PriceAlertItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for change notices, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0);
        textView = (TextView) bindings[0];
        textView.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to the callback, which does not use it.
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * @return true if there are binding changes still to be applied
     */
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
        // 29 is the variable id for model; any other id returns false.
        if (29 == variableId) {
            setModel((ShowMoreItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ShowMoreItemViewModel model) {
        mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads mModel at click time, so the current model receives the click, and a click with no
        // model does nothing.
        ShowMoreItemViewModel vm = mModel;
        if (vm != null) vm.onClicked();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmModelGetLabel = null;
        ShowMoreItemViewModel vm = mModel;
        // 0x3 covers both bits, so the label refreshes after setModel and after a full refresh; a
        // null model leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (vm != null) {
                vmModelGetLabel = vm.getLabel();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, vmModelGetLabel);
        }
        // The listener never changes, so it is set only on a full refresh (bit 2), not on every
        // model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView.setOnClickListener(mCallback);
        }
    }
}
