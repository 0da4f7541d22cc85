/*
 * Car result detail response that extends the generic streaming details response with CarProvider
 * as its provider type. It adds the provider list, the agency, the rental length, policy rankings
 * and policies, the result id and a P2P flag. Parcel writing and reading both handle the
 * superclass state first and then these fields in one fixed order, and getProviders supplies the
 * superclass's provider accessor.
 */
package com.pelratra.android.elvavo.model.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.common.ParcelableCreators;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.elvavo.model.StreamingDetailsResponse;

import java.util.List;

public class CarDetailsResponse extends StreamingDetailsResponse<CarProvider> {

    @SerializedName("providers")
    private final List<CarProvider> providers;
    @SerializedName("agency")
    private final CarAgency agency;
    /**
     * The JSON key "nights" populates this field, which the public API exposes as getDaysCount.
     */
    @SerializedName("nights")
    private final int daysCount;
    @SerializedName("carPolicyScoreRankings")
    private final CarPolicyScoreRanking[] carPolicyScoreRankings;
    @SerializedName("carPolicies")
    private final CarPolicy[] carPolicies;
    @SerializedName("id")
    private final String resultId;
    @SerializedName("isP2P")
    private final boolean isP2P;

    /**
     * Gson instantiates the response through this constructor and then fills the fields
     * reflectively, so these defaults persist only for absent keys.
     */
    private CarDetailsResponse() {
        this.providers = null;
        this.agency = null;
        this.daysCount = 0;
        this.carPolicyScoreRankings = null;
        this.carPolicies = null;
        this.resultId = null;
        this.isP2P = false;
    }

    /**
     * super(parcel) consumes the superclass's portion first, matching super.writeToParcel being
     * called first below.
     */
    private CarDetailsResponse(Parcel parcel) {
        super(parcel);
        providers = parcel.createTypedArrayList(CarProvider.CREATOR);
        agency = ParcelUtils.readParcelable(parcel, CarAgency.CREATOR);
        daysCount = parcel.readInt();
        // The policy arrays are rebuilt with creators from ParcelableCreators, and each pairs with
        // a writeTypedArray call at the same position in writeToParcel.
        carPolicyScoreRankings = parcel.createTypedArray(ParcelableCreators.getCarPolicyScoreRankingsCreator());
        carPolicies = parcel.createTypedArray(ParcelableCreators.getCarPolicyCreator());
        resultId = parcel.readString();
        isP2P = ParcelUtils.readBoolean(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CarAgency getAgency() {
        return agency;
    }

    public CarPolicy[] getCarPolicies() {
        return carPolicies;
    }

    public CarPolicyScoreRanking[] getCarPolicyScoreRankings() {
        return carPolicyScoreRankings;
    }

    public int getDaysCount() {
        return daysCount;
    }

    /**
     * Overrides the superclass's accessor so that the generic response code sees the list parsed
     * from the "providers" key.
     */
    @Override
    public List<CarProvider> getProviders() {
        return providers;
    }

    public String getResultId() {
        return resultId;
    }

    public boolean isP2P() {
        return isP2P;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The superclass must write its fields before this class does, because the Parcel
        // constructor expects that layout.
        super.writeToParcel(parcel, i);
        parcel.writeTypedList(providers);
        ParcelUtils.writeParcelable(parcel, agency, i);
        parcel.writeInt(daysCount);
        parcel.writeTypedArray(carPolicyScoreRankings, i);
        parcel.writeTypedArray(carPolicies, i);
        parcel.writeString(resultId);
        ParcelUtils.writeBoolean(parcel, isP2P);
    }

    public static final Parcelable.Creator<CarDetailsResponse> CREATOR = new Creator<CarDetailsResponse>() {
        @Override
        public CarDetailsResponse createFromParcel(Parcel parcel) {
            return new CarDetailsResponse(parcel);
        }

        @Override
        public CarDetailsResponse[] newArray(int size) {
            return new CarDetailsResponse[size];
        }
    };

}
