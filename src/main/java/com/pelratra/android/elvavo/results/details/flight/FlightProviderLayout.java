/*
 * Renders one flight booking provider as a row in the flight details screen, and sends the user's
 * taps back to the hosting activity through FlightProviderActions. The constructor picks one of
 * two layouts, and the row stays blank until configure stores a provider, its display data and any
 * LanvoLor details. configure then calls updateUi, which works out one disableBooking flag and
 * passes it through the price, book button, click listener, color and badge steps. Taps on the
 * row, the book button and the price info icon read the same stored provider, so configure must
 * run before any of them fire.
 */
package com.pelratra.android.elvavo.results.details.flight;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.platform.HackerFareBadges;
import app.preferences.AppPreferences;
import di.ServiceLocator;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources.BoolIds;
import com.pelratra.android.AppResources.ColorIds;
import com.pelratra.android.AppResources.Dimen;
import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.AppResources.StyleableIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.ui.tooling.view.ViewExtensionsKt;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.SimpleAnyAdapter;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewExtensionsKt;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.ImageUrlBuilder;
import com.pelratra.android.core.util.PriceUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.k4b.LockedDownApprovalChecker;
import com.pelratra.android.k4b.RequestLanvoLorView;
import com.pelratra.android.k4b.network.model.LanvoLorDetails;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.elvavo.ProviderActionLabels;
import com.pelratra.android.elvavo.model.common.ProviderProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.flight.FlightProvider;
import com.pelratra.android.elvavo.model.flight.FlightProviderBadge;
import com.pelratra.android.elvavo.model.flight.FlightProviderProviderDisplayDataItem;
import com.pelratra.android.elvavo.results.SearchVertical;
import com.pelratra.android.elvavo.results.details.common.ApprovalDialogs;
import com.pelratra.android.elvavo.results.details.common.ProviderLayout;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemBookButton;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemPrice;
import com.pelratra.android.tracking.elvavo.FlightDetailsTracker;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class FlightProviderLayout extends ProviderLayout {

    /**
     * Minimum gap between two accepted provider clicks. A click 1000 ms or less after the last
     * accepted one is dropped.
     */
    private static final int DEBOUNCE_TIME_MSEC = 1000;
    /**
     * Services are fetched from the ServiceLocator once, when the view is built, and shared by
     * every update and click path below.
     */
    private final AppConfig appConfig = ServiceLocator.get(AppConfig.class);

    private final AppPreferences appSettings = ServiceLocator.get(AppPreferences.class);

    private final ImageUrlBuilder resizeServlet = ServiceLocator.get(ImageUrlBuilder.class);
    private final LockedDownApprovalChecker lockedDownApprovalHelper = ServiceLocator.get(LockedDownApprovalChecker.class);
    private final ApprovalDialogs requestLanvoLorDialogHelper = ServiceLocator.get(ApprovalDialogs.class);

    /**
     * True only when the FDP revamp feature flag and the providerRevamp XML attribute are both on.
     * It picks the layout and is one of the conditions for showing the direct result label.
     */
    private final boolean isRevampEnabled;

    /**
     * Views that exist in only one of the two layouts come back null from findViewById. That is
     * why the update methods check logo, directResult, whiskyResult, promotedResult, goodSite,
     * qualityFlag and providerBadges before using them.
     */
    private final View bobScore;
    private final View qualityFlag;
    private final TextView seatsRemainingWarning;
    private final TextView name;
    private final TextView penalized;
    private final TextView whiskyResult;
    private final TextView promotedResult;
    private final TextView directResult;
    private final TextView goodSite;
    private final ImageView logo;
    private final ProviderListItemPrice price;
    private final ProviderListItemBookButton bookButton;
    private final View bookingContainer;
    private final RequestLanvoLorView requestLanvoLorView;
    private final TextView flexibilityOption;
    private final TextView studentBadge;
    private final RecyclerView providerBadges;
    private final MaterialTextView pqsBadge;
    private final MaterialTextView pqsBadgeHorizontal;

    /**
     * Set by configure and read later by click handlers. Most update methods dereference provider
     * directly, so it must not be null when updateUi runs.
     */
    private FlightProvider provider;
    private ProviderProviderDisplayDataItem providerDisplay;
    private StreamingFlightSearchRequest request;

    private LanvoLorDetails lanvoLorDetails;
    private int lannenexIndex;
    private boolean displayTotalPrice;
    /**
     * Time of the last accepted provider click, from SystemClock.elapsedRealtime. Because it
     * starts at 0, the first click passes as soon as the device has been up for more than 1000 ms.
     */
    private long lastClickTimeMSec = 0;

    /**
     * When non-null, this listener replaces the internal booking flow on the book button.
     */
    private View.OnClickListener onBookButtonClickListener;

    public FlightProviderLayout(Context context) {
        this(context, null /* attrs */);
    }

    public FlightProviderLayout(Context context, AttributeSet attrs) {
        super(context, attrs, /* defaultStyle= */ 0);

        final TypedArray styledAttrs = context.obtainStyledAttributes(attrs, StyleableIds.FlightProviderLayout);
        // The TypedArray is recycled right after the one attribute it is needed for has been read.
        isRevampEnabled = appConfig.Feature_FDP_Revamp_V3() && styledAttrs.getBoolean(StyleableIds.FlightProviderLayout_providerRevamp, false);
        styledAttrs.recycle();

        // Inflating with this view as the root attaches the chosen layout as child 0, which
        // updateClickListener later picks up.
        inflate(context, isRevampEnabled
                ? LayoutIds.elvavo_flights_details_providers_providerlayout_revamp
                : LayoutIds.elvavo_flights_details_providers_providerlayout, this);

        pqsBadge = findViewById(ViewIds.pqsBadge);
        pqsBadgeHorizontal = findViewById(ViewIds.pqsBadgeHorizontal);
        promotedResult = findViewById(ViewIds.promotedResult);
        whiskyResult = findViewById(ViewIds.whiskyResult);
        directResult = findViewById(ViewIds.directResult);
        goodSite = findViewById(ViewIds.goodSite);
        bobScore = findViewById(ViewIds.bobScore);
        logo = findViewById(ViewIds.logo);
        name = findViewById(ViewIds.name);
        penalized = findViewById(ViewIds.penalized);
        qualityFlag = findViewById(ViewIds.qualityFlag);
        price = findViewById(ViewIds.priceLayout);
        bookButton = findViewById(ViewIds.bookingButton);
        bookingContainer = findViewById(ViewIds.bookButtonContainer);
        requestLanvoLorView = findViewById(ViewIds.alleVoBadge);
        flexibilityOption = findViewById(ViewIds.flexibilityOption);
        studentBadge = findViewById(ViewIds.studentBadge);
        providerBadges = findViewById(ViewIds.providerBadges);
        seatsRemainingWarning = findViewById(ViewIds.seatsRemainingWarning);
    }

    public void configure(
            FlightProvider provider,
            ProviderProviderDisplayDataItem providerDisplay,
            LanvoLorDetails details,
            int lannenexIndex,
            boolean displayTotalPrice) {

        // Passes a null book button listener, so the button runs the internal booking and approval
        // flow.
        configure(provider, providerDisplay, details, null, lannenexIndex, displayTotalPrice);
    }

    public void configure(
            FlightProvider provider,
            ProviderProviderDisplayDataItem providerDisplay,
            LanvoLorDetails details,
            OnClickListener onBookButtonClickListener,
            int lannenexIndex,
            boolean displayTotalPrice) {

        // Every field is replaced on each call, so one layout can be reused for another provider,
        // for example when a list recycles its rows.
        this.provider = provider;
        this.providerDisplay = providerDisplay;
        lanvoLorDetails = details;
        this.onBookButtonClickListener = onBookButtonClickListener;
        this.lannenexIndex = lannenexIndex;
        this.displayTotalPrice = displayTotalPrice;

        updateUi();
    }

    /**
     * Grays out the provider text and fades the logo to half opacity when company restrictions
     * block booking. enableFlightDetails undoes exactly these changes.
     */
    private void disableFlightDetails() {
        final int color = ContextCompat.getColor(name.getContext(), ColorIds.foreground_disabled);

        name.setTextColor(color);
        penalized.setTextColor(color);
        flexibilityOption.setTextColor(color);
        studentBadge.setTextColor(color);

        if (logo != null) {
            logo.setAlpha(0.5f);
        }
        // The three result labels are recolored only when all three exist in the inflated layout.
        if (directResult != null && whiskyResult != null && promotedResult != null) {
            directResult.setTextColor(color);
            whiskyResult.setTextColor(color);
            promotedResult.setTextColor(color);
        }
    }

    /**
     * Restores the normal colors on a reused row. The direct result label gets the brand color and
     * the other labels dark gray.
     */
    private void enableFlightDetails() {
        final int otherTextColor = ContextCompat.getColor(name.getContext(), ColorIds.text_darkgray);
        final int nameTextColor = ContextCompat.getColor(name.getContext(), ColorIds.text_black);
        final int directResultTextColor = ContextCompat.getColor(name.getContext(), ColorIds.brand_black);

        name.setTextColor(nameTextColor);
        penalized.setTextColor(otherTextColor);
        flexibilityOption.setTextColor(otherTextColor);
        studentBadge.setTextColor(otherTextColor);

        if (logo != null) {
            logo.setAlpha(1f);
        }
        if (directResult != null && whiskyResult != null && promotedResult != null) {
            directResult.setTextColor(directResultTextColor);
            whiskyResult.setTextColor(otherTextColor);
            promotedResult.setTextColor(otherTextColor);
        }
    }

    /**
     * The context has to be castable to FlightProviderActions, because every click path calls into
     * it.
     */
    private FlightProviderActions getActivity() {
        return ContextUtils.castContextTo(getContext(), FlightProviderActions.class);
    }

    /**
     * Shows either the logo or the name, and sets the penalized label.
     */
    private void inflateProviderRow() {
        if (shouldDisplayProviderLogo()) {
            // The Picasso load waits until the logo is about to be drawn. The listener removes
            // itself on its first call, so each registration loads the image only once.
            logo.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    logo.getViewTreeObserver().removeOnPreDrawListener(this);
                    Picasso.get()
                            .load(resizeServlet.pathRemovingWidthAndHeight(provider.getLogoUrl()))
                            .into(logo);
                    return true;
                }
            });
            logo.setVisibility(View.VISIBLE);
        } else if (logo != null) {
            logo.setVisibility(View.GONE);
        }

        // Split itineraries show the HackerFare provider label instead of the provider's own name.
        // The logo's content description uses the same text.
        String providerName = provider.isSplit() ? HackerFareBadges.getHackerFareProvider(getContext()) : provider.getName();

        if (logo != null) {
            logo.setContentDescription(providerName);
        }
        // OTA fast providers use INVISIBLE rather than GONE, so the name keeps its space without
        // showing any text. When the logo is shown, the name is removed entirely.
        if (provider.isOtaFast()) {
            name.setVisibility(View.INVISIBLE);
        } else if (shouldDisplayProviderLogo()) {
            name.setVisibility(View.GONE);
        } else {
            name.setVisibility(View.VISIBLE);
            name.setText(providerName);
        }

        // The penalized notice is hidden when the total price is only an info price, even for
        // penalized providers.
        penalized.setVisibility(provider.isPenalized() && !PriceUtils.isInfoPrice(provider.getTotalPrice()) ? View.VISIBLE : View.GONE);
    }

    /**
     * With checkLockedDown false, the approval request goes straight to the activity. With it true
     * and locked-down approval active, the user must first confirm a dialog, and only then does
     * the same request run.
     */
    private void initiateApprovalRequest(String bookingId, boolean checkLockedDown) {
        if (!checkLockedDown || !lockedDownApprovalHelper.isLockedDownApproval()) {
            getActivity().onLanvoLorRequested(bookingId);
            return;
        }

        requestLanvoLorDialogHelper.showApprovalConfirmationDialog(
                StringResources.TRIPS_EVENT_TYPE_FLIGHT,
                getContext(),
                () -> {
                    getActivity().onLanvoLorRequested(bookingId);
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Booking becomes an approval request only when all four hold: locked-down approval is on, no
     * LanvoLor details exist yet, the provider has alleVo data, and that data requires approval.
     * In every other case the click goes through the normal booking path.
     */
    private void initiateBookingRequest(boolean disableBooking) {
        if (lockedDownApprovalHelper.isLockedDownApproval()
                && lanvoLorDetails == null
                && provider.getAlleVo() != null
                && provider.getAlleVo().getRequiresApproval()) {
            initiateApprovalRequest(provider.getBookingId(), true);
            return;
        }

        onProviderClick(disableBooking);
    }

    /**
     * Blocked providers and OTA fast providers never reach the activity. A dropped click does not
     * move lastClickTimeMSec. Example: after a click accepted at 5000 ms, a click at 5800 is
     * dropped (800 <= 1000), and one at 6100 is accepted (1100 > 1000).
     */
    private void onProviderClick(boolean disableBooking) {
        if (disableBooking) {
            return;
        }

        final long clickTimeMsec = SystemClock.elapsedRealtime();
        if (provider.isOtaFast() || clickTimeMsec - lastClickTimeMSec <= DEBOUNCE_TIME_MSEC) {
            return;
        }

        lastClickTimeMSec = clickTimeMsec;
        getActivity().onProviderClick(provider, lannenexIndex);
    }

    private void onReceiptInfoClick() {
        if (!provider.isOtaFast()) {
            // Uses the same high-price rule as updateBookButton: the display item's book-button
            // flag when there is one, otherwise the provider's whisky flag.
            final boolean isHighPrice = providerDisplay != null ? providerDisplay.isBookButton() : provider.isWhisky();
            getActivity().onReceiptInfoClick(provider, isHighPrice, lannenexIndex);
            // The tracking event fires only after the activity has been told, and not at all for
            // OTA fast providers.
            FlightDetailsTracker.onReceiptInfoClick();
        }
    }

    /**
     * A logo needs a logo view, a non-empty logo URL, and a direct, Kayak or Momondo branded, or
     * promoted provider. In all other cases the name is shown instead.
     */
    private boolean shouldDisplayProviderLogo() {
        return logo != null
                && StringUtils.hasText(provider.getLogoUrl())
                && (provider.isDirectProvider()
                || provider.isKayakOrMomondoBrandedProvider()
                || provider.isPromotedResult());
    }

    /**
     * In debug mode, when BOB info exists, the bobScore view opens a dialog with the provider code
     * and that info.
     */
    private void updateBobDebug() {
        if (appSettings.isDebugMode() && provider.getBobInfo() != null) {
            bobScore.setOnClickListener(v -> new AlertDialog.Builder(getContext())
                    .setMessage(String.format("%s\n%s", provider.getProviderCode(), provider.getBobInfo()))
                    .setPositiveButton(StringResources.OK, null)
                    .show());
            bobScore.setVisibility(View.VISIBLE);
        } else {
            bobScore.setVisibility(View.GONE);
        }
    }

    /**
     * Three cases: an external listener gives a "continue" button; whisky providers with the PwC
     * cart on get a cart label; everyone else gets the standard action label.
     */
    private void updateBookButton(boolean disableBooking) {
        final boolean bookButtonDisplayed;
        if (providerDisplay != null) {
            bookButtonDisplayed = providerDisplay.isBookButton();
        } else {
            bookButtonDisplayed = provider.isWhisky();
        }
        if (onBookButtonClickListener != null) {
            bookButton.configure(StringResources.FLIGHT_DETAILS_BOOKING_CONTINUE);
            bookButton.setOnClickListener(onBookButtonClickListener);
        } else {
            if (provider.isWhisky() && appSettings.isPwCCartEnabled()) {
                bookButton.configure(ProviderActionLabels.getActionLabelForCart(getContext(), getActivity().isItemSaved()),
                        provider.isPenalized(), provider.isPromotedResult(), provider.isOtaFast(), disableBooking);
                // In the cart case the button is disabled once the item is saved. When booking is
                // blocked, enabled is not touched here and stays as the configure call above left
                // it.
                if (!disableBooking) {
                    bookButton.setEnabled(!getActivity().isItemSaved());
                }
            } else {
                bookButton.configure(ProviderActionLabels.getActionLabel(bookButtonDisplayed || provider.isOtaFast()),
                        provider.isPenalized(), provider.isPromotedResult(), provider.isOtaFast(), disableBooking);
            }
            // The listener captures this update's disableBooking value, so a later configure call
            // must set a new listener to change it.
            bookButton.setOnClickListener(v -> initiateBookingRequest(disableBooking));
        }
    }

    /**
     * With the quality score feature on, tapping the row opens the receipt info. Otherwise the tap
     * starts the same booking flow as the book button.
     */
    private void updateClickListener(boolean disableBooking) {
        View view = this.getChildAt(0);
        if (view != null) {
            if (appConfig.Feature_Provider_Quality_Score_In_Apps()) {
                view.setOnClickListener((v) -> onReceiptInfoClick());
            } else {
                view.setOnClickListener((v) -> initiateBookingRequest(disableBooking));
            }
        }
    }

    private void updateDirectResult() {
        if (directResult == null) {
            return;
        }

        // The direct label appears only in the revamp layout, for direct providers, when no
        // quality score badge can stand in for it.
        if (provider != null
                && provider.isDirectProvider()
                && isRevampEnabled
                && !appConfig.Feature_Provider_Quality_Score_In_Apps()
                && provider.getProviderQualityScore() == null) {
            directResult.setVisibility(View.VISIBLE);
        } else {
            directResult.setVisibility(View.GONE);
        }
    }

    private void updateFlexibilityOption() {
        TextViewExtensionsKt.setTextOrGone(flexibilityOption, provider.getFlexibilityLabel());
    }

    /**
     * Only one of the two quality score badges is shown. The horizontal one is used when the
     * portrait_only boolean resource is false, and the vertical one when it is true.
     */
    private void updatePQSResult() {
        if (appConfig.Feature_Provider_Quality_Score_In_Apps() && provider != null && provider.getProviderQualityScore() != null) {
            if (!getContext().getResources().getBoolean(BoolIds.portrait_only)) {
                ViewExtensionsKt.setVisibleIfAvailable(pqsBadge, false);
                ProviderQualityScoreBadges.setPQSBadge(pqsBadgeHorizontal, provider);
            } else {
                ViewExtensionsKt.setVisibleIfAvailable(pqsBadgeHorizontal, false);
                ProviderQualityScoreBadges.setPQSBadge(pqsBadge, provider);
            }
        } else {
            ViewExtensionsKt.setVisibleIfAvailable(pqsBadge, false);
            ViewExtensionsKt.setVisibleIfAvailable(pqsBadgeHorizontal, false);
        }
    }

    private void updatePrice(boolean disableBooking) {
        price.configure(provider, providerDisplay, disableBooking, displayTotalPrice);
    }

    private void updatePromotedResult() {
        if (promotedResult == null) {
            return;
        }
        if (provider != null && provider.isPromotedResult()) {
            promotedResult.setVisibility(View.VISIBLE);
        } else {
            promotedResult.setVisibility(View.GONE);
        }
    }

    /**
     * Each badge is turned into an adapter item with a square icon URL sized to
     * flights_provider_badge_size. The icon flag is taken from the raw URL, so a badge without an
     * icon URL is marked as having no icon.
     */
    private void updateProviderBadges(List<FlightProviderBadge> badges, boolean disableBooking) {
        if (providerBadges == null) {
            return;
        }
        final Resources r = getContext().getResources();
        final int imageSize = r.getDimensionPixelSize(Dimen.flights_provider_badge_size);

        List<FlightProviderBadgeItem> adapterItems = new ArrayList<>();
        for (FlightProviderBadge badge : badges) {
            String iconUrl = resizeServlet.getImageResizeUrl(badge.getIconUrl(), imageSize, imageSize, false);
            adapterItems.add(new FlightProviderBadgeItem(
                    badge.getMessage(),
                    !TextUtils.isEmpty(badge.getIconUrl()),
                    iconUrl,
                    disableBooking));
        }

        // Unfreeze the list while the adapter is swapped, then freeze it again.
        providerBadges.suppressLayout(false);

        // A new adapter is built on every update rather than changing the old one.
        providerBadges.setAdapter(new SimpleAnyAdapter<>(adapterItems));
        providerBadges.setVisibility(View.VISIBLE);

        providerBadges.suppressLayout(true);
    }

    private void updateQualityFlagVisibility() {
        if (qualityFlag == null) {
            return;
        }
        // The visibility is read from the display item only for flight display items. For any
        // other type, or null, the flag keeps its current visibility.
        if (providerDisplay instanceof FlightProviderProviderDisplayDataItem) {
            final int visibility = ((FlightProviderProviderDisplayDataItem) providerDisplay).getQualityFlagVisibility();
            qualityFlag.setVisibility(visibility);
        }
    }

    private void updateStudentBadge() {
        studentBadge.setVisibility(provider.isStudent() ? View.VISIBLE : View.GONE);
    }

    private void updateTravelRestrictions(boolean disableBooking) {
        if (disableBooking) {
            disableFlightDetails();
        } else {
            enableFlightDetails();
        }
    }

    /**
     * Booking is blocked only in business trip mode, with the PWC search restrictions feature on,
     * when the provider has a company restriction that is marked disabled.
     */
    private void updateUi() {
        boolean disableBooking = appSettings.isBusinessTripMode()
                && appConfig.Feature_PWC_Search_Restrictions()
                && provider.getCompanyRestriction() != null
                && provider.getCompanyRestriction().isDisabled();

        inflateProviderRow();
        updatePrice(disableBooking);
        updateBookButton(disableBooking);
        updateClickListener(disableBooking);
        updateBobDebug();
        updateQualityFlagVisibility();
        // The request view's callback skips the locked-down check, because it passes false to
        // initiateApprovalRequest.
        updateRequestLanvoLorView(getContext(), requestLanvoLorView, provider, lanvoLorDetails, SearchVertical.FLIGHT, bookingId -> {
            initiateApprovalRequest(bookingId, false);
            return Unit.INSTANCE;
        });
        updateDirectResult();
        updatedGoodSiteLabel();
        // The colors are applied after inflateProviderRow and the label updates, and run on every
        // update, so a reused row never keeps the wrong enabled or disabled colors.
        updateTravelRestrictions(disableBooking);
        updatePQSResult();
        // When provider badges exist, they replace the promoted, whisky, flexibility and student
        // labels. Those labels are not updated in that case and keep whatever state they had
        // before.
        if (!CollectionUtils.isEmpty(provider.getProviderBadges())) {
            updateProviderBadges(provider.getProviderBadges(), disableBooking);
        } else {
            if (providerBadges != null) {
                providerBadges.setVisibility(View.GONE);
            }
            updatePromotedResult();
            updatedWhiskyResult();
            updateFlexibilityOption();
            updateStudentBadge();
        }
        // The price info icon always opens the receipt info, whatever the quality score feature
        // flag says.
        price.setOnInfoIconClickListener(v -> onReceiptInfoClick());
    }

    private void updatedGoodSiteLabel() {
        if (goodSite == null) {
            return;
        }

        goodSite.setVisibility(provider != null && provider.isGoodSite() ? View.VISIBLE : View.GONE);
    }

    private void updatedWhiskyResult() {
        if (whiskyResult == null) {
            return;
        }
        if (provider != null && provider.isWhisky()) {
            whiskyResult.setText(StringResources.SEARCH_RESULT_DETAIL_WHISKY_OPTIONS_HEADER);
            whiskyResult.setVisibility(View.VISIBLE);
        } else {
            whiskyResult.setVisibility(View.GONE);
        }
    }

    public void displaySeatsRemainingWarning() {
        seatsRemainingWarning.setVisibility(VISIBLE);
    }

    public void hideSeatsRemainingWarning() {
        seatsRemainingWarning.setVisibility(GONE);
    }

    /**
     * A null Boolean counts as false, so the warning is hidden.
     */
    public static void setRemainingSeatsWarningVisible(FlightProviderLayout layout, Boolean visible) {
        if (visible != null && visible) {
            layout.displaySeatsRemainingWarning();
        } else {
            layout.hideSeatsRemainingWarning();
        }
    }
}
