/*
 * Returns, through seven static getters, the Parcelable.Creator instance held in the CREATOR field
 * of each of seven model classes. Callers can get all of these creators from this one class
 * instead of naming each model class's field. The class holds no state, and each getter returns
 * the same shared creator on every call.
 */
package com.pelratra.android.search.hotels.model;

import android.os.Parcelable;

import com.pelratra.android.core.iris.IrisUrl;
import com.pelratra.android.search.filters.model.NamesFilter;
import com.pelratra.android.search.hotels.model.deals.StayDetailRoomGroup;

/**
 * Exposes the Parcelable creators of the hotel model classes.
 */
public class HotelParcelableCreators {
    public static Parcelable.Creator<HotelMemberRateDetails> getHotelMemberRateDetailsCreator() {
        return HotelMemberRateDetails.CREATOR;
    }

    /**
     * Returns the creator of NamesFilter from the filters package, which is not a hotel model
     * class.
     */
    public static Parcelable.Creator<NamesFilter> getHotelNamesFilterCreator() {
        return NamesFilter.CREATOR;
    }

    public static Parcelable.Creator<HotelProviderCashBack> getHotelProviderCashBackCreator() {
        return HotelProviderCashBack.CREATOR;
    }

    public static Parcelable.Creator<HotelProviderQualityScore> getHotelProviderQualityScoreCreator() {
        return HotelProviderQualityScore.CREATOR;
    }

    public static Parcelable.Creator<IrisPriceModes> getIrisPriceModesCreator() {
        return IrisPriceModes.CREATOR;
    }

    public static Parcelable.Creator<IrisUrl> getIrisUrlCreator() {
        return IrisUrl.CREATOR;
    }

    /**
     * Returns the creator for one StayDetailRoomGroup, which a Parcel reader then uses for each
     * element it reads.
     */
    public static Parcelable.Creator<StayDetailRoomGroup> getStayDetailRoomGroupsCreator() {
        return StayDetailRoomGroup.CREATOR;
    }
}
