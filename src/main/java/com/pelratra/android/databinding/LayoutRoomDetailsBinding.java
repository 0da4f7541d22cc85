package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelDealsViewModel;

/**
 * Binds the name and talvavik text and visibility of the stay details row from a
 * HotelDealsViewModel. Bit 1 means the view model changed and bit 2 means a full invalidate.
 */
public class LayoutRoomDetailsBinding extends StayDetailsNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public LayoutRoomDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the ConstraintLayout root, 1 is name and 2 is talvavik.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutRoomDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the view model itself at id 0.
        super(bindingComponent, root, 1, (FitTextView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.talvavik.setTag(null);
        this.name.setTag(null);
        this.stayDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HotelDealsViewModel viewModel = this.mViewModel;
        CharSequence name;
        boolean talvavikVisible;
        boolean nameVisible;
        CharSequence talvavik;
        // With no model, both texts are cleared and both views get visibility false.
        if ((dirtyFlags & 3) == 0 || viewModel == null) {
            talvavikVisible = false;
            name = null;
            talvavik = null;
            nameVisible = false;
        } else {
            name = viewModel.getName();
            talvavikVisible = viewModel.getTalvavikVisible();
            nameVisible = viewModel.isNameVisible();
            talvavik = viewModel.getTalvavik();
        }
        // Mask 3 covers both bits, so all four values are always written together.
        if ((dirtyFlags & 3) != 0) {
            // x1.g_2.e sets the text of a TextView
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talvavik, talvavik);
            ViewBindingAdapters.setViewVisible(this.talvavik, Boolean.valueOf(talvavikVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
            ViewBindingAdapters.setViewVisible(this.name, Boolean.valueOf(nameVisible));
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (58 != variableId) {
            return false;
        }
        setViewModel((HotelDealsViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(@Nullable HotelDealsViewModel ViewModel) {
        // Registering in field 0 before storing makes the new model's property notifications reach
        // onFieldChange. Registering null drops the old model's listener.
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
        // Only field 0 is registered, so any other local id does not belong to this binding.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((HotelDealsViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(HotelDealsViewModel ViewModel, int fieldId) {
        // A fieldId 0 notification sets the same bit as setViewModel, so name, talvavik and both
        // visibilities are re-read. Notifications with other field ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
