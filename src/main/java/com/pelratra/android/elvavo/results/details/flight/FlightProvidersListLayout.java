/*
 * Shows the booking providers on a flight details screen, in one of three states: hidden by
 * default, an error panel, or a filled provider list. Callers first call initialize, then either
 * showError or updateStateAndUIFromFlightDetails. Each of these records a DisplayState and
 * response data in fields and then calls updateUi, which re-renders from those fields. On success,
 * fillProviders hands the response and the selected fare-family tab index to the embedded recycler
 * view and sets the private-deals banners. The non-carousel layout also fills the included bags,
 * the taxes hint and the baggage fee disclaimer. The recycler view reports tab navigation back
 * through ProviderListListener, and the tab index and the closed state of the unlocked-deals badge
 * are kept in the saved view state.
 */
package com.pelratra.android.elvavo.results.details.flight;

import di.ServiceLocator;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.PriceSummary;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.data.legal.LegalRepository;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.toolkit.text.SpanTextUtils;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.PriceUtils;
import com.pelratra.android.preferences.currency.CurrencyRepository;
import com.pelratra.android.preferences.currency.PriceFormatter;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.elvavo.model.StreamingProvider;
import com.pelratra.android.elvavo.model.common.HeaderProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.NavigationProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.WarningProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse;
import com.pelratra.android.elvavo.model.flight.FlightProvider;
import com.pelratra.android.elvavo.results.details.common.ProviderListListener;
import com.pelratra.android.elvavo.results.details.common.TaxesHintProvider;
import com.pelratra.android.elvavo.results.details.flight.dialogs.FlightDealsDialog;
import com.pelratra.android.elvavo.results.list.flight.FlightBagsIncludedView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import app.preferences.AppPreferences;

public class FlightProvidersListLayout extends LinearLayout implements ProviderListListener {

    /**
     * The states updateUi renders: DEFAULT hides the whole layout, ERROR shows only the error
     * panel, and SUCCESS fills the provider content.
     */
    private enum DisplayState {
        DEFAULT,
        ERROR,
        SUCCESS
    }

    /**
     * Only the tab index and the badge-closed flag are written here; the response, request and
     * provider lists are not parcelled.
     */
    private static class SavedState extends View.BaseSavedState {
        private final int providerDisplaysIndex;
        private final boolean unlockedPriceDealsBadgeClosed;

        private SavedState(Parcelable superState, FlightProvidersListLayout source) {
            super(superState);
            this.providerDisplaysIndex = source.providerDisplaysIndex;
            this.unlockedPriceDealsBadgeClosed = source.unlockedPriceDealsBadgeClosed;
        }

        /**
         * Reads the values in the order writeToParcel writes them, the int first and then the
         * boolean, so the two methods must change together.
         */
        private SavedState(Parcel source) {
            super(source);
            providerDisplaysIndex = source.readInt();
            unlockedPriceDealsBadgeClosed = ParcelUtils.readBoolean(source);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(providerDisplaysIndex);
            ParcelUtils.writeBoolean(out, unlockedPriceDealsBadgeClosed);
        }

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
    }

    /**
     * Java runs these initializers after the LinearLayout super constructor and before the rest of
     * the constructor body, so appSettings already holds a value when the constructor picks the
     * layout.
     */
    private final AppConfig appConfig = ServiceLocator.get(AppConfig.class);
    private final AppPreferences appSettings = ServiceLocator.get(AppPreferences.class);
    private final LegalRepository legalConfig = ServiceLocator.get(LegalRepository.class);
    private final PriceFormatter priceFormatter = ServiceLocator.get(PriceFormatter.class);
    private final CurrencyRepository currencyRepository = ServiceLocator.get(CurrencyRepository.class);
    private final LoginManager loginController = ServiceLocator.get(LoginManager.class);

    private final View errorLayout;
    private final CoreFlightsProviderListRecyclerView providersV2;
    private final View unlockPrivateDealsLayout;
    private final View unlockedPriceDealsLayout;
    private final TextView unlockedPriceDealsText;
    private final TextView taxesHintText;
    private final View baggageFeeDisclaimer;
    private final ViewGroup includedBagsContainer;
    private final FlightBagsIncludedView includedBags;

    /**
     * These flags are copied from the latest response or caller, and the bag summary and
     * disclaimer checks read them.
     */
    private boolean hasBagsIncluded;
    private boolean isHackerFareOnly;
    private boolean hasBrandedFares;

    private DisplayState displayState;

    private List<FlightProvider> providers;
    /**
     * One list of display items per fare-family tab; providerDisplaysIndex selects which entry is
     * current.
     */
    private List<List<ProviderDisplayDataItem>> providerDisplays;
    private FlightDetailsResponse response;
    private StreamingFlightSearchRequest request;
    /**
     * Selected fare-family tab; it is saved with the view state, passed to the recycler view on
     * every success render, and reset to 0 when a tab lookup fails.
     */
    private int providerDisplaysIndex = 0;
    /**
     * Becomes true once the user closes the unlocked-deals badge, and fillProviders keeps the
     * badge hidden for as long as it stays true.
     */
    private boolean unlockedPriceDealsBadgeClosed;

    /**
     * Read once so the inflated layout and the sections updateUi fills stay matched, even if the
     * preference is read differently later by useProviderDisplays.
     */
    private final boolean isRevamp;

    public FlightProvidersListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);

        isRevamp = appSettings.isFlightsFdpCarouselEnabled();
        View.inflate(context, isRevamp
                        ? AppResources.LayoutIds.elvavo_flights_details_providerslayout_carousel_revamp
                        : AppResources.LayoutIds.elvavo_flights_details_providerslayout,
                this);

        errorLayout = findViewById(AppResources.ViewIds.errorLayout);

        providersV2 = findViewById(AppResources.ViewIds.providersV2);

        unlockPrivateDealsLayout = findViewById(AppResources.ViewIds.unlockPrivateDealsLayout);
        unlockedPriceDealsLayout = findViewById(AppResources.ViewIds.unlockedPriceDealsLayout);
        unlockedPriceDealsText = findViewById(AppResources.ViewIds.unlockedPriceDealsText);
        // Hides the badge at once and records the flag, so the visibility check in fillProviders
        // keeps it hidden on later renders and after restore.
        findViewById(AppResources.ViewIds.ivCloseUnlockedPriceDeals).setOnClickListener(v -> {
            unlockedPriceDealsBadgeClosed = true;
            unlockedPriceDealsLayout.setVisibility(GONE);
        });

        // Routes the recycler view's clicks here; tab changes arrive at
        // onProviderListNavigationClick.
        providersV2.setListClickListener(this);

        taxesHintText = findViewById(AppResources.ViewIds.taxesHintText);
        baggageFeeDisclaimer = findViewById(AppResources.ViewIds.baggageFeeDisclaimer);
        includedBagsContainer = findViewById(AppResources.ViewIds.includedBagsContainer);
        includedBags = findViewById(AppResources.ViewIds.includedBags);
    }

    /**
     * Hides the bag summary when there are no providers, bags are not included, fares are branded,
     * hacker fares are side by side, or provider displays are in use. The empty check comes first,
     * so isHackerFaresInSideBySideMode, which reads providers.get(0), is reached only with a
     * non-empty list.
     */
    private void fillBagsCount() {
        if (CollectionUtils.isEmpty(providers) ||
                !hasBagsIncluded ||
                hasBrandedFares ||
                isHackerFaresInSideBySideMode() ||
                useProviderDisplays()) {
            includedBags.setVisibility(View.GONE);
            includedBagsContainer.setVisibility(View.GONE);
        } else {
            // Only the first provider's carry-on and checked bag values are shown.
            FlightProvider provider = providers.get(0);
            includedBags.setBags(true, provider.isCarryOnProhibited(), provider.getNumCarryOnBags(), provider.getNumCheckedBags());
            includedBags.setVisibility(View.VISIBLE);
            includedBagsContainer.setVisibility(View.VISIBLE);
        }
    }

    private void fillProviders() {
        // The key is added only when bags are included, and its value is an empty string; a new
        // map is built on every render.
        Map<String, String> payloadVariables = new HashMap<>(2);
        if (hasBagsIncluded) {
            payloadVariables.put("FlightsProviderListDisplayAdapter.EXTRA_PAYLOAD_BAGS_INCLUDED", "");
        }

        // Passing the stored index makes a restored or navigated tab show again after each
        // re-render.
        providersV2.setResponse(response, providerDisplaysIndex, request, payloadVariables);
        providersV2.setVisibility(View.VISIBLE);

        boolean isSignedIn = loginController.isUserSignedIn();

        // The two banners are mutually exclusive: the locked one is shown to signed-out users, and
        // the unlocked one to signed-in users who have not closed it. Both are hidden when the
        // cheapest option is not a private rate.
        unlockPrivateDealsLayout.setVisibility(response.isCheapestOptionPrivateRate() && !isSignedIn ? VISIBLE : GONE);
        unlockedPriceDealsLayout.setVisibility(response.isCheapestOptionPrivateRate() && isSignedIn && !unlockedPriceDealsBadgeClosed ? VISIBLE : GONE);

        // The deals text is built only while the unlocked banner is visible, so a closed badge
        // skips the sorting and formatting.
        if (unlockedPriceDealsLayout.getVisibility() == VISIBLE) {
            List<FlightProvider> providersWithBadges = new ArrayList<>();
            List<FlightProvider> providersWithoutBadges = new ArrayList<>();

            // Orders by total price through PriceUtils.compareCheapest, and the code below reads
            // index 0 of each sorted list as that group's cheapest provider.
            Comparator<PriceSummary> comparator = (p1, p2) ->
                    PriceUtils.compareCheapest(p1.getTotalPrice(), p2.getTotalPrice());

            // A provider counts as a deal when its badge list is non-null and non-empty; every
            // other provider goes to the second group.
            for (FlightProvider provider : providers) {
                if (provider.getProviderPriceBadges() != null && !provider.getProviderPriceBadges().isEmpty()) {
                    providersWithBadges.add(provider);
                } else {
                    providersWithoutBadges.add(provider);
                }
            }

            Collections.sort(providersWithBadges, comparator);
            Collections.sort(providersWithoutBadges, comparator);

            // This generic text stays when either group is empty, because no price difference can
            // be worked out then.
            String format = getContext().getString(AppResources.StringResources.FLIGHT_RESULTS_SAVE_MORE_WITH_OUR_DEALS);

            if (!providersWithBadges.isEmpty() && !providersWithoutBadges.isEmpty()) {
                BigDecimal priceWithoutDeals = providersWithoutBadges.get(0).getTotalPrice();
                BigDecimal priceWithDeals = providersWithBadges.get(0).getTotalPrice();
                // For example, a cheapest non-deal total of 250.00 and a cheapest deal total of
                // 220.00 give a diff of 30.00, which is formatted rounded in the selected currency
                // into the unlocked text.
                BigDecimal diff = priceWithoutDeals.subtract(priceWithDeals);
                format = getContext().getString(AppResources.StringResources.FLIGHT_RESULTS_UNLOCKED_PRIVATE_DEAL_TEXT,
                        priceFormatter.formatPriceRounded(diff, currencyRepository.getSelectedCurrencyCode()));
            }

            // A ClickableSpan gets taps only when the TextView has a LinkMovementMethod, so this
            // call is needed for the dialog link to work.
            unlockedPriceDealsText.setMovementMethod(LinkMovementMethod.getInstance());
            unlockedPriceDealsText.setText(SpanTextUtils.makeSpanTextClickable(format, getContext(), new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Opens the deals dialog on the BaseActivity obtained from this view's
                    // context.
                    BaseActivity activity = ContextUtils.castContextTo(getContext(), BaseActivity.class);
                    FlightDealsDialog.Companion.show(activity);
                }
            }, AppResources.Style.GenericNonBoldSpanTextClickable));

        }
    }

    private void fillTaxesHint() {
        // TaxesHintProvider receives the response only when it is non-null and successful;
        // otherwise it gets null.
        FlightDetailsResponse details = response != null && response.isSuccessful() ? response : null;
        TaxesHintProvider taxesHintProvider = new TaxesHintProvider(details);
        String taxesHint = taxesHintProvider.getTaxesHint(getContext());

        // The hint is shown only when it is non-null and non-empty, and a tap on it is forwarded
        // to onProviderListTaxesHintClick.
        if ((taxesHint != null) && !taxesHint.isEmpty()) {
            taxesHintText.setText(taxesHint);
            taxesHintText.setVisibility(View.VISIBLE);
            taxesHintText.setOnClickListener(v -> onProviderListTaxesHintClick());
        } else {
            taxesHintText.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only for a split provider whose parts include one with a null checked or
     * carry-on count; a provider that is not split always returns false.
     */
    private boolean hackerFareProviderWithMissingBagData(FlightProvider provider) {
        if (provider.isSplit()) {
            for (FlightProvider splitProvider : provider.getSplitProviders()) {
                if (splitProvider.getNumCheckedBags() == null || splitProvider.getNumCarryOnBags() == null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when the response is hacker fares only and the first provider has exactly two split
     * providers; this reads providers.get(0), so the caller must make sure the list is non-empty.
     */
    private boolean isHackerFaresInSideBySideMode() {
        return isHackerFareOnly && providers.get(0).getSplitProviders().size() == 2;
    }

    /**
     * Also returns true whenever bags are not included, so the disclaimer can then show whatever
     * the provider's counts are.
     */
    private boolean providerIsMissingCheckedOrCarryOnBagData(FlightProvider provider) {
        return !hasBagsIncluded ||
                provider.getNumCheckedBags() == null ||
                provider.getNumCarryOnBags() == null ||
                hackerFareProviderWithMissingBagData(provider);
    }

    private void renderBaggageFeeDisclaimer() {
        // The disclaimer shows only when the response has providers, the legal config requires it,
        // a primary provider exists, and that provider lacks bag data.
        if (!response.getProviders().isEmpty() &&
                legalConfig.isFlightsBaggageFeeDisclaimerRequired() &&
                response.getPrimaryProvider() != null &&
                providerIsMissingCheckedOrCarryOnBagData(response.getPrimaryProvider())) {
            baggageFeeDisclaimer.setVisibility(View.VISIBLE);
        } else {
            baggageFeeDisclaimer.setVisibility(View.GONE);
        }
    }

    /**
     * When this returns true, fillBagsCount hides the bag summary, because the carousel displays
     * are used instead.
     */
    private boolean useProviderDisplays() {
        return response != null
                && response.getProviderDisplays() != null
                && !response.getProviderDisplays().isEmpty()
                && appSettings.isFlightsFdpCarouselEnabled();
    }

    /**
     * Re-renders everything from the current fields; it runs after every state change and after
     * restore. The SUCCESS branch needs a non-null response, because fillProviders dereferences it
     * directly.
     */
    private void updateUi() {
        if (displayState == DisplayState.SUCCESS) {
            errorLayout.setVisibility(View.GONE);

            fillProviders();

            // The revamp layout gets only the provider list and the deals banners; the bags, taxes
            // hint and disclaimer are filled only in the classic layout.
            if (!isRevamp) {
                fillBagsCount();
                fillTaxesHint();
                renderBaggageFeeDisclaimer();
            }

            setVisibility(View.VISIBLE);
        } else if (displayState == DisplayState.ERROR) {
            errorLayout.setVisibility(View.VISIBLE);

            setVisibility(View.VISIBLE);
        } else if (displayState == DisplayState.DEFAULT) {
            errorLayout.setVisibility(View.GONE);

            setVisibility(View.GONE);
        } else {
            // All three enum values are handled above, so this is reached only when displayState
            // is still null, as in a render before initialize.
            throw new IllegalStateException("invalid value for displayState: " + displayState);
        }
    }

    /**
     * Resets to DEFAULT and hides the layout. The response, request and providerDisplaysIndex are
     * left unchanged, so a tab index restored just before this call survives it.
     */
    public void initialize() {
        hasBagsIncluded = false;
        displayState = DisplayState.DEFAULT;
        providers = null;
        providerDisplays = null;

        // The recycler view's revamp mode is on when either of the two revamp features is enabled.
        providersV2.setRevampFeatureStatus(appConfig.Feature_FDP_Revamp() || appConfig.Feature_FDP_Revamp_V3());

        updateUi();
    }

    public void showError() {
        displayState = DisplayState.ERROR;
        updateUi();
    }

    /**
     * Stores the response data and renders the success state; response must be non-null, because
     * its methods are called before any check.
     */
    public void updateStateAndUIFromFlightDetails(FlightDetailsResponse response, boolean includesBags, StreamingFlightSearchRequest request) {
        displayState = DisplayState.SUCCESS;
        isHackerFareOnly = response.isHackerFaresOnly();
        hasBrandedFares = response.hasBrandedFares();
        providers = response.getProviders();
        providerDisplays = response.getProviderDisplays();
        hasBagsIncluded = includesBags;

        this.response = response;
        this.request = request;

        updateUi();
    }

    public void setLanvoLorPending() {
        providersV2.setLanvoLorPending();
    }

    public void setTabClickedListener(ProviderTabListener flightProvidersListTabClickedListener) {
        providersV2.setFlightProvidersListTabClickedListener(flightProvidersListTabClickedListener);
    }

    public void reloadProvidersUI() {
        providersV2.reloadUi();
    }

    /**
     * Selects the tab by id directly on the recycler view; providerDisplaysIndex in this layout is
     * not changed here.
     */
    public void setSelectedFareFamilyByCode(String tabId) {
        providersV2.setProviderDisplaysIndexById(tabId);
    }

    @Override
    public void onProviderListHeaderClick(HeaderProviderDisplayDataItem headerProviderDisplayDataItem) {

    }

    /**
     * The first block tells the host which way the user expanded, and the second switches the tab.
     * A failure in the first block is only logged, so the switch still runs.
     */
    @Override
    public void onProviderListNavigationClick(int newIndex) {
        try {
            // A stored index outside the current list is reset to 0. With an empty list the method
            // logs and returns, and the return skips the tab switch too.
            if (providerDisplaysIndex < 0 || providerDisplaysIndex >= providerDisplays.size()) {
                if (providerDisplays.isEmpty()) {
                    ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Provider displays index out of bounds", null, extras -> {
                        extras.addExtra("providerDisplaysIndex", newIndex);
                        extras.addExtra("providerDisplaysSize", providerDisplays.size());
                        return Unit.INSTANCE;
                    });
                    return;
                }
                providerDisplaysIndex = 0;
            }
            FareFamilyActionsListener fareFamilyActionsListener = ContextUtils.castContextTo(getContext(), FareFamilyActionsListener.class);
            // Finds the current tab's navigation item that points to newIndex; expanding counts as
            // forward when newIndex is higher. For example, moving from tab 1 to tab 2 calls
            // expandProvidersClicked(true).
            for (ProviderDisplayDataItem providerDisplay : providerDisplays.get(providerDisplaysIndex)) {
                if (providerDisplay instanceof NavigationProviderDisplayDataItem) {
                    NavigationProviderDisplayDataItem navigationItem = (NavigationProviderDisplayDataItem) providerDisplay;
                    if (navigationItem.getProviderDisplaysIndex() == newIndex) {
                        fareFamilyActionsListener.expandProvidersClicked(newIndex > providerDisplaysIndex);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // only report the failure; the tab switch below still runs
            AppLog.error(null, null, e);
        }

        try {
            // The field is updated only after the recycler view accepts the index, so a rejected
            // index never stays stored.
            providersV2.setProviderDisplaysIndex(newIndex);
            providerDisplaysIndex = newIndex;
        } catch (IllegalStateException e) {
            // the selected fare family could not be found, so fall back to the first tab
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Unable to find previously selected fare family", e, extras -> {
                extras.addExtra("providerDisplaysIndex", newIndex);
                return Unit.INSTANCE;
            });

            // Falls back to the first tab and re-renders, so fillProviders passes index 0 to the
            // recycler view.
            providerDisplaysIndex = 0;
            updateUi();

        }
    }

    @Override
    public void onProviderListWarningClick(WarningProviderDisplayDataItem warningProviderDisplayDataItem) {

    }

    @Override
    public void onProviderListBookingClick(StreamingProvider provider, int bookingCount) {

    }

    @Override
    public void onProviderListPQSClick(StreamingProvider provider) {

    }

    @Override
    public void onProviderListProviderClick(StreamingProvider provider) {

    }


    @Override
    public void onProviderListProviderDisclaimerClick(StreamingProvider provider) {
        Toast.makeText(getContext(), "Price disclaimer not yet implemented", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onProviderListTaxesHintClick() {

    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Wraps the superclass state so that LinearLayout's own saved state is restored first in
        // onRestoreInstanceState.
        Parcelable superSavedState = super.onSaveInstanceState();
        return new SavedState(superSavedState, this);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any other state type goes straight to the superclass, and the fields here are left
        // unchanged.
        if (state instanceof SavedState) {
            SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());
            providerDisplaysIndex = ss.providerDisplaysIndex;
            unlockedPriceDealsBadgeClosed = ss.unlockedPriceDealsBadgeClosed;
            // Without a prior initialize, updateUi would reach its exception branch; initialize
            // leaves the restored index in place, so the restore still takes effect.
            if (displayState == null) {
                initialize();
            }
            updateUi();
        } else {
            super.onRestoreInstanceState(state);
        }
    }
}
