/*
 * Holds one package search from the account history, as read from JSON by Gson, and rebuilds from
 * it the destination, origin and date parameters needed to run that search again. Gson fills the
 * final fields by reflection after the private no-arg constructor sets defaults. The object can
 * also travel in a Parcel, where the Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. isExpired judges the entry by its start date, and getDateParams picks
 * a flex date strategy from flexDays and duration.
 */
package com.pelratra.android.smarty.net.po;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelratra.android.account.history.model.AccountHistoryItem;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.packages.model.DateRange;
import com.pelratra.android.search.packages.model.FrenchFlexDaysStrategy;
import com.pelratra.android.search.packages.model.PackageFlexDateStrategies;
import com.pelratra.android.search.packages.model.PackageFlexDateStrategy;
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams;
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams;
import com.pelratra.core.network.jsonadapters.LocalDateTypeAdapter;

import java.time.LocalDate;

public class ApiPackageSearchHistory extends AccountHistoryItem implements Parcelable {

    @SerializedName("location")
    private final String locationDisplay;

    @SerializedName("searchIds")
    private final String destinationCode;

    @SerializedName("ctid")
    private final String cityId;

    @SerializedName("regionId")
    private final String regionId;

    @SerializedName("countryId")
    private final String countryId;

    /**
     * Both dates are parsed from their ISO JSON strings through LocalDateTypeAdapter.
     */
    @JsonAdapter(LocalDateTypeAdapter.class)
    @SerializedName("checkinDateISO")
    private final LocalDate startDate;

    @JsonAdapter(LocalDateTypeAdapter.class)
    @SerializedName("checkoutDateISO")
    private final LocalDate endDate;

    @SerializedName("duration")
    private final String duration;

    /**
     * Boxed so that a missing key stays null; getDateParams uses that null to choose between the
     * French flex strategy and the exact or German one.
     */
    @SerializedName("flexDays")
    private final Integer flexDays;

    @SerializedName("searchFormPrimary")
    private final String searchFormPrimary;

    @SerializedName("searchFormSecondary")
    private final String searchFormSecondary;

    @SerializedName("smartyDisplay")
    private final String smartyDisplay;

    @SerializedName("adults")
    private final Integer adults;

    /**
     * The child slots are primitive, so a key absent from the JSON leaves the 0 set by the no-arg
     * constructor.
     */
    @SerializedName("child1")
    private final int child1;

    @SerializedName("child2")
    private final int child2;

    @SerializedName("child3")
    private final int child3;

    @SerializedName("origin")
    private final String origin;

    /**
     * Gson calls this constructor and then overwrites the final fields it finds in the JSON; the
     * values set here are what a missing key leaves behind, null for the references and 0 for the
     * three child counts.
     */
    private ApiPackageSearchHistory() {
        locationDisplay = null;
        destinationCode = null;
        cityId = null;
        regionId = null;
        countryId = null;
        startDate = null;
        endDate = null;
        duration = null;
        flexDays = null;
        searchFormPrimary = null;
        searchFormSecondary = null;
        smartyDisplay = null;
        adults = null;
        child1 = 0;
        child2 = 0;
        child3 = 0;
        origin = null;
    }

    @Override
    public boolean isExpired() {
        // LocalDate.now uses the system clock and default time zone, so a search starting today is
        // not yet expired and becomes expired the next day.
        final LocalDate today = LocalDate.now();
        return startDate.isBefore(today);
    }

    @Override
    public String toString() {
        // Joins the fields as location-code/start/end/duration/adults/child1,child2,child3/origin;
        // null fields print as the word null.
        return locationDisplay + "-" + destinationCode + "/" + startDate + "/" + endDate +
                "/" + duration + "/" + adults + "/" + child1 + "," + child2 + "," + child3 + "/" + origin;
    }

    public PackageSearchDestinationParams getDestinationParams(){
        // locationDisplay fills both the display name and the search form primary text of the
        // rebuilt destination.
        return new PackageSearchDestinationParams.Builder()
                .setDisplayName(locationDisplay)
                .setDestinationCode(destinationCode)
                .setSearchFormPrimary(locationDisplay)
                .setCityId(cityId)
                .setRegionId(regionId)
                .setCountryId(countryId)
                .build();
    }

    public PackageSearchOriginParams getOriginParams(){
        // The single origin string serves at once as display name, search form text and airport
        // code.
        return new PackageSearchOriginParams.PackageSearchOriginParamsBuilder()
                .setDisplayName(origin)
                .setSearchFormPrimary(origin)
                .setAirportCode(origin)
                .build();
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public String getDestination() {
        return locationDisplay;
    }

    public String getOriginCode() {
        return origin;
    }

    public Integer getAdults() {
        return adults;
    }

    public int getChild1() {
        return child1;
    }

    public int getChild2() {
        return child2;
    }

    public int getChild3() {
        return child3;
    }

    public PackageFlexDateStrategy getDateParams() {
        // With flexDays 2, for example, the result is a FrenchFlexDaysStrategy of 2 days over this
        // range; when the key was absent, duration goes to PackageFlexDateStrategies to pick an
        // exact or German strategy instead.
        DateRange dateRange = DateRange.create(startDate,endDate);
        if (flexDays == null) {
            return PackageFlexDateStrategies.getExactOrGermanFlexDateStrategy(dateRange, duration);
        }
        return new FrenchFlexDaysStrategy(flexDays, dateRange);
    }

    // Parcelable

    private ApiPackageSearchHistory(Parcel in) {
        // Fields are read in the same order and with the same kind of call as writeToParcel writes
        // them; a change on one side must be mirrored on the other, or every later field is read
        // from the wrong position.
        locationDisplay = in.readString();
        destinationCode = in.readString();
        cityId = in.readString();
        regionId = in.readString();
        countryId = in.readString();
        startDate = ParcelUtils.readLocalDate(in);
        endDate = ParcelUtils.readLocalDate(in);
        duration = in.readString();
        // The boxed flexDays and adults go through the ParcelUtils helpers instead of readInt,
        // matching their writers in writeToParcel.
        flexDays = ParcelUtils.readInteger(in);
        searchFormPrimary = in.readString();
        searchFormSecondary = in.readString();
        smartyDisplay = in.readString();
        adults = ParcelUtils.readInteger(in);
        child1 = in.readInt();
        child2 = in.readInt();
        child3 = in.readInt();
        origin = in.readString();
    }

    public static final Creator<ApiPackageSearchHistory> CREATOR = new Creator<ApiPackageSearchHistory>() {
        @Override
        public ApiPackageSearchHistory createFromParcel(Parcel in) {
            return new ApiPackageSearchHistory(in);
        }

        @Override
        public ApiPackageSearchHistory[] newArray(int size) {
            return new ApiPackageSearchHistory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locationDisplay);
        dest.writeString(destinationCode);
        dest.writeString(cityId);
        dest.writeString(regionId);
        dest.writeString(countryId);
        ParcelUtils.writeLocalDate(dest, startDate);
        ParcelUtils.writeLocalDate(dest, endDate);
        dest.writeString(duration);
        ParcelUtils.writeInteger(dest, flexDays);
        dest.writeString(searchFormPrimary);
        dest.writeString(searchFormSecondary);
        dest.writeString(smartyDisplay);
        ParcelUtils.writeInteger(dest, adults);
        dest.writeInt(child1);
        dest.writeInt(child2);
        dest.writeInt(child3);
        dest.writeString(origin);
    }
}
