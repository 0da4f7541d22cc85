/*
 * Immutable pairing of a check-in URL with its list of template strings, both stored as passed in,
 * without checks.
 */
package com.pelratra.android.trips.models.checkin;

import java.util.List;

public class CheckInUrlTemplates {

    private final String url;
    private final List<String> templates;

    public CheckInUrlTemplates(String url, List<String> templates) {
        this.url = url;
        this.templates = templates;
    }

    public List<String> getTemplates() {
        return templates;
    }

    public String getUrl() {
        return url;
    }
}
