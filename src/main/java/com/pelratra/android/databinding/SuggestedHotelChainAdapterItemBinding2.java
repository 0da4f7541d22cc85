/*
 * Binds a SuggestedHotelChainAdapterItem to a layout whose root is a single TextView, showing the
 * hotel chain's name and sending clicks to the item's onItemClicked. The view model is registered
 * in observable slot 0, so a whole-object change notification marks it dirty and triggers a
 * rebind. Dirty bit 0x1 stands for the view model and 0x2 for a full refresh. The click listener
 * is a ClickCallback built once in the constructor and installed only on a full refresh; it reads
 * mViewModel when the click happens.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SuggestedHotelChainAdapterItemBinding2 extends SuggestedHotelChainAdapterItemBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView0;
    /**
     * Built once with source id 1, and it never changes, so it only needs installing on a full
     * refresh.
     */
    private final android.view.View.OnClickListener mCallback130;

    public SuggestedHotelChainAdapterItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SuggestedHotelChainAdapterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matching the single updateRegistration call on slot
        // 0 in setViewModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback130 = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, tested by both update masks (0x2 and 0x3).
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
        // 58 is the view model variable's id; any other id changes nothing and returns false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.profile.hotelchains.SuggestedHotelChainAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.pelratra.android.profile.hotelchains.SuggestedHotelChainAdapterItem ViewModel) {
        // Registering in slot 0 ties the item's change notifications to onFieldChange with
        // localFieldId 0, replacing any item registered there before.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pelratra.android.profile.hotelchains.SuggestedHotelChainAdapterItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelratra.android.profile.hotelchains.SuggestedHotelChainAdapterItem ViewModel, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids return false, so a change reported for one named property does not
        // refresh the text; only a whole-object notification does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHotelChainName = null;
        com.pelratra.android.profile.hotelchains.SuggestedHotelChainAdapterItem viewModel = mViewModel;
        app.travel.model.HotelChain viewModelHotelChain = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hotelChain
                    viewModelHotelChain = viewModel.getHotelChain();
                }

                // A null view model or a null hotel chain leaves the name null, which clears the
                // text.
                if (viewModelHotelChain != null) {
                    // read viewModel.hotelChain.name
                    viewModelHotelChainName = viewModelHotelChain.getName();
                }
        }
        // Only the full-refresh bit installs the listener, because the callback stays the same and
        // finds the current view model itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback130);
        }
        // Mask 0x3 is the view model bit 0x1 plus the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelHotelChainName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.pelratra.android.profile.hotelchains.SuggestedHotelChainAdapterItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Checked when the click happens, so a click while no view model is bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClicked();
        }
    }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
