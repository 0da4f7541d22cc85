/*
 * Three constants, each bound to a fixed string that getApiKey returns unchanged.
 */
package com.pelratra.android.search.filters.model;

public enum PriceTaxMode {
    DAILY_BASE("daybase"), DAILY_TAXES("daytaxes"), TOTAL_TAXES("totaltaxes");

    private final String apiKey;

    private PriceTaxMode(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }
}
