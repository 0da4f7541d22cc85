/*
 * Holds a flight-details reply that Gson builds from JSON and that Android passes between
 * components as a Parcelable, on top of the fields kept by StreamingDetailsResponse. Queries such
 * as hasBasicEconomy, isHackerFaresOnly and seatsRemaining first check isSuccessful() and then
 * walk the providers, fare families or legs, giving false or null for an unsuccessful reply. The
 * Parcel constructor and writeToParcel share one field order with the parent's fields first, so a
 * new field must go into both at the same position.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.common.ParcelableCreators;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.common.model.SearchDisplayMessage;
import com.pelratra.android.elvavo.model.StreamingDetailsResponse;

import di.ServiceLocator;
import iris.CompanyCreators;
import app.preferences.AppPreferences;

import java.util.List;
import java.util.Map;

/**
 * The JSON response model for flight details.
 */
public class FlightDetailsResponse extends StreamingDetailsResponse<FlightProvider> implements FlightPollResults<FlightProvider> {

    @SerializedName("providers")
    private final List<FlightProvider> providers;

    @SerializedName("legs")
    private final List<FlightDetailLeg> legs;

    @SerializedName("enableSaveForLater")
    private final boolean enableSaveForLater;

    @SerializedName("tripid")
    private final String resultId;

    /**
     * Maps quality codes to display text; the key "b" is the one that requiresGovernmentApproval
     * and getGovernmentApprovalWarning look at.
     */
    @SerializedName("qualityMessages")
    private final Map<String, String> qualityCodesToMessages;

    @SerializedName("fareFamilies")
    private final List<FareFamily> fareFamilies;

    @SerializedName("hbo")
    private final HBOProvider hboProvider;

    @SerializedName("isCubaLayover")
    private final boolean isCubaLayover;

    @SerializedName("displayMessage")
    private final SearchDisplayMessage displayMessage;

    @SerializedName("airlinePolicies")
    private final List<AirlinePolicy> airlinePolicies;

    /**
     * Raw server value, which is also what gets parceled; getDestinationImageUrl resolves it on
     * each call.
     */
    @SerializedName("destinationImageUrl")
    private final String destinationImageUrl;

    @SerializedName("isCheapestOptionPrivateRate")
    private final boolean isCheapestOptionPrivateRate;

    @SerializedName("co2Info")
    private final CarbonEmissionInfo co2Info;

    @SerializedName("ptc")
    private final FlightResultPTCV8 ptc;

    public boolean hasBasicEconomy() {
        if (isSuccessful()) {
            return hasBasicEconomy(providers);
        }
        return false;
    }

    public boolean isBasicEconomyOnly() {
        if (isSuccessful()) {
            return isBasicEconomyOnly(providers);
        }
        return false;
    }

    /**
     * Returns true at the first provider whose fare family is basic economy and skips providers
     * with no fare family. The first split provider met decides the answer by running this same
     * method on its split providers.
     */
    private boolean hasBasicEconomy(List<FlightProvider> providers) {
        for (FlightProvider provider : providers) {
            if (provider.isSplit()) {
                return hasBasicEconomy(provider.getSplitProviders());
            } else if (provider.getFareFamily() != null && provider.getFareFamily().isBasicEconomy()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only if at least one fare family is seen and every one seen is basic economy. For
     * example, [basic, none, basic] gives true, [basic, standard] gives false at the second, and
     * an empty list gives false. As in hasBasicEconomy, the first split provider met returns the
     * result for its split providers.
     */
    private boolean isBasicEconomyOnly(List<FlightProvider> providers) {

        boolean firstResult = false;

        for (FlightProvider provider : providers) {
            if (provider.isSplit()) {
                return isBasicEconomyOnly(provider.getSplitProviders());
            } else if (provider.getFareFamily() != null) {
                if (provider.getFareFamily().isBasicEconomy()) {
                    firstResult = true;
                } else {
                    return false;
                }
            }
        }

        return firstResult;
    }

    /**
     * Gson sets the fields by reflection after this runs, so these values only remain for keys the
     * JSON lacks.
     */
    private FlightDetailsResponse() {
        // required by Gson
        this.providers = null;
        this.legs = null;
        this.enableSaveForLater = false;
        this.resultId = null;
        this.qualityCodesToMessages = null;
        this.fareFamilies = null;
        this.hboProvider = null;
        this.isCubaLayover = false;
        this.displayMessage = null;
        this.airlinePolicies = null;
        this.destinationImageUrl = null;
        this.isCheapestOptionPrivateRate = false;
        this.co2Info = null;
        this.ptc = null;
    }

    private FlightDetailsResponse(Parcel in) {
        // The parent reads its fields first, matching super.writeToParcel, so the reads below
        // start where the parent stopped.
        super(in);
        providers = in.createTypedArrayList(FlightProvider.CREATOR);
        legs = in.createTypedArrayList(FlightDetailLeg.CREATOR);
        enableSaveForLater = ParcelUtils.readBoolean(in);
        resultId = in.readString();
        qualityCodesToMessages = ParcelUtils.createStringHashMap(in);
        fareFamilies = in.createTypedArrayList(FareFamily.CREATOR);
        hboProvider = ParcelUtils.readParcelable(in, ParcelableCreators.getHBOProviderCreator());
        isCubaLayover = ParcelUtils.readBoolean(in);
        displayMessage = ParcelUtils.readParcelable(in, CompanyCreators.getSearchDisplayMessageCreator());
        airlinePolicies = in.createTypedArrayList(ParcelableCreators.getAirlinePolicyCreator());
        destinationImageUrl = in.readString();
        isCheapestOptionPrivateRate = ParcelUtils.readBoolean(in);
        co2Info = ParcelUtils.readParcelable(in, ParcelableCreators.getCarbonEmissionInfoCreator());
        ptc = ParcelUtils.readParcelable(in, ParcelableCreators.getFlightResultPTCV8Creator());
    }

    private static final int MAXIMUM_SEATS_REMAINING = 3;

    /**
     * Accepts only 1 to 3; null, zero, negative and larger counts are all rejected.
     */
    private static boolean isValid(Integer seats) {
        return seats != null && seats > 0 && seats <= MAXIMUM_SEATS_REMAINING;
    }

    /**
     * Returns the smaller of the valid arguments, or null when neither is valid; for example, (2,
     * 5) gives 2, (null, 3) gives 3 and (4, 0) gives null.
     */
    private static Integer minimumOf(Integer a, Integer b) {
        if (isValid(a) && isValid(b)) {
            return Math.min(a, b);
        } else if (isValid(a)) {
            return a;
        } else if (isValid(b)) {
            return b;
        }
        return null;
    }

    // Public API.

    public List<AirlinePolicy> getAirlinePolicies() {
        return airlinePolicies;
    }

    public CarbonEmissionInfo getCo2Info() {
        return co2Info;
    }

    public String getDestinationImageUrl() {
        // AppPreferences is looked up on every call, and the raw field is passed to
        // getServerImageUrl without being changed.
        AppPreferences appPreferences = ServiceLocator.get(AppPreferences.class);
        return appPreferences.getServerImageUrl(destinationImageUrl);
    }

    public SearchDisplayMessage getDisplayMessage() {
        return displayMessage;
    }

    public List<FareFamily> getFareFamilies() {
        return fareFamilies;
    }

    public String getGovernmentApprovalWarning() {
        // Reads the same "b" entry that requiresGovernmentApproval tests; Map.get gives null when
        // the key is absent.
        return qualityCodesToMessages.get("b");
    }

    public HBOProvider getHboProvider() {
        return hboProvider;
    }

    public List<FlightDetailLeg> getLegs() {
        return legs;
    }

    @Override
    public List<FlightProvider> getProviders() {
        return providers;
    }

    public FlightResultPTCV8 getPtc() {
        return ptc;
    }

    public String getResultId() {
        return resultId;
    }

    public boolean hasBrandedFares() {
        // Branded fares need more than one fare family; a single family or none gives false.
        return isSuccessful() && fareFamilies != null && fareFamilies.size() > 1;
    }

    public boolean isCheapestOptionPrivateRate() {
        return isCheapestOptionPrivateRate;
    }

    public boolean isCubaLayover() {
        return isCubaLayover;
    }

    @Override
    public boolean isHackerFaresOnly() {
        // True for a successful reply with exactly one provider that is split; two providers give
        // false even if both are split.
        return isSuccessful() && getProviders() != null && getProviders().size() == 1 && getProviders().get(0) != null && getProviders().get(0).isSplit();
    }

    @Override
    public boolean isSaveForLaterEnabled() {
        return enableSaveForLater;
    }

    public boolean requiresGovernmentApproval() {
        return qualityCodesToMessages != null && qualityCodesToMessages.containsKey("b");
    }

    @Override
    public Integer seatsRemaining() {
        // Starts as null, which minimumOf treats as invalid, so the first valid segment count
        // becomes the running minimum. For segments with 3, 7 and 1 seats the value goes null, 3,
        // 3, 1; if every segment reports more than 3, the result stays null.
        Integer seatsRemaining = null;
        if (isSuccessful() && getLegs() != null) {
            for (FlightDetailLeg leg : getLegs()) {
                for (FlightDetailSegment segment : leg.getSegments()) {
                    seatsRemaining = minimumOf(seatsRemaining, segment.getSeatsRemainingCount());
                }
            }
        }
        return seatsRemaining;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor field for field, because a Parcel carries no field
        // names and a swapped pair would read one field's data into another.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(providers);
        dest.writeTypedList(legs);
        ParcelUtils.writeBoolean(dest, enableSaveForLater);
        dest.writeString(resultId);
        ParcelUtils.writeStringMap(dest, qualityCodesToMessages);
        dest.writeTypedList(fareFamilies);
        ParcelUtils.writeParcelable(dest, hboProvider, flags);
        ParcelUtils.writeBoolean(dest, isCubaLayover);
        ParcelUtils.writeParcelable(dest, displayMessage, flags);
        dest.writeTypedList(airlinePolicies);
        dest.writeString(destinationImageUrl);
        ParcelUtils.writeBoolean(dest, isCheapestOptionPrivateRate);
        ParcelUtils.writeParcelable(dest, co2Info, flags);
        ParcelUtils.writeParcelable(dest, ptc, flags);
    }

    /**
     * Android rebuilds instances through this creator, which calls the private Parcel constructor.
     */
    public static final Parcelable.Creator<FlightDetailsResponse> CREATOR = new Parcelable.Creator<FlightDetailsResponse>() {

        @Override
        public FlightDetailsResponse createFromParcel(Parcel in) {
            return new FlightDetailsResponse(in);
        }

        @Override
        public FlightDetailsResponse[] newArray(int size) {
            return new FlightDetailsResponse[size];
        }
    };
}
