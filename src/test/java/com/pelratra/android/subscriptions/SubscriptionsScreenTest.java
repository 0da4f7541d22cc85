/*
 * Robolectric tests of SubscriptionsActivity against a local SearchServer that answers the device
 * session, the subscription list and the change endpoints. Each test starts the process, registers
 * the session answer, opens a signed-in session, and then opens the screen through open(). open()
 * queues the list answer before the activity is built and lays the window out at 1080 by 1920, so
 * row positions can be compared. A change is checked from the request body the server received on
 * the subscribe path, parsed with Gson. The list's state is checked by binding a fresh view holder
 * in checked(). tearDown closes the screen, ends the session and closes the server.
 */
package com.pelratra.android.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.notifications.NotificationsActivity;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in user's email subscriptions, as the notifications page's emails row opens them: the server's list, one
 * row under another; a toggled subscription goes to the server alone and the list shows the server's answer; a
 * refused change shows the error. A group's children are sent alone, but unchecking the last checked one turns the
 * whole group off in one request.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsScreenTest {

    /**
     * LIST is also the prefix of the other two paths.
     */
    private static final String LIST = "/a/api/subscription/v2";
    private static final String SUBSCRIBE = "/a/api/subscription/v2/subscribe";
    private static final String UNSUBSCRIBE_ALL = "/a/api/subscription/v2/unsubscribe/all";

    /**
     * Each test creates server, and open() sets screen; screen stays null if a test fails before
     * open() runs.
     */
    private SearchServer server;
    private ActivityController<SubscriptionsActivity> screen;

    /**
     * The JSON is built by plain concatenation with no escaping, so key and name must hold no
     * quotes. push is always false, and the description is the name followed by " by email".
     */
    private static String subscription(String key, String name, boolean email) {
        return "{\"name\":\"" + key + "\",\"displayName\":\"" + name + "\",\"description\":\"" + name + " by email\","
                + "\"email\":" + email + ",\"push\":false,\"pushNotificationsSupported\":false}";
    }

    /**
     * Wraps subscription objects in a list answer; empty is always false, even when no
     * subscriptions are given.
     */
    private static String list(String... subscriptions) {
        return "{\"empty\":false,\"subscriptions\":[" + String.join(",", subscriptions) + "]}";
    }

    private RecyclerView open(Intent intent, String answer) throws Exception {
        // The answer is queued before setup() so that the screen's first list request gets it.
        server.answer(LIST, answer);
        screen = Robolectric.buildActivity(SubscriptionsActivity.class, intent).setup();
        RecyclerView rows = screen.get().findViewById(R.id.subscriptionsList);
        // Rows exist only once the list answer is bound, so the adapter count is awaited before
        // layout.
        AppStart.waitFor(50, rows, () -> rows.getAdapter().getItemCount() > 0);
        // Laying out the decor view at 1080 by 1920 gives the rows real bounds, which the tests
        // compare with getTop and getBottom.
        AppStart.layOut(screen.get().getWindow().getDecorView(), 1080, 1920);
        return rows;
    }

    /** The screen closes and the next tests of this process start signed out, with no server. */
    @After
    public void tearDown() throws Exception {
        // Only a screen that open() built is taken through pause, stop and destroy.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        AppStart.session(false);
        server.close();
    }

    /** The subscriptions of the next change the server gets after the one given (null: the first). */
    private static JsonArray sent(SearchServer server, String after) throws InterruptedException {
        // A body counts as new only when it differs from after; with after null, any body does.
        // The group test passes the first change's body, so the second click's body is the one
        // read.
        AppStart.waitFor(50, null, () -> server.requestBody(SUBSCRIBE) != null && !server.requestBody(SUBSCRIBE).equals(after));
        // Only the body's subscriptions array is returned, not the whole request.
        return JsonParser.parseString(server.requestBody(SUBSCRIBE)).getAsJsonObject().getAsJsonArray("subscriptions");
    }

    @Test
    public void aToggledSubscriptionGoesToTheServerAndTheListShowsItsAnswer() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION);
        AppStart.session(true);
        ActivityController<NotificationsActivity> page = Robolectric.buildActivity(NotificationsActivity.class).setup();
        AppStart.settle();
        // The shadow records the started intent instead of launching it, so the test reads the
        // intent, closes the notifications page and builds the subscriptions screen from that
        // intent.
        page.get().findViewById(R.id.emails).performClick();
        AppStart.settle();
        Intent opened = shadowOf(page.get()).getNextStartedActivity();
        page.pause().stop().destroy();
        assertEquals(SubscriptionsActivity.class.getName(), opened.getComponent().getClassName());

        // Deals starts unchecked and News checked, so clicking the Deals toggle has a visible
        // change to make.
        RecyclerView rows = open(opened, list(subscription("deals", "Deals", false), subscription("news", "News", true)));
        assertEquals(2, rows.getChildCount());
        View deals = rows.getChildAt(0);
        View news = rows.getChildAt(1);
        assertEquals("Deals", ((TextView) deals.findViewById(R.id.title)).getText().toString());
        // Inside a row, the title, description and toggle stack from top to bottom without
        // overlapping.
        assertTrue(deals.findViewById(R.id.title).getBottom() <= deals.findViewById(R.id.description).getTop());
        assertTrue(deals.findViewById(R.id.description).getBottom() <= deals.findViewById(R.id.toggle).getTop());
        // Each row is as high as its content: the next one stands under it, on the screen.
        assertTrue(deals.getBottom() <= news.getTop() && news.getTop() < rows.getHeight());
        assertEquals("News", ((TextView) news.findViewById(R.id.title)).getText().toString());
        CompoundButton toggle = deals.findViewById(R.id.toggle);
        assertFalse(toggle.isChecked());
        assertTrue(((CompoundButton) news.findViewById(R.id.toggle)).isChecked());

        // The change's answer is queued before the click and differs from the first list only in
        // Deals' email flag.
        server.answer(SUBSCRIBE, list(subscription("deals", "Deals", true), subscription("news", "News", true)));
        toggle.performClick();
        JsonArray sent = sent(server, null);
        // Only the toggled subscription is sent, carrying its new email value of true.
        assertEquals(1, sent.size());
        JsonObject change = sent.get(0).getAsJsonObject();
        assertEquals("deals", change.get("name").getAsString());
        assertTrue(change.get("email").getAsBoolean());

        // The answer's state is the one the list binds from now on (a row bound again shows it).
        AppStart.waitFor(50, rows, () -> checked(rows, 0));
        // Row 1 was already checked; checking it again shows that the answer replaced the list
        // without losing the untouched subscription.
        assertTrue(checked(rows, 0));
        assertTrue(checked(rows, 1));
    }

    @SuppressWarnings("unchecked")
    private static boolean checked(RecyclerView rows, int position) {
        // Binds a new view holder for the position instead of reading the attached row, so the
        // result follows the adapter's current data even if the laid-out row has not been rebound.
        RecyclerView.ViewHolder holder = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(position));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter()).bindViewHolder(holder, position);
        // executePendingBindings applies the data binding at once, so the toggle's checked state
        // is current before it is read.
        androidx.databinding.DataBindingUtil.getBinding(holder.itemView).executePendingBindings();
        return ((CompoundButton) holder.itemView.findViewById(R.id.toggle)).isChecked();
    }

    @Test
    public void aRefusedChangeShowsTheSubscriptionsError() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION);
        AppStart.session(true);
        RecyclerView rows = open(new Intent(RuntimeEnvironment.getApplication(), SubscriptionsActivity.class),
                list(subscription("deals", "Deals", true)));
        // A 500 status with an empty object is the refusal the screen has to report.
        server.answer(SUBSCRIBE, 500, "{}");
        rows.getChildAt(0).findViewById(R.id.toggle).performClick();
        AppStart.waitFor(50, rows, () -> ShadowDialog.getLatestDialog() != null);

        // The error is read as the latest dialog shown, so it must be an AlertDialog whose message
        // view holds the subscriptions error string.
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(screen.get().getString(R.string.PREFERENCES_NOTIFICATIONS_AND_EMAIL_ERROR),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
    }

    /** Under the list, "unsubscribe all" shows while one is checked; tapped, the list shows the server's answer. */
    @Test
    public void unsubscribeAllIsShownUnderTheListAndTurnsThemOff() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION);
        AppStart.session(true);
        RecyclerView rows = open(new Intent(RuntimeEnvironment.getApplication(), SubscriptionsActivity.class),
                list(subscription("deals", "Deals", true)));
        View unsubscribeAll = screen.get().findViewById(R.id.unsubscribeAllButton);
        // getGlobalVisibleRect returns false when no part of the view is visible; the next check
        // places the button below the list.
        assertTrue("unsubscribe all is on the screen", unsubscribeAll.getGlobalVisibleRect(new Rect()));
        assertTrue(rows.getBottom() <= unsubscribeAll.getTop());

        // Deals starts checked and this answer turns it off, so row 0 going unchecked shows that
        // the answer was bound.
        server.answer(UNSUBSCRIBE_ALL, list(subscription("deals", "Deals", false)));
        AppStart.tapAt(screen.get().getWindow().getDecorView(), unsubscribeAll);
        AppStart.waitFor(50, rows, () -> !checked(rows, 0));
        assertFalse(checked(rows, 0));
    }

    @Test
    public void aGroupsChildIsSentAloneUnlessItIsTheLastOneChecked() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION);
        AppStart.session(true);
        // personalall heads the group; Flights is checked while Stays and Cars are not, and all
        // four become one adapter item.
        String group = list(subscription("personalall", "Personalized deals", true), subscription("personalflight", "Flights", true),
                subscription("personalhotel", "Stays", false), subscription("personalcar", "Cars", false));
        RecyclerView rows = open(new Intent(RuntimeEnvironment.getApplication(), SubscriptionsActivity.class), group);
        // The group is one row: its own switch hidden, its three children listed in it.
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.toggle).getVisibility());
        RecyclerView children = row.findViewById(R.id.childSubscriptions);
        assertEquals(3, children.getChildCount());

        // Stays checked while flights still is: only stays goes.
        server.answer(SUBSCRIBE, group);
        // Position 1 among the children is Stays (Flights is 0, Cars is 2). Its change is answered
        // with the unchanged group, so Flights stays the only checked child for the next step.
        childSwitch(children, 1).performClick();
        JsonArray sent = sent(server, null);
        assertEquals(1, sent.size());
        assertEquals("personalhotel", sent.get(0).getAsJsonObject().get("name").getAsString());
        assertTrue(sent.get(0).getAsJsonObject().get("email").getAsBoolean());

        // Flights, the only one checked, unchecked: the group and all its children go off together.
        String first = server.requestBody(SUBSCRIBE);
        // The list is settled and laid out again after the answer, and the child list is looked up
        // afresh from the row now at position 0.
        AppStart.settle();
        AppStart.layOut(screen.get().getWindow().getDecorView(), 1080, 1920);
        RecyclerView refreshed = rows.getChildAt(0).findViewById(R.id.childSubscriptions);
        childSwitch(refreshed, 0).performClick();
        // The first body is passed so that only the second change's body is read.
        sent = sent(server, first);
        // Four entries, the group and its three children, all with email false and the group
        // first.
        assertEquals(4, sent.size());
        for (int i = 0; i < sent.size(); i++) {
            assertFalse(sent.get(i).getAsJsonObject().get("email").getAsBoolean());
        }
        assertEquals("personalall", sent.get(0).getAsJsonObject().get("name").getAsString());
    }

    /** A group the server sends without one of its children lists the children it has. */
    @Test
    public void aGroupWithoutOneOfItsChildrenListsTheOthers() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION);
        AppStart.session(true);
        RecyclerView rows = open(new Intent(RuntimeEnvironment.getApplication(), SubscriptionsActivity.class),
                list(subscription("personalall", "Personalized deals", true), subscription("personalflight", "Flights", true),
                        subscription("personalhotel", "Stays", false)));
        // Without personalcar the group still forms one row, now holding two children.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) rows.getChildAt(0).findViewById(R.id.childSubscriptions)).getChildCount());
    }

    /**
     * Takes the second view of the child row as its switch, so this depends on the order of that
     * row's layout.
     */
    private static CompoundButton childSwitch(RecyclerView children, int position) {
        android.view.ViewGroup child = (android.view.ViewGroup) children.getChildAt(position);
        return (CompoundButton) child.getChildAt(1);
    }
}
