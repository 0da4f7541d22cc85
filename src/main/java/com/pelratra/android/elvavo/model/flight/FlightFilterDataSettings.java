/*
 * Holds the ten filter settings of a flight search, built by Gson, copied from
 * FlightFilterSettingsNetworkData or rebuilt from a Parcel. The merge and reset operations touch
 * only the airline setting and hand it to AirlineFilterSetting; their static forms do nothing when
 * given null. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.filters.model.FilterSetting;

public class FlightFilterDataSettings implements Parcelable {

    @SerializedName("airports")
    private final FilterSetting airports;

    @SerializedName("airlines")
    private final AirlineFilterSetting airlines;

    @SerializedName("equipment")
    private final FilterSetting equipment;

    @SerializedName("flexDepart")
    private final FilterSetting flexDepart;

    @SerializedName("flexReturn")
    private final FilterSetting flexReturn;

    @SerializedName("sites")
    private final FilterSetting sites;

    @SerializedName("cabins")
    private final FilterSetting cabins;

    @SerializedName("rangedStops")
    private final FilterSetting rangedStops;

    @SerializedName("rangedStopsByLeg")
    private final FilterSetting rangedStopsByLeg;

    @SerializedName("transportTypes")
    private final FilterSetting transportTypes;

    /**
     * Gson sets the final fields by reflection after this runs; the nulls remain only for keys
     * absent from the JSON.
     */
    private FlightFilterDataSettings() {
        //required by gson
        airports = null;
        airlines = null;
        equipment = null;
        flexDepart = null;
        flexReturn = null;
        sites = null;
        cabins = null;
        rangedStops = null;
        rangedStopsByLeg = null;
        transportTypes = null;
    }

    private FlightFilterDataSettings(Parcel parcel) {
        // Reads in the exact order writeToParcel writes. Every field except airlines uses
        // FilterSetting.CREATOR, so airlines must stay in the second slot or it would be read with
        // the wrong creator.
        airports = ParcelUtils.readParcelable(parcel, FilterSetting.CREATOR);
        airlines = ParcelUtils.readParcelable(parcel, AirlineFilterSetting.CREATOR);
        equipment = ParcelUtils.readParcelable(parcel, FilterSetting.CREATOR);
        flexDepart = ParcelUtils.readParcelable(parcel, FilterSetting.CREATOR);
        flexReturn = ParcelUtils.readParcelable(parcel, FilterSetting.CREATOR);
        sites = ParcelUtils.readParcelable(parcel, FilterSetting.CREATOR);
        cabins = ParcelUtils.readParcelable(parcel, FilterSetting.CREATOR);
        rangedStops = ParcelUtils.readParcelable(parcel, FilterSetting.CREATOR);
        rangedStopsByLeg = ParcelUtils.readParcelable(parcel, FilterSetting.CREATOR);
        transportTypes = ParcelUtils.readParcelable(parcel, FilterSetting.CREATOR);
    }

    /**
     * Copies the reference returned by each getter of the network data; data must be non-null,
     * since every line dereferences it.
     */
    public FlightFilterDataSettings(FlightFilterSettingsNetworkData data) {
        this.airports = data.getAirports();
        this.airlines = data.getAirlines();
        this.equipment = data.getEquipment();
        this.flexDepart = data.getFlexDepart();
        this.flexReturn = data.getFlexReturn();
        this.sites = data.getSites();
        this.cabins = data.getCabins();
        this.rangedStops = data.getRangedStops();
        this.rangedStopsByLeg = data.getRangedStopsByLeg();
        this.transportTypes = data.getTransportTypes();
    }

    /**
     * Does nothing when either side is null, so callers need not check; otherwise a is the merge
     * target and only its airline setting is involved.
     */
    public static void merge(FlightFilterDataSettings a, FlightFilterDataSettings b) {
        if (a != null && b != null) {
            a.mergeFrom(b);
        }
    }

    /**
     * A null-safe wrapper around the instance resetAirlines.
     */
    public static void resetAirlines(FlightFilterDataSettings settings) {
        if (settings != null) {
            settings.resetAirlines();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Public API

    public AirlineFilterSetting getAirlines() {
        return airlines;
    }

    public FilterSetting getAirports() {
        return airports;
    }

    public FilterSetting getCabins() {
        return cabins;
    }

    public FilterSetting getEquipment() {
        return equipment;
    }

    public FilterSetting getFlexDepart() {
        return flexDepart;
    }

    public FilterSetting getFlexReturn() {
        return flexReturn;
    }

    public FilterSetting getRangedStops() {
        return rangedStops;
    }

    public FilterSetting getRangedStopsByLeg() {
        return rangedStopsByLeg;
    }

    public FilterSetting getSites() {
        return sites;
    }

    public FilterSetting getTransportTypes() {
        return transportTypes;
    }

    /**
     * Merges only the airline setting, passing this object's airlines first and other's second to
     * AirlineFilterSetting.merge; the other nine settings are not touched. other must be non-null,
     * which the static merge ensures.
     */
    public void mergeFrom(FlightFilterDataSettings other) {
        AirlineFilterSetting.merge(airlines, other.airlines);
    }

    public void resetAirlines() {
        // Only the airline setting is reset; the other nine settings keep their values.
        AirlineFilterSetting.reset(airlines);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the Parcel constructor's order exactly, because each slot is read back with
        // the creator chosen for that position.
        ParcelUtils.writeParcelable(dest, airports, flags);
        ParcelUtils.writeParcelable(dest, airlines, flags);
        ParcelUtils.writeParcelable(dest, equipment, flags);
        ParcelUtils.writeParcelable(dest, flexDepart, flags);
        ParcelUtils.writeParcelable(dest, flexReturn, flags);
        ParcelUtils.writeParcelable(dest, sites, flags);
        ParcelUtils.writeParcelable(dest, cabins, flags);
        ParcelUtils.writeParcelable(dest, rangedStops, flags);
        ParcelUtils.writeParcelable(dest, rangedStopsByLeg, flags);
        ParcelUtils.writeParcelable(dest, transportTypes, flags);
    }

    public static final Parcelable.Creator<FlightFilterDataSettings> CREATOR = new Parcelable.Creator<FlightFilterDataSettings>() {
        @Override
        public FlightFilterDataSettings createFromParcel(Parcel in) {
            return new FlightFilterDataSettings(in);
        }

        @Override
        public FlightFilterDataSettings[] newArray(int size) {
            return new FlightFilterDataSettings[size];
        }
    };
}
