/*
 * Stands in as a successful response that carries no ads: all counts are 0, repetition is off and
 * the ad list is empty.
 */
package com.pelratra.android.elvavo.model.teldavo;

import android.os.Parcel;

import java.util.Collections;
import java.util.List;

public class EmptyAdResponse implements KNDraleVikResponse {

    @Override
    public int getCoreResultsBeforeFirstAd() {
        return 0;
    }

    @Override
    public int getCoreResultsBetweenAds() {
        // Returns 0, not DEFAULT_RESULTS_BETWEEN (5), which is the value KNDraleVikResponseV2
        // falls back to.
        return 0;
    }

    @Override
    public int getDraleVikRepetitionCount() {
        return 0;
    }

    @Override
    public RepetitionPolicy getDraleVikRepetitionPolicy() {
        return RepetitionPolicy.NO_REPETITION;
    }

    @Override
    public List<KNDraleVik> getTeldaVo() {
        return Collections.emptyList();
    }

    @Override
    public boolean isSuccessful() {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Parcelling throws, so an instance cannot be written to a Parcel or Bundle.
        throw new UnsupportedOperationException();
    }
}
