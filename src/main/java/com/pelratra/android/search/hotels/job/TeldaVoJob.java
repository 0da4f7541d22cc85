/*
 * Fetches TeldaVo results for a search. handleJob calls getHotelsTeldaVo with the stored search
 * id, location, dates and counts, and reports a count to HotelSearchResultsTracker. It then
 * replaces an unsuccessful response with a TeldaVoFailedException and hands newState an r or a q,
 * both tagged with searchId. The class extends StatefulBackgroundJob directly rather than
 * AbsSearchBackgroundJob, so it creates its own service and skips that class's client choice. Its
 * seven fields round-trip through a JobDataStore via the restoring constructor and
 * storeAttributes.
 */
package com.pelratra.android.search.hotels.job;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;

import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.jobs.stateful.StatefulBackgroundJob;
import com.pelratra.android.core.net.client.ServiceFactory;
import com.pelratra.android.tracking.elvavo.HotelSearchResultsTracker;
import com.pelratra.android.u1.e.a.d.b.d_2;
import com.pelratra.android.u1.i.g.a;

import f.b.m.b.f0;

import java.util.List;

public class TeldaVoJob extends StatefulBackgroundJob<Pair<com.pelratra.android.search.hotels.model.a0, com.pelratra.android.search.hotels.model.a0>> {

    private static final int JOB_ID = 5000;

    private static final String KEY_SEARCH_ID = "TeldaVoJob.searchId";
    private static final String KEY_CITY_ID = "TeldaVoJob.cityId";
    private static final String KEY_AIRPORT_CODE = "TeldaVoJob.airportCode";
    private static final String KEY_CHECKIN_DATE = "TeldaVoJob.checkinDate";
    private static final String KEY_CHECKOUT_DATE = "TeldaVoJob.checkoutDate";
    private static final String KEY_ROOM_COUNT = "TeldaVoJob.roomCount";
    private static final String KEY_GUEST_COUNT = "TeldaVoJob.guestCount";

    private final String searchId;
    private final String cityId;
    private final String airportCode;
    private final String checkinDate;
    private final String checkoutDate;
    private final int roomCount;
    private final int guestCount;

    public TeldaVoJob(final JobDataStore persistenceBundle) {
        super(JOB_ID);
        searchId = persistenceBundle.getString(KEY_SEARCH_ID);
        cityId = persistenceBundle.getString(KEY_CITY_ID);
        airportCode = persistenceBundle.getString(KEY_AIRPORT_CODE);
        checkinDate = persistenceBundle.getString(KEY_CHECKIN_DATE);
        checkoutDate = persistenceBundle.getString(KEY_CHECKOUT_DATE);
        roomCount = persistenceBundle.getInt(KEY_ROOM_COUNT);
        guestCount = persistenceBundle.getInt(KEY_GUEST_COUNT);
    }

    /**
     * The value returned by the final U call is not kept, which this CheckResult suppression
     * allows.
     */
    @SuppressLint("CheckResult")
    @Override
    public void handleJob(final Context context, final boolean restoredJob) {
        // newService gets only the a class, without the client arguments that
        // AbsSearchBackgroundJob supplies, and the last getHotelsTeldaVo argument is null.
        // getTeldaVo is read only on a successful response: a response with three entries reports
        // 3, and an unsuccessful one reports 0.
        ServiceFactory.newService(a.class).getHotelsTeldaVo(searchId, cityId, airportCode, checkinDate, checkoutDate, roomCount, guestCount, null)
                .w(response -> HotelSearchResultsTracker.onAdsComplete(response.isSuccessful() ? response.getTeldaVo().size() : 0))
                .A(response -> {
                    // Only a successful response is passed on through f0.H. An unsuccessful one is
                    // replaced via f0.y by a TeldaVoFailedException holding response.getErrors().
                    if (response.isSuccessful()) {
                        return f0.H(response);
                    } else {
                        return f0.y(new TeldaVoFailedException(response.getErrors()));
                    }
                })
                .U(response -> newState(new r(response, searchId)), error -> newState(new q(error, searchId)));
    }

    @Override
    public void storeAttributes(final JobDataStore persistenceBundle) {
        super.storeAttributes(persistenceBundle);
        persistenceBundle.putString(KEY_SEARCH_ID, searchId);
        persistenceBundle.putString(KEY_CITY_ID, cityId);
        persistenceBundle.putString(KEY_AIRPORT_CODE, airportCode);
        persistenceBundle.putString(KEY_CHECKIN_DATE, checkinDate);
        persistenceBundle.putString(KEY_CHECKOUT_DATE, checkoutDate);
        persistenceBundle.putInt(KEY_ROOM_COUNT, roomCount);
        persistenceBundle.putInt(KEY_GUEST_COUNT, guestCount);
    }

    public TeldaVoJob(final String searchId, final String cityId, final String airportCode, final String checkinDate, final String checkoutDate, final int roomCount, final int guestCount) {
        super(JOB_ID);
        this.searchId = searchId;
        this.cityId = cityId;
        this.airportCode = airportCode;
        this.checkinDate = checkinDate;
        this.checkoutDate = checkoutDate;
        this.roomCount = roomCount;
        this.guestCount = guestCount;
    }

    /**
     * Holds the error strings of an unsuccessful response under a fixed message. The constructor
     * is private, so only TeldaVoJob creates it.
     */
    public static final class TeldaVoFailedException extends Exception {

        private final List<String> errors;

        private TeldaVoFailedException(final List<String> errors) {
            super("Inline Ad response with failed status");
            this.errors = errors;
        }

        /**
         * Returns the same list that was passed to the constructor, not a copy.
         */
        public List<String> getErrors() {
            return errors;
        }
    }
}
