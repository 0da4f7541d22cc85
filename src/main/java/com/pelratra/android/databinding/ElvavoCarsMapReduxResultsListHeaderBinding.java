/*
 * Fills a car map results list header from a CarMapListHeader: the address, agency and offer-count
 * text views and the visibility of a pin image. No observable fields are used, so the views change
 * only through setViewModel or invalidateAll. Bit 1 of mDirtyFlags marks a new view model and bit
 * 2 a full invalidation. executeBindings takes and clears both bits and, if either was set,
 * rewrites all four views together.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelratra.android.elvavo.results.list.car.map.redux.CarMapListHeader;

public class ElvavoCarsMapReduxResultsListHeaderBinding extends CarMapResultsListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views mapped by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ElvavoCarsMapReduxResultsListHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Five entries: the root ConstraintLayout at index 0 and the four child views at indexes 1
        // to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ElvavoCarsMapReduxResultsListHeaderBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The local field count is 0 because nothing is observed, which matches onFieldChange
        // below.
        super(
                bindingComponent,
                root, 0,
                (com.pelratra.android.core.uicomponents.FitTextView) bindings[4],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1],
                (android.widget.ImageView) bindings[3]);
        // Marks everything dirty until invalidateAll replaces it with 2.
        mDirtyFlags = -1L;
        address.setTag(null);
        agency.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        offers.setTag(null);
        pin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies the mask 3 in executeBindings, so all four views are
            // rewritten.
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 58 is accepted; other ids return false.
        if (58 == variableId) {
            setViewModel((CarMapListHeader) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarMapListHeader ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 also satisfies mask 3, so a new view model and a full invalidation lead to the
            // same update.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // These defaults apply when the view model is null: null texts, which show as empty, and
        // visibility 0, which is View.VISIBLE, so the pin stays shown.
        int viewModelPinVisibility = 0;
        java.lang.String viewModelAgencyName = null;
        java.lang.String viewModelOffersCountText = null;
        java.lang.String viewModelAddressText = null;
        // Reads and clears the bits under the lock, so a change made during this pass sets new
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.list.car.map.redux.CarMapListHeader viewModel = mViewModel;

        if ((dirtyFlags & 3L) != 0) {
            if (viewModel != null) {
                // read viewModel.addressText
                viewModelAddressText = viewModel.getAddressText();
                // read viewModel.isPinVisible
                viewModelPinVisibility = viewModel.isPinVisible();
                // read viewModel.agencyName
                viewModelAgencyName = viewModel.getAgencyName();
                // read viewModel.offersCountText
                viewModelOffersCountText = viewModel.getOffersCountText();
            }
            // read safeUnbox(viewModel.isPinVisible)
            viewModelPinVisibility = ViewDataBinding.safeUnbox(Integer.valueOf(viewModelPinVisibility));
        }
        if ((dirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.address, viewModelAddressText);
            TextViewBindingAdapter.setText(this.agency, viewModelAgencyName);
            TextViewBindingAdapter.setText(this.offers, viewModelOffersCountText);
            this.pin.setVisibility(viewModelPinVisibility);
        }
    }

}
