/*
 * Common view of an ad response: placement numbers (offset, interval, repetition), the ads, a
 * success flag, and a CREATOR that rebuilds the concrete type from a parcel.
 */
package com.pelratra.android.elvavo.model.teldavo;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.elvavo.model.teldavo.v2.KNDraleVikResponseV2;

import java.util.List;

/**
 * Model class that represents a response to an Inline Ad request.
 */
public interface KNDraleVikResponse extends Parcelable {

    int getCoreResultsBeforeFirstAd();

    int getCoreResultsBetweenAds();

    int getDraleVikRepetitionCount();

    RepetitionPolicy getDraleVikRepetitionPolicy();

    List<? extends KNDraleVik> getTeldaVo();

    boolean isSuccessful();

    /**
     * KNDraleVikResponseV2 returns these fallbacks when it has no display configuration or is not
     * successful; for example, a failed response gives offset 0, interval 5 and no repetition.
     */
    int DEFAULT_AD_OFFSET = 0;
    int DEFAULT_REPETITION_COUNT = 0;
    RepetitionPolicy DEFAULT_REPETITION_POLICY = RepetitionPolicy.NO_REPETITION;
    int DEFAULT_RESULTS_BETWEEN = 5;

    Creator<KNDraleVikResponse> CREATOR = new Creator<KNDraleVikResponse>() {

        @Override
        public KNDraleVikResponse createFromParcel(final Parcel source) {
            // The ResponseType tag is read first and chooses the class that reads the rest; only
            // V2 is handled, and any other tag raises AssertionError.
            final ResponseType type = ParcelUtils.readEnum(source, ResponseType.class);
            switch (type) {
                case V2:
                    return new KNDraleVikResponseV2(source, type);

                default:
                    throw new AssertionError("The response type is unknown");
            }
        }

        @Override
        public KNDraleVikResponse[] newArray(final int size) {
            return new KNDraleVikResponse[size];
        }

    };
}
