/*
 * Concrete data binding for a nearby hotel price item. It locates seven views and keeps a
 * dirty-flag bitmask. On each binding pass it copies price text, price colour, savings text and
 * four visibility flags from a HotelPriceViewModel onto the views. setViewModel or invalidateAll
 * sets a bit and requests a rebind; executeBindings later takes and clears the bits under the
 * object's lock and applies the values. Views update only on those two calls, because no
 * observable field in the view model is tracked.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelPriceViewModel;

public class NearbyHotelItemPriceBinding2 extends NearbyHotelItemPriceBinding {
    /**
     * Both are null: there are no included layouts and no views found by id alone, so mapBindings
     * finds all seven views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView2;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; zero means nothing is pending.
     */
    private long mDirtyFlags;

    public NearbyHotelItemPriceBinding2(DataBindingComponent context, View root) {
        this(context, root, ViewDataBinding.mapBindings(context, root, 7, sIncludes, sViewsWithIds));
    }

    private NearbyHotelItemPriceBinding2(DataBindingComponent context, View root, Object[] bindings) {
        // The casts and index order must match the parent constructor's parameters. bindings[0] is
        // the root and bindings[2] the image; the parent holds neither.
        super(context, root, 0, (TextView) bindings[6], (TextView) bindings[5], (FitTextView) bindings[1], (TextView) bindings[4], (FitTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find each view.
        this.hackerStayText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mobileText.setTag(null);
        this.price.setTag(null);
        this.privateText.setTag(null);
        this.savings.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any pending view-model bit. executeBindings
            // treats either bit the same way, so nothing is lost.
            this.mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 58 is handled here. Any other id returns false, so the caller knows it
        // was not applied.
        if (58 != variableId) {
            return false;
        }
        setViewModel((HotelPriceViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(HotelPriceViewModel variable) {
        // The model is stored before the flag is set, so the binding pass that the flag triggers
        // reads the new model.
        this.mViewModel = variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags together means a setViewModel that runs during this
            // pass sets a fresh bit for the next pass.
            this.mDirtyFlags = 0;
        }
        String formattedSavings = null;
        String formattedPrice = null;
        HotelPriceViewModel viewModel = this.mViewModel;
        // Masks both bits. For example, after setViewModel dirtyFlags is 1 and after invalidateAll
        // it is 2; either gives a nonzero result.
        long changedFlags = dirtyFlags & 3;
        int priceColor = 0;
        boolean mobileTextVisibility = false;
        boolean hackerStayTextVisibility = false;
        boolean privateTextVisibility = false;
        boolean savingsVisibility = false;
        if (changedFlags != 0) {
            // With a null view model the defaults stay: all four visibility flags false, both
            // texts null and colour 0.
            if (viewModel != null) {
                mobileTextVisibility = viewModel.getMobileTextVisibility();
                hackerStayTextVisibility = viewModel.getHackerStayTextVisibility();
                privateTextVisibility = viewModel.getPrivateTextVisibility();
                formattedSavings = viewModel.getFormattedSavings();
                priceColor = viewModel.getPriceColor(getRoot().getContext());
                formattedPrice = viewModel.getFormattedPrice(getRoot().getContext());
                savingsVisibility = viewModel.getSavingsVisibility();
            }
            priceColor = ViewDataBinding.safeUnbox(Integer.valueOf(priceColor));
        }
        if (changedFlags != 0) {
            ViewBindingAdapters.setViewVisible(this.hackerStayText, hackerStayTextVisibility);
            // The savings flag drives both the image and the savings text, so they show and hide
            // together.
            ViewBindingAdapters.setViewVisible(this.mboundView2, savingsVisibility);
            ViewBindingAdapters.setViewVisible(this.mobileText, mobileTextVisibility);
            TextViewBindingAdapter.setText(this.price, formattedPrice);
            this.price.setTextColor(priceColor);
            ViewBindingAdapters.setViewVisible(this.privateText, privateTextVisibility);
            TextViewBindingAdapter.setText(this.savings, formattedSavings);
            ViewBindingAdapters.setViewVisible(this.savings, savingsVisibility);
        }
    }
}
