/*
 * Serves as the base for the click entries in account history, holding the type, click id and
 * result id. The Parcel constructor and writeToParcel handle these three in a fixed order.
 * Subclasses call super(source) and super.writeToParcel first and then append their own fields.
 * Subclasses also supply the brand text, the price text and the details intent.
 */
package com.pelratra.android.account.history.model;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public abstract class AccountHistoryClickBase implements Parcelable {

    /**
     * Gson fills this from the JSON "type" key.
     */
    @SerializedName("type")
    private final String vertical;

    @SerializedName("clickId")
    private final String clickId;

    /**
     * Protected so that subclasses can pass it when building the result-details intent.
     */
    @SerializedName("resultId")
    protected final String resultId;

    protected AccountHistoryClickBase(Parcel source) {
        vertical = source.readString();
        clickId = source.readString();
        resultId = source.readString();
    }

    public abstract String getBrandText();

    public String getClickId() {
        return clickId;
    }

    public abstract String getPriceText();

    public abstract Intent getResultDetailsIntent(AccountHistorySearchBase searchBase, Context context);

    public String getResultId() {
        return resultId;
    }

    public String getVertical() {
        return vertical;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vertical);
        dest.writeString(clickId);
        dest.writeString(resultId);
    }
}
