/*
 * Represents one recorded flight click in account history, adding a display price and an airline
 * name to the base click fields. The Parcel constructor and writeToParcel keep the same order:
 * base fields, then price, then airline name. getResultDetailsIntent rebuilds the search request
 * from its owning flight search and persists it. It then asks a FlightDetailsIntentFactory from
 * the ServiceLocator for the details intent, passing the result id and activity info taken from
 * the context.
 */
package com.pelratra.android.account.history.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.elvavo.params.AbsFlightSearchParams;
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsIntentFactory;

import di.ServiceLocator;

public class AccountHistoryFlightClick extends AccountHistoryClickBase {

    public static final Parcelable.Creator<AccountHistoryFlightClick> CREATOR = new Parcelable.Creator<AccountHistoryFlightClick>() {
        @Override
        public AccountHistoryFlightClick createFromParcel(Parcel source) {
            return new AccountHistoryFlightClick(source);
        }

        @Override
        public AccountHistoryFlightClick[] newArray(int size) {
            return new AccountHistoryFlightClick[size];
        }
    };

    /**
     * Price text as already formatted for display, returned unchanged by getPriceText.
     */
    @SerializedName("priceDisplay")
    private final String priceDisplay;

    /**
     * Airline name as displayed, used as the brand text.
     */
    @SerializedName("airlineDisplayName")
    private final String airlineDisplayName;

    /**
     * Reads in the same order writeToParcel writes: base fields first, then price, then airline
     * name.
     */
    private AccountHistoryFlightClick(Parcel source) {
        super(source);
        priceDisplay = source.readString();
        airlineDisplayName = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getBrandText() {
        return airlineDisplayName;
    }

    @Override
    public String getPriceText() {
        return priceDisplay;
    }

    @Override
    public Intent getResultDetailsIntent(AccountHistorySearchBase searchBase, Context context) {
        StreamingFlightSearchRequest request = ((AccountHistoryFlightSearch) searchBase).buildFlightSearchRequest();
        AbsFlightSearchParams.persistFlightRequest(context, request);
        LannenexActivityExtractor activityExtractor = ServiceLocator.get(LannenexActivityExtractor.class);
        FlightDetailsIntentFactory intentFactory = ServiceLocator.get(FlightDetailsIntentFactory.class);
        return intentFactory.buildIntent(context, request, resultId, activityExtractor.extractActivityInfo((Activity) context));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(priceDisplay);
        dest.writeString(airlineDisplayName);
    }
}
