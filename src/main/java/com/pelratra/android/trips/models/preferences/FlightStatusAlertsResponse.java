/*
 * Preferences response carrying alert email addresses and alert phone numbers on top of the
 * inherited overview and TripsResponse data. Gson reads both lists from JSON, and they are
 * parceled after the parent data, emails before phones.
 */
package com.pelratra.android.trips.models.preferences;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FlightStatusAlertsResponse extends PreferencesOverviewResponse implements Parcelable {

    @SerializedName("alertEmailAddresses")
    private final List<AlertEmailAddress> alertEmailAddresses;

    @SerializedName("alertPhoneNumbers")
    private final List<AlertPhoneNumber> alertPhoneNumbers;

    /**
     * Gson-only constructor. Either list stays null if its key is absent from the JSON.
     */
    @SuppressWarnings("unused")
    private FlightStatusAlertsResponse() {
        super();
        alertEmailAddresses = null;
        alertPhoneNumbers = null;
    }

    /**
     * Reads the parent data, then the emails, then the phones, exactly as writeToParcel writes
     * them. Swapping the two list reads would hand phone data to the email creator.
     */
    private FlightStatusAlertsResponse(Parcel in) {
        super(in);
        alertEmailAddresses = in.createTypedArrayList(AlertEmailAddress.CREATOR);
        alertPhoneNumbers = in.createTypedArrayList(AlertPhoneNumber.CREATOR);
    }

    public List<AlertEmailAddress> getAlertEmailAddresses() {
        return alertEmailAddresses;
    }

    public List<AlertPhoneNumber> getAlertPhoneNumbers() {
        return alertPhoneNumbers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(alertEmailAddresses);
        dest.writeTypedList(alertPhoneNumbers);
    }

    public static final Parcelable.Creator<FlightStatusAlertsResponse> CREATOR = new Parcelable.Creator<FlightStatusAlertsResponse>() {
        @Override
        public FlightStatusAlertsResponse createFromParcel(Parcel source) {
            return new FlightStatusAlertsResponse(source);
        }

        @Override
        public FlightStatusAlertsResponse[] newArray(int size) {
            return new FlightStatusAlertsResponse[size];
        }
    };

}
