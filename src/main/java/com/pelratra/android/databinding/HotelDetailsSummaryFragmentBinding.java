/*
 * Gives typed access to the views of the hotel_details_summary_fragment layout, so callers need no
 * findViewById calls of their own. Both inflate overloads inflate that layout and hand its root to
 * bind. bind looks up each child by its R.id, wraps each included sub-layout in that sub-layout's
 * own binding through its bind, and passes everything to the private constructor. The root must be
 * a NestedScrollView, kept both as rootView (returned by getRoot) and as the
 * hotelSummaryScrollview field. A missing child ends binding with a NullPointerException that
 * names the absent ID, so a partly filled instance is never built.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.appbase.views.ShimmerLoadingView;
import com.pelratra.android.search.common.databinding.OmnibusDirectiveBannerBinding;
import com.pelratra.android.search.details.stays.databinding.PoliciesBinding;
import com.pelratra.android.search.details.stays.databinding.StaysAmenitiesBinding;
import com.pelratra.android.search.details.stays.databinding.StaysEmailSignUpBinding;
import com.pelratra.android.search.hotels.databinding.BannerAuAlternativeBinding;
import com.pelratra.android.search.hotels.databinding.PrivateDealsLockedBannerBinding;
import com.pelratra.android.search.hotels.databinding.PvUnlockedBannerBinding;
import com.pelratra.android.elvavo.results.details.hotel.DetailsPriceAlertsToggleView;
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsLocationView;
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsSleepingArrangementsView;
import com.pelratra.android.elvavo.results.details.hotel.HotelProviderListRecyclerView;
import com.pelratra.android.elvavo.results.details.hotel.preferred.HotelDetailsPreferredIntroView;
import com.pelratra.android.elvavo.results.details.hotel.preferred.HotelDetailsTopAmenitiesView;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate; every
 * field is final and set once, so a binding keeps pointing at the views it was bound to.
 */
public final class HotelDetailsSummaryFragmentBinding implements ViewBinding {
    /**
     * An included sub-layout, held as its own binding rather than as a View; its children are
     * reached through this object, which bind has already bound before this instance exists.
     */
    @NonNull
    public final StaysAmenitiesBinding amenitiesContent;

    @NonNull
    public final MaterialTextView amenitiesHeader;

    /**
     * A plain RecyclerView. Nothing in this class sets an adapter or layout manager on it, so that
     * is up to the caller.
     */
    @NonNull
    public final RecyclerView badgeList;

    /**
     * Found by its own ID from the root, like every other field, not through badgeList; the two
     * are independent references.
     */
    @NonNull
    public final FrameLayout badgeListBlock;

    @NonNull
    public final BannerAuAlternativeBinding bannerAuAlternative;

    /**
     * Both date-picker sub-layouts are required and both are bound at once; this class does not
     * choose which one is shown.
     */
    @NonNull
    public final StayDetailsDatesPickerBinding datesPicker;

    @NonNull
    public final StayDetailsDatesPickerUnavailableHotelBinding datesPickerWithUnavailableHotelDisplay;

    @NonNull
    public final HotelSearchCmaComplianceBannerBinding europeanTermsDisclaimerBanner;

    /**
     * The card, its list and its shimmer view are each looked up from the root separately, so each
     * can be reached directly without going through the card.
     */
    @NonNull
    public final CardView explodedDealsContainer;

    @NonNull
    public final RecyclerView explodedDealsRecyclerView;

    @NonNull
    public final ShimmerLoadingView explodedDealsShimmerLoading;

    @NonNull
    public final FrenchTermsDisclaimerHeaderBinding frenchTermsDisclaimerHeader;

    @NonNull
    public final HackerStayExplanationBannerBinding hackerStayExplanationBanner;

    /**
     * A Compose host found by ID; it shows nothing until a caller gives it content through
     * ComposeView.setContent.
     */
    @NonNull
    public final ComposeView highlightedProvider;

    @NonNull
    public final StaysEmailSignUpBinding hotelDetailsEmailCollectionView;

    @NonNull
    public final HotelDetailsLocationView hotelDetailsLocationView;

    @NonNull
    public final ComposeView hotelDetailsOverviewComposeView;

    @NonNull
    public final HotelDetailsPreferredIntroView hotelDetailsPreferredIntroView;

    @NonNull
    public final HotelDetailsTopAmenitiesView hotelDetailsTopAmenitiesView;

    /**
     * The same instance as rootView. bind casts the root itself instead of finding a child, so
     * this is never a separate nested scroll view.
     */
    @NonNull
    public final NestedScrollView hotelSummaryScrollview;

    @NonNull
    public final MemberRatesBinding memberRates;

    @NonNull
    public final NoPriceNoticeBinding noPriceNotice;

    @NonNull
    public final OmnibusDirectiveBannerBinding omnibusDirectiveBanner;

    @NonNull
    public final PoliciesBinding policies;

    @NonNull
    public final MaterialTextView policiesHeader;

    @NonNull
    public final MaterialTextView pressCoverageHeader;

    @NonNull
    public final RecyclerView pressCoverageList;

    @NonNull
    public final DetailsPriceAlertsToggleView priceAlertToggleContainer;

    @NonNull
    public final TextView priceModeExplanation;

    /**
     * Typed as a RecyclerView subclass, so the cast in bind throws ClassCastException if the
     * layout puts another view class under R.id.providers.
     */
    @NonNull
    public final HotelProviderListRecyclerView providers;

    @NonNull
    public final ShimmerLoadingView providersShimmerLoading;

    @NonNull
    public final PrivateDealsLockedBannerBinding pvLockedBanner;

    @NonNull
    public final PvUnlockedBannerBinding pvUnlockedBanner;

    @NonNull
    public final RecyclerView similarHotelList;

    @NonNull
    public final RecyclerView similarHotelListForUnavailableHotels;

    @NonNull
    public final MaterialTextView similarHotelsHeader;

    @NonNull
    public final MaterialTextView similarHotelsHeaderForUnavailableHotels;

    @NonNull
    public final HotelDetailsSleepingArrangementsView sleepArrangements;

    @NonNull
    public final MaterialTextView stayInTouchHeader;

    @NonNull
    public final UnderPricedTeaserBinding underPricedTeaser;

    /**
     * Private and reached only through getRoot, the accessor ViewBinding requires.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent
     * and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static HotelDetailsSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets LayoutInflater build the root's layout params even though attaching
     * is done separately; if attachToParent is true, parent must be non-null or addView throws.
     */
    @NonNull
    public static HotelDetailsSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so the returned View is the layout's own root, not the
        // parent; with true, inflate would return the parent and bind would get the wrong view.
        View root = inflater.inflate(R.layout.hotel_details_summary_fragment, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps root pointing at the inflated NestedScrollView,
            // which is what bind below needs.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same object that the public hotelSummaryScrollview field holds.
        return rootView;
    }

    /**
     * Only stores references and checks nothing. bind calls it only after every lookup has
     * succeeded, so no parameter is null when it runs.
     */
    private HotelDetailsSummaryFragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull StaysAmenitiesBinding amenitiesContent,
            @NonNull MaterialTextView amenitiesHeader,
            @NonNull RecyclerView badgeList,
            @NonNull FrameLayout badgeListBlock,
            @NonNull BannerAuAlternativeBinding bannerAuAlternative,
            @NonNull StayDetailsDatesPickerBinding datesPicker,
            @NonNull StayDetailsDatesPickerUnavailableHotelBinding datesPickerWithUnavailableHotelDisplay,
            @NonNull HotelSearchCmaComplianceBannerBinding europeanTermsDisclaimerBanner,
            @NonNull CardView explodedDealsContainer,
            @NonNull RecyclerView explodedDealsRecyclerView,
            @NonNull ShimmerLoadingView explodedDealsShimmerLoading,
            @NonNull FrenchTermsDisclaimerHeaderBinding frenchTermsDisclaimerHeader,
            @NonNull HackerStayExplanationBannerBinding hackerStayExplanationBanner,
            @NonNull ComposeView highlightedProvider, @NonNull StaysEmailSignUpBinding hotelDetailsEmailCollectionView,
            @NonNull HotelDetailsLocationView hotelDetailsLocationView,
            @NonNull ComposeView hotelDetailsOverviewComposeView,
            @NonNull HotelDetailsPreferredIntroView hotelDetailsPreferredIntroView,
            @NonNull HotelDetailsTopAmenitiesView hotelDetailsTopAmenitiesView,
            @NonNull NestedScrollView hotelSummaryScrollview, @NonNull MemberRatesBinding memberRates,
            @NonNull NoPriceNoticeBinding noPriceNotice,
            @NonNull OmnibusDirectiveBannerBinding omnibusDirectiveBanner, @NonNull PoliciesBinding policies,
            @NonNull MaterialTextView policiesHeader, @NonNull MaterialTextView pressCoverageHeader,
            @NonNull RecyclerView pressCoverageList,
            @NonNull DetailsPriceAlertsToggleView priceAlertToggleContainer,
            @NonNull TextView priceModeExplanation, @NonNull HotelProviderListRecyclerView providers,
            @NonNull ShimmerLoadingView providersShimmerLoading,
            @NonNull PrivateDealsLockedBannerBinding pvLockedBanner,
            @NonNull PvUnlockedBannerBinding pvUnlockedBanner, @NonNull RecyclerView similarHotelList,
            @NonNull RecyclerView similarHotelListForUnavailableHotels,
            @NonNull MaterialTextView similarHotelsHeader,
            @NonNull MaterialTextView similarHotelsHeaderForUnavailableHotels,
            @NonNull HotelDetailsSleepingArrangementsView sleepArrangements,
            @NonNull MaterialTextView stayInTouchHeader, @NonNull UnderPricedTeaserBinding underPricedTeaser) {
        this.rootView = rootView;
        this.amenitiesContent = amenitiesContent;
        this.amenitiesHeader = amenitiesHeader;
        this.badgeList = badgeList;
        this.badgeListBlock = badgeListBlock;
        this.bannerAuAlternative = bannerAuAlternative;
        this.datesPicker = datesPicker;
        this.datesPickerWithUnavailableHotelDisplay = datesPickerWithUnavailableHotelDisplay;
        this.europeanTermsDisclaimerBanner = europeanTermsDisclaimerBanner;
        this.explodedDealsContainer = explodedDealsContainer;
        this.explodedDealsRecyclerView = explodedDealsRecyclerView;
        this.explodedDealsShimmerLoading = explodedDealsShimmerLoading;
        this.frenchTermsDisclaimerHeader = frenchTermsDisclaimerHeader;
        this.hackerStayExplanationBanner = hackerStayExplanationBanner;
        this.highlightedProvider = highlightedProvider;
        this.hotelDetailsEmailCollectionView = hotelDetailsEmailCollectionView;
        this.hotelDetailsLocationView = hotelDetailsLocationView;
        this.hotelDetailsOverviewComposeView = hotelDetailsOverviewComposeView;
        this.hotelDetailsPreferredIntroView = hotelDetailsPreferredIntroView;
        this.hotelDetailsTopAmenitiesView = hotelDetailsTopAmenitiesView;
        this.hotelSummaryScrollview = hotelSummaryScrollview;
        this.memberRates = memberRates;
        this.noPriceNotice = noPriceNotice;
        this.omnibusDirectiveBanner = omnibusDirectiveBanner;
        this.policies = policies;
        this.policiesHeader = policiesHeader;
        this.pressCoverageHeader = pressCoverageHeader;
        this.pressCoverageList = pressCoverageList;
        this.priceAlertToggleContainer = priceAlertToggleContainer;
        this.priceModeExplanation = priceModeExplanation;
        this.providers = providers;
        this.providersShimmerLoading = providersShimmerLoading;
        this.pvLockedBanner = pvLockedBanner;
        this.pvUnlockedBanner = pvUnlockedBanner;
        this.similarHotelList = similarHotelList;
        this.similarHotelListForUnavailableHotels = similarHotelListForUnavailableHotels;
        this.similarHotelsHeader = similarHotelsHeader;
        this.similarHotelsHeaderForUnavailableHotels = similarHotelsHeaderForUnavailableHotels;
        this.sleepArrangements = sleepArrangements;
        this.stayInTouchHeader = stayInTouchHeader;
        this.underPricedTeaser = underPricedTeaser;
    }

    /**
     * The view passed in must be the root inflated from this layout. A root of another class
     * throws ClassCastException at the root cast, after the earlier lookups have already run.
     */
    @NonNull
    public static HotelDetailsSummaryFragmentBinding bind(@NonNull View rootView) {
        // Every child is required; the first one not found ends in the exception below.
        int id = R.id.amenitiesContent;
        // Each failed lookup runs break missingId, which jumps past the return to the throw at the
        // end. Since id is set before every lookup, it names the view that was missing when the
        // jump happens.
        missingId: {
            // ViewBindings.findChildViewById searches below the root, not the root itself, so an
            // ID placed on the root would not match here.
            View amenitiesContent = ViewBindings.findChildViewById(rootView, id);
            if (amenitiesContent == null) {
                break missingId;
            }
            // The nested bind runs at once, so a child missing inside the included layout throws
            // from that binding's own bind before the remaining IDs here are checked.
            StaysAmenitiesBinding binding_amenitiesContent = StaysAmenitiesBinding.bind(amenitiesContent);

            id = R.id.amenitiesHeader;
            // A null result passes through the cast and is caught by the check below. A found view
            // of another class throws ClassCastException instead and never reaches the missing-ID
            // message.
            MaterialTextView amenitiesHeader = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (amenitiesHeader == null) {
                break missingId;
            }

            // IDs are checked in this fixed order, and only the first missing one is reported. For
            // example, with both badgeList and policies absent, the message names badgeList only.
            id = R.id.badgeList;
            RecyclerView badgeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (badgeList == null) {
                break missingId;
            }

            id = R.id.badgeListBlock;
            FrameLayout badgeListBlock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (badgeListBlock == null) {
                break missingId;
            }

            // The lookup uses the resource ID banner_au_alternative even though the field is named
            // bannerAuAlternative; only the ID has to match the layout.
            id = R.id.banner_au_alternative;
            View bannerAuAlternative = ViewBindings.findChildViewById(rootView, id);
            if (bannerAuAlternative == null) {
                break missingId;
            }
            // As with every included layout here, the raw View is not stored; only the binding
            // built from it reaches the constructor.
            BannerAuAlternativeBinding binding_bannerAuAlternative = BannerAuAlternativeBinding.bind(bannerAuAlternative);

            id = R.id.datesPicker;
            View datesPicker = ViewBindings.findChildViewById(rootView, id);
            if (datesPicker == null) {
                break missingId;
            }
            StayDetailsDatesPickerBinding binding_datesPicker = StayDetailsDatesPickerBinding.bind(datesPicker);

            id = R.id.datesPicker_with_unavailable_hotel_display;
            View datesPickerWithUnavailableHotelDisplay = ViewBindings.findChildViewById(rootView, id);
            if (datesPickerWithUnavailableHotelDisplay == null) {
                break missingId;
            }
            // Bound separately from datesPicker above, with a different binding class, so each of
            // the two pickers exposes its own sub-layout's views.
            StayDetailsDatesPickerUnavailableHotelBinding binding_datesPickerWithUnavailableHotelDisplay = StayDetailsDatesPickerUnavailableHotelBinding.bind(datesPickerWithUnavailableHotelDisplay);

            id = R.id.europeanTermsDisclaimerBanner;
            View europeanTermsDisclaimerBanner = ViewBindings.findChildViewById(rootView, id);
            if (europeanTermsDisclaimerBanner == null) {
                break missingId;
            }
            HotelSearchCmaComplianceBannerBinding binding_europeanTermsDisclaimerBanner = HotelSearchCmaComplianceBannerBinding.bind(europeanTermsDisclaimerBanner);

            id = R.id.explodedDealsContainer;
            // The lookup starts from the root, not from a parent card, so moving this card in the
            // layout does not affect how its list and shimmer are found.
            CardView explodedDealsContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (explodedDealsContainer == null) {
                break missingId;
            }

            id = R.id.explodedDealsRecyclerView;
            RecyclerView explodedDealsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (explodedDealsRecyclerView == null) {
                break missingId;
            }

            id = R.id.explodedDealsShimmerLoading;
            ShimmerLoadingView explodedDealsShimmerLoading = (ShimmerLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (explodedDealsShimmerLoading == null) {
                break missingId;
            }

            id = R.id.frenchTermsDisclaimerHeader;
            View frenchTermsDisclaimerHeader = ViewBindings.findChildViewById(rootView, id);
            if (frenchTermsDisclaimerHeader == null) {
                break missingId;
            }
            FrenchTermsDisclaimerHeaderBinding binding_frenchTermsDisclaimerHeader = FrenchTermsDisclaimerHeaderBinding.bind(frenchTermsDisclaimerHeader);

            id = R.id.hackerStayExplanationBanner;
            View hackerStayExplanationBanner = ViewBindings.findChildViewById(rootView, id);
            if (hackerStayExplanationBanner == null) {
                break missingId;
            }
            HackerStayExplanationBannerBinding binding_hackerStayExplanationBanner = HackerStayExplanationBannerBinding.bind(hackerStayExplanationBanner);

            id = R.id.highlightedProvider;
            // As with hotelDetailsOverviewComposeView below, a non-null ComposeView passes this
            // check even before it has any content.
            ComposeView highlightedProvider = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (highlightedProvider == null) {
                break missingId;
            }

            id = R.id.hotelDetailsEmailCollectionView;
            View hotelDetailsEmailCollectionView = ViewBindings.findChildViewById(rootView, id);
            if (hotelDetailsEmailCollectionView == null) {
                break missingId;
            }
            StaysEmailSignUpBinding binding_hotelDetailsEmailCollectionView = StaysEmailSignUpBinding.bind(hotelDetailsEmailCollectionView);

            id = R.id.hotelDetailsLocationView;
            // Custom view classes are cast like framework ones; renaming or moving such a class
            // without updating the layout makes this cast fail at runtime.
            HotelDetailsLocationView hotelDetailsLocationView = (HotelDetailsLocationView) ViewBindings.findChildViewById(rootView, id);
            if (hotelDetailsLocationView == null) {
                break missingId;
            }

            id = R.id.hotelDetailsOverviewComposeView;
            ComposeView hotelDetailsOverviewComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (hotelDetailsOverviewComposeView == null) {
                break missingId;
            }

            id = R.id.hotelDetailsPreferredIntroView;
            HotelDetailsPreferredIntroView hotelDetailsPreferredIntroView = (HotelDetailsPreferredIntroView) ViewBindings.findChildViewById(rootView, id);
            if (hotelDetailsPreferredIntroView == null) {
                break missingId;
            }

            id = R.id.hotelDetailsTopAmenitiesView;
            HotelDetailsTopAmenitiesView hotelDetailsTopAmenitiesView = (HotelDetailsTopAmenitiesView) ViewBindings.findChildViewById(rootView, id);
            if (hotelDetailsTopAmenitiesView == null) {
                break missingId;
            }

            // No lookup and no change to id: the root itself is the scroll view, so this step
            // can't take the missing-ID path. A root that is not a NestedScrollView throws
            // ClassCastException here.
            NestedScrollView hotelSummaryScrollview = (NestedScrollView) rootView;

            id = R.id.memberRates;
            View memberRates = ViewBindings.findChildViewById(rootView, id);
            if (memberRates == null) {
                break missingId;
            }
            // From this point id moves on again, so any later failure reports its own ID and never
            // the scroll view's.
            MemberRatesBinding binding_memberRates = MemberRatesBinding.bind(memberRates);

            id = R.id.noPriceNotice;
            View noPriceNotice = ViewBindings.findChildViewById(rootView, id);
            if (noPriceNotice == null) {
                break missingId;
            }
            NoPriceNoticeBinding binding_noPriceNotice = NoPriceNoticeBinding.bind(noPriceNotice);

            id = R.id.omnibus_directive_banner;
            View omnibusDirectiveBanner = ViewBindings.findChildViewById(rootView, id);
            if (omnibusDirectiveBanner == null) {
                break missingId;
            }
            // The binding class comes from another package, yet it is bound the same way, from a
            // view found in this layout.
            OmnibusDirectiveBannerBinding binding_omnibusDirectiveBanner = OmnibusDirectiveBannerBinding.bind(omnibusDirectiveBanner);

            id = R.id.policies;
            View policies = ViewBindings.findChildViewById(rootView, id);
            if (policies == null) {
                break missingId;
            }
            PoliciesBinding binding_policies = PoliciesBinding.bind(policies);

            id = R.id.policiesHeader;
            MaterialTextView policiesHeader = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (policiesHeader == null) {
                break missingId;
            }

            id = R.id.pressCoverageHeader;
            MaterialTextView pressCoverageHeader = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (pressCoverageHeader == null) {
                break missingId;
            }

            id = R.id.pressCoverageList;
            RecyclerView pressCoverageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (pressCoverageList == null) {
                break missingId;
            }

            id = R.id.priceAlertToggleContainer;
            // This custom toggle view must be the exact class, or a subclass of it, under this ID;
            // otherwise the cast throws before the null check.
            DetailsPriceAlertsToggleView priceAlertToggleContainer = (DetailsPriceAlertsToggleView) ViewBindings.findChildViewById(rootView, id);
            if (priceAlertToggleContainer == null) {
                break missingId;
            }

            id = R.id.priceModeExplanation;
            TextView priceModeExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceModeExplanation == null) {
                break missingId;
            }

            id = R.id.providers;
            // If this cast fails, the fields declared later are never looked up, so a single wrong
            // class hides any later missing IDs.
            HotelProviderListRecyclerView providers = (HotelProviderListRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (providers == null) {
                break missingId;
            }

            id = R.id.providersShimmerLoading;
            ShimmerLoadingView providersShimmerLoading = (ShimmerLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (providersShimmerLoading == null) {
                break missingId;
            }

            id = R.id.pvLockedBanner;
            View pvLockedBanner = ViewBindings.findChildViewById(rootView, id);
            if (pvLockedBanner == null) {
                break missingId;
            }
            // The locked and unlocked banners are both required and both bound. Which one is shown
            // is not decided here.
            PrivateDealsLockedBannerBinding binding_pvLockedBanner = PrivateDealsLockedBannerBinding.bind(pvLockedBanner);

            id = R.id.pvUnlockedBanner;
            View pvUnlockedBanner = ViewBindings.findChildViewById(rootView, id);
            if (pvUnlockedBanner == null) {
                break missingId;
            }
            PvUnlockedBannerBinding binding_pvUnlockedBanner = PvUnlockedBannerBinding.bind(pvUnlockedBanner);

            id = R.id.similarHotelList;
            RecyclerView similarHotelList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (similarHotelList == null) {
                break missingId;
            }

            id = R.id.similarHotelListForUnavailableHotels;
            // The lists for unavailable hotels and their headers are looked up on their own IDs,
            // alongside the regular similar-hotel list and header.
            RecyclerView similarHotelListForUnavailableHotels = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (similarHotelListForUnavailableHotels == null) {
                break missingId;
            }

            id = R.id.similarHotelsHeader;
            MaterialTextView similarHotelsHeader = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (similarHotelsHeader == null) {
                break missingId;
            }

            id = R.id.similarHotelsHeaderForUnavailableHotels;
            MaterialTextView similarHotelsHeaderForUnavailableHotels = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (similarHotelsHeaderForUnavailableHotels == null) {
                break missingId;
            }

            id = R.id.sleepArrangements;
            HotelDetailsSleepingArrangementsView sleepArrangements = (HotelDetailsSleepingArrangementsView) ViewBindings.findChildViewById(rootView, id);
            if (sleepArrangements == null) {
                break missingId;
            }

            id = R.id.stayInTouchHeader;
            MaterialTextView stayInTouchHeader = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (stayInTouchHeader == null) {
                break missingId;
            }

            id = R.id.underPricedTeaser;
            View underPricedTeaser = ViewBindings.findChildViewById(rootView, id);
            if (underPricedTeaser == null) {
                break missingId;
            }
            // The last required child. Once it is bound, every lookup has succeeded and the
            // constructor call below cannot see a null.
            UnderPricedTeaserBinding binding_underPricedTeaser = UnderPricedTeaserBinding.bind(underPricedTeaser);

            // The root is cast again for rootView, so it and hotelSummaryScrollview are one
            // object. The arguments must follow the constructor's parameter order exactly: several
            // neighbours share a type, such as the MaterialTextView headers and the RecyclerView
            // lists, so a swap would still compile but point fields at the wrong views.
            return new HotelDetailsSummaryFragmentBinding((NestedScrollView) rootView, binding_amenitiesContent, amenitiesHeader,
                    badgeList, badgeListBlock, binding_bannerAuAlternative, binding_datesPicker, binding_datesPickerWithUnavailableHotelDisplay,
                    binding_europeanTermsDisclaimerBanner, explodedDealsContainer, explodedDealsRecyclerView, explodedDealsShimmerLoading,
                    binding_frenchTermsDisclaimerHeader, binding_hackerStayExplanationBanner, highlightedProvider, binding_hotelDetailsEmailCollectionView,
                    hotelDetailsLocationView, hotelDetailsOverviewComposeView, hotelDetailsPreferredIntroView, hotelDetailsTopAmenitiesView,
                    hotelSummaryScrollview, binding_memberRates, binding_noPriceNotice, binding_omnibusDirectiveBanner,
                    binding_policies, policiesHeader, pressCoverageHeader, pressCoverageList, priceAlertToggleContainer,
                    priceModeExplanation, providers, providersShimmerLoading, binding_pvLockedBanner,
                    binding_pvUnlockedBanner, similarHotelList, similarHotelListForUnavailableHotels, similarHotelsHeader,
                    similarHotelsHeaderForUnavailableHotels, sleepArrangements, stayInTouchHeader, binding_underPricedTeaser);
        }
        // Reached only through break missingId. getResourceName turns the numeric ID back into its
        // package:type/entry name, so a missing policies view gives a message ending in
        // id/policies.
        String resourceName = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers of bind and inflate declare nothing. A layout
        // edit that drops one of these IDs shows up here at runtime rather than at build time.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
