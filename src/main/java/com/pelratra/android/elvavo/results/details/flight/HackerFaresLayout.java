/*
 * Shows the split providers of a Hacker Fare inside the flight details, with a price header, a
 * view for each split provider and an approval-request view. Data enters through loadSplitProvider
 * or readDetailsResponse. Both fill the price strings, the split-provider list and a map from each
 * split provider's booking id to its airport title, then call updateUi. updateUi clears every
 * child and rebuilds the views from those fields, and a null split-provider list hides the whole
 * layout. SavedState copies the same fields so onRestoreInstanceState can rebuild identical views
 * after the view is recreated.
 */
package com.pelratra.android.elvavo.results.details.flight;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import di.ServiceLocator;
import app.platform.HackerFareBadges;
import app.preferences.AppPreferences;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.toolkit.text.SpanTextUtils;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.k4b.LockedDownApprovalChecker;
import com.pelratra.android.k4b.RequestLanvoLorView;
import com.pelratra.android.k4b.network.model.LanvoLorDetails;
import com.pelratra.android.preferences.PriceDisplayMode;
import com.pelratra.android.elvavo.model.AlleVo;
import com.pelratra.android.elvavo.model.common.ProviderProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.flight.FlightFaringLegInfo;
import com.pelratra.android.elvavo.model.flight.FlightFaringSegmentInfo;
import com.pelratra.android.elvavo.model.flight.FlightPollResults;
import com.pelratra.android.elvavo.model.flight.FlightProvider;
import com.pelratra.android.elvavo.results.SearchVertical;
import com.pelratra.android.elvavo.results.details.common.ApprovalDialogs;
import com.pelratra.android.elvavo.results.details.common.ProviderLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Layout shown in the flight details when a Hacker Fare is selected, listing the split providers
 * the fare is made of. Whether bags are included is passed on to the provider views.
 */
public class HackerFaresLayout extends ProviderLayout {

    /**
     * Split providers are laid out as two columns only when there are exactly this many and the
     * revamp feature is off. Any other count, or the revamp feature, gives stacked rows.
     */
    public static final int NUMBER_PROVIDERS_FOR_SIDE_BY_SIDE_MODE = 2;

    /**
     * These services are resolved from ServiceLocator while the field initializers run, during
     * construction of each view instance.
     */
    private final AppPreferences applicationSettings = ServiceLocator.get(AppPreferences.class);
    private final ApprovalDialogs requestLanvoLorDialogHelper = ServiceLocator.get(ApprovalDialogs.class);
    private final LockedDownApprovalChecker lockedDownApprovalHelper = ServiceLocator.get(LockedDownApprovalChecker.class);
    private final AppConfig appConfig = ServiceLocator.get(AppConfig.class);
    /**
     * Supplies the selected price option, which formats the per-person price with its description
     * in both load paths.
     */
    private final com.pelratra.android.preferences.FlightPriceOptionProvider flightPriceModeHandler = ServiceLocator.get(com.pelratra.android.preferences.FlightPriceOptionProvider.class);


    /**
     * Null until data arrives, and set back to null when a response is not Hacker Fares only;
     * updateUi hides the layout on null. An empty list still shows the container and header, but
     * no provider views and no approval wiring.
     */
    private List<FlightProvider> splitProviders;
    /**
     * Keyed by each split provider's booking id, with titles from createProviderAirportsTitle. If
     * two split providers share a booking id, they share one entry and the later title wins.
     */
    private Map<String, String> providerAirportsTitles;

    private String currencyCode;
    private String hackerFareOverallPriceWithDescription;
    /**
     * Rounded price string, also passed as the substring to make bold inside the longer
     * description texts.
     */
    private String hackerFareOverallPrice;
    private String bookingId;
    /**
     * Set only when the provider reports a total for all travelers. Read only by the non-revamp
     * header when displayTotalPrice is true.
     */
    private String hackerFareTotalPrice;
    private String hackerFareTotalPriceWithDescription;

    private LanvoLorDetails lanvoLorDetails;
    private AlleVo alleVo;
    private boolean bagsIncluded;
    /**
     * Comes from the display item's book-button flag. Only the side-by-side columns receive it;
     * stacked rows do not.
     */
    private boolean useBookText;
    /**
     * Passed to both provider view types. In non-revamp mode it also chooses between the
     * three-line header and the one-line header.
     */
    private boolean displayTotalPrice;

    /**
     * Adds no children here; content appears only after loadSplitProvider or readDetailsResponse
     * runs.
     */
    public HackerFaresLayout(Context context, AttributeSet attrs) {
        super(context, attrs, AppResources.StateResources.hfl_hackerFareStyle);
    }

    /**
     * Finds the column by id inside the inflated two-provider row and configures it with the title
     * looked up by the provider's booking id. The position is the zero-based column index.
     */
    private void configureProviderColumn(ViewGroup parentLayout, int view, FlightProvider flightProvider1, int position) {
        HackerFareSideBySideLayout leftProviderView = parentLayout.findViewById(view);
        leftProviderView.configure(providerAirportsTitles.get(flightProvider1.getBookingId()), flightProvider1,
                bagsIncluded, useBookText, position, displayTotalPrice);
    }

    /**
     * Builds one stacked row. Position is the provider's index in splitProviders, so the first row
     * gets 0.
     */
    private void createAndAddProviderRow(ViewGroup bookingWrapper, int position, String providerAirportsTitle, FlightProvider provider) {
        HackerFareProviderLayout providerLayout = new HackerFareProviderLayout(getContext());
        providerLayout.configure(position, providerAirportsTitle, provider, displayTotalPrice);
        bookingWrapper.addView(providerLayout);
    }

    /**
     * Needs at least two split providers; the only caller reaches this with exactly two. Inflating
     * with attachToRoot false takes layout params from bookingWrapper, while addView decides when
     * the row joins it.
     */
    private void createAndAddSideBySideProviders(ViewGroup bookingWrapper) {
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(AppResources.LayoutIds.elvavo_flights_details_providers_hackerfare_twoproviders, bookingWrapper, false);

        configureProviderColumn(inflate, AppResources.ViewIds.firstProviderLayout, splitProviders.get(0), 0);
        configureProviderColumn(inflate, AppResources.ViewIds.secondProviderLayout, splitProviders.get(1), 1);

        bookingWrapper.addView(inflate);
    }

    /**
     * Builds one title per leg from the first segment's departure code and the last segment's
     * arrival code, so stops inside a leg are not shown. Each leg needs at least one segment, or
     * get(0) throws.
     */
    private String createProviderAirportsTitle(FlightProvider flightProvider) {
        StringBuilder providerAirportsTitleBuilder = new StringBuilder();
        // For two legs with titles T1 and T2, this yields "T1, T2" under the revamp feature and T1
        // and T2 on separate lines otherwise.
        String delimiter = appConfig.Feature_FDP_Revamp() ? ", " : "\n";
        for (FlightFaringLegInfo legInfo : flightProvider.getFaringInfo().getLegInfo()) {
            String legTitle = ServiceLocator.get(com.pelratra.android.core.util.StringResources.class).getString(AppResources.StringResources.HACKER_FARE_PROVIDER_AIRPORT_CODES,
                    legInfo.getSegmentInfo().get(0).getDepartAirportCode(),
                    legInfo.getSegmentInfo().get(legInfo.getSegmentInfo().size() - 1).getArriveAirportCode()
            );
            // The delimiter is added only once text exists, so the result has no leading
            // separator.
            if (providerAirportsTitleBuilder.length() > 0) {
                providerAirportsTitleBuilder.append(delimiter);
            }
            providerAirportsTitleBuilder.append(legTitle);
        }
        return providerAirportsTitleBuilder.toString();
    }

    /**
     * The hosting context must resolve to a FlightProviderActions for approval requests to reach it.
     */
    private FlightProviderActions getActivity() {
        return ContextUtils.castContextTo(getContext(), FlightProviderActions.class);
    }

    /**
     * Assembles the container in a fixed order: header text, provider views, the revamp total
     * line, then attachment and approval wiring. It reads splitProviders without a null check,
     * which is safe only because updateUi calls it when the list is non-null.
     */
    private void inflateAndAddBookingProviders() {
        // Inflate view
        boolean revampInUse = appConfig.Feature_FDP_Revamp();
        @LayoutRes int featureLayoutId = revampInUse
                ? AppResources.LayoutIds.elvavo_flights_details_providers_hackerfare_providerscontainer_revamp
                : AppResources.LayoutIds.elvavo_flights_details_providers_hackerfare_providerscontainer;
        // The parent is given for layout params only; the container is attached after every child
        // is in place.
        ViewGroup hackerFaresContainer = (ViewGroup) LayoutInflater.from(getContext())
                .inflate(featureLayoutId, this, false);
        LinearLayout bookingWrapper = hackerFaresContainer.findViewById(AppResources.ViewIds.hackerFareBookingWrapper);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The revamp header keeps the text its layout defines; no price is set on it.
        if (revampInUse) {
            @LayoutRes int revampTopHintLayout = AppResources.LayoutIds.elvavo_details_providers_hackerfares_booking_hint_revamp;
            TextView hackerFareHeader = (TextView) inflater.inflate(revampTopHintLayout, bookingWrapper, false);
            bookingWrapper.addView(hackerFareHeader);
        } else {
            // Three separate lines: the plain hint, the per-person price with the rounded price in
            // bold, and the total for all travelers with that total in bold.
            if (displayTotalPrice) {
                TextView hackerFareHeader = (TextView) inflater.inflate(AppResources.LayoutIds.elvavo_details_providers_hackerfares_booking_hint, bookingWrapper, false);
                TextView hackerFarePrice = (TextView) inflater.inflate(AppResources.LayoutIds.elvavo_details_providers_hackerfares_booking_hint, bookingWrapper, false);
                TextView hackerFareTotalPriceView = (TextView) inflater.inflate(AppResources.LayoutIds.elvavo_details_providers_hackerfares_booking_hint, bookingWrapper, false);

                hackerFareHeader.setText(HackerFareBadges.getHackerFareHintText(getContext()));
                hackerFarePrice.setText(SpanTextUtils.makeSubstringBold(
                        HackerFareBadges.getHackerFarePerPersonPrice(getContext(), hackerFareOverallPrice), hackerFareOverallPrice));
                hackerFareTotalPriceView.setText(SpanTextUtils.makeSubstringBold(
                        hackerFareTotalPriceWithDescription, hackerFareTotalPrice));

                bookingWrapper.addView(hackerFareHeader);
                bookingWrapper.addView(hackerFarePrice);
                bookingWrapper.addView(hackerFareTotalPriceView);
            } else {
                // A single line that joins the hint with the described price and bolds the rounded
                // price inside it.
                TextView hackerFareHeader = (TextView) inflater.inflate(AppResources.LayoutIds.elvavo_details_providers_hackerfares_booking_hint, bookingWrapper, false);
                hackerFareHeader.setText(SpanTextUtils.makeSubstringBold(HackerFareBadges.getHackerFareHintTextWithPrice(getContext(),
                        hackerFareOverallPriceWithDescription), hackerFareOverallPrice));
                bookingWrapper.addView(hackerFareHeader);
            }

        }

        // Example: without revamp, two split providers give one two-column row. Three providers,
        // or any count under revamp, give one row per provider in list order.
        if (!revampInUse && splitProviders.size() == NUMBER_PROVIDERS_FOR_SIDE_BY_SIDE_MODE) {
            createAndAddSideBySideProviders(bookingWrapper);
        } else {
            for (int i = 0; i < splitProviders.size(); i++) {
                FlightProvider flightProvider = splitProviders.get(i);
                String providerAirportsTitle = providerAirportsTitles.get(flightProvider.getBookingId());
                createAndAddProviderRow(bookingWrapper, i, providerAirportsTitle, flightProvider);

            }
        }

        // The revamp total line formats hackerFareOverallPrice, the same rounded string the
        // headers use, not hackerFareTotalPrice.
        if (revampInUse) {
            @LayoutRes int totalPriceLayout = AppResources.LayoutIds.elvavo_details_providers_hackerfares_booking_total_price;
            TextView totalPriceHeader = (TextView) LayoutInflater.from(getContext()).
                    inflate(totalPriceLayout, bookingWrapper, false);
            String upfrontPriceLabel = getContext().getString(
                    AppResources.StringResources.HACKER_FARE_BOOKING_TOTAL_PRICE,
                    hackerFareOverallPrice);
            totalPriceHeader.setText(upfrontPriceLabel);
            bookingWrapper.addView(totalPriceHeader);
        }

        addView(hackerFaresContainer);

        // Manage request trip approval
        RequestLanvoLorView requestLanvoLorView = hackerFaresContainer.findViewById(AppResources.ViewIds.requestLanvoLor);
        // Approval state is taken from the first split provider only. The lambda returns
        // Unit.INSTANCE to satisfy a Kotlin function that returns Unit.
        if (splitProviders.size() > 0) {
            updateRequestLanvoLorView(getContext(), requestLanvoLorView, splitProviders.get(0), lanvoLorDetails,
                    SearchVertical.FLIGHT, approvalId -> {
                        initiateApprovalRequest(approvalId);
                        return Unit.INSTANCE;
                    });
        }
    }

    /**
     * Without locked-down approval, the request goes straight to the host. With it, the host is
     * told only from the confirmation dialog's callback, and the dialog uses the flight event
     * type.
     */
    private void initiateApprovalRequest(String approvalId) {
        if (!lockedDownApprovalHelper.isLockedDownApproval()) {
            getActivity().onLanvoLorRequested(approvalId);
            return;
        }

        requestLanvoLorDialogHelper.showApprovalConfirmationDialog(AppResources.StringResources.TRIPS_EVENT_TYPE_FLIGHT,
                getContext(), () -> {
                    getActivity().onLanvoLorRequested(approvalId);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Removing every child first means repeated loads never stack a second container. Because the
     * views are rebuilt only from fields, restore can call this directly.
     */
    private void updateUi() {
        removeAllViews();

        if (splitProviders != null) {
            inflateAndAddBookingProviders();
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Some providers are actually a "split-ticket" package of multiple other providers. This method loads
     * the individual providers of such a package and shows them.
     */
    public void loadSplitProvider(FlightProvider flightProvider, ProviderProviderDisplayDataItem displayDataItem,
                                  boolean bagsIncluded, LanvoLorDetails lanvoLorDetails, boolean displayTotalPrice) {
        // These flags are stored before updateUi runs because the provider views read them while
        // being built.
        this.bagsIncluded = bagsIncluded;
        this.lanvoLorDetails = lanvoLorDetails;
        this.displayTotalPrice = displayTotalPrice;

        hackerFareOverallPriceWithDescription = flightPriceModeHandler.getSelectedFlightsPriceOption()
                .getHackerFarePriceWithDescription(getContext(), flightProvider);
        hackerFareOverallPrice = PriceDisplayMode.getRoundedPriceDisplay(getContext(), flightProvider);
        currencyCode = flightProvider.getCurrencyCode();

        splitProviders = flightProvider.getSplitProviders();
        providerAirportsTitles = new HashMap<>();

        useBookText = displayDataItem.isBookButton();
        bookingId = flightProvider.getBookingId();
        alleVo = flightProvider.getAlleVo();
        // When the total is null, hackerFareTotalPrice and its description keep their earlier
        // values.
        if (flightProvider.getTotalPriceForAllTravelers() != null) {
            hackerFareTotalPrice = PriceDisplayMode.getRoundedPriceDisplay(getContext(), flightProvider.getTotalPriceForAllTravelers(), currencyCode);
            hackerFareTotalPriceWithDescription = HackerFareBadges.getHackerFareTotalPrice(getContext(), hackerFareTotalPrice);
        }

        // Titles are computed once for each split provider here, so later rebuilds reuse the
        // strings instead of recomputing them.
        for (FlightProvider splitProvider : splitProviders) {
            String providerId = splitProvider.getBookingId();
            String providerTitle = createProviderAirportsTitle(splitProvider);
            providerAirportsTitles.put(providerId, providerTitle);
        }

        updateUi();
    }

    // saving and restoring of state (2 methods below)

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state of another type goes to the superclass unchanged. Otherwise the super state is
        // restored first, then every field, and updateUi runs last so it sees the restored values.
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());

            providerAirportsTitles = savedState.providerAirportsTitles;
            splitProviders = savedState.splitProviders;
            currencyCode = savedState.currencyCode;
            hackerFareOverallPriceWithDescription = savedState.hackerFareOverallPriceWithDescription;
            hackerFareOverallPrice = savedState.hackerFareOverallPrice;
            bookingId = savedState.bookingId;
            lanvoLorDetails = savedState.lanvoLorDetails;
            alleVo = savedState.alleVo;
            bagsIncluded = savedState.bagsIncluded;
            useBookText = savedState.useBookText;
            displayTotalPrice = savedState.displayTotalPrice;
            hackerFareTotalPrice = savedState.hackerFareTotalPrice;
            hackerFareTotalPriceWithDescription = savedState.hackerFareTotalPriceWithDescription;

            updateUi();
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The snapshot shares the current list and map references until writeToParcel serializes
        // them.
        return new SavedState(superState, this);
    }

    /**
     * Only a response flagged Hacker Fares only is shown, and its first provider is taken as the
     * Hacker Fare, so that response needs at least one provider. A null or other response clears
     * splitProviders and hides the layout. This path leaves bagsIncluded, useBookText,
     * displayTotalPrice, the approval details and the total-price strings as they were.
     */
    public void readDetailsResponse(FlightPollResults<FlightProvider> response) {
        if (response != null && response.isHackerFaresOnly()) {
            FlightProvider provider = response.getProviders().get(0);

            hackerFareOverallPriceWithDescription = flightPriceModeHandler.getSelectedFlightsPriceOption()
                    .getHackerFarePriceWithDescription(getContext(), provider);
            hackerFareOverallPrice = PriceDisplayMode.getRoundedPriceDisplay(getContext(), provider);
            currencyCode = provider.getCurrencyCode();

            splitProviders = provider.getSplitProviders();
            providerAirportsTitles = new HashMap<>();

            for (FlightProvider splitProvider : splitProviders) {
                String providerId = splitProvider.getBookingId();
                String providerTitle = createProviderAirportsTitle(splitProvider);
                providerAirportsTitles.put(providerId, providerTitle);
            }

        } else {
            splitProviders = null;
        }

        updateUi();
    }

    /**
     * Carries the layout's fields across save and restore.
     */
    private static class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private final Map<String, String> providerAirportsTitles;
        private final List<FlightProvider> splitProviders;
        private final String currencyCode;
        private final String hackerFareOverallPriceWithDescription;
        private final String hackerFareOverallPrice;
        private final String bookingId;
        private final LanvoLorDetails lanvoLorDetails;
        private final AlleVo alleVo;
        private final boolean bagsIncluded;
        private final boolean useBookText;
        private final boolean displayTotalPrice;
        private final String hackerFareTotalPrice;
        private final String hackerFareTotalPriceWithDescription;

        /**
         * Copies every field of the layout at save time; the constructor below must read them back
         * in writeToParcel's order.
         */
        private SavedState(Parcelable superState, HackerFaresLayout hackerFaresLayout) {
            super(superState);
            this.providerAirportsTitles = hackerFaresLayout.providerAirportsTitles;
            this.splitProviders = hackerFaresLayout.splitProviders;
            this.currencyCode = hackerFaresLayout.currencyCode;
            this.hackerFareOverallPriceWithDescription = hackerFaresLayout.hackerFareOverallPriceWithDescription;
            this.hackerFareOverallPrice = hackerFaresLayout.hackerFareOverallPrice;
            this.bookingId = hackerFaresLayout.bookingId;
            this.lanvoLorDetails = hackerFaresLayout.lanvoLorDetails;
            this.alleVo = hackerFaresLayout.alleVo;
            this.bagsIncluded = hackerFaresLayout.bagsIncluded;
            this.useBookText = hackerFaresLayout.useBookText;
            this.displayTotalPrice = hackerFaresLayout.displayTotalPrice;
            this.hackerFareTotalPrice = hackerFaresLayout.hackerFareTotalPrice;
            this.hackerFareTotalPriceWithDescription = hackerFaresLayout.hackerFareTotalPriceWithDescription;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. A change to one method must
         * be mirrored in the other, or every later field reads the wrong data.
         */
        private SavedState(Parcel in) {
            super(in);
            providerAirportsTitles = ParcelUtils.createStringHashMap(in);
            // A list written as null comes back as null, so a hidden layout stays hidden after
            // restore.
            splitProviders = in.createTypedArrayList(FlightProvider.CREATOR);
            currencyCode = in.readString();
            hackerFareOverallPriceWithDescription = in.readString();
            hackerFareOverallPrice = in.readString();
            bookingId = in.readString();
            lanvoLorDetails = ParcelUtils.readParcelable(in, LanvoLorDetails.CREATOR);
            alleVo = ParcelUtils.readParcelable(in, AlleVo.CREATOR);
            bagsIncluded = ParcelUtils.readBoolean(in);
            useBookText = ParcelUtils.readBoolean(in);
            displayTotalPrice = ParcelUtils.readBoolean(in);
            hackerFareTotalPrice = in.readString();
            hackerFareTotalPriceWithDescription = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            ParcelUtils.writeStringMap(out, providerAirportsTitles);
            // Written as typed Parcelables, so each FlightProvider is rebuilt through its CREATOR
            // on read.
            out.writeTypedList(splitProviders);
            out.writeString(currencyCode);
            out.writeString(hackerFareOverallPriceWithDescription);
            out.writeString(hackerFareOverallPrice);
            out.writeString(bookingId);
            ParcelUtils.writeParcelable(out, lanvoLorDetails, flags);
            ParcelUtils.writeParcelable(out, alleVo, flags);
            ParcelUtils.writeBoolean(out, bagsIncluded);
            ParcelUtils.writeBoolean(out, useBookText);
            ParcelUtils.writeBoolean(out, displayTotalPrice);
            out.writeString(hackerFareTotalPrice);
            out.writeString(hackerFareTotalPriceWithDescription);
        }
    }
}
