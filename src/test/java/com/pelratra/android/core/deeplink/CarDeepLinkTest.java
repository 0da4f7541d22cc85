/*
 * Robolectric tests of car links: one parses a link, runs the handler on a bare activity and reads
 * the car search request from the started intent; the other expects no action for two links. From
 * Java a suspend function takes a continuation as its last argument, so each suspend call goes
 * through BuildersKt.runBlocking with a lambda that passes on next, the continuation that
 * runBlocking supplies.
 */
package com.pelratra.android.core.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler;
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult;
import com.pelratra.android.core.deeplink.parser.DeepLinkParser;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.start.AppStart;

import java.time.LocalDate;
import java.time.LocalTime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A car rental link on the app's scheme: the app's deep-link parser reads it and its action handler opens the car results. */
@RunWith(RobolectricTestRunner.class)
public class CarDeepLinkTest {

    private static DeepLinkAction parse(String link) throws Exception {
        DeepLinkParser parser = KoinJavaComponent.get(DeepLinkParser.class);
        // The lambda's scope argument is unused; only next is handed on to parseDeepLink.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> parser.parseDeepLink(Uri.parse(link), next));
    }

    @Test
    public void aCarLinkOpensTheResultsForItsPlacesAndTimes() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Pickup city c36014, drop-off city c36015, then a pickup and a drop-off date, each with
        // an hour suffix.
        DeepLinkAction action = parse("drarivel://app/cars/Paris-c36014/Lyon-c36015/2027-03-20-10h/2027-03-23-18h");
        DeepLinkActionHandler handler = KoinJavaComponent.get(DeepLinkActionHandler.class);
        DeepLinkActionResult result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> handler.handleAction(action, caller, next));

        // Handled is a Kotlin object, reached from Java through INSTANCE.
        assertEquals(DeepLinkActionResult.Handled.INSTANCE, result);
        // Only the first recorded start is read; it carries the car request.
        Intent started = shadowOf(caller).getNextStartedActivity();
        StreamingCarSearchRequest request = started.getParcelableExtra("StreamingCarSearchResultsActivity.EXTRA_CAR_REQUEST");
        assertEquals("36014", request.getPickupLocation().getCityId());
        assertEquals("36015", request.getDropoffLocation().getCityId());
        assertEquals(LocalDate.of(2027, 3, 20), request.getPickupDate());
        // The 10h suffix becomes 10:00, and 18h below becomes 18:00.
        assertEquals(LocalTime.of(10, 0), request.getPickupTime());
        assertEquals(LocalDate.of(2027, 3, 23), request.getDropoffDate());
        assertEquals(LocalTime.of(18, 0), request.getDropoffTime());
    }

    @Test
    public void aLinkMarkedSkipAppOrThatNoPluginKnowsGivesNoAction() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // This link has a car path, yet it gives no action because skipapp=true is set.
        assertNull(parse("drarivel://app/cars/Paris-c36014/2027-03-20?skipapp=true"));
        assertNull(parse("drarivel://app/no-such-page/Paris-c36014"));
    }
}
