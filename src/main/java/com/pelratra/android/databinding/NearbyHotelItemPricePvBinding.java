/*
 * Concrete binding for a nearby-hotel price item that shows the view model's formatted price in
 * pricePv. Construction maps four views from the root, hands three to the parent binding, clears
 * their tags and then marks everything dirty. setViewModel, or setVariable with id 58, stores the
 * model and sets dirty bit 0x1. invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits under the object lock before writing the price text. No observable fields are tracked, so
 * the price only refreshes when a model is set again or the binding is invalidated.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelPriceViewModel;

public class NearbyHotelItemPricePvBinding extends NearbyHotelItemPriceBinding3 {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by id: strikeLine goes to slot 2 and
     * privateTeaserBadge to slot 3 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.strikeLine, 2);
        sViewsWithIds.put(R.id.privateTeaserBadge, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public NearbyHotelItemPricePvBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots. Slot 0 is the root ConstraintLayout, slot 1 is the price text, and
        // slots 2 and 3 are the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NearbyHotelItemPricePvBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since this binding observes no fields.
        super(bindingComponent, root, 0
            , (FitTextView) bindings[1]
            , (FitTextView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pricePv.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, which still matches the 0x3 mask. The first pass therefore
        // writes the price even before any model exists, using null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits. 0x2 alone is enough to pass
                // every check in executeBindings.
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
        // Only variable id 58 is routed to setViewModel. Any other id returns false, telling the
        // caller it was not set here.
        if (58 == variableId) {
            setViewModel((HotelPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HotelPriceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 58 changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so no field change is ever delivered as a
        // reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel arriving during this pass sets
        // fresh bits and causes another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFormattedPrice = null;
        com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelPriceViewModel viewModel = mViewModel;

        // Either bit, model set (0x1) or full invalidate (0x2), recomputes the price. With a null
        // model the price stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getFormattedPrice(getRoot().getContext())
                    viewModelFormattedPrice = viewModel.getFormattedPrice(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null is passed through as well when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pricePv, viewModelFormattedPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
