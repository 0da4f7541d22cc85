/*
 * Maps each car feature that the search API reports by a code string to a label string resource
 * and an acronym resource. isIncludedIn checks one car's localized feature list for an entry whose
 * code equals this constant's API key, so callers can test the constants one at a time against the
 * same car.
 */
package com.pelratra.android.elvavo.model.car;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.cars.data.model.CarFeatureLocalized;

import java.util.List;

public enum CarFeature {

    AIR_CONDITIONING("AC", AppResources.StringResources.CAR_FEATURE_AIR_CONDITIONING, AppResources.StringResources.CAR_FEATURE_AIR_CONDITIONING_ACRONYM),
    NAVIGATION_SYSTEM("NavigationSystem", AppResources.StringResources.CAR_FEATURE_NAVIGATION_SYSTEM, AppResources.StringResources.UNKNOWN_ACRONYM),
    CONVERTIBLE("Convertible", AppResources.StringResources.CAR_FEATURE_CONVERTIBLE, AppResources.StringResources.UNKNOWN_ACRONYM),
    CONTACTLESS("Contactless", AppResources.StringResources.CAR_FEATURE_CONTACTLESS, AppResources.StringResources.UNKNOWN_ACRONYM),
    ;

    /**
     * Exact code string the API sends for this feature; isIncludedIn compares it case-sensitively.
     */
    private final String apiKey;
    private final @StringRes
    int labelStringId;
    private final @AttrRes
    int acronym;

    CarFeature(String apiKey, @StringRes int labelStringId, @AttrRes int acronym) {
        this.apiKey = apiKey;
        this.labelStringId = labelStringId;
        this.acronym = acronym;
    }

    public String getApiKey() {
        return apiKey;
    }

    public
    @StringRes
    int getLabelStringId() {
        return labelStringId;
    }

    public
    @AttrRes
    int getAcronym() {
        return acronym;
    }

    /**
     * Returns false for a null list, and also for an empty one because anyMatch on an empty stream
     * is false; for example "AC" matches AIR_CONDITIONING but "ac" does not.
     */
    public boolean isIncludedIn(@Nullable List<CarFeatureLocalized> featureLabels) {
        return featureLabels != null && featureLabels.stream().anyMatch(feature -> feature.getCode().equals(apiKey));
    }
}
