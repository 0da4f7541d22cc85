/*
 * Binds a BedArrangementItem to a row made of a LinearLayout, a RecyclerView of bed icons and a
 * description TextView. setViewModel and invalidateAll only set bits in mDirtyFlags and request a
 * rebind, and executeBindings later copies the icon list and description into the views. Nothing
 * on the model is observed, so later changes inside the same item appear only after setViewModel
 * or invalidateAll is called again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.elvavo.results.details.hotel.BedArrangementItem;
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsBedIconViewModel;

import java.util.List;

public class HotelDetailsSleepingBedArrangementBinding extends HotelDetailsSleepingBedArrangementBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout linearLayout;

    private final TextView descriptionView;

    /**
     * Bits are 0x1 for the model replaced and 0x2 for a full invalidation; the constructor narrows
     * the initial -1 to 0x2.
     */
    private long mDirtyFlags = -1;

    public HotelDetailsSleepingBedArrangementBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HotelDetailsSleepingBedArrangementBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange never reacting. The icon list at index
        // 1 is handed to the superclass, which holds it as bedIcons.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.bedIcons.setTag(null);
        this.linearLayout            = ((LinearLayout) bindings[0]);
        this.linearLayout.setTag(null);
        this.descriptionView         = ((TextView) bindings[2]);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 58 sets the model; any other id returns false and changes nothing.
        if (58 == variableId) {
            setViewModel((BedArrangementItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BedArrangementItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are ever registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<HotelDetailsBedIconViewModel> viewModelIcons = null;
        String viewModelDescription = null;
        BedArrangementItem viewModel = mViewModel;

        // Both bits lead to the same work, so either 0x1 or 0x2 re-reads the icons and description
        // together. With a null model both stay null and are bound as null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.icons
                    viewModelIcons = viewModel.getIcons();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.bedIcons, viewModelIcons, null, null, null);
            TextViewBindingAdapter.setText(this.descriptionView, viewModelDescription);
        }
    }
}
