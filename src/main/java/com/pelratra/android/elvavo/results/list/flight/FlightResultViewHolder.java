/*
 * Binds one merged flight search result to a card in the results list. The card shows legs,
 * airline text, price, a total price for several travelers, save and share actions, and a set of
 * conditional badges. bind() reads the view model's current request and search state and calls one
 * populate method per card area. Because holders are recycled, each populate method sets
 * visibility, text or color on both of its branches so nothing carries over from the previous
 * result. Some steps depend on order: the CO2 badge must be populated before
 * adjustBadgesVisibility(), which reads its visibility.
 */
package com.pelratra.android.elvavo.results.list.flight;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fullstory.FS;
import di.ServiceLocator;
import app.preferences.AppPreferences;
import app.platform.HackerFareBadges;
import app.server.ServerConfigProvider;
import share2.Shareable;
import kotlin.Unit;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.toolkit.text.SpanTextUtils;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewExtensionsKt;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.k4b.BusinessBadgeProvider;
import com.pelratra.android.k4b.BusinessTripBadge;
import com.pelratra.android.k4b.LockedDownApprovalChecker;
import com.pelratra.android.k4b.LanvoLorBadgeViewModel;
import com.pelratra.android.k4b.network.model.ApprovalInfo2;
import com.pelratra.android.k4b.network.model.LanvoLorDetails;
import com.pelratra.android.preferences.FlightPriceOptionProvider;
import com.pelratra.android.pricealerts.PriceAlertIcon;
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent;
import com.pelratra.android.search.flight.data.model.Sentiment;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.search.flight.ui.results.ResultItemViewHolder;
import com.pelratra.android.search.flight.ui.results.ResultsItem;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult;
import com.pelratra.android.elvavo.results.ActionIconBadgeAvailability;
import com.pelratra.android.elvavo.results.SearchVertical;
import com.pelratra.android.elvavo.results.TextBadgeAvailability;
import com.pelratra.android.elvavo.results.AlleVoDialogPresenter;
import com.pelratra.android.elvavo.results.details.common.PreviouslyBookedLayout;
import com.pelratra.android.elvavo.service.flight.FlightSearchState;

import java.util.List;

/**
 * The view references are looked up once in the constructor and reused on every bind. The services
 * are fetched from ServiceLocator once per holder, when it is created.
 */
public class FlightResultViewHolder extends ResultItemViewHolder {

    private final TextView airline;
    private final LinearLayout legsContainer;
    private final TextView price;
    private final TextView totalPrice;
    private final TextView hackerFareBadge;
    private final TextView fareFamilyBadge;
    private final ImageView savedBadge;
    private final TextView savedTextBadge;
    /**
     * Some views, such as this one, sponsored, businessTripBadge and transportationTypeBadge, are
     * null-checked before use, so the code tolerates layouts that do not contain them.
     */
    private final FlightBagsIncludedView includedBags;
    private final View sponsored;
    private final PreviouslyBookedLayout previouslyBookedLayout;
    private final BusinessTripBadge businessTripBadge;
    private final FlightBadgeView flightBestBadgeView;
    private final FlightBadgeView flightCheapesBadgeView;
    private final FlightBadgeView priceCheckExactMatchBadgeView;
    private final FlightBadgeView fastestBadgeView;
    private final TextView flexibleOption;
    private final TextView studentBadge;
    private final TextView companyRecommendedBadge;
    private final View covidBadge;
    private final View groupUnlockPrivateDealsViews;
    private final View privateDealBadge;
    private final TextView auHalfPriceBadge;
    private final TextView transportationTypeBadge;
    private final View transportationTypeDivider;
    private final View mainContainer;
    private final TextView co2InfoBadge;
    private final Group badgeGroup;
    private final ShimmerFrameLayout textPriceShimmer;
    private final ImageView shareIcon;
    private final FrameLayout saveBadgeContainer;
    private final FrameLayout shareBadgeContainer;

    /**
     * These collaborators are resolved when the field is initialized, which happens before the
     * constructor body runs.
     */
    private final AppConfig appConfig = ServiceLocator.get(AppConfig.class);
    private final BusinessBadgeProvider businessBadgeHelper = ServiceLocator.get(BusinessBadgeProvider.class);
    private final ActionIconBadgeAvailability saveForLaterAvailabilityHandler = ServiceLocator.get(ActionIconBadgeAvailability.class);
    private final TextBadgeAvailability pwcTripAvailabilityHandler = ServiceLocator.get(TextBadgeAvailability.class);
    private final ServerConfigProvider serverMonitor = ServiceLocator.get(ServerConfigProvider.class);
    private final LockedDownApprovalChecker lockedDownApprovalHelper = ServiceLocator.get(LockedDownApprovalChecker.class);
    private final FlightPriceOptionProvider flightPriceModeHandler = ServiceLocator.get(FlightPriceOptionProvider.class);

    /**
     * Receives every user action from the card: result click, sign-in, save, share and the
     * sponsored impression.
     */
    private final ResultCardActions flightResultsHandler;
    private final FlightSearchResultsViewModel viewModel;
    /**
     * Passed unchanged to all four ranking badges on every bind.
     */
    private final boolean isPriceCheckBadgeVisible;
    /**
     * The layout's original top margin for mainContainer, kept so populateAlleVoBadge can restore
     * it after temporarily changing it.
     */
    private final int defaultMainContainerTopMargin;

    /**
     * Expects itemView to be a full result-card layout. The cast of mainContainer's layout params
     * to MarginLayoutParams fails if its parent does not supply margin params.
     */
    public FlightResultViewHolder(View itemView, ResultCardActions flightResultsHandler, FlightSearchResultsViewModel flightResultsViewModel, boolean isPriceCheckBadgeVisible) {
        super(itemView);
        this.flightResultsHandler = flightResultsHandler;
        this.viewModel = flightResultsViewModel;
        this.isPriceCheckBadgeVisible = isPriceCheckBadgeVisible;
        airline = itemView.findViewById(AppResources.ViewIds.airline);
        legsContainer = itemView.findViewById(AppResources.ViewIds.legsContainer);
        price = itemView.findViewById(AppResources.ViewIds.price);
        totalPrice = itemView.findViewById(AppResources.ViewIds.totalPrice);
        hackerFareBadge = itemView.findViewById(AppResources.ViewIds.hackerFareBadge);
        fareFamilyBadge = itemView.findViewById(AppResources.ViewIds.fareFamilyBadge);
        savedBadge = itemView.findViewById(AppResources.ViewIds.savedBadge);
        savedTextBadge = itemView.findViewById(AppResources.ViewIds.savedTextBadge);
        includedBags = itemView.findViewById(AppResources.ViewIds.includedBags);
        sponsored = itemView.findViewById(AppResources.ViewIds.sponsored);
        previouslyBookedLayout = itemView.findViewById(AppResources.ViewIds.previouslyBooked);
        businessTripBadge = itemView.findViewById(AppResources.ViewIds.businessTripBadge);
        flightBestBadgeView = itemView.findViewById(AppResources.ViewIds.flightBestBadge);
        flightCheapesBadgeView = itemView.findViewById(AppResources.ViewIds.flightCheapestBadge);
        priceCheckExactMatchBadgeView = itemView.findViewById(AppResources.ViewIds.priceCheckExactMatchBadge);
        fastestBadgeView = itemView.findViewById(AppResources.ViewIds.fastestBadge);
        flexibleOption = itemView.findViewById(AppResources.ViewIds.flexibleOption);
        studentBadge = itemView.findViewById(AppResources.ViewIds.studentBadge);
        companyRecommendedBadge = itemView.findViewById(AppResources.ViewIds.companyRecommendedBadge);
        covidBadge = itemView.findViewById(AppResources.ViewIds.covidBadge);
        groupUnlockPrivateDealsViews = itemView.findViewById(AppResources.ViewIds.unlockPrivateDealsViewsGroup);
        privateDealBadge = itemView.findViewById(AppResources.ViewIds.privateDealBadge);
        auHalfPriceBadge = itemView.findViewById(AppResources.ViewIds.auHalfPriceBadge);
        transportationTypeBadge = itemView.findViewById(AppResources.ViewIds.transportTypeBadge);
        transportationTypeDivider = itemView.findViewById(AppResources.ViewIds.transportTypeDivider);
        mainContainer = itemView.findViewById(AppResources.ViewIds.mainContainer);
        // Read here, before any bind, so the value is the margin from the layout and not one set
        // by populateAlleVoBadge.
        defaultMainContainerTopMargin = ((ViewGroup.MarginLayoutParams) mainContainer.getLayoutParams()).topMargin;
        co2InfoBadge = itemView.findViewById(AppResources.ViewIds.co2Badge);
        badgeGroup = itemView.findViewById(AppResources.ViewIds.badgeGroup);
        textPriceShimmer = itemView.findViewById(AppResources.ViewIds.textPriceShimmer);
        shareIcon = itemView.findViewById(AppResources.ViewIds.btnShare);
        saveBadgeContainer = itemView.findViewById(AppResources.ViewIds.savedBadgeContainer);
        shareBadgeContainer = itemView.findViewById(AppResources.ViewIds.btnShareContainer);
    }

    /**
     * Runs on every (re)bind. It must overwrite every piece of state that an earlier result could
     * have left on this recycled card.
     */
    @Override
    protected void bind(ResultsItem item) {
        // resultPosition is boxed and passed unchanged to the click, save and share callbacks. It
        // is separate from the adapter position read later through getBindingAdapterPosition().
        MergedFlightSearchResult result = FlightResultKt.getResult(item);
        StreamingFlightSearchRequest request = viewModel.getRequest();
        Integer resultPosition = FlightResultKt.getResultPosition(item);
        String resultId = result.getResultId();

        populateLegs(request, result);
        populateAirlineNameOperatedBy(result);
        setVisibilityOfSponsoredBadge(result);

        populatePrice(result);
        // hasSaved is read once here to set up the badges. The save click listener reads it again
        // when clicked, so it sees the state at click time.
        populateSavedTextBadge(result, flightResultsHandler.hasSaved(resultId));
        // The listener does nothing unless the view model reports save-trip eligibility. When the
        // result is already saved, the icon is switched to unsaved before the handler is told, so
        // un-saving shows at once. The save direction leaves the icon to updateSavedIcon calls
        // made elsewhere.
        populateSavedIconBadge(result, flightResultsHandler.hasSaved(resultId), view -> {
            if (viewModel.isSaveTripEligibility()) {
                if (flightResultsHandler.hasSaved(resultId)) {
                    updateSavedIcon(false);
                }
                flightResultsHandler.onSaveClicked(result.getSearchId(), result.getResultId(), resultPosition);
            }
        });
        populateHackerFareBadge(result);
        populateFareFamilyBadge(result);
        populateBagsCount(request, result);
        populatePreviouslyBooked(result);
        populateAlleVoBadge(result);
        populateBestBadges(result);
        populateFlexibleOption(result);
        populateStudentBadge(result);
        populateCovidBadge(result);
        populateCompanyRecommendedBadge(result);
        populatePrivateDealsBadges(result);
        populateAuHalfPriceBadge(result);
        populateTransportTypeBadge(result);
        populateCo2InfoBadge(result);
        // Must come after populateCo2InfoBadge, because it reads the CO2 badge's visibility for
        // the current result.
        adjustBadgesVisibility();
        populateShareResultIcon(result, resultPosition);

        // The total-price line appears only for several travelers with no lap infant. Otherwise it
        // is hidden, so a recycled card does not keep an older total.
        if (!viewModel.getRequest().hasLapInfant() && viewModel.getRequest().isMultipleTravelers()) {
            populateTotalPrice(result);
        } else {
            totalPrice.setVisibility(View.GONE);
        }

        // Clicks read getBindingAdapterPosition() when they happen, not at bind time, so they
        // report the position the card holds when tapped.
        itemView.setOnClickListener(view -> flightResultsHandler.onResultItemClicked(result, resultPosition, getBindingAdapterPosition()));
        // The sign-in button is looked up on every bind rather than cached. Its listener is
        // replaced each time, so it always refers to the current result.
        itemView.findViewById(AppResources.ViewIds.unlockPrivateDealsSignInButton).setOnClickListener(view -> flightResultsHandler.onSignInButtonClicked(result, resultPosition, getBindingAdapterPosition()));
        // An impression is recorded on every bind of every result. Any filtering for sponsored
        // results is left to the handler.
        flightResultsHandler.recordSponsoredResultImpression(result);
    }

    // the other badges are hidden while the CO2 badge is shown
    private void adjustBadgesVisibility() {
        badgeGroup.setVisibility(isCO2badgeVisible() ? View.GONE : View.VISIBLE);
    }

    /**
     * The card's context is cast to the results activity, which populateBagsCount and the
     * business-trip badge callbacks need.
     */
    private StreamingFlightSearchResultsActivity getActivity() {
        return ContextUtils.castContextTo(itemView.getContext(), StreamingFlightSearchResultsActivity.class);
    }

    /**
     * Only POSITIVE selects the positive palette. Every other sentiment, including NEGATIVE, falls
     * back to the neutral colors. The text color below follows the same split.
     */
    private int getCO2BadgeBackgroundColor(Sentiment sentiment) {
        return sentiment == Sentiment.POSITIVE ?
                AppResources.ColorIds.background_alt_positive :
                AppResources.ColorIds.background_alt_neutral;
    }

    private int getCO2BadgeTextColor(Sentiment sentiment) {
        return sentiment == Sentiment.POSITIVE ?
                AppResources.ColorIds.background_alt_positive_content :
                AppResources.ColorIds.background_alt_neutral_content;
    }

    /**
     * percent is passed as the format argument to the positive or negative string, so 12 with
     * POSITIVE formats the positive template with 12.
     */
    private String getCO2Percentage(Context context, Sentiment status, int percent) {
        return status == Sentiment.POSITIVE ?
                context.getString(AppResources.StringResources.FLIGHT_RESULT_CO2_BADGE_POSITIVE_TXT, percent) :
                context.getString(AppResources.StringResources.FLIGHT_RESULT_CO2_BADGE_NEGATIVE_TXT, percent);
    }

    /**
     * Valid only after populateCo2InfoBadge has run for the current result.
     */
    private boolean isCO2badgeVisible() {
        return co2InfoBadge.getVisibility() == View.VISIBLE;
    }

    /**
     * Builds the airline line. The marketing airlines are joined by " / ". A " - " separator
     * follows if there are operating airlines or disclosures, then the operated-by text, then the
     * disclosures, each on its own line. For example, names [X, Y], operators [Z] and disclosures
     * [D] give "X / Y - <operated by Z>\nD".
     */
    private void populateAirlineNameOperatedBy(MergedFlightSearchResult result) {
        StringBuilder operatedByBuilder = new StringBuilder();
        List<String> airlineNames = result.getAirlineNames();
        // With no marketing airlines the line is cleared and all operator information is skipped,
        // even when operators or disclosures exist.
        if (airlineNames.isEmpty()) {
            airline.setText("");
            return;
        }
        // Kept as a separate variable because the same text is passed to the highlight span below
        // as the part to style.
        final String airlineTitle = StringUtils.join(" / ", airlineNames);
        operatedByBuilder.append(airlineTitle);

        List<String> operatedByDisclosures = result.getConditionalOperatingAirlineDisclosures();
        List<String> operatingAirlineNames = result.getOperatingAirlineNames();
        if (!operatedByDisclosures.isEmpty() || !operatingAirlineNames.isEmpty()) {
            operatedByBuilder.append(" - ");
        }

        if (!operatingAirlineNames.isEmpty()) {
            final String formattedOperatingAirlineNames = StringUtils.join(", ", operatingAirlineNames);
            operatedByBuilder.append(itemView.getContext().getString(AppResources.StringResources.FLIGHT_RESULT_ROW_OPERATED_BY_TXT, formattedOperatingAirlineNames));
        }

        // The newline is added only when the operated-by text precedes the disclosures, so
        // disclosures alone follow " - " directly.
        if (!operatedByDisclosures.isEmpty()) {
            if (!operatingAirlineNames.isEmpty()) {
                operatedByBuilder.append("\n");
            }
            operatedByBuilder.append(StringUtils.join("\n", operatedByDisclosures));
        }

        // Applies the AirlineName style to the airlineTitle part of the full text, so only the
        // marketing airline names are emphasized.
        Spannable formattedAirlineNames = SpanTextUtils.getHighlightSpannable(
                operatedByBuilder.toString(),
                itemView.getContext(),
                airlineTitle,
                AppResources.Style.AirlineName
        );
        airline.setText(formattedAirlineNames);
    }

    private void populateAuHalfPriceBadge(MergedFlightSearchResult result) {
        auHalfPriceBadge.setVisibility(result.isAuGovtDiscount() ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing when the layout has no bags view.
     */
    private void populateBagsCount(StreamingFlightSearchRequest request, MergedFlightSearchResult result) {
        if (includedBags != null) {
            // bags are shown when carry-on is prohibited, or when bag counts are enabled and the request asks for bags
            if (result.isCarryOnProhibited() || (getActivity().showBagsCount() && (request.includeCarryOnFee() || request.getCheckedBagsCount() > 0))) {
                // The carry-on prohibition flag is passed along with the counts, so the bags view
                // can render the prohibition alongside the counts.
                includedBags.setBags(result.isCarryOnProhibited(), result.getNumCarryOnBags(), result.getNumCheckedBags());
                includedBags.setVisibility(View.VISIBLE);
            } else {
                includedBags.setVisibility(View.GONE);
            }
        }
    }

    /**
     * requireFlightSearchState() is expected to return a state here. Each badge view receives the
     * whole state plus this result's id and decides its own visibility from them.
     */
    private void populateBestBadges(MergedFlightSearchResult result) {
        FlightSearchState flightSearchState = viewModel.requireFlightSearchState();

        flightBestBadgeView.bind(flightSearchState, result.getResultId(), isPriceCheckBadgeVisible);
        flightCheapesBadgeView.bind(flightSearchState, result.getResultId(), isPriceCheckBadgeVisible);
        fastestBadgeView.bind(flightSearchState, result.getResultId(), isPriceCheckBadgeVisible);
        priceCheckExactMatchBadgeView.bind(flightSearchState, result.getResultId(), isPriceCheckBadgeVisible);
    }

    /**
     * The badge is shown only when less-CO2 sorting is active and the result has CO2 info. Colors
     * and text are set only when a CO2 status is also present.
     */
    private void populateCo2InfoBadge(MergedFlightSearchResult result) {
        boolean isLessCo2BestSort = viewModel.isLessCo2Sort();
        // The badge is hidden whenever the sort is not less-CO2, which makes
        // adjustBadgesVisibility show the regular badge group again.
        co2InfoBadge.setVisibility(result.getCo2Info() != null && isLessCo2BestSort ? View.VISIBLE : View.GONE);
        if (isLessCo2BestSort && result.getCo2Info() != null && result.getCo2Info().getCo2Status() != null) {
            co2InfoBadge.setTextColor(ContextCompat.getColorStateList(co2InfoBadge.getContext(), getCO2BadgeTextColor(result.getCo2Info().getCo2Status())));
            co2InfoBadge.setText(getCO2Percentage(co2InfoBadge.getContext(), result.getCo2Info().getCo2Status(), result.getCo2Info().getCo2Percent()));
            co2InfoBadge.setBackgroundTintList(ContextCompat.getColorStateList(co2InfoBadge.getContext(), getCO2BadgeBackgroundColor(result.getCo2Info().getCo2Status())));
        }
    }

    /**
     * A recommended company preference is shown only when the selected server's business type is
     * business. A null preference hides the badge.
     */
    private void populateCompanyRecommendedBadge(MergedFlightSearchResult result) {
        final int visibility = result.getCompanyPreference() != null
                && result.getCompanyPreference().isRecommended()
                && serverMonitor.selectedServer().getBusinessType().isBusiness()
                ? View.VISIBLE : View.GONE;

        companyRecommendedBadge.setVisibility(visibility);
    }

    private void populateCovidBadge(MergedFlightSearchResult result) {
        covidBadge.setVisibility(result.isShowCovidBadge() ? View.VISIBLE : View.GONE);
    }

    /**
     * StringUtils.hasText decides visibility, so a null or empty fare-family label hides the
     * badge.
     */
    private void populateFareFamilyBadge(MergedFlightSearchResult result) {
        if (StringUtils.hasText(result.getFareFamilyBadge())) {
            fareFamilyBadge.setText(result.getFareFamilyBadge());
            fareFamilyBadge.setVisibility(View.VISIBLE);
        } else {
            fareFamilyBadge.setVisibility(View.GONE);
        }
    }

    /**
     * setTextOrGone sets the flexibility label and hides the view when there is no label.
     */
    private void populateFlexibleOption(MergedFlightSearchResult result) {
        TextViewExtensionsKt.setTextOrGone(flexibleOption, result.getFlexibilityLabel());
    }

    /**
     * The badge text comes from HackerFareBadges for the context and is set on every bind, even
     * when the badge ends up hidden.
     */
    private void populateHackerFareBadge(MergedFlightSearchResult result) {
        Context context = hackerFareBadge.getContext();
        hackerFareBadge.setText(HackerFareBadges.getHackerFareBadge(context));
        if (result.isHackerFare()) {
            hackerFareBadge.setVisibility(View.VISIBLE);
        } else {
            hackerFareBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Reuses the existing leg views when their count matches the result's leg count. Otherwise it
     * removes them all and inflates one FlightResultLegLayout per leg. For example, a recycled
     * card with 2 legs bound to a one-way result is cleared and gets 1 new leg layout.
     */
    private void populateLegs(StreamingFlightSearchRequest request, MergedFlightSearchResult result) {
        int childCount = legsContainer.getChildCount();
        int resultLegCount = result.getLegs().size();
        if (childCount != resultLegCount) {
            legsContainer.removeAllViews();
            for (int i = 0; i < result.getLegs().size(); i++) {
                FlightResultLegLayout legLayout = new FlightResultLegLayout(itemView.getContext());
                legLayout.setData(request, result, i);
                legsContainer.addView(legLayout);
            }
        } else {
            // The cast assumes every child of legsContainer was added by this method as a
            // FlightResultLegLayout.
            for (int i = 0; i < legsContainer.getChildCount(); i++) {
                FlightResultLegLayout legLayout = (FlightResultLegLayout) legsContainer.getChildAt(i);
                legLayout.setData(request, result, i);
            }
        }
    }

    /**
     * configure() both fills the layout from the personalized ranking and returns whether there is
     * anything to show.
     */
    private void populatePreviouslyBooked(MergedFlightSearchResult result) {
        boolean show = previouslyBookedLayout.configure(result.getPersonalizedRanking());
        previouslyBookedLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The price text is formatted by the user's chosen price option, which rounds the price for
     * the result's currency. The shimmer runs while an exact price check is still pending for this
     * result.
     */
    private void populatePrice(MergedFlightSearchResult result) {
        final String displayPrice = flightPriceModeHandler.getSelectedFlightsPriceOption()
                .getRoundedPriceDisplay(itemView.getContext(), result.getCurrencyCode(), result);
        price.setText(displayPrice);
        setPriceTextColor(price, result);

        if (result.isPriceCheckExactPriceShimmerVisible()) {
            textPriceShimmer.startShimmer();
        } else {
            textPriceShimmer.hideShimmer();
        }
    }

    /**
     * When the cheapest option is a private rate, signed-in users see the private-deal badge and
     * signed-out users see the unlock group with its sign-in button. Otherwise both are hidden.
     */
    private void populatePrivateDealsBadges(MergedFlightSearchResult result) {
        boolean isUserSignedIn = ServiceLocator.get(LoginManager.class).isUserSignedIn();

        privateDealBadge.setVisibility(result.isCheapestOptionPrivateRate() && isUserSignedIn ? View.VISIBLE : View.GONE);
        groupUnlockPrivateDealsViews.setVisibility(result.isCheapestOptionPrivateRate() && !isUserSignedIn ? View.VISIBLE : View.GONE);
    }

    /**
     * The click listener is attached only when the save icon is available. On a recycled card that
     * hides the icon, the container keeps the listener from the earlier bind.
     */
    private void populateSavedIconBadge(MergedFlightSearchResult result, boolean hasSaved, View.OnClickListener onClickListener) {
        final boolean actionIconBadgeAvailable = saveForLaterAvailabilityHandler.isActionIconBadgeAvailable(result);
        savedBadge.setVisibility(actionIconBadgeAvailable ? View.VISIBLE : View.GONE);
        if (actionIconBadgeAvailable) {
            updateSavedIcon(hasSaved);
            saveBadgeContainer.setOnClickListener(onClickListener);
        }
    }

    /**
     * The text badge needs both availability for this result and a saved state.
     */
    private void populateSavedTextBadge(MergedFlightSearchResult result, boolean hasSaved) {
        final boolean showBadge = pwcTripAvailabilityHandler.isTextBadgeAvailable(result) && hasSaved;
        savedTextBadge.setVisibility(showBadge ? View.VISIBLE : View.GONE);
    }


    /**
     * Sponsored results hide the share container. The click listener is still attached on every
     * bind, so it always refers to the current result.
     */
    private void populateShareResultIcon(MergedFlightSearchResult result, Integer resultPosition) {
        final boolean showShareButton = !result.isSponsored();

        // Both the share icon and the save icon get the share-button background, but only for
        // results that can be shared.
        if (showShareButton) {
            shareIcon.setBackgroundResource(AppResources.DrawableResources.share_btn_background);
            savedBadge.setBackgroundResource(AppResources.DrawableResources.share_btn_background);
        }

        shareBadgeContainer.setVisibility(showShareButton ? View.VISIBLE : View.GONE);

        // The Shareable defers the call to getShareResultUrl until the handler asks for the URL.
        Shareable shareable = result::getShareResultUrl;
        shareBadgeContainer.setOnClickListener(view -> flightResultsHandler.shareResultCard(
                shareable,
                result.getResultId(),
                resultPosition
        ));
    }

    private void populateStudentBadge(MergedFlightSearchResult result) {
        studentBadge.setVisibility(result.isStudent() ? View.VISIBLE : View.GONE);
    }

    /**
     * Called only from bind when there are several travelers and no lap infant. The total is
     * rounded by the same price option as the main price and colored by the same rules.
     */
    private void populateTotalPrice(MergedFlightSearchResult result) {
        final String displayPrice = flightPriceModeHandler.getSelectedFlightsPriceOption()
                .getRoundedTotalPriceDisplay(itemView.getContext(), result);
        Context context = itemView.getContext();
        totalPrice.setText(context.getString(AppResources.StringResources.FLIGHT_RESULT_TOTAL_PRICE, displayPrice));
        totalPrice.setVisibility(View.VISIBLE);
        setPriceTextColor(totalPrice, result);
    }

    /**
     * Runs only when the layout has the badge and the buses-and-trains feature is on. The
     * divider's visibility always follows the badge's visibility.
     */
    private void populateTransportTypeBadge(MergedFlightSearchResult result) {
        if (transportationTypeBadge != null && appConfig.Feature_Buses_And_Trains()) {
            transportationTypeBadge.setText(result.getTransportTypeBadge());
            int visibility = !StringUtils.isEmpty(result.getTransportTypeBadge()) ? View.VISIBLE : View.GONE;

            transportationTypeBadge.setVisibility(visibility);
            transportationTypeDivider.setVisibility(visibility);
        }
    }

    /**
     * Shows the business-trip badge only in business-trip mode, when the layout has the badge, the
     * result has a booking id, and there is restriction, approval or AlleVo data. The else branch
     * resets mainContainer's top margin to the captured default, which undoes the smaller margin
     * set here on a recycled card.
     */
    private void populateAlleVoBadge(MergedFlightSearchResult result) {
        LanvoLorDetails approvalDetails = result.getApprovalDetails();
        boolean enableBusinessTrips = ServiceLocator.get(AppPreferences.class).isBusinessTripMode();
        if (enableBusinessTrips && businessTripBadge != null
                && result.getBookingId() != null
                && (result.getAlleVo() != null
                || approvalDetails != null
                || result.getCompanyRestriction() != null)) {

            // override existing margin
            ((ViewGroup.MarginLayoutParams) mainContainer.getLayoutParams()).topMargin = itemView.getResources().getDimensionPixelSize(AppResources.Dimen.gap_x_small);
            // Approval can be requested only where the portrait_only resource is false. Otherwise
            // the request callback passed to the view model is null.
            boolean canRequestApproval = !itemView.getResources().getBoolean(AppResources.BoolIds.portrait_only);

            businessTripBadge.setVisibility(View.VISIBLE);
            // Under locked-down approval with approval details present, the badge model is built
            // from the approval state alone. Otherwise a LanvoLorBadgeViewModel gets the company
            // restriction, the AlleVo data, the approval details, the optional request callback
            // and a callback that opens the AlleVo dialog.
            businessTripBadge.setViewModel(lockedDownApprovalHelper.isLockedDownApproval() && approvalDetails != null ?
                    businessBadgeHelper.createBusinessBadgeViewModel(itemView.getContext(), new ApprovalInfo2(approvalDetails.getApprovalState(), null, null, null, null)) :
                    new LanvoLorBadgeViewModel(
                            itemView.getContext(),
                            result.getCompanyRestriction(),
                            result.getAlleVo(),
                            result.getApprovalDetails(),
                            canRequestApproval ? (view) -> {
                                getActivity().requestLanvoLor(result.getSearchId(), result.getResultId(), result.getBookingId());
                                return Unit.INSTANCE;
                            } : null,
                            view -> new AlleVoDialogPresenter(getActivity().getSupportFragmentManager())
                                    .execute(
                                            itemView.getContext(),
                                            result.getAlleVo(),
                                            result.getCompanyRestriction(),
                                            SearchVertical.FLIGHT,
                                            lockedDownApprovalHelper.isLockedDownApproval()
                                    )
                    ));
        } else {
            ((ViewGroup.MarginLayoutParams) mainContainer.getLayoutParams()).topMargin = defaultMainContainerTopMargin;
            if (businessTripBadge != null) {
                businessTripBadge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The checks run in priority order. Fast OTA results in debug mode are blue. Otherwise a
     * signed-in user's private-rate cheapest option gets the positive color, and anything else
     * gets the default content color, which also resets a recycled card.
     */
    private void setPriceTextColor(TextView priceTextView, MergedFlightSearchResult result) {
        if (result.isOtaFast() && ServiceLocator.get(AppPreferences.class).isDebugMode()) {
            //for debuging purpouses only
            priceTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), AppResources.ColorIds.text_blue));
        } else if (result.isCheapestOptionPrivateRate() && ServiceLocator.get(LoginManager.class).isUserSignedIn()) {
            priceTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), AppResources.ColorIds.foreground_positive_default));
        } else {
            priceTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), AppResources.ColorIds.elevation_one_content));
        }
    }

    /**
     * Does nothing when the layout has no sponsored view.
     */
    private void setVisibilityOfSponsoredBadge(MergedFlightSearchResult result) {
        if (sponsored != null) {
            sponsored.setVisibility(result.isSponsored() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Called by bind when a saved result is un-saved, and overridable from the base holder. It
     * switches only the icon and its accessibility text.
     */
    @Override
    public void updateSavedIcon(boolean savedStateEnabled) {
        // The icon is set through the FS helper rather than directly on the ImageView. The choice
        // between the saved and not-saved icon follows savedStateEnabled.
        FS.Resources_setImageResource(
                savedBadge,
                savedStateEnabled
                        ? PriceAlertIcon.SAVED_SEARCH_DETAIL.getIcon()
                        : PriceAlertIcon.NOT_SAVED_SEARCH_DETAIL.getIcon()
        );
        // The content description names the action the button will perform: remove when saved,
        // save when not saved.
        savedBadge.setContentDescription(savedStateEnabled
                ? savedBadge.getContext().getString(PriceAlertTrackingEvent.REMOVE_SAVED_RESULT_BUTTON.getMessage())
                : savedBadge.getContext().getString(PriceAlertTrackingEvent.SAVE_RESULT_BUTTON.getMessage())
        );
    }
}
