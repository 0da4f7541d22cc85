/*
 * Fills a list row from a BraroNixResultUiModel: the business badge, a container of transit legs,
 * a saved badge with image, visibility, content description and click handler, and operator, price
 * and provider texts. Three dirty bits drive it: 0x1 when the registered badge view model reports
 * a change, 0x2 from setViewModel, and 0x4 from invalidateAll. executeBindings reads the row
 * values only for 0x2 or 0x4. For any bit it re-reads and re-registers the badge view model, so
 * the observed object follows the current row model. Saved-badge clicks go through one reused
 * SavedBadgeClickListener that points at the current model.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.braronix.BraroNixResultUiModel;

/**
 * Binds a BraroNixResultUiModel to a saved-train row. It also observes the nested
 * LanvoLorBadgeViewModel, so badge changes rebind only the badge.
 */
public class BusinessTripBadgeLegsBinding extends BraroNixListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private SavedBadgeClickListener mViewModelOnSavedBadgeClickedAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1;

    public BusinessTripBadgeLegsBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the root at index 0 and the six child views that the superclass
        // receives in positions 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BusinessTripBadgeLegsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which executeBindings fills with the
        // badge view model.
        super(bindingComponent, root, 1
                , (com.pelratra.android.k4b.BusinessTripBadge) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.pelratra.android.core.uicomponents.FitTextView) bindings[3]
                , (com.pelratra.android.core.uicomponents.FitTextView) bindings[4]
                );
        this.businessBadge.setTag(null);
        this.legsContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.savedBadge.setTag(null);
        this.textOperator.setTag(null);
        this.textPrice.setTag(null);
        this.textProvider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and the 0x6 checks in executeBindings, so a full
                // invalidation rebinds every view.
                mDirtyFlags = 0x4L;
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
        // 58 is the only id accepted, for the row model; other ids return false and change
        // nothing.
        if (58 == variableId) {
            setViewModel((BraroNixResultUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BraroNixResultUiModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 sits inside both the 0x6 and 0x7 masks, so a new row model rereads every
            // value and also re-registers the badge view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field and always holds the LanvoLorBadgeViewModel,
                // which is why the cast is made here.
                return onChangeViewModelBusinessTripBadgeViewModel((com.pelratra.android.k4b.LanvoLorBadgeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusinessTripBadgeViewModel(com.pelratra.android.k4b.LanvoLorBadgeViewModel ViewModelBusinessTripBadgeViewModel, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; a change reported for any other property
        // id returns false and schedules nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change that arrives mid-pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field references
        int viewModelSavedBadgeDrawable = 0;
        java.util.List<com.pelratra.android.elvavo.results.list.common.TransitLegViewModel> viewModelLegs = null;
        java.lang.CharSequence viewModelGetSavedBadgeContentDescription = null;
        BraroNixResultUiModel viewModel = mViewModel;
        java.lang.CharSequence viewModelCarrierNameHighlightedContent = null;
        int viewModelCarrierNameHighlightedContentStyle = 0;
        boolean viewModelSavedBadgeVisible = false;
        com.pelratra.android.k4b.LanvoLorBadgeViewModel viewModelBusinessTripBadgeViewModel = null;
        java.lang.CharSequence viewModelPriceText = null;
        boolean viewModelIsProviderVisible = false;
        SavedBadgeClickListener viewModelOnSavedBadgeClickedAndroidViewViewOnClickListener = null;
        java.lang.CharSequence viewModelCarrierNameTextContent = null;
        java.lang.CharSequence viewModelProviderText = null;

        // Example: a badge change alone leaves dirtyFlags at 0x1, which enters this block but
        // fails 0x6, so only the badge view model is fetched and handed to the badge view.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // A null row model leaves every value at its default: null texts, legs and
                // description, drawable 0, false visibility flags and a null click listener.
                if (viewModel != null) {
                    // read viewModel.savedBadgeDrawable
                    viewModelSavedBadgeDrawable = viewModel.getSavedBadgeDrawable();
                    // read viewModel.legs
                    viewModelLegs = viewModel.getLegs();
                    // read viewModel.getSavedBadgeContentDescription()
                    viewModelGetSavedBadgeContentDescription = viewModel.getSavedBadgeContentDescription();
                    // read viewModel.carrierNameHighlightedContent
                    viewModelCarrierNameHighlightedContent = viewModel.getCarrierNameHighlightedContent();
                    // read viewModel.carrierNameHighlightedContentStyle
                    viewModelCarrierNameHighlightedContentStyle = viewModel.getCarrierNameHighlightedContentStyle();
                    // read viewModel.savedBadgeVisible
                    viewModelSavedBadgeVisible = viewModel.getSavedBadgeVisible();
                    // read viewModel.getPriceText()
                    viewModelPriceText = viewModel.getPriceText();
                    // read viewModel.isProviderVisible()
                    viewModelIsProviderVisible = viewModel.isProviderVisible();
                    // read viewModel::onSavedBadgeClicked
                    viewModelOnSavedBadgeClickedAndroidViewViewOnClickListener = (((mViewModelOnSavedBadgeClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSavedBadgeClickedAndroidViewViewOnClickListener = new SavedBadgeClickListener()) : mViewModelOnSavedBadgeClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.carrierNameTextContent
                    viewModelCarrierNameTextContent = viewModel.getCarrierNameTextContent();
                    // read viewModel.providerText
                    viewModelProviderText = viewModel.getProviderText();
                }
            }

            // Kept outside the 0x6 check because a 0x1 pass must still fetch the current badge
            // view model for the badge view and for registration.
            if (viewModel != null) {
                // read viewModel.getBusinessTripBadgeViewModel()
                viewModelBusinessTripBadgeViewModel = viewModel.getBusinessTripBadgeViewModel();
            }
            // Registering slot 0 with this object moves change observation onto it and away from
            // any previous one, so onFieldChange hears only the badge of the current row.
            updateRegistration(0, viewModelBusinessTripBadgeViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.businessBadge.setViewModel(viewModelBusinessTripBadgeViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // populateLegs receives the legs container and the list, which is null when no row
            // model is set.
            com.pelratra.android.elvavo.results.list.common.TransitLegViewModel.populateLegs(this.legsContainer, viewModelLegs);
            this.savedBadge.setOnClickListener(viewModelOnSavedBadgeClickedAndroidViewViewOnClickListener);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.savedBadge, viewModelSavedBadgeDrawable);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.savedBadge, viewModelSavedBadgeVisible);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setHighlightedSpannable(this.textOperator, viewModelCarrierNameTextContent, viewModelCarrierNameHighlightedContent, viewModelCarrierNameHighlightedContentStyle);
            TextViewBindingAdapter.setText(this.textPrice, viewModelPriceText);
            TextViewBindingAdapter.setText(this.textProvider, viewModelProviderText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.textProvider, viewModelIsProviderVisible);
            // The content description is applied only when getBuildSdkInt() reports 4 or higher.
            if (getBuildSdkInt() >= 4) {

                this.savedBadge.setContentDescription(viewModelGetSavedBadgeContentDescription);
            }
        }
    }
    // Listener Stub Implementations
    public static class SavedBadgeClickListener implements android.view.View.OnClickListener {
        /**
         * Assigned by setValue before the listener is attached; onClick passes the clicked view to
         * this model's onSavedBadgeClicked.
         */
        private BraroNixResultUiModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onSavedBadgeClicked(arg0);
        }
        public SavedBadgeClickListener setValue(BraroNixResultUiModel value) {
            this.value = value;
            // Returning null for a null model means executeBindings attaches no click listener to
            // the saved badge when the row has no model.
            return value == null ? null : this;
        }
    }
}
