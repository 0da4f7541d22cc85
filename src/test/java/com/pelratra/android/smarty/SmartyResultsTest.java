/*
 * Parses a fixed JSON answer with a Gson that deserializes each SmartyResultBase through
 * SmartyResultDeserializer for FLIGHT_WITH_REGION_V2. It then runs the parsed list through
 * SmartyRequestHandler.filterResults for the same kind and checks which rows remain, in what
 * order, and of what class.
 */
package com.pelratra.android.smarty;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pelratra.android.smarty.model.SmartyResultAirport;
import com.pelratra.android.smarty.model.SmartyResultBase;
import com.pelratra.android.smarty.model.SmartyResultDeserializer;
import com.pelratra.android.smarty.model.SmartyResultRegion;
import com.pelratra.android.smarty.net.SmartyRequestHandler;
import com.pelratra.android.start.AppStart;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A smarty answer as the flight form's destination field reads it: each row by its location type, then only what the search takes. */
@RunWith(RobolectricTestRunner.class)
public class SmartyResultsTest {

    /**
     * Five rows, one per loctype, including hotel and a type that no search kind takes, so that
     * the filter has several kinds to drop.
     */
    private static final String ANSWER = "[{\"loctype\":\"ap\",\"ap\":\"LIS\",\"displayname\":\"Lisbon\"},"
            + "{\"loctype\":\"city\",\"displayname\":\"Lisbon, Portugal\"},"
            + "{\"loctype\":\"reg\",\"displayname\":\"Algarve\"},"
            + "{\"loctype\":\"hotel\",\"displayname\":\"Hotel Lisboa\"},"
            + "{\"loctype\":\"spaceport\",\"displayname\":\"Nowhere\"}]";

    @Test
    public void aDestinationSearchKeepsTheAirportsAndRegionsOfTheAnswer() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        SmartySearchType kind = SmartySearchType.FLIGHT_WITH_REGION_V2;
        // As Koin makes the smarty service's reader for that kind of search.
        Gson gson = new GsonBuilder().registerTypeAdapter(SmartyResultBase.class, new SmartyResultDeserializer(kind)).create();
        // The anonymous TypeToken subclass keeps the generic List<SmartyResultBase> type at
        // runtime, so each element goes through the registered deserializer.
        List<SmartyResultBase> answer = gson.fromJson(ANSWER, new TypeToken<List<SmartyResultBase>>() { }.getType());

        List<SmartyResultBase> kept = new SmartyRequestHandler(kind).filterResults(answer);
        // Of the five rows only the ap and the reg rows remain, in the answer's order: the airport
        // with code LIS first, then the region named Algarve.
        assertEquals(2, kept.size());
        assertEquals("LIS", ((SmartyResultAirport) kept.get(0)).getAirportCode());
        assertEquals(SmartyResultRegion.class, kept.get(1).getClass());
        assertEquals("Algarve", kept.get(1).getLocalizedDisplayName());
    }
}
