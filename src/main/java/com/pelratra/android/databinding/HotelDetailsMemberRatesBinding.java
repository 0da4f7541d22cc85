/*
 * Binds a HotelMemberRateBanners model to a single RecyclerView root by handing its member rate
 * banner list to RecyclerViewBindings.bindAdapterItems. setViewModel stores the model, sets flag
 * 0x1 and requests a rebind, while invalidateAll sets flag 0x2. executeBindings takes and clears
 * the flags under the lock and, when either bit is set, reads the list and binds it. The model is
 * never registered as an observable, so later changes inside it show up only after setViewModel or
 * invalidateAll is called again.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelratra.android.elvavo.results.details.hotel.HotelMemberRateBanners;

import java.util.List;

public class HotelDetailsMemberRatesBinding extends MemberRatesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public HotelDetailsMemberRatesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HotelDetailsMemberRatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: this binding never calls updateRegistration, so it does not
        // listen to the model.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        // The tag used to locate the view is cleared once the view is held in the field.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted; every other id returns false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.details.hotel.HotelMemberRateBanners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HotelMemberRateBanners ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local fields are ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelMemberRateBanners = null;
        com.pelratra.android.elvavo.results.details.hotel.HotelMemberRateBanners viewModel = mViewModel;

        // Either the model bit or the full-invalidate bit triggers a reread of the list.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the list stays null, and bindAdapterItems receives null.
                if (viewModel != null) {
                    // read viewModel.memberRateBanners
                    viewModelMemberRateBanners = viewModel.getMemberRateBanners();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the item list comes from the model; the other three adapter arguments are null.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.mboundView0, viewModelMemberRateBanners, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
        flag mapping end*/
}
