/*
 * Shows a collapsible basic-economy warning for one flight provider on the flight details screen.
 * readDetailsResponse picks that provider, showError clears it, and both end in updateUi, which
 * rebuilds the expanded rows and hides the whole block while no provider is set. A tap on the
 * header flips the expanded flag and rebuilds. The provider, the expanded flag and the logo map go
 * through SavedState, so the block redraws the same way after a state restore. Split providers get
 * one row per distinct basic-economy provider instead of a feature list.
 */
package com.pelratra.android.elvavo.results.details.flight;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.fullstory.FS;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.image.ImageUtils;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.elvavo.model.ProviderLogo;
import com.pelratra.android.elvavo.model.flight.FareFamilyFeature;
import com.pelratra.android.elvavo.model.flight.FareFamilyFeaturesKt;
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse;
import com.pelratra.android.elvavo.model.flight.FlightProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BasicEconomyWarningLayout extends FrameLayout {

    /**
     * Starts false, so the block first shows collapsed; only a header tap or restored state
     * changes it.
     */
    private boolean expanded;
    private FlightProvider provider;

    /**
     * Provider logos keyed by provider code, set only for hacker-fare responses and read by
     * getAirlineLogoUrl.
     */
    private Map<String, ProviderLogo> hackerFareProviderLogos;

    /**
     * Fields are written and read in the same order after the super state: provider, expanded
     * flag, then the logo map; changing one side alone corrupts the restored state.
     */
    private static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        private final boolean expanded;
        private final FlightProvider provider;
        private final Map<String, ProviderLogo> hackerFareProviderLogos;

        /**
         * Takes the view's current references directly; the parcel is only written later in
         * writeToParcel.
         */
        private SavedState(Parcelable superState, BasicEconomyWarningLayout basicEconomyWarningLayout) {
            super(superState);
            this.provider = basicEconomyWarningLayout.provider;
            this.expanded = basicEconomyWarningLayout.expanded;
            this.hackerFareProviderLogos = basicEconomyWarningLayout.hackerFareProviderLogos;
        }

        private SavedState(Parcel in) {
            super(in);
            this.provider = ParcelUtils.readParcelable(in, FlightProvider.CREATOR);
            this.expanded = ParcelUtils.readBoolean(in);
            this.hackerFareProviderLogos = ParcelUtils.createTypedStringHashMap(in, ProviderLogo.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            ParcelUtils.writeParcelable(out, provider, flags);
            ParcelUtils.writeBoolean(out, expanded);
            ParcelUtils.writeTypedStringMap(out, hackerFareProviderLogos, flags);
        }
    }

    public BasicEconomyWarningLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // The layout is inflated into this view, so the header, divider and row container below
        // are all found by id from here.
        inflate(context, AppResources.LayoutIds.elvavo_flights_details_basic_economy_warning, this);

        findViewById(AppResources.ViewIds.basicEconomyHeader).setOnClickListener(v -> {
            expanded = !expanded;
            updateUi();
        });

        provider = null;
    }

    /**
     * Sets the header name and adds one row per displayable feature; it expects the provider to
     * have a fare family.
     */
    private void configureFareFamilyFeatures(ViewGroup parent, FlightProvider provider) {
        setFareFamilyName(provider.getFareFamily().getDisplayName());

        for (FareFamilyFeature feature : provider.getFareFamily().getFeatures()) {
            configureFeatureRow(parent, feature);
        }
    }

    private void configureFeatureRow(ViewGroup parent, FareFamilyFeature feature) {
        // Features that should not be displayed add no row at all, so the list can end up shorter
        // than the feature list.
        if (feature.shouldDisplayFeature()) {
            View view = LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.elvavo_flights_details_basic_economy_warning_row, parent, false);

            ImageView icon = view.findViewById(AppResources.ViewIds.warningIcon);
            int iconId = FareFamilyFeaturesKt.getPrimaryIconId(feature);
            icon.setImageDrawable(AppCompatResources.getDrawable(getContext(), iconId));

            TextView text = view.findViewById(AppResources.ViewIds.warningMessage);
            text.setText(feature.getDisplayText());

            parent.addView(view);
        }
    }

    private void configureGenericWarningMessage(ViewGroup parent) {
        // Inflating with the parent as root attaches the message directly, so no addView follows.
        LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.elvavo_flights_details_basic_economy_warning_generic, parent);
    }

    private void configureHackerFareProviderNameRow(ViewGroup parent, FlightProvider provider) {
        View view = LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.elvavo_flights_details_basic_economy_warning_provider_title, parent, false);

        ImageView image = view.findViewById(AppResources.ViewIds.providerLogo);
        // With no logo URL the image is left as inflated and nothing is loaded.
        String airlineLogoUrl = getAirlineLogoUrl(provider.getProviderCode());
        if (StringUtils.hasText(airlineLogoUrl)) {
            ImageUtils.loadImageAsync(getContext(), image, airlineLogoUrl);
        }

        TextView text = view.findViewById(AppResources.ViewIds.providerName);
        text.setText(provider.getName());

        parent.addView(view);
    }

    /**
     * Adds a spacer after every provider except the last, compared by equals; for providers A, B
     * and C spacers follow A and B only.
     */
    private void configureSpace(ViewGroup parent, FlightProvider currentProvider, List<FlightProvider> allProviders) {
        FlightProvider lastProvider = allProviders.get(allProviders.size() - 1);
        if (!currentProvider.equals(lastProvider)) {
            LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.elvavo_flights_details_basic_economy_warning_hacker_fare_spacing, parent);
        }
    }

    /**
     * Collects the split providers whose fare family is basic economy, keeping only the first per
     * provider code; for split A(basic), B(not basic), A(basic) the list is just A. At least one
     * such provider must exist, since the first entry is read unconditionally.
     */
    private void configureWarningForHackerFare(ViewGroup parent) {
        List<FlightProvider> providers = new ArrayList<>();
        List<String> addedProviders = new ArrayList<>();
        for (FlightProvider nextProvider : provider.getSplitProviders()) {
            if (nextProvider.getFareFamily() != null && nextProvider.getFareFamily().isBasicEconomy()) {
                if (!addedProviders.contains(nextProvider.getProviderCode())) {
                    providers.add(nextProvider);
                    addedProviders.add(nextProvider.getProviderCode());
                }
            }
        }
        // The header shows the first collected provider's fare family name even when several
        // providers are listed.
        setFareFamilyName(providers.get(0).getFareFamily().getDisplayName());
        // One provider gets its full feature list; several each get a name row, the generic
        // message and a spacer.
        if (providers.size() == 1) {
            configureHackerFareProviderNameRow(parent, providers.get(0));
            configureFareFamilyFeatures(parent, providers.get(0));
        } else {
            for (FlightProvider nextProvider : providers) {
                configureHackerFareProviderNameRow(parent, nextProvider);
                configureGenericWarningMessage(parent);
                configureSpace(parent, nextProvider, providers);
            }
        }
    }

    /**
     * A missing map returns null silently, a missing entry is logged with the provider code and
     * also returns null, and a found entry returns its vertical logo.
     */
    private String getAirlineLogoUrl(String providerCode) {
        if (hackerFareProviderLogos == null) {
            return null;
        }
        ProviderLogo providerLogo = hackerFareProviderLogos.get(providerCode);

        if (providerLogo == null) {
            final String errorMessage = "Missing provider logo";
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, errorMessage, null, errorLogExtras -> {
                errorLogExtras.addExtra("providerCode", providerCode);

                // The logging callback is a Kotlin function type, so from Java it must return
                // Unit.INSTANCE.
                return kotlin.Unit.INSTANCE;
            });
        }

        return providerLogo != null ? providerLogo.getVerticalLogo() : null;
    }

    private void setFareFamilyName(String name) {
        TextView tv = findViewById(AppResources.ViewIds.fareFamilyName);
        tv.setText(name);
    }

    /**
     * Rows are removed and rebuilt on each call, so toggling many times never duplicates them;
     * they are built even when collapsed and then only hidden.
     */
    private void updateUi() {
        final View basicEconomy = findViewById(AppResources.ViewIds.basicEconomy);
        if (provider != null) {
            LinearLayout expandedBasicEconomy = basicEconomy.findViewById(AppResources.ViewIds.expandedBasicEconomy);
            expandedBasicEconomy.removeAllViews();

            if (provider.isSplit()) {
                configureWarningForHackerFare(expandedBasicEconomy);
            } else {
                configureFareFamilyFeatures(expandedBasicEconomy, provider);
            }

            // The row container, divider and chevron all follow the expanded flag; the chevron
            // points up when open and down when closed.
            expandedBasicEconomy.setVisibility(expanded ? View.VISIBLE : View.GONE);
            basicEconomy.findViewById(AppResources.ViewIds.divider).setVisibility(expanded ? View.VISIBLE : View.GONE);
            FS.Resources_setImageResource((ImageView) findViewById(AppResources.ViewIds.expanderCollapser), expanded ? AppResources.DrawableResources.ic_chevron_up_gray
                    : AppResources.DrawableResources.ic_chevron_down_gray);

            basicEconomy.setVisibility(View.VISIBLE);
        } else {
            basicEconomy.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only this view's own SavedState is unpacked; any other state goes straight to the
        // superclass.
        if (state instanceof SavedState) {
            SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());

            provider = ss.provider;
            expanded = ss.expanded;

            hackerFareProviderLogos = ss.hackerFareProviderLogos;

            // The constructor never builds rows, so a restored view needs this call to show its
            // warning again.
            updateUi();
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this);
    }

    /**
     * Clearing the provider first means a response matching neither branch hides the block. A
     * hacker-fare-only response uses its first provider and logo map; a basic-economy-only one
     * uses the first provider that is not whisky and has a basic-economy fare family, and if none
     * qualifies the block stays hidden.
     */
    public void readDetailsResponse(FlightDetailsResponse details) {
        provider = null;
        if (details.hasBasicEconomy() && details.isHackerFaresOnly()) {
            provider = details.getProviders().get(0);
            hackerFareProviderLogos = details.getProviderLogos();
        } else if (details.isBasicEconomyOnly()) {
            for (FlightProvider nextProvider : details.getProviders()) {
                // make sure we "filter" whisky out
                if (!nextProvider.isWhisky() && nextProvider.getFareFamily() != null && nextProvider.getFareFamily().isBasicEconomy()) {
                    provider = nextProvider;
                    break;
                }
            }
        }

        updateUi();
    }

    /**
     * Dropping the provider hides the whole warning; the expanded flag is kept for the next
     * response.
     */
    public void showError() {
        provider = null;
        updateUi();
    }
}
