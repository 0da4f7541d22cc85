/*
 * Binds a map-list stay model to a card: names, review and price texts, badge visibilities, a
 * thumbnail image, a click listener on the root, and four nested bindings for stars, single price,
 * dual price and a business-trip badge. Five dirty bits control passes: 0x8 for a new model, 0x10
 * for invalidateAll, 0x2 when the observed business-trip badge view model reports a change, and
 * 0x1 and 0x4 when the two price bindings report changes. A new model or full invalidation
 * rewrites every view, while a badge change only re-reads and re-binds the badge view model.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * same four nested bindings.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class StayMapItemBinding extends SearchStaysResultsMapItemStayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 25 matches the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The stars container at slot 5 hosts one included layout whose binding lands at slot 19.
        sIncludes.setIncludes(5, new String[] {"search_stays_results_listitem_stars_container_white"}, new int[] {19}, new int[] {com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stars_container_white});
        // The bottom layout at slot 10 hosts both price layouts, single at slot 20 and dual at
        // slot 21; executeBindings shows one or the other by the model's dual-price flag.
        sIncludes.setIncludes(10, new String[] {"search_stays_results_listitem_stay_map_price", "search_stays_results_listitem_stay_map_dual_price"}, new int[] {20, 21}, new int[] {com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_map_price, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_map_dual_price});
        // The business-trip badge frame at slot 18 hosts the badge layout, whose binding lands at
        // slot 22.
        sIncludes.setIncludes(18, new String[] {"business_trip_badge"}, new int[] {22}, new int[] {com.pelratra.android.appbase.AppResources.LayoutIds.business_trip_badge});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no binding expressions; they take slots 23 and 24, after
        // all included bindings.
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.thumbnailContainer, 23);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.businessTripBadgeBarrier, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    @NonNull
    private final com.pelratra.android.appbase.databinding.BusinessTripBadgeBinding businessTripBadgeBinding;
    @NonNull
    private final com.pelratra.android.elvavo.results.list.hotel.badge.PropertyTypeBadge propertyTypeBadge;
    @NonNull
    private final android.widget.TextView stayLocalNameText;
    @NonNull
    private final android.widget.LinearLayout starsContainer;
    @NonNull
    private final com.pelratra.android.databinding.StarsContainerBinding2 starsContainerBinding;
    @NonNull
    private final android.widget.TextView noReviewsText;

    // View Binding: com.pelratra.android.elvavo.results.list.hotel.map.StayMapItem model

    private StayClickListener mModelOnStayClickedAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public StayMapItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots are: 0 the root layout, 1 to 18 the views with binding expressions, 19 to
        // 22 the included bindings, and 23 and 24 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private StayMapItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // 3 is the number of observed local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.pelratra.android.databinding.HotelDualPriceLayoutBinding) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (com.pelratra.android.databinding.HotelPriceLayoutBinding) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[23]
            );
        // Each setTag(null) below clears the tag mapBindings used to find that view.
        this.businessTripBadge.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[10];
        this.bottomLayout.setTag(null);
        this.businessTripBadgeBinding = (com.pelratra.android.appbase.databinding.BusinessTripBadgeBinding) bindings[22];
        // Registers the included badge binding as a child of this one; the two price bindings and
        // the stars binding are registered the same way below.
        setContainedBinding(this.businessTripBadgeBinding);
        this.discountCouponBadge.setTag(null);
        this.hackerStayBadge.setTag(null);
        // The price bindings are superclass fields filled by the super call, while the badge and
        // stars bindings are held in fields of this class.
        setContainedBinding(this.hotelDualPriceLayout);
        this.hotelIdForDebugging.setTag(null);
        setContainedBinding(this.hotelPriceLayout);
        this.mobileBadge.setTag(null);
        this.previouslyBookedTag.setTag(null);
        this.pricePredictionVerdict.setTag(null);
        this.privateBadge.setTag(null);
        this.propertyTypeBadge = (com.pelratra.android.elvavo.results.list.hotel.badge.PropertyTypeBadge) bindings[2];
        this.propertyTypeBadge.setTag(null);
        this.referenceLocation.setTag(null);
        this.reviewScore.setTag(null);
        this.reviewTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.starsContainer = (android.widget.LinearLayout) bindings[5];
        this.starsContainer.setTag(null);
        this.starsContainerBinding = (com.pelratra.android.databinding.StarsContainerBinding2) bindings[19];
        setContainedBinding(this.starsContainerBinding);
        this.noReviewsText = (android.widget.TextView) bindings[6];
        this.noReviewsText.setTag(null);
        this.stayLocalNameText = (android.widget.TextView) bindings[4];
        this.stayLocalNameText.setTag(null);
        this.stayName.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view and nested binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than ORing it; 0x10 lies in both masks, 0x1a and 0x18, so
                // every view is rewritten on the next pass.
                mDirtyFlags = 0x10L;
        }
        // Each nested binding keeps its own flags, so each is invalidated separately before the
        // rebind is requested.
        starsContainerBinding.invalidateAll();
        hotelPriceLayout.invalidateAll();
        hotelDualPriceLayout.invalidateAll();
        businessTripBadgeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; after that, any nested binding with
            // pending work also makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (starsContainerBinding.hasPendingBindings()) {
            return true;
        }
        if (hotelPriceLayout.hasPendingBindings()) {
            return true;
        }
        if (hotelDualPriceLayout.hasPendingBindings()) {
            return true;
        }
        if (businessTripBadgeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the model's variable id, the same one passed to notifyPropertyChanged in setModel;
        // other ids return false.
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.list.hotel.map.StayMapItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.elvavo.results.list.hotel.map.StayMapItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 lies in both masks, so a new model rewrites all views and re-binds the badge
            // view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so each nested binding observes with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        starsContainerBinding.setLifecycleOwner(lifecycleOwner);
        hotelPriceLayout.setLifecycleOwner(lifecycleOwner);
        hotelDualPriceLayout.setLifecycleOwner(lifecycleOwner);
        businessTripBadgeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots: 0 for the single price binding, 1 for the
        // business-trip badge view model and 2 for the dual price binding.
        switch (localFieldId) {
            case 0 :
                return onChangeHotelPriceLayout((com.pelratra.android.databinding.HotelPriceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeModelBusinessTripBadgeViewModel((com.pelratra.android.k4b.LanvoLorBadgeViewModel) object, fieldId);
            case 2 :
                return onChangeHotelDualPriceLayout((com.pelratra.android.databinding.HotelDualPriceLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHotelPriceLayout(com.pelratra.android.databinding.HotelPriceLayoutBinding HotelPriceLayout, int fieldId) {
        // Only field id 0 marks a change; other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in neither mask that executeBindings tests (0x1a, 0x18), so the
                    // pass it leads to only reaches the executeBindingsOn calls at its end; 0x4
                    // below behaves the same.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBusinessTripBadgeViewModel(com.pelratra.android.k4b.LanvoLorBadgeViewModel ModelBusinessTripBadgeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with only 0x2 set, 0x2 & 0x1a is nonzero but 0x2 & 0x18 is 0, so
                    // only the badge view model is re-read, re-registered and handed to the badge
                    // binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotelDualPriceLayout(com.pelratra.android.databinding.HotelDualPriceLayoutBinding HotelDualPriceLayout, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set while the views are being updated remain
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Get the changed variables.
        int modelHackerStayBadgeVisibility = 0;
        // The defaults below hold when the model is null: texts and view models are null, booleans
        // false and ints 0, which setVisibility treats as View.VISIBLE.
        com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel modelPriceViewModel = null;
        StayClickListener stayClickListener = null;
        java.lang.CharSequence modelStayLocalName = null;
        com.pelratra.android.elvavo.results.list.hotel.map.StayMapItem model = mModel;
        java.lang.CharSequence modelHackerStayBadgeText = null;
        com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelPropertyTypeBadge modelPropertyTypeViewModel = null;
        com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStarsModel modelStarsContainerViewModel = null;
        java.lang.CharSequence modelLocationText = null;
        java.lang.CharSequence modelPricePredictionVerdictText = null;
        java.lang.String modelStayImagePath = null;
        int modelStayImageErrorResource = 0;
        int modelReviewScoreTextVisibility = 0;
        int modelPricePredictionVerdictVisibility = 0;
        java.lang.CharSequence modelPersonalizedRankingText = null;
        int modelMobileRateBadgeVisibility = 0;
        java.lang.CharSequence modelNoReviewsText = null;
        com.squareup.picasso.Transformation modelStayImageTransformation = null;
        int modelPersonalizedRankingTextVisibility = 0;
        int modelStayLocalNameVisibility = 0;
        java.lang.CharSequence modelReviewScoreText = null;
        int modelPrivateBadgeVisibility = 0;
        int modelReviewsTextVisibility = 0;
        java.lang.CharSequence modelReviewsText = null;
        com.pelratra.android.k4b.LanvoLorBadgeViewModel modelBusinessTripBadgeViewModel = null;
        int modelLocationVisibility = 0;
        int modelNoReviewsTextVisibility = 0;
        boolean modelDualPriceVisible = false;
        boolean modelSinglePriceVisible = false;
        int modelDiscountCouponBadgeVisibility = 0;
        int modelStayIdForDebuggingVisibility = 0;
        java.lang.CharSequence modelStayId = null;
        java.lang.CharSequence modelStayName = null;
        int modelStayImagePlaceholder = 0;
        int modelPricePredictionVerdictTextColor = 0;

        // 0x1a covers full invalidation, a new model and a badge view model change; the inner 0x18
        // covers only the first two.
        if ((dirtyFlags & 0x1aL) != 0) {
            // For a new model or full invalidation, every per-stay value is read here in one go.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read model.hackerStayBadgeVisibility
                        modelHackerStayBadgeVisibility = model.getHackerStayBadgeVisibility();
                        // read model.stayLocalName
                        modelStayLocalName = model.getStayLocalName();
                        // read model.isDualPriceVisible()
                        modelDualPriceVisible = model.isDualPriceVisible();
                        // read model.discountCouponBadgeVisibility
                        modelDiscountCouponBadgeVisibility = model.getDiscountCouponBadgeVisibility();
                        // read model.personalizedRankingTextVisibility
                        modelPersonalizedRankingTextVisibility = model.getPersonalizedRankingTextVisibility();
                        // read model.stayImagePath
                        modelStayImagePath = model.getStayImagePath();
                        // read model.personalizedRankingText
                        modelPersonalizedRankingText = model.getPersonalizedRankingText();
                        // read model.noReviewsText
                        modelNoReviewsText = model.getNoReviewsText();
                        // read model.reviewScoreText
                        modelReviewScoreText = model.getReviewScoreText();
                        // read model.pricePredictionVerdictTextColor
                        modelPricePredictionVerdictTextColor = model.getPricePredictionVerdictTextColor();
                        // read model.locationText
                        modelLocationText = model.getLocationText();
                        // read model.starsContainerViewModel
                        modelStarsContainerViewModel = model.getStarsContainerViewModel();
                        // read model.mobileRateBadgeVisibility
                        modelMobileRateBadgeVisibility = model.getMobileRateBadgeVisibility();
                        // read model.pricePredictionVerdictVisibility
                        modelPricePredictionVerdictVisibility = model.getPricePredictionVerdictVisibility();
                        // read model.noReviewsTextVisibility
                        modelNoReviewsTextVisibility = model.getNoReviewsTextVisibility();
                        // read model.locationVisibility
                        modelLocationVisibility = model.getLocationVisibility();
                        // read model.priceViewModel
                        modelPriceViewModel = model.getPriceViewModel();
                        // read model.stayLocalNameVisibility
                        modelStayLocalNameVisibility = model.getStayLocalNameVisibility();

                        // read model::onStayClicked
                        if (mModelOnStayClickedAndroidViewViewOnClickListener == null) {
                            // The listener is created once and reused across passes, with setValue
                            // pointing it at the current model.
                            mModelOnStayClickedAndroidViewViewOnClickListener = new StayClickListener();
                        }
                        // For a non-null model setValue returns the cached listener itself; when
                        // the model is null this block is skipped, stayClickListener stays null
                        // and the root's click listener is cleared.
                        stayClickListener = mModelOnStayClickedAndroidViewViewOnClickListener.setValue(model);
                        // read model.stayName
                        modelStayName = model.getStayName();
                        // read model.reviewsTextVisibility
                        modelReviewsTextVisibility = model.getReviewsTextVisibility();
                        // read model.privateBadgeVisibility
                        modelPrivateBadgeVisibility = model.getPrivateBadgeVisibility();
                        // read model.reviewsText
                        modelReviewsText = model.getReviewsText();
                        // read model.stayId
                        modelStayId = model.getStayId();
                        // read model.stayImageTransformation
                        modelStayImageTransformation = model.getStayImageTransformation();
                        // read model.stayImagePlaceholder
                        modelStayImagePlaceholder = model.getStayImagePlaceholder();
                        // read model.propertyTypeViewModel
                        modelPropertyTypeViewModel = model.getPropertyTypeViewModel();
                        // read model.hackerStayBadgeText
                        modelHackerStayBadgeText = model.getHackerStayBadgeText();
                        // read model.stayImageErrorResource
                        modelStayImageErrorResource = model.getStayImageErrorResource();
                        // read model.pricePredictionVerdictText
                        modelPricePredictionVerdictText = model.getPricePredictionVerdictText();
                        // read model.stayIdForDebuggingVisibility
                        modelStayIdForDebuggingVisibility = model.getStayIdForDebuggingVisibility();
                        // read model.reviewScoreTextVisibility
                        modelReviewScoreTextVisibility = model.getReviewScoreTextVisibility();
                    }


                    // read !model.isDualPriceVisible()
                    modelSinglePriceVisible = !modelDualPriceVisible;
            }

            // Read under 0x1a so that a badge change alone refreshes it.
            if (model != null) {
                // read model.businessTripBadgeViewModel
                modelBusinessTripBadgeViewModel = model.getBusinessTripBadgeViewModel();
            }
            // Re-registering field 1 on each such pass moves the observer to the current badge
            // view model, or drops it when that is null.
            updateRegistration(1, modelBusinessTripBadgeViewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All per-stay views are written only for a new model or full invalidation.
            this.discountCouponBadge.setVisibility(modelDiscountCouponBadgeVisibility);
            TextViewBindingAdapter.setText(this.hackerStayBadge, modelHackerStayBadgeText);
            this.hackerStayBadge.setVisibility(modelHackerStayBadgeVisibility);
            // Each price layout's visibility is set on its root view, and both layouts receive the
            // same price model.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.hotelDualPriceLayout.getRoot(), modelDualPriceVisible);
            this.hotelDualPriceLayout.setModel(modelPriceViewModel);
            TextViewBindingAdapter.setText(this.hotelIdForDebugging, modelStayId);
            this.hotelIdForDebugging.setVisibility(modelStayIdForDebuggingVisibility);
            // The single price layout is visible exactly when the dual one is not; a null model
            // leaves the dual flag false, so the single layout is shown.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.hotelPriceLayout.getRoot(), modelSinglePriceVisible);
            this.hotelPriceLayout.setModel(modelPriceViewModel);
            this.mobileBadge.setVisibility(modelMobileRateBadgeVisibility);
            TextViewBindingAdapter.setText(this.previouslyBookedTag, modelPersonalizedRankingText);
            this.previouslyBookedTag.setVisibility(modelPersonalizedRankingTextVisibility);
            TextViewBindingAdapter.setText(this.pricePredictionVerdict, modelPricePredictionVerdictText);
            this.pricePredictionVerdict.setVisibility(modelPricePredictionVerdictVisibility);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.pricePredictionVerdict, modelPricePredictionVerdictTextColor);
            this.privateBadge.setVisibility(modelPrivateBadgeVisibility);
            this.propertyTypeBadge.setModel(modelPropertyTypeViewModel);
            TextViewBindingAdapter.setText(this.referenceLocation, modelLocationText);
            this.referenceLocation.setVisibility(modelLocationVisibility);
            TextViewBindingAdapter.setText(this.reviewScore, modelReviewScoreText);
            this.reviewScore.setVisibility(modelReviewScoreTextVisibility);
            TextViewBindingAdapter.setText(this.reviewTextView, modelReviewsText);
            this.reviewTextView.setVisibility(modelReviewsTextVisibility);
            // A null listener removes click handling from the root.
            this.rootLayout.setOnClickListener(stayClickListener);
            TextViewBindingAdapter.setText(this.stayLocalNameText, modelStayLocalName);
            this.stayLocalNameText.setVisibility(modelStayLocalNameVisibility);
            this.starsContainerBinding.setModel(modelStarsContainerViewModel);
            TextViewBindingAdapter.setText(this.noReviewsText, modelNoReviewsText);
            this.noReviewsText.setVisibility(modelNoReviewsTextVisibility);
            TextViewBindingAdapter.setText(this.stayName, modelStayName);
            // Only the path, placeholder, error resource and transformation come from the model;
            // every other argument is null.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.thumbnail, null, modelStayImagePath, modelStayImagePlaceholder, null, modelStayImageErrorResource, modelStayImageTransformation, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for 0x2 as well, so the badge binding gets a fresh view model without the rest
            // of the card being rewritten.
            this.businessTripBadgeBinding.setViewModel(modelBusinessTripBadgeViewModel);
        }
        // The nested bindings run at the end of every pass, after the models set into them above,
        // so those changes are applied in this same pass.
        executeBindingsOn(starsContainerBinding);
        executeBindingsOn(hotelPriceLayout);
        executeBindingsOn(hotelDualPriceLayout);
        executeBindingsOn(businessTripBadgeBinding);
    }
    /* flag mapping
        flag 0 (0x1L): hotelPriceLayout
        flag 1 (0x2L): model.businessTripBadgeViewModel
        flag 2 (0x4L): hotelDualPriceLayout
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
    public static class StayClickListener implements android.view.View.OnClickListener{
        private com.pelratra.android.elvavo.results.list.hotel.map.StayMapItem value;
        /**
         * Returns null for a null model, so a null model yields no listener at all.
         */
        public StayClickListener setValue(com.pelratra.android.elvavo.results.list.hotel.map.StayMapItem value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the model stored by the last setValue.
            this.value.onStayClicked(arg0);
        }
    }
}
