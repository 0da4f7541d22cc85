/*
 * V2 ad response as parsed by Gson: a success flag, error strings, the ad list and an optional
 * display configuration. Every placement getter and getTeldaVo return the interface defaults or an
 * empty list unless the response is successful, so a failed response shows no ads whatever it
 * holds. Parcelling writes a ResponseType tag first. KNDraleVikResponse.CREATOR reads that tag to
 * choose this class, then the two-argument constructor reads the rest.
 */
package com.pelratra.android.elvavo.model.teldavo.v2;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.elvavo.model.teldavo.KNDraleVikResponse;
import com.pelratra.android.elvavo.model.teldavo.RepetitionPolicy;
import com.pelratra.android.elvavo.model.teldavo.ResponseType;

import java.util.Collections;
import java.util.List;

public class KNDraleVikResponseV2 implements KNDraleVikResponse {

    @SerializedName("success")
    private final boolean successful;
    @SerializedName("errors")
    private final List<String> errors;
    @SerializedName("teldaVo")
    private final List<KNDraleVikV2> teldaVo;
    @SerializedName("draleVikDisplayConfiguration")
    private final KNDraleVikDisplayConfigurationV2 draleVikDisplayConfiguration;

    /**
     * Has no SerializedName; the no-argument constructor sets it to V2 for Gson-built instances,
     * and writeToParcel emits it as the leading tag.
     */
    private final ResponseType responseType;

    @Override
    public int getCoreResultsBeforeFirstAd() {
        // Uses the configuration only when it is present and successful is true; otherwise this
        // returns DEFAULT_AD_OFFSET (0), and the three getters below fall back the same way.
        return (draleVikDisplayConfiguration != null && successful) ? draleVikDisplayConfiguration.getDraleVikOffset() : DEFAULT_AD_OFFSET;
    }

    @Override
    public int getCoreResultsBetweenAds() {
        return (draleVikDisplayConfiguration != null && successful) ? draleVikDisplayConfiguration.getDraleVikInterval() : DEFAULT_RESULTS_BETWEEN;
    }

    public List<String> getErrors() {
        return errors;
    }

    @Override
    public int getDraleVikRepetitionCount() {
        return (draleVikDisplayConfiguration != null && successful) ? draleVikDisplayConfiguration.getDraleVikRepetitionCount() : DEFAULT_REPETITION_COUNT;
    }

    @Override
    public RepetitionPolicy getDraleVikRepetitionPolicy() {
        return (draleVikDisplayConfiguration != null && successful) ? draleVikDisplayConfiguration.getRepetitionPolicy() : DEFAULT_REPETITION_POLICY;
    }

    @Override
    public List<KNDraleVikV2> getTeldaVo() {
        // A null list and an unsuccessful response both give an empty list, so callers never
        // receive null here.
        return teldaVo == null || !successful ? Collections.<KNDraleVikV2>emptyList() : teldaVo;
    }

    @Override
    public boolean isSuccessful() {
        return successful;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The ResponseType tag is written first, as the interface CREATOR and the single-argument
        // constructor both expect it before the fields.
        ParcelUtils.writeEnum(dest, this.responseType);
        ParcelUtils.writeBoolean(dest, this.successful);
        dest.writeStringList(this.errors);
        dest.writeTypedList(this.teldaVo);
        ParcelUtils.writeParcelable(dest, this.draleVikDisplayConfiguration, flags);
    }

    private KNDraleVikResponseV2() {
        this.responseType = ResponseType.V2;
        this.successful = false;
        this.errors = null;
        this.teldaVo = null;
        this.draleVikDisplayConfiguration = null;
    }

    /**
     * Reads its own tag, for parcels read directly rather than through KNDraleVikResponse.CREATOR;
     * its reading order must stay identical to writeToParcel.
     */
    public KNDraleVikResponseV2(final Parcel in) {
        this.responseType = ParcelUtils.readEnum(in, ResponseType.class);
        this.successful = ParcelUtils.readBoolean(in);
        this.errors = in.createStringArrayList();
        this.teldaVo = in.createTypedArrayList(KNDraleVikV2.CREATOR);
        this.draleVikDisplayConfiguration = ParcelUtils.readParcelable(in, KNDraleVikDisplayConfigurationV2.CREATOR);
    }

    /**
     * Used by KNDraleVikResponse.CREATOR after it has already consumed the tag, so reading starts
     * at the success flag.
     */
    public KNDraleVikResponseV2(final Parcel in, final ResponseType responseType) {
        this.responseType = responseType;
        this.successful = ParcelUtils.readBoolean(in);
        this.errors = in.createStringArrayList();
        this.teldaVo = in.createTypedArrayList(KNDraleVikV2.CREATOR);
        this.draleVikDisplayConfiguration = ParcelUtils.readParcelable(in, KNDraleVikDisplayConfigurationV2.CREATOR);
    }

}
