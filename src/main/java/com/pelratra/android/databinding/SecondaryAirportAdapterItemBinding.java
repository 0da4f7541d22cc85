/*
 * Concrete data binding for one secondary airport list row. It shows the view model's title in a
 * single TextView and forwards clicks on it to the view model's onItemClicked. setViewModel and
 * property changes set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings reads and clears those flags and applies only what the bits call for. The click
 * listener is attached only when bit 1 is set, which happens at construction and on invalidateAll.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;
import com.pelratra.android.profile.airports.SecondaryAirportAdapterItem;

public class SecondaryAirportAdapterItemBinding extends SecondaryAirportItemBinding implements ClickCallback.ClickCallbackListener {

    /**
     * No included layouts and no extra ID-mapped views, so mapBindings fills a single slot, read
     * as array[0].
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // Bit 0: view model changed; bit 1: full rebind requested.
    private long mDirtyFlags;

    private final TextView mboundView0;

    private final View.OnClickListener mCallback28;

    public SecondaryAirportAdapterItemBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Starts with every flag set; invalidateAll then replaces them with bit 1 alone and requests
     * the first rebind.
     */
    private SecondaryAirportAdapterItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (TextView)array[0]).setTag((Object)null);
        this.setRootTag(view);
        // Created with this binding and id 1; _internalCallbackOnClick ignores the id it receives.
        this.mCallback28 = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    /**
     * Only property id 0 marks the model dirty; any other id returns false and sets nothing.
     */
    private boolean onChangeViewModel(final SecondaryAirportAdapterItem secondaryAirportAdapterItem, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        final SecondaryAirportAdapterItem mViewModel = this.mViewModel;
        // With no view model set, the click does nothing.
        if (mViewModel != null) {
            mViewModel.onItemClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive during binding set fresh bits
        // for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SecondaryAirportAdapterItem mViewModel = this.mViewModel;
        String title = null;
        // Mask 0x3 re-reads the title on a model change or a full rebind. With a null model, null
        // is passed to setText. For example, flags 0x2 set both the listener and the text, while
        // flags 0x1 set only the text.
        if ((0x3L & mDirtyFlags) != 0x0L && mViewModel != null) {
            title = mViewModel.getTitle();
        }
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.mboundView0.setOnClickListener(this.mCallback28);
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView0, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is dropped; the 0x3 mask still refreshes
            // the title.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Handles only local field 0, the slot that setViewModel registers.
        return n == 0 && this.onChangeViewModel((SecondaryAirportAdapterItem)o, n2);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // The only variable id this binding accepts; any other id returns false, so the caller
        // knows it was not applied.
        if (58 == n) {
            this.setViewModel((SecondaryAirportAdapterItem)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(final SecondaryAirportAdapterItem mViewModel) {
        // Moves observation to the new model on local field 0 before storing it, so its later
        // property changes reach onFieldChange.
        this.updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }
}
