/*
 * Holds one ready-to-display row of travel-stats places, built from either CountryStats or
 * CityStats and passed between components as a Parcelable. The visit count is formatted once, at
 * construction, with the default-locale NumberFormat, so the stored string keeps that locale's
 * grouping; for example, 12345 becomes "12,345" under a US English locale. A city row has no
 * country code or flag URL, and both stay null. The four strings are written and read in one fixed
 * order: placeName, countryCode, flagUrl, visitsCountFormatted.
 */
package com.pelratra.android.trips.summaries.adapters.items;

import android.os.Parcel;
import android.os.Parcelable;

import travel.stats.CityStats;
import travel.stats.CountryStats;

import java.text.NumberFormat;

public class TravelStatsPlaceVisitedItem implements Parcelable {

    /**
     * Required by Parcelable; createFromParcel hands the parcel to the private constructor, which
     * must read in the order writeToParcel writes.
     */
    public static final Parcelable.Creator<TravelStatsPlaceVisitedItem> CREATOR = new Parcelable.Creator<TravelStatsPlaceVisitedItem>() {
        public TravelStatsPlaceVisitedItem createFromParcel(Parcel parcel) {
            return new TravelStatsPlaceVisitedItem(parcel);
        }

        public TravelStatsPlaceVisitedItem[] newArray(int i) {
            return new TravelStatsPlaceVisitedItem[i];
        }
    };
    private final String countryCode;
    private final String flagUrl;
    private final String placeName;
    private final String visitsCountFormatted;

    public TravelStatsPlaceVisitedItem(CountryStats countryStats) {
        this.placeName = countryStats.getCountryName();
        this.countryCode = countryStats.getCountryCode();
        this.flagUrl = countryStats.getFlagUrl();
        this.visitsCountFormatted = NumberFormat.getInstance().format(countryStats.getNumVisits());
    }

    private TravelStatsPlaceVisitedItem(Parcel parcel) {
        this.placeName = parcel.readString();
        this.countryCode = parcel.readString();
        this.flagUrl = parcel.readString();
        this.visitsCountFormatted = parcel.readString();
    }

    /**
     * Consumers of a city row must handle a null country code and a null flag URL.
     */
    public TravelStatsPlaceVisitedItem(CityStats cityStats) {
        this.placeName = cityStats.getDisplayName();
        this.countryCode = null;
        this.flagUrl = null;
        this.visitsCountFormatted = NumberFormat.getInstance().format(cityStats.getNumVisits());
    }

    public int describeContents() {
        return 0;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getFlagUrl() {
        return this.flagUrl;
    }

    public String getPlaceName() {
        return this.placeName;
    }

    public String getVisitsCountFormatted() {
        return this.visitsCountFormatted;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.placeName);
        parcel.writeString(this.countryCode);
        parcel.writeString(this.flagUrl);
        parcel.writeString(this.visitsCountFormatted);
    }
}
