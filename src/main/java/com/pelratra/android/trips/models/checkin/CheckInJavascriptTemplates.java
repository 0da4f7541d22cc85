/*
 * Gson-bound holder for the "checkinJavascript" array of template strings. templates stays null
 * when that key is absent.
 */
package com.pelratra.android.trips.models.checkin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInJavascriptTemplates {
    @SerializedName("checkinJavascript")
    private final List<String> templates;

    public CheckInJavascriptTemplates() {
        this.templates = null;
    }

    public List<String> getTemplates() {
        return templates;
    }
}
