package com.pelratra.android.core.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.features.FeaturesApi;
import com.pelratra.android.elvavo.params.SearchParamsStorage;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.elvavo.results.list.packages.PackageSearchResultsWebViewActivity;
import com.pelratra.android.frontdoor.FrontDoorFragment;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.pricealerts.newpricealerts.PriceAlertListActivity;
import com.pelratra.android.search.common.SearchVertical;
import com.pelratra.android.search.common.SearchVerticalKtKt;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Search links on the app's scheme, started as the system starts them: the manifest hands the VIEW intent to the
 * splash, whose deep-link parser picks the one link plugin that takes it and whose action handler opens the
 * vertical's screens (or, for a link that no plugin reads, the older link handlers, the web view or the front door).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchLinksTest {

    /** The package search's feature key; the package link plugin takes links only while it is on (off by default). */
    private static final String PACKAGES = "feature.android-kpack";

    /** A front door opened on a vertical stores that vertical for the next start; the next tests start without it. */
    @After
    public void forgetTheStoredSearch() {
        SearchParamsStorage.clear(KoinJavaComponent.get(Context.class));
        SearchParamsStorage.clear(RuntimeEnvironment.getApplication());
    }

    private static Activity open(String link) throws Exception {
        return AppStart.startApp("", link, AppStart.FIRST_START_TAPS);
    }

    /** The page that the main activity's navigation shows. */
    private static Fragment pageShown(Activity shown) {
        assertEquals(MainActivity.class, shown.getClass());
        return ((FragmentActivity) shown).getSupportFragmentManager().findFragmentById(R.id.mainNavHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A packages link: its destination, dates, travelers and origin make the results page's address. */
    @Test
    public void aPackagesLinkOpensTheResultsPageOfItsSearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        features.addOverride(app, PACKAGES, true);
        try {
            Activity shown = open("drarivel://app/packages/Palma-de-Mallorca-Z36014/2027-03-20/2027-03-27/-1,-1/2/0,0,0/LIS");

            PackageSearchResultsWebViewActivity results = (PackageSearchResultsWebViewActivity) shown;
            assertEquals("Palma de Mallorca", results.getSupportActionBar().getTitle());
            String url = shadowOf((WebView) results.findViewById(R.id.webview)).getLastLoadedUrl();
            assertTrue(url, url.endsWith("/packages/PalmadeMallorca-Z36014/2027-03-20/2027-03-27/-1%2C-1/2/0%2C0%2C0/LIS"));
        } finally {
            features.addOverride(app, PACKAGES, false);
        }
    }

    /**
     * A packages link cut short of its segments, which the package plugin reads by index: it carries no whole search,
     * so it opens the front door on its packages tab, as the bare packages link does.
     */
    @Test
    public void aPackagesLinkCutShortOpensTheFrontDoorOnPackages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        features.addOverride(app, PACKAGES, true);
        try {
            Activity shown = open("drarivel://app/packages/Palma-de-Mallorca-Z36014/2027-03-20");

            assertEquals(FrontDoorFragment.class, pageShown(shown).getClass());
            assertEquals(SearchVerticalKtKt.getStorageKey(SearchVertical.PACKAGES),
                    SearchParamsStorage.getSearchTab(KoinJavaComponent.get(Context.class)));
        } finally {
            features.addOverride(app, PACKAGES, false);
        }
    }

    /** The packages link without a search: the front door opens on its packages tab. */
    @Test
    public void theBarePackagesLinkOpensTheFrontDoorOnPackages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        features.addOverride(app, PACKAGES, true);
        try {
            Activity shown = open("drarivel://app/packages");

            assertEquals(FrontDoorFragment.class, pageShown(shown).getClass());
            assertEquals(SearchVerticalKtKt.getStorageKey(SearchVertical.PACKAGES),
                    SearchParamsStorage.getSearchTab(KoinJavaComponent.get(Context.class)));
        } finally {
            features.addOverride(app, PACKAGES, false);
        }
    }

    /** The price alerts link opens the alerts list, which shows what the server lists (none: the create card). */
    @Test
    public void thePriceAlertsLinkOpensTheAlertsList() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/alert/list", "[]")) {
            Activity shown = open("drarivel://app/alerts");

            PriceAlertListActivity list = (PriceAlertListActivity) shown;
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            AppStart.waitFor(150, rows, () -> rows.findViewById(R.id.createAlertButton) != null);
            assertNotNull(rows.findViewById(R.id.createAlertButton));
        }
    }

    /** An explore link where Play services are missing (as here): its handler fails and the front door opens instead. */
    @Test
    public void anExploreLinkWithoutPlayServicesOpensTheFrontDoor() throws Exception {
        Activity shown = open("drarivel://app/explore/BOS-PAR/20270320,20270327");

        assertEquals(FrontDoorFragment.class, pageShown(shown).getClass());
    }
}
