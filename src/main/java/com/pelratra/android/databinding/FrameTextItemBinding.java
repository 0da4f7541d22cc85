/*
 * Binds an ImpressumItem to a frame that holds one text view; the only bound property is the click
 * listener taken from the item. setModel sets dirty bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings clears both under the lock and, when either was set, reads getClickListener()
 * and installs the result on the text view. Nothing in the item is observed, so a listener that
 * changes within the same item is applied only after setModel or invalidateAll.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.elvavo.results.list.hotel.stays.item.ImpressumItem;

public class FrameTextItemBinding extends SearchStaysResultsFrenchDisclaimerFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    private long mDirtyFlags = -1;

    public FrameTextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 2 bound views: index 0 is the root FrameLayout and index 1 is the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FrameTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observables, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);

        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1; 0x2 alone still passes the 0x3 mask below.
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
        // Only id 29 maps to the model. Other ids return false.
        if (29 == variableId) {
            setModel((ImpressumItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ImpressumItem Model) {
        this.mModel = Model;
        synchronized (this) {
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
            // The flags are copied and cleared together under the lock, so a setModel that runs
            // during this bind sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener modelClickListener = null;
        ImpressumItem model = mModel;

        // Example: setModel(null) leaves flags at 0x1, which passes the 0x3 mask. The local
        // listener stays null, so the text view's click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelClickListener = model.getClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(modelClickListener);
        }
    }
}
