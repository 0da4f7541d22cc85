/*
 * Holds one hotel search poll result. Gson fills its final fields from the JSON keys named in the
 * SerializedName annotations, and the Parcelable support lets Android write the object into a
 * Parcel and rebuild it from one. The parcel constructor and writeToParcel must stay in lockstep:
 * each lets the superclass handle its part first, then reads or writes this class's fields in one
 * fixed sequence. The city centre is built lazily from citylat and citylon and cached in a
 * transient field, so it is neither parceled nor serialized. Other getters return stored fields
 * directly, with only getRawResultsCount substituting zero for a missing list.
 */
package com.pelratra.android.search.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.common.model.SearchDisplayMessage;
import com.pelratra.android.search.hotels.filters.model.HotelFilterData;
import com.pelratra.android.elvavo.model.StreamingPollResponse;
import iris.CompanyCreators;
import share2.Shareable;

import java.util.List;
import java.util.Map;

public class HotelPollResponse extends StreamingPollResponse implements Shareable, Parcelable {
    /**
     * Android rebuilds instances through this creator; newArray only allocates an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<HotelPollResponse> CREATOR = new Parcelable.Creator<HotelPollResponse>() {
        @Override
        public HotelPollResponse createFromParcel(Parcel parcel) {
            return new HotelPollResponse(parcel);
        }

        @Override
        public HotelPollResponse[] newArray(int i) {
            return new HotelPollResponse[i];
        }
    };
    /**
     * Cache for getCityCenter; being transient, Gson skips it and the parcel code never touches
     * it, so it is rebuilt after either path.
     */
    private transient LatLng coordinates;
    @SerializedName("citylat")
    private final double citylat;
    @SerializedName("citylon")
    private final double citylon;
    @SerializedName("isCuba")
    private final boolean cubaSearch;
    @SerializedName("filterData")
    private final HotelFilterData filterData;
    @SerializedName("memberRateDetailsMap")
    private final Map<String, HotelMemberRateDetails> memberRateDetailsMap;
    @SerializedName("displayMessages")
    private final List<SearchDisplayMessage> displayMessages;
    @SerializedName("numNights")
    private final int numNights;
    @SerializedName("numRooms")
    private final int numRooms;
    @SerializedName("opaquehotelset")
    private final List<HotelSearchResult> opaquehotelset;
    @SerializedName("hotelset")
    private final List<HotelSearchResult> hotelset;
    @SerializedName("priceModes")
    private final IrisPriceModes supportedPriceModes;
    @SerializedName("shareURL")
    private final String sharingPath;
    @SerializedName("sortmap")
    private final Map<String, List<Integer>> sortMap;
    @SerializedName("starsProhibited")
    private final boolean starsProhibited;

    /**
     * Used by Gson before it sets fields reflectively, so any key missing from the JSON keeps
     * these defaults: zero numbers, false flags and null collections.
     */
    private HotelPollResponse() {
        this.numNights = 0;
        this.numRooms = 0;
        this.citylat = 0.0d;
        this.citylon = 0.0d;
        this.sortMap = null;
        this.filterData = null;
        this.opaquehotelset = null;
        this.hotelset = null;
        this.starsProhibited = false;
        this.cubaSearch = false;
        this.sharingPath = null;
        this.memberRateDetailsMap = null;
        this.displayMessages = null;
        this.supportedPriceModes = null;
    }

    /**
     * Returns null when the response carried no filterData key.
     */
    @Override
    public HotelFilterData getFilterData() {
        return this.filterData;
    }

    /**
     * Reads back exactly the sequence writeToParcel produces, superclass data first; reordering,
     * adding or dropping one read here without the matching write shifts every later value.
     */
    private HotelPollResponse(Parcel parcel) {
        super(parcel);
        this.numNights = parcel.readInt();
        this.numRooms = parcel.readInt();
        this.citylat = parcel.readDouble();
        this.citylon = parcel.readDouble();
        this.sortMap = ParcelUtils.createStringListIntegerHashMap(parcel);
        this.filterData = ParcelUtils.readParcelable(parcel, HotelFilterData.CREATOR);
        this.opaquehotelset = parcel.createTypedArrayList(HotelSearchResult.CREATOR);
        this.hotelset = parcel.createTypedArrayList(HotelSearchResult.CREATOR);
        this.starsProhibited = ParcelUtils.readBoolean(parcel);
        this.cubaSearch = ParcelUtils.readBoolean(parcel);
        this.sharingPath = parcel.readString();
        this.memberRateDetailsMap = ParcelUtils.createTypedStringHashMap(parcel, HotelParcelableCreators.getHotelMemberRateDetailsCreator());
        this.displayMessages = parcel.createTypedArrayList(CompanyCreators.getSearchDisplayMessageCreator());
        this.supportedPriceModes = ParcelUtils.readParcelable(parcel, HotelParcelableCreators.getIrisPriceModesCreator());
    }

    /**
     * Because citylat and citylon are final, the LatLng built on the first call stays valid and
     * later calls return that same instance.
     */
    public LatLng getCityCenter() {
        if (this.coordinates == null) {
            this.coordinates = new LatLng(this.citylat, this.citylon);
        }
        return this.coordinates;
    }

    public int getNumNights() {
        return this.numNights;
    }

    public int getNumRooms() {
        return this.numRooms;
    }

    public List<HotelSearchResult> getRawResults() {
        return this.hotelset;
    }

    /**
     * A missing hotel set counts as zero results; opaque hotels are never included in this count.
     */
    @Override
    public int getRawResultsCount() {
        List<HotelSearchResult> list = this.hotelset;
        return list != null ? list.size() : 0;
    }

    @Override
    public String getSharingPath() {
        return this.sharingPath;
    }

    public IrisPriceModes getSupportedPriceModes() {
        return this.supportedPriceModes;
    }

    public boolean isStarsProhibited() {
        return this.starsProhibited;
    }

    /**
     * Field order here is the contract with the parcel constructor; keep both in the same
     * sequence.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.numNights);
        parcel.writeInt(this.numRooms);
        parcel.writeDouble(this.citylat);
        parcel.writeDouble(this.citylon);
        ParcelUtils.writeStringListIntegerMap(parcel, this.sortMap);
        ParcelUtils.writeParcelable(parcel, this.filterData, i);
        parcel.writeTypedList(this.opaquehotelset);
        parcel.writeTypedList(this.hotelset);
        ParcelUtils.writeBoolean(parcel, this.starsProhibited);
        ParcelUtils.writeBoolean(parcel, this.cubaSearch);
        parcel.writeString(this.sharingPath);
        ParcelUtils.writeTypedStringMap(parcel, this.memberRateDetailsMap, i);
        parcel.writeTypedList(this.displayMessages);
        ParcelUtils.writeParcelable(parcel, this.supportedPriceModes, i);
    }
}
