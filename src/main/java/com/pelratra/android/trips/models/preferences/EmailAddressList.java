/*
 * Gson-only holder for a JSON list of email strings under emailAddresses. The getter returns that
 * list as stored, which is null if the key was absent.
 */
package com.pelratra.android.trips.models.preferences;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmailAddressList {

    @SerializedName("emailAddresses")
    private final List<String> emailAddresses;

    @SuppressWarnings("unused")
    private EmailAddressList() {
        emailAddresses = null;
    }

    public List<String> getEmailAddresses() {
        return emailAddresses;
    }
}
