/*
 * Binds a hotel card layout to an ExploreBottomSheetHotelItem, writing its texts, visibilities,
 * click and layout listeners, image settings and its price and star models into the card's views
 * and three nested bindings. setViewModel or invalidateAll raise bits in mDirtyFlags and request a
 * rebind; executeBindings then takes and clears the bits, reads every getter in one go and applies
 * the values. The two nested price bindings and the stars binding are observed as local fields 0
 * to 2, so their own change signals only set a bit, and each pass ends by running their pending
 * bindings.
 */
package com.pelratra.android.databinding;

import android.view.View;

public class HotelCardBinding extends HotelCardBindingBase {

    /**
     * Seventeen slots: mapBindings puts the card root at 0, the two included price layouts at 13
     * and 14 inside the view at slot 1, and the stars row at 12 inside the view at slot 4.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"nearby_hotel_item_price", "nearby_hotel_item_price_pv"},
            new int[] {13, 14},
            new int[] {com.pelratra.android.AppResources.LayoutIds.nearby_hotel_item_price, com.pelratra.android.AppResources.LayoutIds.nearby_hotel_item_price_pv});
        sIncludes.setIncludes(4, 
            new String[] {"hotel_stars_row_white_data_binding"},
            new int[] {12},
            new int[] {com.pelratra.android.appbase.AppResources.LayoutIds.hotel_stars_row_white_data_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by id go to slots 15 and 16; they reach the base class but get no tag
        // cleared and no value bound in this class.
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.hotelDetails, 15);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.searchDetails, 16);
    }
    /**
     * The slot 1 ConstraintLayout that hosts both included price layouts; kept as a field only so
     * its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Listener attached to thumbnail by the previous pass, handed to ViewBindingAdapter so it can
     * be removed before the new one is added; null until a pass reads a non-null listener.
     */
    private android.view.View.OnLayoutChangeListener mOldViewModelOnLayoutUpdateListener;


    public HotelCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HotelCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observed local field count, matching onFieldChange: 0 is priceDetailsPv, 1
        // starsContainer and 2 priceDetails; each cast follows the slot number fixed in the static
        // block.
        super(bindingComponent, root, 3
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[9]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.pelratra.android.databinding.NearbyHotelItemPriceBinding) bindings[13]
            , (com.pelratra.android.databinding.NearbyHotelItemPriceBinding3) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (com.pelratra.android.appbase.databinding.HotelStarsRowWhiteBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags mapBindings used to find each view, so later getTag calls see only what
        // this code sets, such as the hotel id placed on thumbnail.
        this.city.setTag(null);
        this.dates.setTag(null);
        this.hotelCard.setTag(null);
        this.hotelIdForDebugging.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.previouslyBookedTag.setTag(null);
        // Marks the three nested bindings as contained in this one, so a rebind request from any
        // of them is routed through this binding.
        setContainedBinding(this.priceDetails);
        setContainedBinding(this.priceDetailsPv);
        this.reviewLabel.setTag(null);
        this.reviewScore.setTag(null);
        this.roomDetails.setTag(null);
        setContainedBinding(this.starsContainer);
        this.starsReviewsRow.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every flag bit, replacing them with 0x10 and
        // invalidating the nested bindings too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside the 0x18 mask, so the next executeBindings rewrites every view
                // even when no new model was set.
                mDirtyFlags = 0x10L;
        }
        starsContainer.invalidateAll();
        priceDetails.invalidateAll();
        priceDetailsPv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as well, because executeBindings finishes by
        // running theirs.
        if (starsContainer.hasPendingBindings()) {
            return true;
        }
        if (priceDetails.hasPendingBindings()) {
            return true;
        }
        if (priceDetailsPv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 58; other ids return false without touching the model.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.explore.details.ExploreBottomSheetHotelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.pelratra.android.explore.details.ExploreBottomSheetHotelItem ViewModel) {
        // Marks bit 0x8 and asks for a rebind; the model is not registered for change callbacks,
        // so it is re-read only when this setter or invalidateAll runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown local field id returns false, telling the caller that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePriceDetailsPv((com.pelratra.android.databinding.NearbyHotelItemPriceBinding3) object, fieldId);
            case 1 :
                return onChangeStarsContainer((com.pelratra.android.appbase.databinding.HotelStarsRowWhiteBinding) object, fieldId);
            case 2 :
                return onChangePriceDetails((com.pelratra.android.databinding.NearbyHotelItemPriceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these three handlers sets its own bit (0x1, 0x2, 0x4) only for fieldId 0; none of
     * those bits is in the 0x18 mask, so they change no view of this card and only the
     * executeBindingsOn calls at the end of the pass act on them.
     */
    private boolean onChangePriceDetailsPv(com.pelratra.android.databinding.NearbyHotelItemPriceBinding3 PriceDetailsPv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStarsContainer(com.pelratra.android.appbase.databinding.HotelStarsRowWhiteBinding StarsContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceDetails(com.pelratra.android.databinding.NearbyHotelItemPriceBinding PriceDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setViewModel alone dirtyFlags is 0x8, and 0x8 & 0x18 is 0x8, so every
        // getter is read and every view written; after only a priceDetails change it is 0x4, and
        // 0x4 & 0x18 is 0, so nothing is read and just the nested bindings run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model writes when the mask matches: null texts, listeners
        // and callbacks, 0 for each int, which for the visibility fields is View.VISIBLE, and
        // false for the two boolean visibilities.
        int viewModelPriceVisibility = 0;
        java.lang.String viewModelPersonalizedRankingText = null;
        functions.ValueCallback2<android.widget.ImageView> viewModelHotelImageFailureAction = null;
        int viewModelPlaceHolderResource = 0;
        int viewModelPricePvVisibility = 0;
        java.lang.String viewModelRoomsDetailsText = null;
        boolean viewModelHotelIdVisibility = false;
        java.lang.String viewModelName = null;
        java.lang.String viewModelHotelId = null;
        java.lang.String viewModelFormattedDates = null;
        java.lang.String viewModelReviewScore = null;
        int viewModelHotelNameNumberOfLines = 0;
        java.lang.String viewModelReviewLabel = null;
        app.pending.StarRating viewModelHotelStarsViewModel = null;
        android.view.View.OnClickListener viewModelOnHotelClick = null;
        java.lang.String viewModelCity = null;
        boolean viewModelPersonalizedRankingVisibility = false;
        android.view.View.OnLayoutChangeListener viewModelOnLayoutUpdateListener = null;
        com.squareup.picasso.Transformation viewModelHotelImageScrimGenerator = null;
        functions.ValueCallback2<android.widget.ImageView> viewModelHotelImageSuccessAction = null;
        com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelPriceViewModel viewModelHotelPriceViewModel = null;
        int viewModelStarsRowVisibility = 0;
        java.lang.String viewModelLowResUrl = null;
        int viewModelCardWidthPercent = 0;
        // Read once into a local so the whole pass works from a single model reference.
        com.pelratra.android.explore.details.ExploreBottomSheetHotelItem viewModel = mViewModel;

        if ((dirtyFlags & 0x18L) != 0) {

                    // The two getters that take a Context get the root view's context, so their
                    // text is resolved against the card's own resources.
                    if (viewModel != null) {
                        // read viewModel.getPriceVisibility()
                        viewModelPriceVisibility = viewModel.getPriceVisibility();
                        // read viewModel.getHotelId()
                        viewModelHotelId = viewModel.getHotelId();
                        // read viewModel.getLowResUrl()
                        viewModelLowResUrl = viewModel.getLowResUrl();
                        // read viewModel.getReviewLabel()
                        viewModelReviewLabel = viewModel.getReviewLabel();
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                        // read viewModel.getPricePvVisibility()
                        viewModelPricePvVisibility = viewModel.getPricePvVisibility();
                        // read viewModel.getRoomsDetailsText(getRoot().getContext())
                        viewModelRoomsDetailsText = viewModel.getRoomsDetailsText(getRoot().getContext());
                        // read viewModel.getStarsRowVisibility()
                        viewModelStarsRowVisibility = viewModel.getStarsRowVisibility();
                        // read viewModel.getFormattedDates()
                        viewModelFormattedDates = viewModel.getFormattedDates();
                        // read viewModel.getHotelImageFailureAction()
                        viewModelHotelImageFailureAction = viewModel.getHotelImageFailureAction();
                        // read viewModel.getOnHotelClick()
                        viewModelOnHotelClick = viewModel.getOnHotelClick();
                        // read viewModel.getCardWidthPercent()
                        viewModelCardWidthPercent = viewModel.getCardWidthPercent();
                        // read viewModel.getReviewScore()
                        viewModelReviewScore = viewModel.getReviewScore();
                        // read viewModel.getHotelIdVisibility()
                        viewModelHotelIdVisibility = viewModel.getHotelIdVisibility();
                        // read viewModel.getHotelNameNumberOfLines()
                        viewModelHotelNameNumberOfLines = viewModel.getHotelNameNumberOfLines();
                        // read viewModel.getCity()
                        viewModelCity = viewModel.getCity();
                        // read viewModel.getPlaceHolderResource()
                        viewModelPlaceHolderResource = viewModel.getPlaceHolderResource();
                        // read viewModel.getHotelImageScrimGenerator()
                        viewModelHotelImageScrimGenerator = viewModel.getHotelImageScrimGenerator();
                        // read viewModel.getHotelImageSuccessAction()
                        viewModelHotelImageSuccessAction = viewModel.getHotelImageSuccessAction();
                        // read viewModel.getPersonalizedRankingVisibility()
                        viewModelPersonalizedRankingVisibility = viewModel.getPersonalizedRankingVisibility();
                        // read viewModel.getHotelPriceViewModel()
                        viewModelHotelPriceViewModel = viewModel.getHotelPriceViewModel();
                        // read viewModel.getHotelStarsViewModel()
                        viewModelHotelStarsViewModel = viewModel.getHotelStarsViewModel();
                        // read viewModel.onLayoutUpdateListener()
                        viewModelOnLayoutUpdateListener = viewModel.onLayoutUpdateListener();
                        // read viewModel.getPersonalizedRankingText(getRoot().getContext())
                        viewModelPersonalizedRankingText = viewModel.getPersonalizedRankingText(getRoot().getContext());
                    }


                    // read safeUnbox(viewModelStarsRowVisibility)
                    viewModelStarsRowVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStarsRowVisibility);

        }

        // The same mask gates reading and writing, so views are only written in passes that
        // re-read the model.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, viewModelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dates, viewModelFormattedDates);
            this.hotelCard.setOnClickListener(viewModelOnHotelClick);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.adjustCardWidth(this.hotelCard, viewModelCardWidthPercent);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.hotelIdForDebugging, viewModelHotelIdVisibility);
            this.hotelIdForDebugging.setText(viewModelHotelId);
            this.name.setMaxLines(viewModelHotelNameNumberOfLines);
            this.name.setText(viewModelName);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.previouslyBookedTag, viewModelPersonalizedRankingVisibility);
            this.previouslyBookedTag.setText(viewModelPersonalizedRankingText);
            // Both price bindings receive the same price model; the two visibility values from the
            // model decide which of them is shown.
            this.priceDetails.getRoot().setVisibility(viewModelPriceVisibility);
            this.priceDetails.setViewModel(viewModelHotelPriceViewModel);
            this.priceDetailsPv.getRoot().setVisibility(viewModelPricePvVisibility);
            this.priceDetailsPv.setViewModel(viewModelHotelPriceViewModel);
            this.reviewLabel.setText(viewModelReviewLabel);
            this.reviewScore.setText(viewModelReviewScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomDetails, viewModelRoomsDetailsText);
            this.starsContainer.getRoot().setVisibility(viewModelStarsRowVisibility);
            this.starsContainer.setViewModel(viewModelHotelStarsViewModel);
            // The library adapter removes the old listener from thumbnail when non-null and adds
            // the new one, so repeated passes do not stack listeners.
            androidx.databinding.adapters.ViewBindingAdapter.setOnLayoutChangeListener(this.thumbnail, mOldViewModelOnLayoutUpdateListener, viewModelOnLayoutUpdateListener);
            // read thumbnail.setTag(viewModelHotelId)
            this.thumbnail.setTag(viewModelHotelId);
            // Loads the low-resolution URL into thumbnail with the model's placeholder resource, a
            // Picasso Transformation used as the scrim, and the model's success and failure
            // callbacks.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.thumbnail, viewModelLowResUrl, null, viewModelPlaceHolderResource, null, null, viewModelHotelImageScrimGenerator, viewModelHotelImageSuccessAction, viewModelHotelImageFailureAction, null, null);
        }
        // Updated under the same mask as the adapter call above, so the stored listener is exactly
        // the one now attached to thumbnail.
        if ((dirtyFlags & 0x18L) != 0) {

                // kept so the next binding pass can swap the old listener for the new one
                mOldViewModelOnLayoutUpdateListener = viewModelOnLayoutUpdateListener;
        }
        // Nested bindings run last, after this pass gave them their models, so a new model and
        // each child's own pending bits are applied in the same pass.
        executeBindingsOn(starsContainer);
        executeBindingsOn(priceDetails);
        executeBindingsOn(priceDetailsPv);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceDetailsPv
        flag 1 (0x2L): starsContainer
        flag 2 (0x4L): priceDetails
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
