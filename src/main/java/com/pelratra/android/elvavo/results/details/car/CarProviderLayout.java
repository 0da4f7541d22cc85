/*
 * Renders one car rental provider row on a details screen and routes its clicks to the hosting
 * StreamingCarResultDetailsActivity. Each constructor pulls shared services from ServiceLocator
 * and inflates the row once. configure then binds a CarResultProvider: logo or name, cancellation
 * text, price, book button label, fee rows, a debug score popup, the rating section and the
 * approval badge. A restriction flag computed at the start of configure dims the logo and disables
 * the row, price, rating text and book button. Book clicks either request approval first or pass
 * through a one-second debounce to the activity.
 */
package com.pelratra.android.elvavo.results.details.car;

import di.ServiceLocator;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.preferences.AppPreferences;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.ImageUrlBuilder;
import com.pelratra.android.k4b.LockedDownApprovalChecker;
import com.pelratra.android.k4b.RequestLanvoLorView;
import com.pelratra.android.k4b.network.model.LanvoLorDetails;
import com.pelratra.android.search.cars.elvavo.CarFee;
import com.pelratra.android.search.cars.elvavo.CarResultProvider;
import com.pelratra.android.search.cars.elvavo.VehicleScore;
import com.pelratra.android.elvavo.ProviderActionLabels;
import com.pelratra.android.elvavo.model.car.CarPolicy;
import com.pelratra.android.elvavo.model.car.CarPolicyScoreRanking;
import com.pelratra.android.elvavo.results.SearchVertical;
import com.pelratra.android.elvavo.results.details.common.ApprovalDialogs;
import com.pelratra.android.elvavo.results.details.common.ProviderLayout;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemBookButton;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemPrice;
import com.squareup.picasso.Picasso;

import java.util.List;

import kotlin.Unit;

/**
 * Custom view for car details agency info.
 */
public class CarProviderLayout extends ProviderLayout {

    /**
     * A provider click is accepted only if more than 1000 ms have passed since the last accepted
     * one.
     */
    private static final int DEBOUNCE_TIME_MSEC = 1000;

    private final AppConfig appConfig;
    private final AppPreferences appSettings;
    private final ApprovalDialogs requestLanvoLorDialogHelper;
    private final LockedDownApprovalChecker lockedDownApprovalHelper;

    private ImageView providerLogo;
    private TextView providerName;
    private View bobScore;
    private ViewGroup feesContainer;
    private ProviderListItemPrice price;
    private ProviderListItemBookButton bookButton;
    private TextView rating;
    private TextView ratingSentiment;
    private TextView ratingLink;
    private RequestLanvoLorView requestLanvoLorView;
    private TextView cancellationTerm;
    /**
     * Reference time for the debounce in onProviderClick, in elapsedRealtime milliseconds; each
     * constructor sets it to 0.
     */
    private long lastClickTimeMSec;

    public CarProviderLayout(Context context) {
        super(context);
        // All three constructors resolve the same four services and call init, so any change to
        // setup must be repeated in each of them.
        appConfig = ServiceLocator.get(AppConfig.class);
        appSettings = ServiceLocator.get(AppPreferences.class);
        requestLanvoLorDialogHelper = ServiceLocator.get(ApprovalDialogs.class);
        lockedDownApprovalHelper = ServiceLocator.get(LockedDownApprovalChecker.class);
        lastClickTimeMSec = 0;
        init(context);
    }

    public CarProviderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        appConfig = ServiceLocator.get(AppConfig.class);
        appSettings = ServiceLocator.get(AppPreferences.class);
        requestLanvoLorDialogHelper = ServiceLocator.get(ApprovalDialogs.class);
        lockedDownApprovalHelper = ServiceLocator.get(LockedDownApprovalChecker.class);
        lastClickTimeMSec = 0;
        init(context);
    }

    public CarProviderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        appConfig = ServiceLocator.get(AppConfig.class);
        appSettings = ServiceLocator.get(AppPreferences.class);
        requestLanvoLorDialogHelper = ServiceLocator.get(ApprovalDialogs.class);
        lockedDownApprovalHelper = ServiceLocator.get(LockedDownApprovalChecker.class);
        lastClickTimeMSec = 0;
        init(context);
    }

    /**
     * Rebuilds the fee list from scratch: it clears old rows, adds a separator, then adds one row
     * for each fee that has a type, skipping fees whose type is null. When CollectionUtils.isEmpty
     * reports the fee list empty, the container is hidden instead.
     */
    private void configureFeeRows(final CarResultProvider carResultProvider) {
        if (CollectionUtils.isEmpty(carResultProvider.getKnownFees())) {
            feesContainer.setVisibility(GONE);
        } else {
            // Removing old children first keeps rows from piling up when the same view is
            // configured again.
            feesContainer.removeAllViews();

            final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            layoutInflater.inflate(AppResources.Layout.elvavo_cars_details_providers_fee_separator, feesContainer);
            for (final CarFee carFee : carResultProvider.getKnownFees()) {
                if (carFee.getType() != null) {
                    inflateFeeRow(layoutInflater, carFee);
                }
            }

            // This count includes the separator inflated above, not only fee rows.
            if (feesContainer.getChildCount() > 0) {
                feesContainer.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Casts the context without a check, so hosting this view in any other context throws
     * ClassCastException here.
     */
    private StreamingCarResultDetailsActivity getActivity() {
        return (StreamingCarResultDetailsActivity) getContext();
    }

    private void inflateFeeRow(final LayoutInflater layoutInflater, final CarFee feeItem) {
        // Inflated with attachToRoot false so the container supplies layout params while the row
        // is added explicitly at the end.
        final View feeRowView = layoutInflater.inflate(AppResources.Layout.elvavo_cars_details_providers_fee, feesContainer, false);
        final TextView feeNameView = feeRowView.findViewById(AppResources.Id.providerFeeName);
        final TextView feeStatusView = feeRowView.findViewById(AppResources.Id.providerFeeStatus);

        // Name and status are set independently; a null status leaves the status text as inflated.
        if (feeItem.getType() != null) {
            feeNameView.setText(feeItem.getType().getDisplayName(getActivity()));
        }
        if (feeItem.getStatus() != null) {
            feeStatusView.setText(feeItem.getStatus().getDisplayName(getActivity()));
        }

        feesContainer.addView(feeRowView);
    }

    /**
     * Inflates the row layout into this view and caches its children; configure depends on these
     * fields, so init must run first, which each constructor ensures.
     */
    private void init(final Context context) {
        inflate(context, AppResources.Layout.elvavo_cars_details_providers_provider, this);

        providerLogo = findViewById(AppResources.Id.providerLogo);
        providerName = findViewById(AppResources.Id.providerName);
        price = findViewById(AppResources.Id.priceLayout);
        bookButton = findViewById(AppResources.Id.bookingButton);
        bobScore = findViewById(AppResources.Id.bobScore);
        feesContainer = findViewById(AppResources.Id.feesContainer);
        rating = findViewById(AppResources.Id.rating);
        ratingSentiment = findViewById(AppResources.Id.ratingSentiment);
        ratingLink = findViewById(AppResources.Id.ratingLink);
        requestLanvoLorView = findViewById(AppResources.Id.alleVoBadge);
        cancellationTerm = findViewById(AppResources.Id.cancellationTerm);
    }

    /**
     * Sends an approval request for the id to the activity. Only a booking-triggered request under
     * locked-down approval goes through the confirmation dialog, and then it is sent from the
     * callback handed to the dialog helper; badge requests go straight through.
     */
    private void initiateApprovalRequest(final String id, final boolean isBooking) {
        if (isBooking && lockedDownApprovalHelper.isLockedDownApproval()) {
            requestLanvoLorDialogHelper.showApprovalConfirmationDialog(
                    AppResources.StringResources.TRIPS_EVENT_TYPE_CAR_RENTAL,
                    getContext(),
                    () -> {
                        getActivity().onLanvoLorRequested(id);
                        // A Kotlin function type callback must return Unit.INSTANCE when written
                        // as a Java lambda.
                        return Unit.INSTANCE;
                    }
            );
        } else {
            getActivity().onLanvoLorRequested(id);
        }
    }

    /**
     * True only when all four hold: business trip mode, the search restrictions feature flag, a
     * present company restriction, and that restriction reporting disabled. The null check comes
     * before isDisabled and && short-circuits, so a missing restriction gives false instead of a
     * NullPointerException.
     */
    private boolean isRestricted(@NonNull final CarResultProvider carResultProvider) {
        return appSettings.isBusinessTripMode() &&
                appConfig.Feature_PWC_Search_Restrictions() &&
                carResultProvider.getCompanyRestriction() != null &&
                carResultProvider.getCompanyRestriction().isDisabled();
    }

    /**
     * For example, with the last accepted click at 5000 ms, a click at 5800 is dropped (800 is not
     * over 1000), while one at 6100 passes (1100) and becomes the new reference. Dropped clicks
     * leave the reference time unchanged.
     */
    private void onProviderClick(final CarResultProvider carResultProvider, final int position) {
        final long clickTime = SystemClock.elapsedRealtime();
        if (clickTime - lastClickTimeMSec > DEBOUNCE_TIME_MSEC) {
            lastClickTimeMSec = clickTime;
            getActivity().onProviderClick(carResultProvider, position);
        }
    }

    /**
     * Builds a resized logo URL sized to the agency logo width in pixels, then opens the rating
     * breakdown sheet in the activity's fragment manager with the same provider, count,
     * definitions and position.
     */
    private void openRankingBreakdownBottomSheet(@NonNull final CarResultProvider provider,
                                                 final int totalCount,
                                                 @NonNull final List<CarPolicy> alleVoDefinitions,
                                                 @NonNull final List<CarPolicyScoreRanking> policyScoreRankingDefinitions,
                                                 final int position) {
        final int agencyLogoWidth = getResources().getDimensionPixelSize(AppResources.Dimen.elvaVoCarSearchDetailsAgencyLogoWidth);
        final ImageUrlBuilder imageUrlBuilder = ServiceLocator.get(ImageUrlBuilder.class);
        final String resolvedLogoUrl = imageUrlBuilder.getImageResizeUrl(
                provider.getLogoUrl(),
                agencyLogoWidth,
                0,
                true
        );
        CarProviderRatingBottomSheet.show(
                getActivity().getSupportFragmentManager(),
                provider,
                resolvedLogoUrl,
                totalCount,
                alleVoDefinitions,
                policyScoreRankingDefinitions,
                position
        );
    }

    /**
     * For example, an unrestricted provider whose cart item is saved still gets a disabled button.
     */
    private void setEnabledStateForBookButton(final boolean isTravelRestricted, final boolean isCartItemInSaved) {
        if (this.bookButton != null) {
            this.bookButton.setEnabled(!isTravelRestricted && !isCartItemInSaved); // disabled if either expression holds true
        }
    }

    /**
     * Binds the score, its message and a link that opens the breakdown sheet. The totalCount
     * received here is the displaySequenceNumber that configure passes in.
     */
    private void setupProviderRating(@NonNull final CarResultProvider provider,
                                     final int totalCount,
                                     @NonNull final List<CarPolicy> alleVoDefinitions,
                                     @NonNull final List<CarPolicyScoreRanking> policyScoreRankingDefinitions,
                                     final boolean isTravelRestricted,
                                     final int position) {
        final VehicleScore carScore = provider.getCarScore();
        // Shown only with the feature on and a score present. Otherwise these views are hidden
        // and the link's listener is cleared.
        if (appConfig.Feature_CarProviderRating() && carScore != null) {
            rating.setVisibility(VISIBLE);
            rating.setText(carScore.getScore());

            ratingSentiment.setVisibility(VISIBLE);
            ratingSentiment.setText(carScore.getMessage());

            ratingLink.setVisibility(VISIBLE);
            ratingLink.setOnClickListener(view -> openRankingBreakdownBottomSheet(
                    provider,
                    totalCount,
                    alleVoDefinitions,
                    policyScoreRankingDefinitions,
                    position
            ));

            // Only the score and message take the restriction state here; the link's enabled state
            // is not touched.
            rating.setEnabled(!isTravelRestricted);
            ratingSentiment.setEnabled(!isTravelRestricted);
        } else {
            rating.setVisibility(GONE);
            ratingSentiment.setVisibility(GONE);
            ratingLink.setVisibility(GONE);
            // Drops the listener lambda that captured the previously bound provider and lists.
            ratingLink.setOnClickListener(null);
        }
    }

    /**
     * Half opacity for restricted providers. ViewGroup.setEnabled does not cascade to children, so
     * the price, rating and book button are disabled by their own calls.
     */
    private void updateTravelRestrictions(final boolean isTravelRestricted) {
        providerLogo.setAlpha(isTravelRestricted ? 0.5f : 1.0f);
        setEnabled(!isTravelRestricted);
    }

    /**
     * Binds the whole row for one provider. Each branch sets both the shown and hidden states, so
     * configuring again with another provider overwrites the previous one's views.
     */
    public void configure(final CarResultProvider carResultProvider,
                          final int displaySequenceNumber,
                          final boolean isProviderImageLoadingPreferred,
                          final List<CarPolicy> alleVoDefinitions,
                          final List<CarPolicyScoreRanking> policyScoreRankingDefinitions,
                          final LanvoLorDetails lanvoLorDetails,
                          final int position) {
        // Computed once and handed to price, rating, logo and book button so they all agree on the
        // restriction.
        final boolean isTravelRestricted = this.isRestricted(carResultProvider);
        // Either the logo image or the text name is shown, never both; in logo mode the name
        // becomes the logo's content description.
        if (isProviderImageLoadingPreferred) {
            providerName.setVisibility(GONE);

            providerLogo.setVisibility(VISIBLE);
            providerLogo.setContentDescription(carResultProvider.getName());
            // Picasso loads the logo asynchronously, resized to the logo dimension resources and
            // centered inside without cropping.
            Picasso.get().load(carResultProvider.getLogoUrl())
                    .resizeDimen(AppResources.Dimen.elvaVoDetailsProviderLogoWidth, AppResources.Dimen.elvaVoDetailsProviderLogoHeight)
                    .centerInside()
                    .into(providerLogo);
        } else {
            providerLogo.setVisibility(GONE);

            providerName.setVisibility(VISIBLE);
            providerName.setText(carResultProvider.getName());
        }

        if (carResultProvider.isFreeCancellation()) {
            cancellationTerm.setText(AppResources.StringResources.FREE_CANCELLATION_SENTENCE_CASE);
        } else {
            cancellationTerm.setText(AppResources.StringResources.NON_REFUNDABLE_SENTENCE_CASE);
        }

        price.configure(carResultProvider, displaySequenceNumber, isTravelRestricted);

        // isItemSaved stays false unless the provider is isWhisky and the cart preference is on;
        // only then is the activity queried.
        boolean isItemSaved = false;
        if (carResultProvider.isWhisky() && appSettings.isPwCCartEnabled()) {
            isItemSaved = getActivity().isItemSaved();
        }

        // Three label choices: a cart label reflecting the saved state, a primary deal label when
        // the deal button feature is on, or a secondary label whose second argument is true for
        // providers that are not isWhisky.
        if (carResultProvider.isWhisky() && appSettings.isPwCCartEnabled()) {
            bookButton.configure(ProviderActionLabels.getActionLabelForCart(bookButton.getContext(), isItemSaved));
        } else {
            if (appConfig.Feature_Apps_Car_Deal_Button()) {
                bookButton.configure(ProviderActionLabels.getActionLabel(carResultProvider.isWhisky()));
            } else {
                bookButton.configureSecondary(ProviderActionLabels.getActionLabel(carResultProvider.isWhisky()), !carResultProvider.isWhisky());
            }
        }

        configureFeeRows(carResultProvider);

        // The listener captures this call's lanvoLorDetails, so the approval check uses the
        // details passed to configure, not later ones.
        bookButton.setOnClickListener(v -> {
            // Approval comes first only when locked-down approval applies, no request details
            // exist yet, and the provider's alleVo requires approval. Any other case is a
            // debounced provider click.
            if (lockedDownApprovalHelper.isLockedDownApproval()
                    && lanvoLorDetails == null
                    && carResultProvider.getAlleVo() != null
                    && carResultProvider.getAlleVo().getRequiresApproval()) {
                initiateApprovalRequest(carResultProvider.getBookingId(), true);
            } else {
                onProviderClick(carResultProvider, position);
            }
        });

        // Debug-only popup showing the provider code and debug info on separate lines; outside
        // debug mode, or without debug info, the score view is hidden.
        if (appSettings.isDebugMode() && carResultProvider.getBobDebugInfo() != null) {
            bobScore.setOnClickListener(v -> {
                new AlertDialog.Builder(getContext())
                        .setMessage(String.format("%s\n%s", carResultProvider.getProviderCode(), carResultProvider.getBobDebugInfo()))
                        .setPositiveButton(AppResources.StringResources.OK, null)
                        .show();
            });
            bobScore.setVisibility(VISIBLE);
        } else {
            bobScore.setVisibility(GONE);
        }

        setupProviderRating(
                carResultProvider,
                displaySequenceNumber,
                alleVoDefinitions,
                policyScoreRankingDefinitions,
                isTravelRestricted,
                position
        );

        // The badge callback passes isBooking false, so badge requests never show the locked-down
        // confirmation dialog.
        updateRequestLanvoLorView(
                getContext(),
                requestLanvoLorView,
                carResultProvider,
                lanvoLorDetails,
                SearchVertical.CAR,
                bookingId -> {
                    initiateApprovalRequest(bookingId, false);
                    return Unit.INSTANCE;
                }
        );

        // Run last, so the book button's final enabled state comes from the restriction and saved
        // flags, whatever the earlier button setup did.
        updateTravelRestrictions(isTravelRestricted);
        setEnabledStateForBookButton(isTravelRestricted, isItemSaved);
    }
}
