/*
 * Binds a StreamingFlightResultItem view model to a flight result row and sends row and
 * saved-badge clicks back to that model. setViewModel, and changes in the nested business badge
 * model, set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views those bits cover. Bit 0x1 stands for the
 * badge model and 0x2 for the view model. Bit 0x4, set by invalidateAll, forces a full pass that
 * also attaches the click listeners. Two ClickCallback objects route clicks through
 * _internalCallbackOnClick to whichever view model is current at click time.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Implements ClickCallbackListener so that the ClickCallback objects made in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class FlightResultItemBinding extends com.pelratra.android.databinding.SavedFlightsSearchResultContentBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id and put into slots 9 and 10 of the bindings
        // array; slots 0 to 8 are the views that take part in binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.priceColumnContainer, 9);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.paymentTypePenaltyHint, 10);
    }
    /**
     * Starts with every bit set, so bindings are pending from the start; the constructor's
     * invalidateAll then narrows this to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public FlightResultItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slots 0 to 10, including the two id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FlightResultItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single registration slot
        // 0 used for the business badge model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.pelratra.android.k4b.BusinessTripBadge) bindings[1]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[4]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on the nine views in slots 0 to 8; the id-mapped price column
        // container and penalty hint are not in this list.
        this.airline.setTag(null);
        this.businessTripBadge.setTag(null);
        this.fareFamilyBadge.setTag(null);
        this.hackerFareBadge.setTag(null);
        this.legsContainer.setTag(null);
        this.mainContainer.setTag(null);
        this.price.setTag(null);
        this.savedBadge.setTag(null);
        this.sponsored.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new bindingcallbacks.ClickCallback(this, 2);
        mCallback85 = new bindingcallbacks.ClickCallback(this, 1);
        // Marks everything dirty and schedules the first bind, so the row is populated and the
        // listeners are attached even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 replaces any pending bits, and it still passes
                // every mask test in executeBindings (0x7, 0x6 and 0x4), so no update is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every writer of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted; setViewModel announces the same id through
        // notifyPropertyChanged. Any other id returns false and the variable is ignored.
        if (58 == variableId) {
            setViewModel((elvavo.flight.results.StreamingFlightResultItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable elvavo.flight.results.StreamingFlightResultItem ViewModel) {
        // The reference is stored before the 0x2 bit is set, so a pass that sees the bit reads
        // this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the business badge model, is ever registered; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusinessBadgeViewModel((com.pelratra.android.k4b.LanvoLorBadgeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusinessBadgeViewModel(com.pelratra.android.k4b.LanvoLorBadgeViewModel ViewModelBusinessBadgeViewModel, int fieldId) {
        // Only fieldId 0 marks the badge dirty with 0x1; any other property id of the badge model
        // returns false.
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
        // Takes a snapshot of the bits and resets them under the lock, so bits set while this pass
        // runs stay pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBackgroundDrawableRes = 0;
        java.lang.String viewModelPriceText = null;
        boolean viewModelSavedBadgeVisible = false;
        java.lang.String viewModelFareFamilyBadgeText = null;
        boolean viewModelSponsoredBadgeVisible = false;
        int viewModelSavedBadgeDrawable = 0;
        boolean viewModelHackerFareBadgeVisible = false;
        java.lang.String viewModelHackerFareBadgeText = null;
        java.lang.String viewModelAirlineNameTextContent = null;
        com.pelratra.android.k4b.LanvoLorBadgeViewModel viewModelBusinessBadgeViewModel = null;
        int viewModelAirlineNameHighlightedContentStyle = 0;
        java.lang.String viewModelSavedBadgeContentDescription = null;
        boolean viewModelFareFamilyBadgeVisible = false;
        java.lang.String viewModelAirlineNameHighlightedContent = null;
        java.util.List<com.pelratra.android.elvavo.results.list.common.TransitLegViewModel> viewModelLegs = null;
        elvavo.flight.results.StreamingFlightResultItem viewModel = mViewModel;

        // Example: after setViewModel only 0x2 is set. That passes the 0x7 and 0x6 tests, so all
        // fields and the badge are read and applied, while the 0x4 block is skipped and the
        // listeners stay as they are. If only the badge field changed (0x1), the 0x6 blocks are
        // skipped and only businessTripBadge receives the re-read badge model.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the defaults stay in place (null text, false visibility,
                // resource 0) and are then applied, which blanks the row.
                if (viewModel != null) {
                    // read viewModelBackgroundDrawableRes
                    viewModelBackgroundDrawableRes = viewModel.getBackgroundDrawableRes();
                    // read viewModelPriceText
                    viewModelPriceText = viewModel.getPriceText();
                    // read viewModelSavedBadgeVisible
                    viewModelSavedBadgeVisible = viewModel.getSavedBadgeVisible();
                    // read viewModelFareFamilyBadgeText
                    viewModelFareFamilyBadgeText = viewModel.getFareFamilyBadgeText();
                    // read viewModelSponsoredBadgeVisible
                    viewModelSponsoredBadgeVisible = viewModel.getSponsoredBadgeVisible();
                    // read viewModelSavedBadgeDrawable
                    viewModelSavedBadgeDrawable = viewModel.getSavedBadgeDrawable();
                    // read viewModelHackerFareBadgeVisible
                    viewModelHackerFareBadgeVisible = viewModel.getHackerFareBadgeVisible();
                    // read viewModelHackerFareBadgeText
                    viewModelHackerFareBadgeText = viewModel.getHackerFareBadgeText();
                    // read viewModel.airlineNameTextContent
                    viewModelAirlineNameTextContent = viewModel.getAirlineNameTextContent();
                    // read viewModel.airlineNameHighlightedContentStyle
                    viewModelAirlineNameHighlightedContentStyle = viewModel.getAirlineNameHighlightedContentStyle();
                    // read viewModel.savedBadgeContentDescription
                    viewModelSavedBadgeContentDescription = viewModel.getSavedBadgeContentDescription();
                    // read viewModel.fareFamilyBadgeVisible
                    viewModelFareFamilyBadgeVisible = viewModel.getFareFamilyBadgeVisible();
                    // read viewModel.airlineNameHighlightedContent
                    viewModelAirlineNameHighlightedContent = viewModel.getAirlineNameHighlightedContent();
                    // read viewModel.legs
                    viewModelLegs = viewModel.getLegs();
                }
            }

                // The badge model is read again on any of the three bits, because a new view model
                // can carry a different badge model.
                if (viewModel != null) {
                    // read viewModel.businessBadgeViewModel
                    viewModelBusinessBadgeViewModel = viewModel.getBusinessBadgeViewModel();
                }
                // Moves observation in slot 0 to the current badge model, so later changes there
                // arrive through onFieldChange as local field 0.
                updateRegistration(0, viewModelBusinessBadgeViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setHighlightedSpannable(this.airline, viewModelAirlineNameTextContent, viewModelAirlineNameHighlightedContent, viewModelAirlineNameHighlightedContentStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fareFamilyBadge, viewModelFareFamilyBadgeText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.fareFamilyBadge, viewModelFareFamilyBadgeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hackerFareBadge, viewModelHackerFareBadgeText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.hackerFareBadge, viewModelHackerFareBadgeVisible);
            // Receives the legs list, or null when there is no view model.
            com.pelratra.android.elvavo.results.list.common.TransitLegViewModel.populateLegs(this.legsContainer, viewModelLegs);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setBackgroundResource(this.mainContainer, viewModelBackgroundDrawableRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPriceText);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.savedBadge, viewModelSavedBadgeDrawable);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.savedBadge, viewModelSavedBadgeVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.sponsored, viewModelSponsoredBadgeVisible);
            if (getBuildSdkInt() >= 4) {
                this.savedBadge.setContentDescription(viewModelSavedBadgeContentDescription);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.businessTripBadge.setViewModel(viewModelBusinessBadgeViewModel);
        }
        // Listeners are attached only on the full pass; the callbacks read mViewModel at click
        // time, so they do not need replacing when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mainContainer.setOnClickListener(mCallback85);
            this.savedBadge.setOnClickListener(mCallback86);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // The field is read once into a local, so the null check and the call use the same
                // reference.
                elvavo.flight.results.StreamingFlightResultItem viewModel = mViewModel;
                // viewModel UI clicks
                if (viewModel != null) {
                    // A saved-badge click passes the clicked view along, while a row click (case
                    // 1) calls onResultClick with no arguments.
                    viewModel.onSavedBadgeClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                elvavo.flight.results.StreamingFlightResultItem viewModel = mViewModel;
                // viewModel UI clicks
                if (viewModel != null) {
                    viewModel.onResultClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.businessBadgeViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
