/*
 * Represents one recorded car-rental click in account history, filled either by Gson through the
 * SerializedName fields or from a Parcel. It adds the rental agency and a display price to the
 * base click's type, click id and result id. The Parcel constructor and writeToParcel must keep
 * the same order: base fields, then agency, then price. getResultDetailsIntent rebuilds the search
 * request from its owning car search, persists that request and then builds the intent that opens
 * the result details.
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
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.elvavo.params.AbsCarSearchParamsDelegate;
import com.pelratra.android.elvavo.results.details.car.StreamingCarResultDetailsActivity;

import di.ServiceLocator;

public class AccountHistoryCarClick extends AccountHistoryClickBase {

    public static final Parcelable.Creator<AccountHistoryCarClick> CREATOR = new Parcelable.Creator<AccountHistoryCarClick>() {
        @Override
        public AccountHistoryCarClick createFromParcel(Parcel source) {
            return new AccountHistoryCarClick(source);
        }

        @Override
        public AccountHistoryCarClick[] newArray(int size) {
            return new AccountHistoryCarClick[size];
        }
    };

    /**
     * Gson reads this from a nested "agency" object, of which only its "name" is kept.
     */
    @SerializedName("agency")
    private final Agency agency;

    @SerializedName("priceDisplay")
    private final String priceDisplay;

    /**
     * Reads in the same order writeToParcel writes: base fields first, then agency, then price.
     */
    private AccountHistoryCarClick(Parcel source) {
        super(source);
        agency = ParcelUtils.readParcelable(source, Agency.CREATOR);
        priceDisplay = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getBrandText() {
        // The brand shown is the agency name. A null agency makes Agency.getName throw
        // NullPointerException.
        return Agency.getName(agency);
    }

    @Override
    public String getPriceText() {
        return priceDisplay;
    }

    @Override
    public Intent getResultDetailsIntent(AccountHistorySearchBase searchBase, Context context) {
        StreamingCarSearchRequest request = ((AccountHistoryCarSearch) searchBase).buildCarSearchRequest();
        AbsCarSearchParamsDelegate.persistCarRequest(context, request);
        LannenexActivityExtractor activityExtractor = ServiceLocator.get(LannenexActivityExtractor.class);
        return StreamingCarResultDetailsActivity.buildIntent(context, request, resultId, null, activityExtractor.extractActivityInfo((Activity) context));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelUtils.writeParcelable(dest, agency, flags);
        dest.writeString(priceDisplay);
    }

    /**
     * Wraps the agency JSON object so that its name alone can be parcelled.
     */
    private static class Agency implements Parcelable {

        public static final Parcelable.Creator<Agency> CREATOR = new Parcelable.Creator<Agency>() {
            @Override
            public Agency createFromParcel(Parcel source) {
                return new Agency(source);
            }

            @Override
            public Agency[] newArray(int size) {
                return new Agency[size];
            }
        };

        @SerializedName("name")
        private final String name;

        private Agency(Parcel source) {
            name = source.readString();
        }

        static String getName(Agency agency) {
            return agency.name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
        }
    }
}
