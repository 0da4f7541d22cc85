/*
 * Binds a SelectTripErrorItem to an error row whose text view serves as a retry button. The
 * constructor creates one ClickCallback with this binding and source id 1. executeBindings
 * installs it on the text view only when bit 0x2, set by invalidateAll, is present. Clicks reach
 * _internalCallbackOnClick, which reads mModel at click time, so setModel changes which item is
 * retried without reinstalling the listener.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel;

public class RetryErrorBinding extends PriteNorSelectTripErrorLoadingItemsBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * Built once in the constructor with source id 1 and never replaced.
     */
    @Nullable
    private final View.OnClickListener mCallback232;
    private long mDirtyFlags = -1;

    public RetryErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RetryErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the listener exists before any rebind that installs
        // it.
        mCallback232 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 29 is accepted. Other ids return false and leave the model unchanged.
        if (29 == variableId) {
            setModel((SelectTripBottomSheetViewModel.SelectTripErrorItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SelectTripBottomSheetViewModel.SelectTripErrorItem Model) {
        this.mModel = Model;
        synchronized (this) {
            // Sets only bit 0x1, which executeBindings never tests, so replacing the model leaves
            // the listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the callback is installed. A later
        // setModel leaves 0x1, and 0x1 & 0x2 = 0, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback232);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because this binding creates only one callback. Copying mModel
        // to a local means the null check and the call see the same item. With a null model the
        // click does nothing.
        SelectTripBottomSheetViewModel.SelectTripErrorItem model = mModel;
        if (model != null) {
            model.onRetryClicked();
        }
    }
}
