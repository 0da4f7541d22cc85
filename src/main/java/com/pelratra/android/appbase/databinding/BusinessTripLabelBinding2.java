/*
 * Binds a TripTypeBadge to one MaterialTextView, which is the layout root, and sets the view's
 * text and icon from the badge's resource ids. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits, then writes
 * to the view. Bit 1 means the badge changed and bit 2 means a full refresh, and both lead to the
 * same view update.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.appbase.BindingVariables;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.k4b.TripTypeBadge;

public class BusinessTripLabelBinding2 extends BusinessTripLabelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new or changed badge and bit 2 a full refresh. The field is read and written
     * only under the lock on this object.
     */
    private long mDirtyFlags;
    private final MaterialTextView mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        sViewsWithIds = null;
    }

    public BusinessTripLabelBinding2(DataBindingComponent dataBindingComponent, View root) {
        // Only one view is mapped, and no includes or id-only views are declared, so bindings[0]
        // is the root text view.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BusinessTripLabelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, and slot 0 holds the badge registered in
        // setViewModel.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        this.mboundView0 = (MaterialTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it replaces any pending bits with the full-refresh
            // bit, which executeBindings treats like bit 1.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the badge, is the only slot. A change reported for any property id other than
        // _all returns false, so no rebind follows.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((TripTypeBadge) object, fieldId);
    }

    private boolean onChangeViewModel(TripTypeBadge tripTypeBadge, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(TripTypeBadge tripTypeBadge) {
        // Moves observation from any previous badge to this one before storing it, so whole-object
        // change notices from the new badge reach onFieldChange.
        updateRegistration(0, tripTypeBadge);
        this.mViewModel = tripTypeBadge;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.viewModel != variableId) {
            return false;
        }
        setViewModel((TripTypeBadge) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        int textResId;
        int iconResId;
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a change that arrives during the pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TripTypeBadge tripTypeBadge = this.mViewModel;
        long viewModelFlags = dirtyFlags & 3;
        // If bits are set but there is no badge, both ids fall to 0 and 0 is still written. For
        // example, after setViewModel(null) the flags are 1, and the text and icon adapters each
        // get 0.
        if (viewModelFlags == 0 || tripTypeBadge == null) {
            iconResId = 0;
            textResId = 0;
        } else {
            iconResId = tripTypeBadge.getIconResId();
            textResId = tripTypeBadge.getTextResId();
        }
        if (viewModelFlags != 0) {
            TextViewStyles.setTextResId(this.mboundView0, textResId);
            TextViewStyles.setSvgDrawableIntoTextView(this.mboundView0, iconResId, null, null, null);
        }
    }
}
