/*
 * Registers PreferencesOverviewDeserializer on a Gson instance, so fromJson for
 * PreferencesOverview goes through that deserializer. A full payload checks the counts, flags, the
 * two inbox lists read as one, and the expired subscription. A sparse payload checks that null,
 * missing and wrongly shaped keys fall back to defaults instead of failing.
 */
package com.pelratra.android.trips.network.deserializers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelratra.android.trips.models.preferences.PreferencesOverview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The trips preferences overview read through its own JSON deserializer. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesOverviewDeserializerTest {

    /**
     * This type adapter is the only one registered, so any other type would be read by Gson's
     * default reflection.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(PreferencesOverview.class, new PreferencesOverviewDeserializer())
            .create();

    @Test
    public void readsTheCountsFlagsInboxesAndExpiredSubscriptionAndTakesMissingKeysAsDefaults() {
        PreferencesOverview overview = gson.fromJson("{\"numReceiptSenders\":2,\"linkedEmailAddress\":\"me@example.com\","
                + "\"numNewTripsShares\":3,\"flightStatusAlertsEnabled\":true,\"rejectedEmailSync\":true,"
                + "\"gmailInboxScrapers\":[\"g@example.com\"],\"outlookInboxScrapers\":[\"o@example.com\"],"
                + "\"inboxSubscriptions\":[{\"id\":\"1\",\"email\":\"g@example.com\",\"expired\":true,\"provider\":\"GOOGLE\","
                + "\"preExpirationCTAs\":[],\"postExpirationCTAs\":[]}]}", PreferencesOverview.class);
        assertEquals(2, overview.getNumReceiptSenders());
        assertEquals("me@example.com", overview.getLinkedEmailAddress());
        assertEquals(3, overview.getNumNewTripsShares());
        assertTrue(overview.isFlightStatusAlertsEnabled());
        // Keys absent from the payload read as false.
        assertFalse(overview.isBookingConfirmationsEnabled());
        assertFalse(overview.isTripStatusAlertsEnabled());
        assertTrue(overview.isEmailSyncRejected());
        // The merged list holds the first list's entries followed by the second's, in that order.
        assertEquals(Arrays.asList("g@example.com", "o@example.com"), overview.getInboxScrapers());
        // The only subscription has expired set to true, so it is the one returned.
        assertEquals("1", overview.getExpiredSubscription().getId());

        // A null count and an object where an array belongs are both read without throwing.
        PreferencesOverview empty = gson.fromJson("{\"numReceiptSenders\":null,\"gmailInboxScrapers\":{}}", PreferencesOverview.class);
        assertEquals(0, empty.getNumReceiptSenders());
        assertNull(empty.getLinkedEmailAddress());
        // The wrongly shaped array value reads as an empty list, so hasInboxScrapers is false.
        assertEquals(Collections.emptyList(), empty.getGmailInboxScrapers());
        assertFalse(empty.hasInboxScrapers());
        // With no subscriptions key, no expired subscription is found.
        assertFalse(empty.hasExpiredSubscription());
    }
}
