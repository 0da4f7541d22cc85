/*
 * Binds a single TextView row to a PreferredHotelChainItem: the row shows the hotel chain's name,
 * and a click calls onItemClicked on the item. The item itself is registered as an observable in
 * setViewModel, so a change reported by the item sets bit 1 in mDirtyFlags, just as setting a new
 * item does; invalidateAll sets bit 2. executeBindings takes and clears the bits, refreshes the
 * text for either bit and attaches the click listener only for bit 2.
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
import app.travel.model.HotelChain;
import com.pelratra.android.profile.hotelchains.PreferredHotelChainItem;

public class PreferredHotelChainAdapterItemBinding extends PreferredHotelChainItemBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView mboundView0;
    @NonNull
    private final View.OnClickListener mCallback146;
    private long mDirtyFlags = -1L;

    public PreferredHotelChainAdapterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PreferredHotelChainAdapterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One local field: the item observed in slot 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new ClickCallback(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((PreferredHotelChainItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PreferredHotelChainItem ViewModel) {
        // Registering before storing the item moves the observer from any earlier item to this
        // one, or drops it when the item is null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PreferredHotelChainItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PreferredHotelChainItem ViewModel, int fieldId) {
        // Only field id 0, a change to the whole item, marks the row dirty. A change reported for
        // one named property is ignored, so the name updates only when the item reports that all
        // of its properties changed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PreferredHotelChainItem viewModel = mViewModel;
        String viewModelHotelChainName = null;
        HotelChain viewModelHotelChain = null;

        // 0x3 covers a new or changed item and invalidateAll; with no item or no hotel chain, the
        // text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hotelChain
                    viewModelHotelChain = viewModel.getHotelChain();
                }


                if (viewModelHotelChain != null) {
                    // read viewModel.hotelChain.name
                    viewModelHotelChainName = viewModelHotelChain.getName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The callback does not depend on the item, so it is attached only on invalidateAll.
            this.mboundView0.setOnClickListener(mCallback146);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, viewModelHotelChainName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because only one callback, with id 1, exists; a click with no
        // item set does nothing.
        PreferredHotelChainItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemClicked();
        }
    }
}
