/*
 * Binds one TextView, the root of a list row, to a PreferredBookingProviderItem: the row shows the
 * name of the item's BeltaVio, and a tap calls onItemClicked. The item itself is registered as an
 * observable in slot 0, so a change it reports sets bit 1, just as setting a new item does. Bit 2
 * marks a full refresh, which also attaches the click listener. executeBindings clears the bits
 * and rereads the name whenever either bit is set.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.appbase.user.model.BeltaVio;
import com.pelratra.android.profile.bookingsites.PreferredBookingProviderItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PreferredBookingProviderAdapterItemBinding2 extends PreferredBookingProviderAdapterItemBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback63;
    private long mDirtyFlags;

    public PreferredBookingProviderAdapterItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: index 0 is the root TextView, which is both the click target
        // and the text target.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PreferredBookingProviderAdapterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback63 = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone suffices, because the text mask 3 and the listener mask 2 both contain
            // it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (58 == variableId) {
            setViewModel((PreferredBookingProviderItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable PreferredBookingProviderItem ViewModel) {
        // Registering slot 0 stops observing any previous item and starts observing the new one; a
        // null item just stops observation. Notifications from the item arrive in onFieldChange as
        // slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PreferredBookingProviderItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(PreferredBookingProviderItem ViewModel, int fieldId) {
        // Only fieldId 0 marks the item dirty; any other id returns false and requests no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A tap with no item bound does nothing. The item is read at click time, so the listener
        // attached once keeps working after setViewModel.
        PreferredBookingProviderItem viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onItemClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelBeltaVioName = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PreferredBookingProviderItem viewModel = this.mViewModel;
        if ((3 & dirtyFlags) != 0) {
            // A null item, a null BeltaVio or a null name all end in setText with null.
            BeltaVio viewModelBeltaVio = viewModel != null ? viewModel.getBeltaVio() : null;
            if (viewModelBeltaVio != null) {
                viewModelBeltaVioName = viewModelBeltaVio.getName();
            }
        }
        if ((2 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback63);
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, viewModelBeltaVioName);
        }
    }
}
