/*
 * Gives every listed model type's Parcelable.Creator through a static getter that returns that
 * type's CREATOR field. There is no state, caching or required call order: each getter reads the
 * field at call time and hands it back. A creator is what Android's Parcel methods such as
 * createTypedArrayList or readTypedObject need in order to rebuild instances of a type. Callers
 * can get a creator here instead of reaching into each model class for its CREATOR.
 */
package com.pelratra.android.common;

import android.os.Parcelable;

import com.pelratra.android.explore.model.RestrictionInfo;
import com.pelratra.android.explore.model.ScheduleInfo;
import com.pelratra.android.explore.model.UpcomingDeparture;
import com.pelratra.android.explore.net.ExploreMapLocation;
import com.pelratra.android.explore.net.ExploreTravelAdvisory;
import com.pelratra.android.search.cars.data.model.CarAirportCoordinates;
import com.pelratra.android.search.cars.elvavo.CarPolicyOverview;
import com.pelratra.android.search.common.personalizedranking.SearchResultPersonalizedRanking;
import com.pelratra.android.search.details.stays.modular.model.Amenity;
import com.pelratra.android.search.details.stays.modular.model.AmenityGroup;
import com.pelratra.android.search.details.stays.modular.model.EmailCollectionMessage;
import com.pelratra.android.search.details.stays.modular.model.Overview;
import com.pelratra.android.search.details.stays.modular.model.ZensaRenDetails;
import com.pelratra.android.search.flight.data.model.FlightCO2Info;
import com.pelratra.android.elvavo.model.SearchModal;
import com.pelratra.android.elvavo.model.car.CarAgencyLogo;
import com.pelratra.android.elvavo.model.car.CarPolicy;
import com.pelratra.android.elvavo.model.car.CarPolicyScoreRanking;
import com.pelratra.android.elvavo.model.car.CarQueryInfo;
import com.pelratra.android.elvavo.model.car.CarScore;
import com.pelratra.android.elvavo.model.flight.AirlinePolicy;
import com.pelratra.android.elvavo.model.flight.CarbonEmissionInfo;
import com.pelratra.android.elvavo.model.flight.FlightProviderBadge;
import com.pelratra.android.elvavo.model.flight.FlightProviderPriceBadge;
import com.pelratra.android.elvavo.model.flight.FlightResultPTCV8;
import com.pelratra.android.elvavo.model.flight.HBOProvider;
import com.pelratra.android.elvavo.model.flight.MutableIrisAirportFilter;
import com.pelratra.android.elvavo.model.flight.ProviderQualityScore;
import com.pelratra.android.elvavo.model.flight.SavingsInfo;
import com.pelratra.android.elvavo.model.flight.TransportTypeBadge;
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularNearbyLandmark;
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularRentalInformation;
import com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhoto;
import com.pelratra.android.serverproperties.CarClassType;
import com.pelratra.android.serverproperties.CountryCallingCode;
import com.pelratra.android.serverproperties.ExploreSearchConfig;
import com.pelratra.android.serverproperties.HotelSearchConfig;
import com.pelratra.android.serverproperties.PriceModesConfig;
import com.pelratra.android.serverproperties.StaysPropertyType;
import com.pelratra.android.serverproperties.StaysPropertyTypeGroup;
import com.pelratra.android.trips.wishlist.network.model.Wishlist;

/**
 * A wrapper for parcel creators for parcelable objects.
 */
public class ParcelableCreators {

    /**
     * Each getter below follows this pattern. It returns the field it reads and adds no null check
     * or wrapping, so it returns null if the model's CREATOR is null.
     */
    public static Parcelable.Creator<AirlinePolicy> getAirlinePolicyCreator() {
        return AirlinePolicy.CREATOR;
    }

    /**
     * Amenity, AmenityGroup, EmailCollectionMessage, Overview and ZensaRenDetails, handled by this
     * and the next four getters, all come from the stays modular details model package.
     */
    public static Parcelable.Creator<Amenity> getAmenityCreator() {
        return Amenity.CREATOR;
    }

    public static Parcelable.Creator<AmenityGroup> getAmenityGroupCreator() {
        return AmenityGroup.CREATOR;
    }

    public static Parcelable.Creator<EmailCollectionMessage> getEmailCollectionMessageCreator() {
        return EmailCollectionMessage.CREATOR;
    }

    public static Parcelable.Creator<Overview> getOverviewCreator() {
        return Overview.CREATOR;
    }

    public static Parcelable.Creator<ZensaRenDetails> getZensaRenDetailsCreator() {
        return ZensaRenDetails.CREATOR;
    }

    /**
     * The method name carries a Type suffix that the returned class lacks; search by class name
     * CarAgencyLogo to find the caller side.
     */
    public static Parcelable.Creator<CarAgencyLogo> getCarAgencyLogoTypeCreator() {
        return CarAgencyLogo.CREATOR;
    }

    /**
     * CarAirportCoordinates comes from the cars data model package, while the neighbouring car
     * policy and score types come from the elvavo car model package.
     */
    public static Parcelable.Creator<CarAirportCoordinates> getCarAirportCoordinatesCreator() {
        return CarAirportCoordinates.CREATOR;
    }

    public static Parcelable.Creator<CarPolicy> getCarPolicyCreator() {
        return CarPolicy.CREATOR;
    }

    /**
     * CarPolicyOverview is from the cars elvavo package, not the elvavo car model package that
     * CarPolicy uses.
     */
    public static Parcelable.Creator<CarPolicyOverview> getCarPolicyOverviewCreator() {
        return CarPolicyOverview.CREATOR;
    }

    /**
     * The name is plural, but it returns the creator for a single CarPolicyScoreRanking.
     */
    public static Parcelable.Creator<CarPolicyScoreRanking> getCarPolicyScoreRankingsCreator() {
        return CarPolicyScoreRanking.CREATOR;
    }

    /**
     * As with the agency logo getter, the Type suffix in the name is not part of the class name
     * CarQueryInfo.
     */
    public static Parcelable.Creator<CarQueryInfo> getCarQueryInfoTypeCreator() {
        return CarQueryInfo.CREATOR;
    }

    public static Parcelable.Creator<CarScore> getCarScoreCreator() {
        return CarScore.CREATOR;
    }

    /**
     * It is written on one line but behaves like the rest. FlightCO2Info is from the flight data
     * model package and is a different type from CarbonEmissionInfo in the next getter.
     */
    public static Parcelable.Creator<FlightCO2Info> getFlightCO2Creator() { return FlightCO2Info.CREATOR; }

    public static Parcelable.Creator<CarbonEmissionInfo> getCarbonEmissionInfoCreator() {
        return CarbonEmissionInfo.CREATOR;
    }

    public static Parcelable.Creator<ExploreMapLocation> getExploreMapLocationCreator() {
        return ExploreMapLocation.CREATOR;
    }

    /**
     * This getter and the next three add an Explore prefix that the returned classes do not have.
     * RestrictionInfo, ScheduleInfo and UpcomingDeparture come from explore.model, and
     * ExploreMapLocation and ExploreTravelAdvisory come from explore.net.
     */
    public static Parcelable.Creator<RestrictionInfo> getExploreRestrictionInfoCreator() {
        return RestrictionInfo.CREATOR;
    }

    public static Parcelable.Creator<ScheduleInfo> getExploreScheduleInfoCreator() {
        return ScheduleInfo.CREATOR;
    }

    public static Parcelable.Creator<ExploreTravelAdvisory> getExploreTravelAdvisoryCreator() {
        return ExploreTravelAdvisory.CREATOR;
    }

    public static Parcelable.Creator<UpcomingDeparture> getExploreUpcomingDepartureCreator() {
        return UpcomingDeparture.CREATOR;
    }

    /**
     * This getter and the next carry a Type suffix that the badge class names lack.
     */
    public static Parcelable.Creator<FlightProviderBadge> getFlightProviderBadgeTypeCreator() {
        return FlightProviderBadge.CREATOR;
    }

    public static Parcelable.Creator<FlightProviderPriceBadge> getFlightProviderPriceBadgeTypeCreator() {
        return FlightProviderPriceBadge.CREATOR;
    }

    /**
     * Like the other flight model types here, this one comes from the elvavo flight model package.
     */
    public static Parcelable.Creator<FlightResultPTCV8> getFlightResultPTCV8Creator() {
        return FlightResultPTCV8.CREATOR;
    }

    public static Parcelable.Creator<HBOProvider> getHBOProviderCreator() {
        return HBOProvider.CREATOR;
    }

    public static Parcelable.Creator<HotelModularNearbyLandmark> getHotelModularNearbyLandmarksCreator() {
        return HotelModularNearbyLandmark.CREATOR;
    }

    /**
     * Unlike every other getter, this name has no Creator suffix, but it still returns the type's
     * creator.
     */
    public static Parcelable.Creator<HotelModularRentalInformation> getHotelModularRentalInformation() {
        return HotelModularRentalInformation.CREATOR;
    }

    /**
     * HotelPhoto comes from the hotel details photos package rather than from a model package.
     */
    public static Parcelable.Creator<HotelPhoto> getHotelPhotoCreator() {
        return HotelPhoto.CREATOR;
    }

    public static Parcelable.Creator<MutableIrisAirportFilter> getMutableIrisAirportFilterCreator() {
        return MutableIrisAirportFilter.CREATOR;
    }

    public static Parcelable.Creator<ProviderQualityScore> getProviderQualityScoreCreator() {
        return ProviderQualityScore.CREATOR;
    }

    public static Parcelable.Creator<SavingsInfo> getSavingsInfoCreator() {
        return SavingsInfo.CREATOR;
    }

    public static Parcelable.Creator<SearchModal> getSearchModalCreator() {
        return SearchModal.CREATOR;
    }

    /**
     * SearchResultPersonalizedRanking is shared search code from the personalizedranking package,
     * not specific to one vertical.
     */
    public static Parcelable.Creator<SearchResultPersonalizedRanking> getSearchResultPersonalizedRankingCreator() {
        return SearchResultPersonalizedRanking.CREATOR;
    }

    public static Parcelable.Creator<TransportTypeBadge> getTransportTypeBadgeCreator() {
        return TransportTypeBadge.CREATOR;
    }

    /**
     * Wishlist comes from the trips wishlist network model.
     */
    public static Parcelable.Creator<Wishlist> getWishlistCreator() {
        return Wishlist.CREATOR;
    }

    /**
     * This and the remaining getters return creators for types from the serverproperties package.
     */
    public static Parcelable.Creator<CarClassType> getCarClassTypeCreator() {
        return CarClassType.CREATOR;
    }

    public static Parcelable.Creator<CountryCallingCode> getCountryCallingCodeCreator() {
        return CountryCallingCode.CREATOR;
    }

    public static Parcelable.Creator<PriceModesConfig> getPriceModesConfigCreator() {
        return PriceModesConfig.CREATOR;
    }

    public static Parcelable.Creator<StaysPropertyTypeGroup> getStaysPropertyTypeGroupCreator() {
        return StaysPropertyTypeGroup.CREATOR;
    }

    public static Parcelable.Creator<StaysPropertyType> getStaysPropertyTypeCreator() {
        return StaysPropertyType.CREATOR;
    }

    public static Parcelable.Creator<HotelSearchConfig> getHotelSearchConfigCreator() {
        return HotelSearchConfig.CREATOR;
    }

    public static Parcelable.Creator<ExploreSearchConfig> getExploreSearchConfigCreator() {
        return ExploreSearchConfig.CREATOR;
    }
}
