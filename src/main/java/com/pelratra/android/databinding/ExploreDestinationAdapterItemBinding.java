/*
 * Binds an ExploreDestinationViewModel to a destination card. Setting the view model, or a change
 * the model reports, raises dirty flags and requests a rebind. executeBindings then reads every
 * view model getter in one pass and pushes the values into the image, texts, margins, visibility
 * and wishlist views. Flag 0x1 marks a changed view model and flag 0x2 a full invalidation;
 * mDirtyFlags is read and cleared only under the object lock. A click on the inner
 * ConstraintLayout goes through mCallback136 into _internalCallbackOnClick, which forwards it to
 * the current view model's onItemClicked when one is set.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelratra.android.explore.viewmodels.ExploreDestinationViewModel;

/**
 * Implementing the click callback listener lets ClickCallback route clicks back into this binding
 * together with a source id.
 */
public class ExploreDestinationAdapterItemBinding extends ExploreDestinationAdapterItemBinding2 implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    /**
     * Both lookup tables are null: there are no included layouts and no views found by id alone,
     * so mapBindings fills only the tagged views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1 (all bits set) so the binding counts as pending; the constructor's
     * invalidateAll then overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView11;
    private final com.pelratra.android.core.uicomponents.FitTextView mboundView8;
    /**
     * Click listener for the inner layout; its id 1 is the sourceId handed back to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback136;

    public ExploreDestinationAdapterItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 12 views from the tree into an array whose indices the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ExploreDestinationAdapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, held in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // Each tag used to locate a view is cleared once that view is held in a field.
        this.ivDestination.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (com.pelratra.android.core.uicomponents.FitTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCabinType.setTag(null);
        this.tvDates.setTag(null);
        this.tvDestinationName.setTag(null);
        this.tvPassengersCount.setTag(null);
        this.tvPrice.setTag(null);
        this.wishlistContainer.setTag(null);
        this.wishlistIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier flags collapse into the full-invalidate bit.
                // executeBindings still rereads the view model because its checks mask with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 58 is the only one accepted; any other id returns false so the caller knows
        // it was not taken.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.explore.viewmodels.ExploreDestinationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ExploreDestinationViewModel ViewModel) {
        // Registers the new model in observer slot 0, replacing any earlier registration, so its
        // property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        // Flag 0x1 is set before this request, so the rebind reads the new model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the view model registered in setViewModel; any other slot falls
                // through to false.
                return onChangeViewModel((com.pelratra.android.explore.viewmodels.ExploreDestinationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ExploreDestinationViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets the view model flag; any other property id returns false and leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives during binding sets
        // fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelAvailabilityColor = null;
        boolean viewModelShowWishlistLoading = false;
        int viewModelCardStartMargin = 0;
        java.lang.String viewModelWishlistContentDesc = null;
        com.pelratra.android.explore.viewmodels.ExploreDestinationViewModel viewModel = mViewModel;
        java.lang.String viewModelAvailabilityLabel = null;
        boolean viewModelAvailabilityVisible = false;
        int viewModelDestinationErrorImage = 0;
        java.lang.String viewModelDestinationImageUrl = null;
        int viewModelCardWidth = 0;
        java.lang.String viewModelPrice = null;
        int viewModelWishlistIconResId1 = 0;
        int viewModelCardEndMargin = 0;
        java.lang.String viewModelDates = null;
        java.lang.String viewModelCabinType = null;
        java.lang.String viewModelDestinationName = null;
        android.view.View.OnClickListener viewModelWishlistIconClickListener = null;
        java.lang.String viewModelPassengersCount = null;
        int viewModelCardTopMargin = 0;
        boolean viewModelWishlistContainerVisible = false;
        boolean viewModelWishlistIconVisible = false;

        // Either bit of 0x3 triggers a reread. With a null view model every local keeps its
        // default (null, 0 or false), and those defaults are then pushed into the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showWishlistLoading
                    viewModelShowWishlistLoading = viewModel.getShowWishlistLoading();
                    // read viewModel.cardStartMargin
                    viewModelCardStartMargin = viewModel.getCardStartMargin();
                    // read viewModel.wishlistIconClickListener
                    viewModelWishlistIconClickListener = viewModel.getWishlistIconClickListener();
                    // read viewModel.cardWidth
                    viewModelCardWidth = viewModel.getCardWidth();
                    // read viewModel.availabilityLabel
                    viewModelAvailabilityLabel = viewModel.getAvailabilityLabel();
                    // read viewModel.availabilityVisible
                    viewModelAvailabilityVisible = viewModel.getAvailabilityVisible();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.destinationErrorImage
                    viewModelDestinationErrorImage = viewModel.getDestinationErrorImage();
                    // read viewModel.availabilityColor
                    viewModelAvailabilityColor = viewModel.getAvailabilityColor();
                    // read viewModel.wishlistIconResId
                    viewModelWishlistIconResId1 = viewModel.getWishlistIconResId();
                    // read viewModel.cardEndMargin
                    viewModelCardEndMargin = viewModel.getCardEndMargin();
                    // read viewModel.destinationImageUrl
                    viewModelDestinationImageUrl = viewModel.getDestinationImageUrl();
                    // read viewModel.dates
                    viewModelDates = viewModel.getDates();
                    // read viewModel.getWishlistContentDesc(getRoot().getContext())
                    viewModelWishlistContentDesc = viewModel.getWishlistContentDesc(getRoot().getContext());
                    // read viewModel.cabinType
                    viewModelCabinType = viewModel.getCabinType();
                    // read viewModel.destinationName
                    viewModelDestinationName = viewModel.getDestinationName();
                    // read viewModel.cardTopMargin
                    viewModelCardTopMargin = viewModel.getCardTopMargin();
                    // read viewModel.passengersCount
                    viewModelPassengersCount = viewModel.getPassengersCount();
                    // read viewModel.wishlistContainerVisible
                    viewModelWishlistContainerVisible = viewModel.getWishlistContainerVisible();
                    // read viewModel.wishlistIconVisible
                    viewModelWishlistIconVisible = viewModel.getWishlistIconVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The error image resource is passed along with the URL; every other option is null.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.ivDestination, viewModelDestinationImageUrl, null, null, null, viewModelDestinationErrorImage, null, null, null, null, null);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setLayoutWidth(this.mboundView0, viewModelCardWidth);
            // The start, end and top margin values from the view model fill the first three
            // arguments, and the rest are null.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setMargins(this.mboundView0, viewModelCardStartMargin, viewModelCardEndMargin, viewModelCardTopMargin, null, null, null);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView11, viewModelShowWishlistLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAvailabilityLabel);
            // The availability label view gets its text, tint and visibility from three separate
            // getters, in this order.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setCompoundDrawableTintResId(this.mboundView8, viewModelAvailabilityColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView8, viewModelAvailabilityVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCabinType, viewModelCabinType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDates, viewModelDates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationName, viewModelDestinationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengersCount, viewModelPassengersCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPrice);
            // The view model supplies the wishlist click listener directly, so a null model leaves
            // no listener set.
            this.wishlistContainer.setOnClickListener(viewModelWishlistIconClickListener);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.wishlistContainer, viewModelWishlistContainerVisible);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.wishlistIcon, viewModelWishlistIconResId1);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.wishlistIcon, viewModelWishlistIconVisible);
            if (getBuildSdkInt() >= 4) {
                this.wishlistIcon.setContentDescription(viewModelWishlistContentDesc);
            }
        }
        // Only a full invalidation reattaches the item click, since mCallback136 itself never
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback136);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelratra.android.explore.viewmodels.ExploreDestinationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the click is dropped silently.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The clicked view is passed through unchanged.
            viewModel.onItemClicked(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
        flag mapping end*/
}
