/*
 * Tests that a flights link passes through FlightSearchLinkHandler and then
 * FlightSearchRequestMapper to become FlightSearchParameters. The checks cover passenger counts,
 * cabin class, each leg's date flexibility, and whether the flex dates filter is offered.
 */
package com.pelratra.android.elvavo.service.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.linking.handlers.FlightSearchLinkHandler;
import app.search.location.CabinClass;

import com.pelratra.android.search.flight.data.model.DateFlexibility;
import com.pelratra.android.search.flight.data.model.FlightSearchParameters;
import com.pelratra.android.search.flight.data.model.PassengerTypeClassParameters;
import com.pelratra.android.start.AppStart;

import flex.filter.FilterCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A flights search link becomes the parameters of the flight search request that the app sends. */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchParametersTest {

    /**
     * Both the handler and the mapper come from Koin, so a test must start the app process before
     * calling this.
     */
    private static FlightSearchParameters parametersOf(String link) {
        FlightSearchLinkHandler links = KoinJavaComponent.get(FlightSearchLinkHandler.class);
        FlightSearchRequestMapper mapper = KoinJavaComponent.get(FlightSearchRequestMapper.class);
        return mapper.map(links.parse(Uri.parse(link)).getRequest());
    }

    /**
     * The link's path carries two adults, a children segment that gives one child and one infant
     * in lap (and no infant in a seat), a business cabin, and a two-day flexibility on the
     * outbound date only.
     */
    @Test
    public void aFlexibleRoundTripLinkBecomesTheSearchParameters() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        FlightSearchParameters parameters = parametersOf(
                "https://www.example.com/flights/BOS-LAX/2027-03-20-flexible-2days/2027-03-27/2adults/children-11-1L/business");

        PassengerTypeClassParameters passengers = parameters.getPassengerCount();
        assertEquals(2, passengers.getAdultCount());
        assertEquals(1, passengers.getChildCount());
        assertEquals(1, passengers.getInfantInLapCount());
        assertEquals(0, passengers.getInfantInSeatCount());
        assertEquals(CabinClass.BUSINESS, parameters.getCabinClass());
        assertEquals(2, parameters.getLegs().size());
        // The flexibility belongs to the first leg alone, so the return leg stays exact.
        assertEquals(DateFlexibility.PLUS_MINUS_TWO, parameters.getLegs().get(0).getFlexSearchMode());
        assertEquals(DateFlexibility.EXACT, parameters.getLegs().get(1).getFlexSearchMode());
        // A flexible leg is what makes the flex dates filter available.
        assertTrue(parameters.getAvailableFilters().contains(FilterCategory.FLEX_DATES));
    }

    @Test
    public void exactDatesOfferNoFlexDatesFilter() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // This link has no passenger segment, so the count defaults to one adult.
        FlightSearchParameters parameters = parametersOf("https://www.example.com/flights/BOS-LAX/2027-03-20/2027-03-27");
        assertEquals(1, parameters.getPassengerCount().getAdultCount());
        assertFalse(parameters.getAvailableFilters().contains(FilterCategory.FLEX_DATES));
    }
}
