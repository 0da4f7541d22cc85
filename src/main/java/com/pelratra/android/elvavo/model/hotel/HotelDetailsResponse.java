/*
 * Holds the hotel-specific part of a streamed details result: the provider list, member-rate
 * details keyed by string, room groups, the hid and search id, and an optional index of the
 * provider to highlight. Shared state such as success, error details, provider logos and display
 * data lives in StreamingDetailsResponse, which every constructor fills first. Instances come from
 * Gson through the serialized names, from the error or empty constructors, or back from a Parcel,
 * where the superclass part is read first and then the hotel fields in writeToParcel order.
 * assignLogosToProviders changes the HotelProvider objects in place, so it must run before their
 * logo URLs are read.
 */
package com.pelratra.android.elvavo.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.k4b.network.model.LanvoLorDetails;
import com.pelratra.android.search.hotels.model.HotelMemberRateDetails;
import com.pelratra.android.search.hotels.model.HotelParcelableCreators;
import com.pelratra.android.search.hotels.model.HotelProvider;
import com.pelratra.android.search.hotels.model.HotelResultItem;
import com.pelratra.android.search.hotels.model.deals.StayDetailRoomGroup;
import com.pelratra.android.elvavo.model.ErrorDetails;
import com.pelratra.android.elvavo.model.ProviderLogo;
import com.pelratra.android.elvavo.model.StreamingDetailsResponse;
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import hotel.badge.SplitBookingBadge;
import kotlin.collections.CollectionsKt;

public class HotelDetailsResponse extends StreamingDetailsResponse<HotelProvider> {

    @SerializedName("memberRateDetailsMap") private final Map<String, HotelMemberRateDetails> memberRateDetailsMap;
    @SerializedName("providers") private final List<HotelProvider> providers;
    @SerializedName("roomGroups") private final List<StayDetailRoomGroup> roomGroups;
    @SerializedName("hid") private final String hid;
    @SerializedName("searchid") private final String searchId;
    /**
     * Nullable; getHighlightedProvider treats null and any index outside the provider list as no
     * highlighted provider.
     */
    private final Integer highlightedProviderIndex;

    /**
     * Android requires this public static creator to rebuild the object, which it does through the
     * private Parcel constructor.
     */
    public static final Creator<HotelDetailsResponse> CREATOR = new Creator<HotelDetailsResponse>() {
        @Override
        public HotelDetailsResponse createFromParcel(Parcel source) {
            return new HotelDetailsResponse(source);
        }

        @Override
        public HotelDetailsResponse[] newArray(int size) {
            return new HotelDetailsResponse[size];
        }
    };

    /**
     * The last eight arguments pass straight to StreamingDetailsResponse; the first six fill this
     * class's fields.
     */
    protected HotelDetailsResponse(List<HotelProvider> providers, Map<String, HotelMemberRateDetails> memberRateDetailsMap, List<StayDetailRoomGroup> roomGroups, String hid, String searchId, Integer highlightedProviderIndex, boolean successful, ErrorDetails errorDetails, int[] logoResourceIds, int orientation, boolean isLocked, Map<String, ProviderLogo> providerLogos, LanvoLorDetails lanvoLorDetails, List<List<ProviderDisplayDataItem>> providerDisplayData) {
        super(successful, errorDetails, logoResourceIds, orientation, isLocked, providerLogos, lanvoLorDetails, providerDisplayData);
        this.providers = providers;
        this.memberRateDetailsMap = memberRateDetailsMap;
        this.roomGroups = roomGroups;
        this.hid = hid;
        this.searchId = searchId;
        this.highlightedProviderIndex = highlightedProviderIndex;
    }

    /**
     * Builds a failed result in which only the error reaches the superclass and every hotel field
     * is null, so getProviders and getHighlightedProvider both return null.
     */
    public HotelDetailsResponse(ErrorDetails errorDetails) {
        super(errorDetails);
        this.providers = null;
        this.memberRateDetailsMap = null;
        this.roomGroups = null;
        this.hid = null;
        this.searchId = null;
        this.highlightedProviderIndex = null;
    }

    /**
     * Empty instance with every hotel field null; Gson can start from it and then set fields from
     * the JSON keys named above.
     */
    public HotelDetailsResponse() {
        super();
        this.providers = null;
        this.memberRateDetailsMap = null;
        this.roomGroups = null;
        this.hid = null;
        this.searchId = null;
        this.highlightedProviderIndex = null;
    }

    /**
     * Reads the superclass state first, then the six hotel fields in the same order writeToParcel
     * writes them; reordering either side shifts every later read.
     */
    private HotelDetailsResponse(Parcel in) {
        super(in);
        this.providers = in.createTypedArrayList(HotelProvider.CREATOR);
        this.memberRateDetailsMap = ParcelUtils.createTypedStringHashMap(in, HotelParcelableCreators.getHotelMemberRateDetailsCreator());
        this.roomGroups = in.createTypedArrayList(HotelParcelableCreators.getStayDetailRoomGroupsCreator());
        this.hid = in.readString();
        this.searchId = in.readString();
        this.highlightedProviderIndex = ParcelUtils.readInteger(in);
    }

    // A split-booking badge on any provider marks the response as a hacker stay
    public static boolean hasHackerStay(HotelDetailsResponse response) {
        // A null response or null provider list counts as no hacker stay, and the nested loops
        // return on the first SplitBookingBadge, so later providers are not checked.
        if (response != null && response.getProviders() != null) {
            Iterator providerIterator = response.getProviders().iterator();

            while(providerIterator.hasNext()) {
                HotelProvider provider = (HotelProvider)providerIterator.next();
                Iterator badgeIterator = provider.getBadges().iterator();

                while(badgeIterator.hasNext()) {
                    HotelResultItem item = (HotelResultItem)badgeIterator.next();
                    if (item instanceof SplitBookingBadge) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * True only when the response succeeded and has at least one provider; a successful response
     * with an empty list gives false.
     */
    public boolean areProvidersAvailable() {
        return this.isSuccessful() && !CollectionUtils.isEmpty(this.getProviders());
    }

    /**
     * Fills missing logo URLs by looking up each provider's logo key in the response's logo map.
     * Providers that already have a URL or have no key are skipped, and a key that is not in the
     * map leaves that provider unchanged.
     */
    public void assignLogosToProviders() {
        Map<String, ProviderLogo> logoMap = this.getProviderLogos();
        List<HotelProvider> providers = this.getProviders();
        if(providers != null) {
            Iterator<HotelProvider> providerIterator = providers.iterator();

            while(providerIterator.hasNext()) {
                HotelProvider provider = providerIterator.next();
                if(provider.getLogoUrl() == null && provider.getLogoKey() != null) {
                    ProviderLogo providerLogo = logoMap.get(provider.getLogoKey());
                    if(providerLogo != null) {
                        provider.setLogoUrl(providerLogo.getWhiskyProviderLogo());
                    }
                }
            }
        }

    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getHid() {
        return this.hid;
    }

    /**
     * Returns the provider at the index only when the index is non-null and within bounds; with
     * three providers, index 2 gives the third provider, while index 3 or -1 gives null.
     */
    public HotelProvider getHighlightedProvider() {
        if(this.providers != null && !this.providers.isEmpty()) {
            return this.highlightedProviderIndex != null && this.highlightedProviderIndex.intValue() >= 0 && this.highlightedProviderIndex.intValue() < this.providers.size()?this.providers.get(this.highlightedProviderIndex.intValue()):null;
        } else {
            return null;
        }
    }

    public Map<String, HotelMemberRateDetails> getMemberRateDetailsMap() {
        return this.memberRateDetailsMap;
    }

    @Override
    public List<HotelProvider> getProviders() {
        return this.providers;
    }

    public List<StayDetailRoomGroup> getRoomGroups() {
        return this.roomGroups;
    }

    public String getSearchId() {
        return this.searchId;
    }

    /**
     * A true result from the superclass wins. Otherwise the result is true when any non-null
     * provider is private-unlocked, so providers [null, locked, unlocked] give true and an empty
     * list gives false.
     */
    @Override
    public boolean isCheapestPrivate() {
        if(super.isCheapestPrivate()) {
            return super.isCheapestPrivate();
        } else if(CollectionUtils.isEmpty(this.getProviders())) {
            return false;
        } else {
            return CollectionsKt.firstOrNull(this.getProviders(), provider -> provider != null && provider.isPrivateUnlocked()) != null;
        }
    }

    /**
     * Order must mirror the Parcel constructor: superclass fields, providers, member-rate map,
     * room groups, hid, searchId, then the index through ParcelUtils, which pairs with readInteger
     * when reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.providers);
        ParcelUtils.writeTypedStringMap(dest, this.memberRateDetailsMap, flags);
        dest.writeTypedList(this.roomGroups);
        dest.writeString(this.hid);
        dest.writeString(this.searchId);
        ParcelUtils.writeInteger(dest, this.highlightedProviderIndex);
    }
}
