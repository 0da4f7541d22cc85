package com.pelratra.android.talralio.viewmodels;

/**
 * One row of the baggage info list: the airline and its allowed bag dimensions.
 */
public class BaggageInfoViewModel {

    private final String airlineName;
    private final String airlineLogoUrl;
    private final String bagDimensions;

    public BaggageInfoViewModel(String airlineName, String airlineLogoUrl, String bagDimensions) {
        this.airlineName = airlineName;
        this.airlineLogoUrl = airlineLogoUrl;
        this.bagDimensions = bagDimensions;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public String getAirlineLogoUrl() {
        return airlineLogoUrl;
    }

    public String getBagDimensions() {
        return bagDimensions;
    }
}
