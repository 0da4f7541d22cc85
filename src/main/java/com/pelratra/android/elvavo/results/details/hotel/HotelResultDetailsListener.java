/*
 * Defines the callbacks a hotel result details screen uses to report user actions, such as review
 * sorting, provider and room choices, links, phone numbers and showing more or fewer rates, and to
 * request tracking events from whatever implements it.
 */
package com.pelratra.android.elvavo.results.details.hotel;

import com.pelratra.android.search.hotels.model.HotelProvider;
import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewSortType;

public interface HotelResultDetailsListener {
    void onSortOptionClick(StayResultDetailsReviewSortType option);
    void onProviderDisclaimerClick(HotelProvider provider, String whichTab);
    void onProviderClick(HotelProvider provider, String whichTab);

    /**
     * Takes the tab string, the room CTA button text and the header alongside the chosen provider.
     */
    void onRoomSelected(HotelProvider provider, String whichTab, String roomCTAButtonString, String header);

    void onUrlClick(boolean applyAffiliateId, String urlString, String title);

    void onPhoneClick(String phoneNumber);

    void onShowMoreRatesClick();
    void onShowLessRatesClick();


    void trackMemberRateBanner();
    void trackLannenexBookEvent(int whichTab);

    void trackMemberRateDetail();

    void onLanvoLorRequested(String itineraryId, String comment, boolean approval);
}
