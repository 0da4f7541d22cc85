/*
 * Binds one list row whose root is a single TextView, showing the name of an
 * AvoidedHotelChainItem's hotel chain and passing taps on it to the item. setViewModel, or a
 * change reported by the observed item, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits and updates only the parts they cover. The
 * click listener is built once and attached only on a full rebind.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingcallbacks.ClickCallback;

@SuppressWarnings("unchecked")
public class AvoidedHotelChainAdapterItemBinding2 extends AvoidedHotelChainAdapterItemBinding implements ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView boundView0;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    // monitor: 0x1 = viewModel changed, 0x2 = full rebind
    private long mDirtyFlags = -1L;

    public AvoidedHotelChainAdapterItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AvoidedHotelChainAdapterItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.boundView0 = (android.widget.TextView) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the item registered by updateRegistration in setViewModel;
                // returning true reports that the change needs a rebind.
                return onChangeViewModel((com.pelratra.android.profile.hotelchains.AvoidedHotelChainItem) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(com.pelratra.android.profile.hotelchains.AvoidedHotelChainItem ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 is the variable id for viewModel, the same id passed to notifyPropertyChanged below;
        // any other id returns false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.profile.hotelchains.AvoidedHotelChainItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.profile.hotelchains.AvoidedHotelChainItem ViewModel) {
        // Moves observation to the new item, so its later change notifications arrive through
        // onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being set marks new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.profile.hotelchains.AvoidedHotelChainItem viewModel = mViewModel;
        java.lang.String viewModelHotelChainName = null;
        app.travel.model.HotelChain viewModelHotelChain = null;

        // Mask 0x3 covers a new item or a full rebind; a null item or null hotel chain leaves the
        // name null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.getHotelChain()
                viewModelHotelChain = viewModel.getHotelChain();
            }


            if (viewModelHotelChain != null) {
                // read viewModel.hotelChain.getName()
                viewModelHotelChainName = viewModelHotelChain.getName();
            }
        }
        // Only a full rebind reattaches the listener: after setViewModel alone the flags are 0x1,
        // and 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {

            this.boundView0.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView0, viewModelHotelChainName);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.pelratra.android.profile.hotelchains.AvoidedHotelChainItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Reads mViewModel once into a local, so a tap with no item bound does nothing rather than
        // throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClicked();
        }
    }
}
