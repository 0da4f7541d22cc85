/*
 * Pushes a FeaturedAmenityItem into a LinearLayout holding an amenity text and a more button,
 * using the data binding dirty-flag cycle. setModel stores the item, sets flag value 1 and
 * requests a rebind, and invalidateAll sets flag value 2. Later, executeBindings takes and clears
 * the flags under the lock. If either flag was set, it copies the text, visibility and click
 * listener from the item to the two views. mDirtyFlags is the state the setters share with the
 * binding pass.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.FeaturedAmenityItem;

public class HotelStaysItemAmenitiesBinding extends BaseDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout amenityContainer;
    private final TextView amenityText;
    private long mDirtyFlags;
    private final TextView moreButton;

    public HotelStaysItemAmenitiesBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the layout and returns 3 views, which the private constructor reads by
        // index 0 to 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private HotelStaysItemAmenitiesBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero observed local fields are registered, so onFieldChange never has anything to react
        // to.
        super(dataBindingComponent, view, 0);
        // -1 marks everything dirty; invalidateAll then narrows this to 2 and schedules the first
        // binding pass.
        this.mDirtyFlags = -1L;
        LinearLayout containerView = (LinearLayout) bindings[0];
        this.amenityContainer = containerView;
        // Clears the tag that mapBindings used to find this view.
        containerView.setTag(null);
        TextView amenityView = (TextView) bindings[1];
        this.amenityText = amenityView;
        amenityView.setTag(null);
        TextView moreButtonView = (TextView) bindings[2];
        this.moreButton = moreButtonView;
        moreButtonView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all flag; executeBindings tests it together with the model flag
            // through mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 29 is handled, and the value must be a FeaturedAmenityItem or the cast
        // throws; any other id returns false to show the variable was not set.
        if (29 != variableId) {
            return false;
        }
        setModel((FeaturedAmenityItem) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(FeaturedAmenityItem featuredAmenityItem) {
        // The field is written outside the lock; the flag set under the lock is what makes the
        // next executeBindings read the new item.
        this.mModel = featuredAmenityItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        boolean moreButtonVisible;
        boolean amenityVisible;
        CharSequence amenityTextValue;
        View.OnClickListener moreButtonClicked;
        CharSequence moreButtonTextValue;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and reset in one step, so a setModel during this pass sets the
            // flag again and causes another pass.
            this.mDirtyFlags = 0L;
        }
        FeaturedAmenityItem featuredAmenityItem = this.mModel;
        // Example: a setModel after the first pass leaves the flags at 1, and 1 & 3 is 1, so the
        // views are updated; with no change pending, 0 & 3 is 0 and the views are left as they
        // are.
        long modelDirty = dirtyFlags & 3;
        // A null model with dirty flags still updates the views: both texts and the listener
        // become null, and false is passed to setViewVisible for both views.
        if (modelDirty == 0 || featuredAmenityItem == null) {
            moreButtonTextValue = null;
            amenityVisible = false;
            amenityTextValue = null;
            moreButtonClicked = null;
            moreButtonVisible = false;
        } else {
            moreButtonVisible = featuredAmenityItem.getMoreButtonVisible();
            amenityTextValue = featuredAmenityItem.getAmenityText();
            moreButtonClicked = featuredAmenityItem.getMoreButtonClicked();
            amenityVisible = featuredAmenityItem.getVisible();
            moreButtonTextValue = featuredAmenityItem.getMoreButtonText();
        }
        if (modelDirty != 0) {
            TextViewBindingAdapter.setText(this.amenityText, amenityTextValue);
            ViewBindingAdapters.setViewVisible(this.amenityText, amenityVisible);
            this.moreButton.setOnClickListener(moreButtonClicked);
            TextViewBindingAdapter.setText(this.moreButton, moreButtonTextValue);
            ViewBindingAdapters.setViewVisible(this.moreButton, moreButtonVisible);
        }
    }
}
