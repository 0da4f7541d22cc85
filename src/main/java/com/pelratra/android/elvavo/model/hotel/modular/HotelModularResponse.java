/*
 * Holds the modular hotel-details payload: overview, flat and grouped amenities, nearby landmarks,
 * similar hotels, photos, tops and flops, promoted details, two messages, rental information and
 * an integer status where 1 means success. Gson fills it by the serialized names. The
 * seven-argument constructor builds a successful result and the no-arg one an unsuccessful result
 * with an empty overview and empty amenity lists. The Parcel constructor reads fields in
 * writeToParcel order and replaces a null overview or amenity list with an empty one, so those
 * three getters do not return null after a Parcel round trip.
 */
package com.pelratra.android.elvavo.model.hotel.modular;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.common.ParcelableCreators;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.details.stays.modular.model.Amenity;
import com.pelratra.android.search.details.stays.modular.model.AmenityGroup;
import com.pelratra.android.search.details.stays.modular.model.EmailCollectionMessage;
import com.pelratra.android.search.details.stays.modular.model.Overview;
import com.pelratra.android.search.details.stays.modular.model.ZensaRenDetails;
import com.pelratra.android.elvavo.model.hotel.modular.topsflops.HotelModularTopsFlops;

import java.util.ArrayList;
import java.util.List;


public class HotelModularResponse implements Parcelable {

    /**
     * isSuccessful treats only 1 as success; the no-arg constructor stores 0 and the
     * seven-argument constructor stores 1.
     */
    @SerializedName("status") private final int status;
    @SerializedName("overview") private final Overview overview;
    @SerializedName("amenities") private final List<Amenity> amenities;
    @SerializedName("groupedAmenities") private final List<AmenityGroup> amenityGroups;
    @SerializedName("nearbyLandmarks") private final List<HotelModularNearbyLandmark> nearbyLandmarks;
    @SerializedName("similar") private final List<HotelModularSimilarHotel> similar;
    @SerializedName("photos") private final List<HotelModularPhoto> photos;
    @SerializedName("topsFlops") private final HotelModularTopsFlops topsFlops;
    @SerializedName("promotedHotelDetails") private final ZensaRenDetails zensaRenDetails;
    @SerializedName("emailCollectionMessage") private final EmailCollectionMessage emailCollectionMessage;
    /**
     * Uses the same type and Parcel creator as emailCollectionMessage but holds a separate
     * message, read from the noReviewsMessage key.
     */
    @SerializedName("noReviewsMessage") private final EmailCollectionMessage noReviewsMessage;
    @SerializedName("rentalInformation") private final HotelModularRentalInformation rentalInformation;

    public static final Creator<HotelModularResponse> CREATOR = new Creator<HotelModularResponse>() {
        @Override
        public HotelModularResponse createFromParcel(Parcel source) {
            return new HotelModularResponse(source);
        }

        @Override
        public HotelModularResponse[] newArray(int size) {
            return new HotelModularResponse[size];
        }
    };

    /**
     * Parameters come in a different order from the fields, with photos and rental information
     * before landmarks and similar hotels, so callers must follow the parameter list. Status is
     * fixed at 1, and tops and flops, promoted details and both messages are null.
     */
    public HotelModularResponse(Overview overview, List<Amenity> amenities, List<AmenityGroup> amenityGroups, List<HotelModularPhoto> photos, HotelModularRentalInformation rentalInformation, List<HotelModularNearbyLandmark> nearbyLandmarks, List<HotelModularSimilarHotel> similarHotels) {
        this.overview = overview;
        this.amenities = amenities;
        this.amenityGroups = amenityGroups;
        this.nearbyLandmarks = nearbyLandmarks;
        this.similar = similarHotels;
        this.topsFlops = null;
        this.photos = photos;
        this.status = 1;
        this.zensaRenDetails = null;
        this.emailCollectionMessage = null;
        this.noReviewsMessage = null;
        this.rentalInformation = rentalInformation;
    }

    /**
     * Gson can start from this constructor, so JSON without overview or amenity keys leaves the
     * empty Overview and empty lists in place; status 0 makes isSuccessful false unless the JSON
     * sets status.
     */
    public HotelModularResponse() {
        this.overview = new Overview();
        this.amenities = new ArrayList();
        this.amenityGroups = new ArrayList();
        this.nearbyLandmarks = null;
        this.similar = null;
        this.topsFlops = null;
        this.photos = null;
        this.status = 0;
        this.zensaRenDetails = null;
        this.emailCollectionMessage = null;
        this.noReviewsMessage = null;
        this.rentalInformation = null;
    }

    /**
     * Reads in write order: overview, amenities, groups, landmarks, similar, tops and flops,
     * photos, status, promoted details, both messages, rental information. The two messages share
     * one creator and are told apart only by position.
     */
    private HotelModularResponse(Parcel in) {
        Overview overview = ParcelUtils.readParcelable(in, ParcelableCreators.getOverviewCreator());
        // A missing overview becomes an empty Overview, so getOverview stays non-null after
        // unparceling.
        this.overview = overview != null?overview:new Overview();
        ArrayList<Amenity> amenities = in.createTypedArrayList(ParcelableCreators.getAmenityCreator());
        // Both amenity lists get the same empty-list fallback; the other lists and objects stay
        // null when absent.
        this.amenities = amenities != null?amenities:new ArrayList();
        ArrayList<AmenityGroup> amenityGroups = in.createTypedArrayList(ParcelableCreators.getAmenityGroupCreator());
        this.amenityGroups = amenityGroups != null?amenityGroups:new ArrayList();
        this.nearbyLandmarks = in.createTypedArrayList(ParcelableCreators.getHotelModularNearbyLandmarksCreator());
        this.similar = in.createTypedArrayList(HotelModularSimilarHotel.CREATOR);
        this.topsFlops = ParcelUtils.readParcelable(in, HotelModularTopsFlops.CREATOR);
        this.photos = in.createTypedArrayList(HotelModularPhoto.CREATOR);
        this.status = in.readInt();
        this.zensaRenDetails = ParcelUtils.readParcelable(in, ParcelableCreators.getZensaRenDetailsCreator());
        this.emailCollectionMessage = ParcelUtils.readParcelable(in, ParcelableCreators.getEmailCollectionMessageCreator());
        this.noReviewsMessage = ParcelUtils.readParcelable(in, ParcelableCreators.getEmailCollectionMessageCreator());
        this.rentalInformation = ParcelUtils.readParcelable(in, ParcelableCreators.getHotelModularRentalInformation());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Amenity> getAmenities() {
        return this.amenities;
    }

    public List<AmenityGroup> getAmenityGroups() {
        return this.amenityGroups;
    }

    public EmailCollectionMessage getEmailCollectionMessage() {
        return this.emailCollectionMessage;
    }

    public List<HotelModularNearbyLandmark> getNearbyLandmarks() {
        return this.nearbyLandmarks;
    }

    public EmailCollectionMessage getNoReviewsMessage() {
        return this.noReviewsMessage;
    }

    public Overview getOverview() {
        return this.overview;
    }

    public List<HotelModularPhoto> getPhotos() {
        return this.photos;
    }

    public ZensaRenDetails getZensaRenDetails() {
        return this.zensaRenDetails;
    }

    public HotelModularRentalInformation getRentalInformation() {
        return this.rentalInformation;
    }

    public List<HotelModularSimilarHotel> getSimilarHotels() {
        return this.similar;
    }

    public HotelModularTopsFlops getTopsFlops() {
        return this.topsFlops;
    }

    /**
     * Status 1 gives true, while 0 from the no-arg constructor or any other value gives false.
     */
    public boolean isSuccessful() {
        return this.status == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write pairs with the read at the same position in the Parcel constructor; single
        // nullable objects go through ParcelUtils and lists use writeTypedList.
        ParcelUtils.writeParcelable(dest, this.overview, flags);
        dest.writeTypedList(this.amenities);
        dest.writeTypedList(this.amenityGroups);
        dest.writeTypedList(this.nearbyLandmarks);
        dest.writeTypedList(this.similar);
        ParcelUtils.writeParcelable(dest, this.topsFlops, flags);
        dest.writeTypedList(this.photos);
        dest.writeInt(this.status);
        ParcelUtils.writeParcelable(dest, this.zensaRenDetails, flags);
        ParcelUtils.writeParcelable(dest, this.emailCollectionMessage, flags);
        ParcelUtils.writeParcelable(dest, this.noReviewsMessage, flags);
        ParcelUtils.writeParcelable(dest, this.rentalInformation, flags);
    }
}
