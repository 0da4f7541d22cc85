package com.drarivel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {
    private Application app;

    @Before
    public void setUp() {
        app = LegacyTestSupport.startApp();
    }

    private static Uri deeplink(String link) {
        return Uri.parse(Configuration.PrepareDeeplinkUrl(Uri.parse(link), new HashMap<String, String>()));
    }

    @Test
    public void deeplinkToAnUnlistedHostGoesToTheConfiguredHost() {
        Uri url = deeplink("drarivel://elsewhere.example/hotels/rome?q=1");

        // The unlisted host elsewhere.example is replaced, while the path and the query survive
        // unchanged.
        assertEquals(LegacyTestSupport.HOST, url.getHost());
        assertEquals("/hotels/rome", url.getPath());
        assertEquals("1", url.getQueryParameter("q"));
    }

    @Test
    public void deeplinkKeepsAListedHostWithOrWithoutWww() {
        assertEquals("www.lodging-de.example", deeplink("drarivel://www.lodging-de.example/x").getHost());
        // The returned host is lowercased before comparing, so this check does not fix the output
        // host's case.
        assertEquals("lodging-jp.example", deeplink("drarivel://LODGING-JP.example/x").getHost().toLowerCase());
    }

    @Test
    public void deeplinkAffiliateAndAccountAreDroppedAndTheAppsAffiliateFollowsALabel() {
        // A link with a Label loses its Account parameter and gains the app's own AffiliateId as
        // a_aid.
        Uri labelled = deeplink("drarivel://lodging.example/h?Label=x&Account=me");
        assertNull(labelled.getQueryParameter("Account"));
        assertEquals(app.getString(R.string.AffiliateId), labelled.getQueryParameter("a_aid"));

        // A link without a label loses the a_aid it brought and is marked with app_deeplink
        // instead.
        Uri unlabelled = deeplink("drarivel://lodging.example/h?a_aid=9");
        assertNull(unlabelled.getQueryParameter("a_aid"));
        assertEquals("1", unlabelled.getQueryParameter("app_deeplink"));
    }

    @Test
    public void deeplinkParameterWithAnUppercaseNameKeepsItsValue() {
        // getQueryParameter is case-sensitive, so finding label in lowercase shows that the name
        // was lowercased and its value x kept.
        assertEquals("x", deeplink("drarivel://lodging.example/h?Label=x").getQueryParameter("label"));
    }

    @Test
    public void internalHostsAreTheConfiguredTheDeeplinkAndTheMappedOne() {
        // The host comparison ignores case, so the upper-case form of the configured host counts
        // as internal.
        assertTrue(Configuration.IsInternalHostName("WWW.LODGING.EXAMPLE"));
        assertFalse(Configuration.IsInternalHostName("lodging-fr.example"));

        // This changes static state, which LegacyTestSupport.startApp resets to null at the start
        // of the next test.
        Configuration.SetDeeplinkHostName("lodging-fr.example");
        assertTrue(Configuration.IsInternalHostName("lodging-fr.example"));
    }
}
