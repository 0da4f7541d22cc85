/*
 * Binds a single CharSequence email address into one TextView of a list item. setEmailAddress
 * stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then copies the
 * value into the text view, and invalidateAll forces the same write through bit 0x2.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TripShareEmailFlowListItemBinding extends TripShareEmailListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public TripShareEmailFlowListItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Only one view is mapped; index 0 is the email TextView handed to the superclass.
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TripShareEmailFlowListItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 0 means there are no observable fields, so onFieldChange has nothing to route and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.emailTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so the first rebind writes the text even while
                // the address is still null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false.
        if (13 == variableId) {
            setEmailAddress((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailAddress(@Nullable java.lang.CharSequence EmailAddress) {
        this.mEmailAddress = EmailAddress;
        synchronized(this) {
            // ORing the bit in keeps a pending invalidate bit set, so a queued full rebind is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps any change made during the pass
            // for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence emailAddress = mEmailAddress;

        // Example: after setEmailAddress, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the text is
        // rewritten. A null address is passed through as null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTextView, emailAddress);
        }
    }
    /* flag mapping
        flag 0 (0x1L): emailAddress
        flag 1 (0x2L): null
    flag mapping end*/
}
