/*
 * Models one hotel click inside a past hotel search in the account history. It holds the hotel
 * name, city and price shown for the click, and turns the click back into an opened hotel details
 * screen. Values arrive either from JSON, through Gson's serialized names, or from a Parcel; the
 * Parcel constructor reads them in exactly the order writeToParcel writes them, after the base
 * class fields. getResultDetailsIntent asks the owning AccountHistoryHotelSearch to build a
 * StaysSearchRequest from this click, stores that request through ElvaVoRequestHandler, and only
 * then builds the intent for HotelResultDetailsActivity.
 */
package com.pelratra.android.account.history.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor;
import com.pelratra.android.search.hotels.model.StaysSearchRequest;
import com.pelratra.android.elvavo.params.ElvaVoRequestHandler;
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsActivity;

import di.ServiceLocator;

public class AccountHistoryHotelClick extends AccountHistoryClickBase {

    /**
     * Nested JSON object found under hotelDetail. Its fields are set either by Gson from the name
     * and city keys or by the Parcel constructor, which reads hotelName before cityDisplay to
     * match writeToParcel.
     */
    private static class Detail implements Parcelable {

        public static final Creator<Detail> CREATOR = new Creator<Detail>() {
            @Override
            public Detail createFromParcel(Parcel in) {
                return new Detail(in);
            }

            @Override
            public Detail[] newArray(int size) {
                return new Detail[size];
            }
        };

        @SerializedName("name")
        private final String hotelName;

        @SerializedName("city")
        private final String cityDisplay;

        private Detail(Parcel in) {
            hotelName = in.readString();
            cityDisplay = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(hotelName);
            parcel.writeString(cityDisplay);
        }
    }

    public static final Creator<AccountHistoryHotelClick> CREATOR = new Creator<AccountHistoryHotelClick>() {
        @Override
        public AccountHistoryHotelClick createFromParcel(Parcel in) {
            return new AccountHistoryHotelClick(in);
        }

        @Override
        public AccountHistoryHotelClick[] newArray(int size) {
            return new AccountHistoryHotelClick[size];
        }
    };

    @SerializedName("hotelDetail")
    private final Detail detail;

    @SerializedName("priceDisplay")
    private final String priceDisplay;

    @Override
    public int describeContents() {
        return 0;
    }

    private AccountHistoryHotelClick(Parcel in) {
        super(in);
        // Order matters here: super(in) reads the base fields first, then the detail, then the
        // price, mirroring writeToParcel.
        detail = ParcelUtils.readParcelable(in, Detail.CREATOR);
        priceDisplay = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        ParcelUtils.writeParcelable(parcel, detail, i);
        parcel.writeString(priceDisplay);
    }

    @Override
    public String getBrandText() {
        return detail.hotelName;
    }

    @Override
    public String getPriceText() {
        return priceDisplay;
    }

    /**
     * Preconditions: searchBase must be an AccountHistoryHotelSearch and context must be an
     * Activity, because both are cast and a ClassCastException follows otherwise. The request is
     * persisted before the intent is built, using the same location, dates, guests, target and
     * page type the details screen is opened with.
     */
    @Override
    public Intent getResultDetailsIntent(AccountHistorySearchBase searchBase, Context context) {
        final AccountHistoryHotelSearch historyHotelSearch = (AccountHistoryHotelSearch) searchBase;
        StaysSearchRequest request = historyHotelSearch.buildStaysSearchRequest(this);
        ElvaVoRequestHandler searchRequestHandler = ServiceLocator.get(ElvaVoRequestHandler.class);
        searchRequestHandler.persistStaysRequest(context, request.getLocation(), request.getDates(), request.getPtc(),
                request.getDeepLinkFilterState(), request.getTarget(), request.getPinnedResultId(),
                request.getPageType(), null);
        LannenexActivityExtractor lannenexActivityExtractor = ServiceLocator.get(LannenexActivityExtractor.class);
        return HotelResultDetailsActivity.buildIndependentIntent(context, request, Boolean.FALSE, lannenexActivityExtractor.extractActivityInfo((Activity) context), false, null);
    }

    /**
     * AccountHistoryLocation.buildStaysLocation uses this as the primary search form text, and
     * uses getBrandText for the display name. The secondary getter supplies the city.
     */
    public String getSearchFormPrimary() {
        return detail.hotelName;
    }

    public String getSearchFormSecondary() {
        return detail.cityDisplay;
    }
}
