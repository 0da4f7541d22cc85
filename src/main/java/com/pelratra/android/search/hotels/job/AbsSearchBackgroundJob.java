/*
 * Base for the hotel search jobs. Its final handleJob(Context, boolean) builds a new v0 service on
 * every run and passes it to the abstract handleJob(v0) that each subclass implements. Subclasses
 * therefore never choose their own client, and all of them share the Pair state type.
 */
package com.pelratra.android.search.hotels.job;

import android.content.Context;
import android.util.Pair;

import com.pelratra.android.core.a0.a;
import com.pelratra.android.core.jobs.stateful.StatefulBackgroundJob;
import com.pelratra.android.core.net.client.ServiceFactory;
import com.pelratra.android.search.hotels.model.StreamingHotelSearchRequest;
import com.pelratra.android.u1.i.h.v0;

import okhttp3.OkHttpClient;

public abstract class AbsSearchBackgroundJob extends StatefulBackgroundJob<Pair<com.pelratra.android.search.hotels.model.a0, com.pelratra.android.search.hotels.model.a0>> {

    AbsSearchBackgroundJob(int jobId) {
        super(jobId);
    }

    /**
     * The flag read from the a instance picks ServiceFactory's search client when true and its
     * general client otherwise. Both middle newService arguments are null.
     */
    private v0 createSearchRetrofitService() {
        boolean isWhiskyDebugResultsFilterEnabled = ((a) j.b.f.a.a(a.class)).isWhiskyDebugResultsFilterEnabled();
        OkHttpClient okHttpClient = isWhiskyDebugResultsFilterEnabled ? ServiceFactory.getSearchOkHttpClient() : ServiceFactory.getOkHttpClient();
        return ServiceFactory.newService(v0.class, null, null, okHttpClient);
    }

    /**
     * Returns the airport code whenever it is non-null and the landmark id only otherwise, so the
     * result is null when both are null.
     */
    final String airportCodeOrLandmarkId(StreamingHotelSearchRequest request) {
        return request.getLocationParams().getAirportCode() != null ?
                request.getLocationParams().getAirportCode() :
                request.getLocationParams().getLandmarkId();
    }

    /**
     * Final, so subclasses cannot skip service creation. The context and restoredJob arguments are
     * not used.
     */
    @Override
    public final void handleJob(final Context context, final boolean restoredJob) {
        handleJob(createSearchRetrofitService());
    }

    protected abstract void handleJob(v0 hotelsSearchRetrofitService);

}
