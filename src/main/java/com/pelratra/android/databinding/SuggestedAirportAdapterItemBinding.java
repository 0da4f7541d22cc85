/*
 * Binds a SuggestedAirportAdapterItem to a single clickable title TextView. The view model is
 * observed as local field 0, so a whole-object change notification from it sets the same dirty bit
 * as setViewModel and causes a rebind. A ClickCallback with source id 1 is attached to the title
 * on invalidation. It routes clicks back to _internalCallbackOnClick, which forwards them to
 * whatever view model is bound at click time.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;

import com.pelratra.android.profile.airports.SuggestedAirportAdapterItem;

public class SuggestedAirportAdapterItemBinding extends SuggestedAirportItemBinding implements ClickCallback.ClickCallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener callback;
    /**
     * Bit 1 is a model change, either new or notified, and bit 2 is invalidateAll; -1 keeps
     * everything dirty until the first pass.
     */
    private long mDirtyFlags = -1L;
    private final TextView titleView;

    public SuggestedAirportAdapterItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SuggestedAirportAdapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll so it exists by the first binding pass,
        // which attaches it.
        this.callback = new ClickCallback(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModel(SuggestedAirportAdapterItem viewModel, int fieldId) {
        // Field id 0 is the data-binding id for a change of all properties; notifications for
        // single properties are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the current model at click time; with no model bound, the click is ignored.
        SuggestedAirportAdapterItem viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onItemClicked();
        }
    }

    @Override
    protected void executeBindings() {
        String title;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SuggestedAirportAdapterItem viewModel = this.mViewModel;
        long pageSize = dirtyFlags & 3L;
        // A null model gives a null title, so the text is cleared on rebind.
        if (pageSize == 0 || viewModel == null) {
            title = null;
        } else {
            title = viewModel.getTitle();
        }
        // The click listener is set only on invalidation (bit 2), because the callback reads the
        // model itself and never needs replacing.
        if ((dirtyFlags & 2) != 0) {
            this.titleView.setOnClickListener(this.callback);
        }
        if (pageSize != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId != 0 ? false : onChangeViewModel((SuggestedAirportAdapterItem) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((SuggestedAirportAdapterItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SuggestedAirportAdapterItem viewModel) {
        // updateRegistration moves the observation on local field 0 to the new model, so
        // notifications from a previous model no longer reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
}
