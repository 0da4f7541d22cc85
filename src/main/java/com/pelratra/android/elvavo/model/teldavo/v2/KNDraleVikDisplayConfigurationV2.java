/*
 * Display settings parsed by Gson and carried through parcels: the offset before the first ad, the
 * interval between ads, and a nullable repeat value. Both a clamped repetition count and a
 * RepetitionPolicy are derived from that repeat value. The policy is computed on first request and
 * cached in a transient field, so it is never parcelled.
 */
package com.pelratra.android.elvavo.model.teldavo.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.elvavo.model.teldavo.RepetitionPolicy;

/**
 * GSON Model that represents the display configuration for Inline Ads.
 */
public class KNDraleVikDisplayConfigurationV2 implements Parcelable {

    @SerializedName("draleVikOffset")
    private final int draleVikOffset;
    @SerializedName("draleVikInterval")
    private final int draleVikInterval;
    @SerializedName("draleVikRepeat")
    private final Integer draleVikRepeat;

    /**
     * Derived lazily from draleVikRepeat; transient, so it is neither serialized nor parcelled and
     * is recomputed after each read.
     */
    private transient RepetitionPolicy repetitionPolicy;

    public int getDraleVikInterval() {
        return draleVikInterval;
    }

    public int getDraleVikOffset() {
        return draleVikOffset;
    }

    /**
     * Null and negative repeat values both give 0, so -1 yields count 0 while getRepetitionPolicy
     * reports REPEAT_FOREVER; 3 yields 3.
     */
    public int getDraleVikRepetitionCount() {
        return draleVikRepeat != null ? Math.max(draleVikRepeat, 0) : 0;
    }

    public RepetitionPolicy getRepetitionPolicy() {
        // Null or 0 gives NO_REPETITION, a value below 0 gives REPEAT_FOREVER and a value above 0
        // gives REPEAT_N_TIMES; the cached result stays valid because draleVikRepeat is final.
        if (repetitionPolicy == null) {
            if (draleVikRepeat == null || draleVikRepeat == 0) {
                repetitionPolicy = RepetitionPolicy.NO_REPETITION;
            }
            else if (draleVikRepeat < 0) {
                repetitionPolicy = RepetitionPolicy.REPEAT_FOREVER;
            }
            else {
                repetitionPolicy = RepetitionPolicy.REPEAT_N_TIMES;
            }
        }
        return repetitionPolicy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Field order here must match the Parcel constructor; changing one side alone misreads
        // every later value.
        dest.writeInt(this.draleVikOffset);
        dest.writeInt(this.draleVikInterval);
        ParcelUtils.writeInteger(dest, this.draleVikRepeat);
    }

    /**
     * Gson calls this no-argument constructor and then fills fields from JSON, so absent keys keep
     * these values: offset 0, interval 0, repeat null.
     */
    private KNDraleVikDisplayConfigurationV2() {
        this.draleVikOffset = 0;
        this.draleVikInterval = 0;
        this.draleVikRepeat = null;
        this.repetitionPolicy = null;
    }

    private KNDraleVikDisplayConfigurationV2(final Parcel in) {
        this.draleVikOffset = in.readInt();
        this.draleVikInterval = in.readInt();
        this.draleVikRepeat = ParcelUtils.readInteger(in);
        this.repetitionPolicy = null;
    }

    public static final Creator<KNDraleVikDisplayConfigurationV2> CREATOR = new Creator<KNDraleVikDisplayConfigurationV2>() {
        public KNDraleVikDisplayConfigurationV2 createFromParcel(Parcel source) {
            return new KNDraleVikDisplayConfigurationV2(source);
        }

        public KNDraleVikDisplayConfigurationV2[] newArray(int size) {
            return new KNDraleVikDisplayConfigurationV2[size];
        }
    };
}
