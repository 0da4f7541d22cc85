/*
 * Binds a PackageOptionsItem to a PackageOptionView by handing the view the item's nested
 * FlexDurationViewModel. Two observable slots are used: slot 0 watches the item itself, and slot 1
 * watches whichever nested model getPackageOptionViewViewModel currently returns. A property
 * change on either one reaches onFieldChange, which sets dirty bits. executeBindings then re-reads
 * the nested model, moves the slot-1 observation onto it and calls setViewModel on the view. Bit
 * 0x1 marks the item as replaced or wholly changed, 0x2 marks a change to property 37 or to the
 * nested model, and 0x4 marks a full invalidate.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.dateselector.calendar.PackageOptionsItem;
import com.pelratra.android.dateselector.widgets.FlexDurationViewModel;
import com.pelratra.android.dateselector.widgets.PackageOptionView;

public class SelectorViewBinding extends SelectorViewBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public SelectorViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SelectorViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the slots used by updateRegistration(0, ...) and
        // updateRegistration(1, ...). The only bound view, at index 0, is the root
        // PackageOptionView.
        super(bindingComponent, root, 2,
                (PackageOptionView) bindings[0]);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (47 == variableId) {
            setSelectorViewModel((PackageOptionsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectorViewModel(@Nullable PackageOptionsItem SelectorViewModel) {
        // Registering in slot 0 moves observation from the previous item to the new one, so later
        // changes from the old item stop marking this binding dirty.
        updateRegistration(0, SelectorViewModel);
        this.mSelectorViewModel = SelectorViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is the item and 1 is the
        // nested model.
        switch (localFieldId) {
            case 0:
                return onChangeSelectorViewModel((PackageOptionsItem) object, fieldId);
            case 1:
                return onChangeSelectorViewModelPackageOptionViewViewModel((FlexDurationViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectorViewModel(PackageOptionsItem SelectorViewModel, int fieldId) {
        // Field id 0 is data binding's id for a change to all properties. Any id other than 0 or
        // 37 returns false, and then no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectorViewModelPackageOptionViewViewModel(FlexDurationViewModel PackageOptionViewViewModel, int fieldId) {
        // Any change on the nested model is folded into bit 0x2, the same bit used for property 37
        // on the item.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PackageOptionsItem selectorViewModel = mSelectorViewModel;
        FlexDurationViewModel selectorViewModelPackageOptionViewViewModel = null;

        // Example: the nested model fires a change, so the flags become 0x2, and 0x2 & 0x7 is
        // non-zero. The nested model is fetched again and re-registered, so if the getter now
        // returns a different object, observation follows it. With a null item the local stays
        // null, slot 1 is unregistered and the view receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (selectorViewModel != null) {
                selectorViewModelPackageOptionViewViewModel = selectorViewModel.getPackageOptionViewViewModel();
            }
            updateRegistration(1, selectorViewModelPackageOptionViewViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.view.setViewModel(selectorViewModelPackageOptionViewViewModel);
        }
    }
}
