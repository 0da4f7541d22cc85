package com.pelratra.android.elvavo.results.list.flight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.jobs.BackgroundJobService;
import com.pelratra.android.core.server.data.database.ServerDao;
import com.pelratra.android.core.server.model.business.ServerOption;
import com.pelratra.android.elvavo.results.details.flight.StreamingFlightResultDetailsActivity;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort.HorizontalFilterSortBottomSheet;
import com.pelratra.android.search.flight.data.model.FlightSortOption;
import com.pelratra.android.start.AppStart;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import app.database.DatabaseServer;
import app.serverconfig.ServerSelector;
import navigation.SearchResultsLauncher;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlightSearchResultsTest {

    private HttpsServer server;
    private DatabaseServer selectedBefore;

    @Before
    public void answerTheSearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        server = startSearchServer();
        ServerDao servers = KoinJavaComponent.get(ServerDao.class);
        // Room answers off the main thread only.
        selectedBefore = CompletableFuture.supplyAsync(servers::getServer).get();
        ServerSelector selector = KoinJavaComponent.get(ServerSelector.class);
        selector.selectServer(Collections.singletonList(new ServerOption.Custom("US", "en", "", true,
                "localhost:" + server.getAddress().getPort(), null)), false).blockingAwait();
        AppStart.settle();
    }

    @After
    public void restoreServer() throws Exception {
        if (selectedBefore != null) {
            ServerDao servers = KoinJavaComponent.get(ServerDao.class);
            CompletableFuture.runAsync(() -> servers.upsertServer(selectedBefore)).get();
        }
        server.stop(0);
    }

    @Test
    public void theSearchShowsItsResultsAndARowOpensItsDetails() throws Exception {
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();

        // The recommended order (the answer's "bestValue" sort) puts the result at index 0 first.
        List<View> rows = shownRows(results);
        assertEquals(Arrays.asList("$250", "$180"), prices(rows));

        rows.get(0).performClick();
        Activity details = Robolectric.buildActivity(StreamingFlightResultDetailsActivity.class,
                shadowOf(results).getNextStartedActivity()).setup().get();
        AppStart.settle();
        assertEquals(Arrays.asList("BOS to LAX", "LAX to BOS"), texts(details.findViewById(R.id.legs), R.id.airportCodes));
    }

    @Test
    public void sortingByCheapestPutsTheCheapestResultFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();
        shownRows(results);

        ((ViewGroup) results.findViewById(R.id.sort)).getChildAt(0).performClick();
        AppStart.settle();
        Fragment list = results.getSupportFragmentManager().findFragmentById(R.id.flightResultsListFragment);
        DialogFragment sheet = (DialogFragment) list.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof HorizontalFilterSortBottomSheet).findFirst().get();
        View options = sheet.getDialog().getWindow().getDecorView();
        layOut(options);
        String cheapest = app.getString(FlightSortOption.CHEAPEST.getSortName());
        View option = null;
        for (View label : withId(options, 0)) {
            if (label instanceof TextView && cheapest.contentEquals(((TextView) label).getText())) {
                option = (View) label.getParent();
            }
        }
        option.performClick();
        AppStart.settle();
        runJobs();

        assertEquals(Arrays.asList("$180", "$250"), prices(shownRows(results)));
    }

    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 10000);
    }

    /** The result rows that the list shows, laid out on a screen tall enough for all of them. */
    private static List<View> shownRows(Activity activity) {
        layOut(activity.getWindow().getDecorView());
        RecyclerView list = activity.findViewById(R.id.list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getId() == R.id.flightResultListItem) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static List<String> prices(List<View> rows) {
        List<String> prices = new ArrayList<>();
        for (View row : rows) {
            prices.add(((TextView) row.findViewById(R.id.price)).getText().toString());
        }
        return prices;
    }

    /** The views with the id (0: any view) under the root, in layout order. */
    private static List<View> withId(View root, int id) {
        List<View> found = new ArrayList<>();
        if (id == 0 || root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(withId(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    private static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : withId(root, id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /**
     * Runs the app's background jobs that are pending (the search the screen scheduled, the state broadcasts that a
     * sort asks for), as the system does, through the app's context that Koin holds.
     */
    private static void runJobs() throws Exception {
        Context context = KoinJavaComponent.get(Context.class);
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            if (job.getService().getClassName().equals(BackgroundJobService.class.getName())) {
                scheduler.cancel(job.getId());
                Robolectric.setupService(BackgroundJobService.class).onStartJob(new JobParameters(null, null, job.getId(),
                        job.getExtras(), null, null, 0, false, false, false, null, null, null));
            }
        }
        AppStart.settle();
    }

    /** Opens the flight results as the app's results launcher does for a search. */
    private static StreamingFlightSearchResultsActivity openResults() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SearchResultsLauncher launcher = KoinJavaComponent.get(SearchResultsLauncher.class);
        launcher.openFlightSearchResults(caller,
                Uri.parse("https://www.example.com/flights/BOS-LAX/2027-03-20/2027-03-27"));
        StreamingFlightSearchResultsActivity results = Robolectric.buildActivity(StreamingFlightSearchResultsActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        AppStart.settle();
        return results;
    }

    /** The device session that the app's requests ask for first. */
    private static final String SESSION_RESPONSE = "{\"sid\":\"session-1\"}";

    private static final String POLL_RESPONSE = "{"
            + "\"searchId\":\"s1\",\"priceMode\":\"per-person\",\"currency\":\"USD\",\"status\":\"complete\","
            + "\"airlines\":{\"AA\":{\"name\":\"Alpha Air\"}},"
            + "\"airports\":{\"BOS\":{\"name\":\"Boston Logan\",\"city\":\"Boston\",\"cityCode\":\"BOS\"},"
            + "\"LAX\":{\"name\":\"Los Angeles Intl\",\"city\":\"Los Angeles\",\"cityCode\":\"LAX\"}},"
            + "\"segments\":["
            + "{\"id\":\"g1\",\"airline\":\"AA\",\"flightNumber\":\"1\",\"origin\":\"BOS\",\"destination\":\"LAX\",\"departure\":\"2027-03-20T08:00:00\",\"arrival\":\"2027-03-20T11:30:00\",\"duration\":390},"
            + "{\"id\":\"g2\",\"airline\":\"AA\",\"flightNumber\":\"2\",\"origin\":\"LAX\",\"destination\":\"BOS\",\"departure\":\"2027-03-27T09:00:00\",\"arrival\":\"2027-03-27T17:20:00\",\"duration\":320},"
            + "{\"id\":\"g3\",\"airline\":\"AA\",\"flightNumber\":\"3\",\"origin\":\"BOS\",\"destination\":\"LAX\",\"departure\":\"2027-03-20T15:00:00\",\"arrival\":\"2027-03-20T18:00:00\",\"duration\":360}],"
            + "\"legs\":[["
            + "{\"id\":\"l1\",\"origin\":\"BOS\",\"destination\":\"LAX\",\"departure\":\"2027-03-20T08:00:00\",\"arrival\":\"2027-03-20T11:30:00\",\"duration\":390,\"stops\":0,\"airlines\":[\"AA\"],\"segments\":[\"g1\"]},"
            + "{\"id\":\"l3\",\"origin\":\"BOS\",\"destination\":\"LAX\",\"departure\":\"2027-03-20T15:00:00\",\"arrival\":\"2027-03-20T18:00:00\",\"duration\":360,\"stops\":0,\"airlines\":[\"AA\"],\"segments\":[\"g3\"]}],["
            + "{\"id\":\"l2\",\"origin\":\"LAX\",\"destination\":\"BOS\",\"departure\":\"2027-03-27T09:00:00\",\"arrival\":\"2027-03-27T17:20:00\",\"duration\":320,\"stops\":0,\"airlines\":[\"AA\"],\"segments\":[\"g2\"]}]],"
            + "\"resultDetails\":[{\"resultId\":\"r1\",\"legs\":[\"l1\",\"l2\"]},{\"resultId\":\"r2\",\"legs\":[\"l3\",\"l2\"]}],"
            + "\"results\":[{\"resultId\":\"r1\",\"price\":250},{\"resultId\":\"r2\",\"price\":180}],"
            + "\"sortMap\":{\"price\":[1,0],\"bestValue\":[0,1],\"duration\":[1,0],\"earliest\":[0,1]}"
            + "}";

    /** The search's server: answers the flight poll with the results above, and every other path with 404. */
    private static HttpsServer startSearchServer() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String answer = path.equals("/i/api/search/v1/flights/poll") ? POLL_RESPONSE
                    : path.equals("/a/api/device/session") ? SESSION_RESPONSE : null;
            byte[] body = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
