/*
 * Holds the filter buckets of a flight search result as integer lists, nested integer lists, a
 * single Integer and boxed Booleans, each mapped from a JSON key through Gson's SerializedName.
 * Gson builds an instance through the private no-argument constructor and then fills the final
 * fields by reflection, so any key absent from the JSON stays null. The Parcel constructor and
 * writeToParcel handle the same twenty-four fields in one fixed order through ParcelUtils helpers.
 * The getters hand back the stored objects as they are.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import java.util.List;

public class FlightSearchResultFilterBuckets implements Parcelable {

    /**
     * Android's Parcelable machinery looks up this public static field named CREATOR to rebuild
     * instances; createFromParcel delegates to the private Parcel constructor, and newArray only
     * allocates an array of the requested size.
     */
    public static final Creator<FlightSearchResultFilterBuckets> CREATOR =
            new Creator<FlightSearchResultFilterBuckets>() {

        @Override
        public FlightSearchResultFilterBuckets createFromParcel(Parcel source) {
            return new FlightSearchResultFilterBuckets(source);
        }

        @Override
        public FlightSearchResultFilterBuckets[] newArray(int size) {
            return new FlightSearchResultFilterBuckets[size];
        }
    };

    /**
     * Every field is a reference type so that a missing key can stay null. The three
     * List<List<Integer>> fields go through the ListList helpers rather than the flat list
     * helpers, and each field's Parcel helper has to match its declared shape on both the reading
     * and the writing side.
     */
    @SerializedName("arrivals")
    private final List<Integer> arrivals;
    @SerializedName("departures")
    private final List<Integer> departures;
    @SerializedName("airlines")
    private final List<Integer> airlines;
    @SerializedName("airports")
    private final List<List<Integer>> airports;
    @SerializedName("price")
    private final Integer price;
    @SerializedName("layover")
    private final List<List<Integer>> layover;
    @SerializedName("legLength")
    private final List<Integer> legLength;
    @SerializedName("redEye")
    private final Boolean redEye;
    @SerializedName("wifi")
    private final Boolean wifi;
    @SerializedName("codeShare")
    private final Boolean codeShare;
    @SerializedName("badItin")
    private final Boolean badItin;
    @SerializedName("hackFares")
    private final Boolean hackFares;
    @SerializedName("multiAirlines")
    private final Boolean multiAirlines;
    @SerializedName("equipment")
    private final List<Integer> equipment;
    @SerializedName("flexDepart")
    private final List<Integer> flexDepart;
    @SerializedName("flexReturn")
    private final List<Integer> flexReturn;
    @SerializedName("sites")
    private final List<Integer> sites;
    @SerializedName("cabins")
    private final List<Integer> cabins;
    @SerializedName("rangedStops")
    private final List<Integer> rangedStops;
    @SerializedName("rangedStopsByLeg")
    private final List<List<Integer>> rangedStopsByLeg;
    @SerializedName("flexOption")
    private final Boolean flexOption;
    @SerializedName("flexRefund")
    private final Boolean flexRefund;
    @SerializedName("flexChanges")
    private final Boolean flexChanges;
    @SerializedName("transportTypes")
    private final List<Integer> transportTypes;

    /**
     * Exists for Gson, which calls a no-argument constructor and then overwrites the final fields
     * by reflection; the explicit nulls are there only because every final field must be assigned
     * in each constructor.
     */
    private FlightSearchResultFilterBuckets() {
        this.arrivals = null;
        this.departures = null;
        this.airlines = null;
        this.airports = null;
        this.price = null;
        this.layover = null;
        this.legLength = null;
        this.redEye = null;
        this.wifi = null;
        this.codeShare = null;
        this.badItin = null;
        this.hackFares = null;
        this.multiAirlines = null;
        this.equipment = null;
        this.flexDepart = null;
        this.flexReturn = null;
        this.sites = null;
        this.cabins = null;
        this.rangedStops = null;
        this.rangedStopsByLeg = null;
        this.flexOption = null;
        this.flexRefund = null;
        this.flexChanges = null;
        this.transportTypes = null;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, each with the reader that
     * pairs with the writer used there (createIntegerArrayList with writeIntegerList,
     * createIntegerListArrayList with writeIntegerListList, readInteger with writeInteger,
     * readBooleanObject with writeBooleanObject). Reordering, adding or removing a field on only
     * one side shifts every later read.
     */
    private FlightSearchResultFilterBuckets(Parcel in) {
        this.arrivals = ParcelUtils.createIntegerArrayList(in);
        this.departures = ParcelUtils.createIntegerArrayList(in);
        this.airlines = ParcelUtils.createIntegerArrayList(in);
        this.airports = ParcelUtils.createIntegerListArrayList(in);
        this.price = ParcelUtils.readInteger(in);
        this.layover = ParcelUtils.createIntegerListArrayList(in);
        this.legLength = ParcelUtils.createIntegerArrayList(in);
        this.redEye = ParcelUtils.readBooleanObject(in);
        this.wifi = ParcelUtils.readBooleanObject(in);
        this.codeShare = ParcelUtils.readBooleanObject(in);
        this.badItin = ParcelUtils.readBooleanObject(in);
        this.hackFares = ParcelUtils.readBooleanObject(in);
        this.multiAirlines = ParcelUtils.readBooleanObject(in);
        this.equipment = ParcelUtils.createIntegerArrayList(in);
        this.flexDepart = ParcelUtils.createIntegerArrayList(in);
        this.flexReturn = ParcelUtils.createIntegerArrayList(in);
        this.sites = ParcelUtils.createIntegerArrayList(in);
        this.cabins = ParcelUtils.createIntegerArrayList(in);
        this.rangedStops = ParcelUtils.createIntegerArrayList(in);
        this.rangedStopsByLeg = ParcelUtils.createIntegerListArrayList(in);
        this.flexOption = ParcelUtils.readBooleanObject(in);
        this.flexRefund = ParcelUtils.readBooleanObject(in);
        this.flexChanges = ParcelUtils.readBooleanObject(in);
        this.transportTypes = ParcelUtils.createIntegerArrayList(in);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Each getter returns the stored list or boxed value itself, with no defensive copy, and the
     * result may be null when the JSON key was absent.
     */
    public List<Integer> getAirlines() {
        return airlines;
    }

    public List<List<Integer>> getAirports() {
        return airports;
    }

    public List<Integer> getArrivals() {
        return arrivals;
    }

    public Boolean getBadItin() {
        return badItin;
    }

    public List<Integer> getCabins() {
        return cabins;
    }

    public Boolean getCodeShare() {
        return codeShare;
    }

    public List<Integer> getDepartures() {
        return departures;
    }

    public List<Integer> getEquipment() {
        return equipment;
    }

    public Boolean getFlexChanges() {
        return flexChanges;
    }

    public List<Integer> getFlexDepart() {
        return flexDepart;
    }

    public Boolean getFlexOption() {
        return flexOption;
    }

    public Boolean getFlexRefund() {
        return flexRefund;
    }

    public List<Integer> getFlexReturn() {
        return flexReturn;
    }

    public Boolean getHackFares() {
        return hackFares;
    }

    public List<List<Integer>> getLayover() {
        return layover;
    }

    public List<Integer> getLegLength() {
        return legLength;
    }

    public Boolean getMultiAirlines() {
        return multiAirlines;
    }

    public Integer getPrice() {
        return price;
    }

    public List<Integer> getRangedStops() {
        return rangedStops;
    }

    public List<List<Integer>> getRangedStopsByLeg() {
        return rangedStopsByLeg;
    }

    public Boolean getRedEye() {
        return redEye;
    }

    public List<Integer> getSites() {
        return sites;
    }

    public List<Integer> getTransportTypes() {
        return transportTypes;
    }

    public Boolean getWifi() {
        return wifi;
    }

    /**
     * Writes the twenty-four fields in the order the Parcel constructor reads them; flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeIntegerList(dest, this.arrivals);
        ParcelUtils.writeIntegerList(dest, this.departures);
        ParcelUtils.writeIntegerList(dest, this.airlines);
        ParcelUtils.writeIntegerListList(dest, this.airports);
        ParcelUtils.writeInteger(dest, this.price);
        ParcelUtils.writeIntegerListList(dest, this.layover);
        ParcelUtils.writeIntegerList(dest, this.legLength);
        ParcelUtils.writeBooleanObject(dest, this.redEye);
        ParcelUtils.writeBooleanObject(dest, this.wifi);
        ParcelUtils.writeBooleanObject(dest, this.codeShare);
        ParcelUtils.writeBooleanObject(dest, this.badItin);
        ParcelUtils.writeBooleanObject(dest, this.hackFares);
        ParcelUtils.writeBooleanObject(dest, this.multiAirlines);
        ParcelUtils.writeIntegerList(dest, this.equipment);
        ParcelUtils.writeIntegerList(dest, this.flexDepart);
        ParcelUtils.writeIntegerList(dest, this.flexReturn);
        ParcelUtils.writeIntegerList(dest, this.sites);
        ParcelUtils.writeIntegerList(dest, this.cabins);
        ParcelUtils.writeIntegerList(dest, this.rangedStops);
        ParcelUtils.writeIntegerListList(dest, this.rangedStopsByLeg);
        ParcelUtils.writeBooleanObject(dest, this.flexOption);
        ParcelUtils.writeBooleanObject(dest, this.flexRefund);
        ParcelUtils.writeBooleanObject(dest, this.flexChanges);
        ParcelUtils.writeIntegerList(dest, this.transportTypes);
    }
}
