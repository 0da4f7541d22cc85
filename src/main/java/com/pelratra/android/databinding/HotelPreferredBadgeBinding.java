/*
 * Shows a hotel badge from a HotelBadgeViewState: the root LinearLayout gets the view model's
 * visibility and the single TextView gets its title. Calls to setViewModel or invalidateAll only
 * set dirty bits and request a rebind. The later executeBindings reads those bits and writes the
 * views. The dirty word is read and written only inside synchronized(this), so a setter and the
 * rebind can run on different threads without losing a change. No observable fields are watched,
 * so the views change only after an explicit setViewModel or invalidateAll.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelBadgeViewState;

public class HotelPreferredBadgeBinding extends PreferredStayBadgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;


    public HotelPreferredBadgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: 0 is the root LinearLayout and 1 is the badge TextView.
        // Both lookup tables are null because the layout has no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HotelPreferredBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is registered, which is why
        // onFieldChange can only return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find the view, so the view's tag no longer holds
        // a binding marker.
        this.badgeText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write both views even if no view model is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 2L is bit 0x2, the "all" flag in the mapping below. It is assigned rather than OR-ed
            // because that bit alone already triggers every write.
            mDirtyFlags = 2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the id of the viewModel variable
        if (58 == variableId) {
            // A value of another type throws ClassCastException. Null is accepted and takes effect
            // at the next bind.
            setViewModel((HotelBadgeViewState) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HotelBadgeViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. Observers of property 58 are told about it, and the
            // rebind request schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibility = 0;
        java.lang.String viewModelTitle = null;
        com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelBadgeViewState viewModel = mViewModel;

        // Mask 0x3 covers the view model bit and the all bit. With a null view model the defaults
        // stay: visibility 0 (View.VISIBLE) and a null title, so the badge shows with no text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, viewModelTitle);
            // Visibility goes on the root, so the whole badge is hidden or shown, not only its
            // text.
            this.mboundView0.setVisibility(viewModelVisibility);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
