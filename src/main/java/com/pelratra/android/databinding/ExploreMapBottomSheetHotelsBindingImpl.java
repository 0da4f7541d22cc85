/*
 * Binds an ExploreDetailsHotelsViewModel to a bottom sheet made of a root ConstraintLayout, a
 * title, a find-more button and a hotel list. Setting the view model, or a change in either
 * observed LiveData (hotelsVisible as local field 0, hotelItems as field 1), sets a bit in
 * mDirtyFlags and leads to a rebind request. executeBindings then takes and clears those bits
 * under the lock and refreshes only the views whose inputs are marked. Bit 0x4 is the view model
 * itself, 0x8 is the full invalidation set at construction, and 0x1 and 0x2 are the two LiveData
 * values, so each mask groups the bits that feed one set of views.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.explore.details.ExplorePagerRecyclerView;

public class ExploreMapBottomSheetHotelsBindingImpl extends ExploreMapBottomSheetHotelsBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.bed is the only view located here by id; mapBindings puts it in slot 4 of the bindings
     * array, which the constructor casts to ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bed, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ExploreMapBottomSheetHotelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots, matching indices 0 to 4 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExploreMapBottomSheetHotelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slots 0 and 1 for the two LiveData fields;
        // each cast must match the view type in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ExplorePagerRecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags used to locate these views so the tag slot is free again; setRootTag
        // then records this binding on the root so later binds of that view can find it.
        this.findMoreHotelsButton.setTag(null);
        this.hotelList.setTag(null);
        this.hotelsTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8; every mask used later (0xf, 0xc, 0xd, 0xe) contains 0x8, so all
     * views are refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (58 == variableId) {
            setViewModel((com.pelratra.android.explore.details.ExploreDetailsHotelsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.explore.details.ExploreDetailsHotelsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHotelsVisible(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelHotelItems(((androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHotelsVisible(androidx.lifecycle.LiveData<Boolean> ViewModelHotelsVisible, int fieldId) {
        // fieldId 0 marks a change of the whole LiveData value; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotelItems(androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ViewModelHotelItems, int fieldId) {
        // Same rule as for hotelsVisible, setting bit 0x2 for the item list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock so a change arriving mid-bind sets fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<androidx.recyclerview.widget.RecyclerView.OnScrollListener> viewModelScrollListener = null;
        java.lang.String viewModelFindMoreButtonText = null;
        com.pelratra.android.explore.details.ExploreDetailsHotelsViewModel viewModel = mViewModel;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> viewModelHotelItemsGetValue1 = null;
        androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> viewModelHotelItems1 = null;
        android.view.View.OnClickListener viewModelFindMoreClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHotelsVisible1 = null;
        java.lang.Boolean viewModelHotelsVisibleGetValue1 = null;
        java.lang.String viewModelHotelsTitleText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Plain getters are re-read only when the view model or full invalidation bit is set.
            // For example, a hotelItems change sets only 0x2: 0x2 & 0xc is 0, so text and
            // listeners are left alone, while 0x2 & 0xe is 0x2, so the list is refreshed.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.findMoreButtonText
                    viewModelFindMoreButtonText = viewModel.getFindMoreButtonText();
                    // read viewModel.findMoreClickListener
                    viewModelFindMoreClickListener = viewModel.getFindMoreClickListener();
                    // read viewModel.hotelsTitleText
                    viewModelHotelsTitleText = viewModel.getHotelsTitleText();
                    // read viewModel.scrollListener
                    viewModelScrollListener = viewModel.getScrollListener();
                }
            }
            // 0xd covers hotelsVisible (0x1), the view model (0x4) and full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hotelsVisible
                    viewModelHotelsVisible1 = viewModel.getHotelsVisible();
                }
                // Moves observer slot 0 onto the current LiveData; passing null when the view
                // model is null removes the observer, so an old view model's LiveData stops
                // driving this binding.
                updateLiveDataRegistration(0, viewModelHotelsVisible1);

                // With no LiveData the visibility value stays null and is still handed to
                // setViewVisible below.
                if (viewModelHotelsVisible1 != null) {
                    // read viewModel.hotelsVisible.getValue()
                    viewModelHotelsVisibleGetValue1 = viewModelHotelsVisible1.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hotelItems
                    viewModelHotelItems1 = viewModel.getHotelItems();
                }
                // Same re-registration for slot 1, so item updates come only from the current view
                // model's hotelItems.
                updateLiveDataRegistration(1, viewModelHotelItems1);

                if (viewModelHotelItems1 != null) {
                    // read viewModel.hotelItems.getValue()
                    viewModelHotelItemsGetValue1 = viewModelHotelItems1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.findMoreHotelsButton.setOnClickListener(viewModelFindMoreClickListener);
            // When the view model is null these calls receive null text and listeners, clearing
            // what was set before.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.findMoreHotelsButton, viewModelFindMoreButtonText);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewOnScrollListeners(this.hotelList, viewModelScrollListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelsTitle, viewModelHotelsTitleText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The item list, or null, is passed with the three remaining arguments as null.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.hotelList, viewModelHotelItemsGetValue1, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Visibility is applied to the root layout, so hotelsVisible shows or hides the whole
            // sheet.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView0, viewModelHotelsVisibleGetValue1);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.hotelsVisible
        flag 1 (0x2L): viewModel.hotelItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
