/*
 * Builds an administrator screen of rows, each showing a setting or opening another screen, and
 * guards every action behind an admin-mode check. onCreate inflates the layout, then binds views,
 * then attaches listeners, and loads the two highlight colours. onResume checks admin mode again
 * and either closes the screen or redraws it. Each click goes through doIfAdmin to a toggle,
 * launcher or chooser. The toggles invert the current stored value, write it back and call
 * updateUi, which re-reads every value from its source rather than trusting cached view state.
 */
package com.pelratra.android.preferences;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.drarivel.mobile.R;
import com.pelratra.android.account.AccountPreferencesBackgroundJob;
import com.pelratra.android.appbase.v.f0;
import com.pelratra.android.common.b0.t;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.view.d0;
import com.pelratra.android.core.d0.v0;
import com.pelratra.android.core.m.h_2;
import com.pelratra.android.features.client.activities.ClientPropertiesActivity;
import com.pelratra.android.features.experiment.activities.ExperimentsActivity;
import com.pelratra.android.features.server.activities.ServerFeaturesActivity;
import com.pelratra.android.kayakhotels.chat.KayakHotelsChatActivity;
import com.pelratra.android.push.m;
import com.pelratra.android.setting.about.DebugInfoActivity;
import com.pelratra.android.setting.cookies.CookiesActivity;
import com.pelratra.android.setting.cookies.v2.CookieManagementActivity;

public class AdminModeActivity extends d0 {

    /**
     * Both fields are resolved once, when the activity object is constructed, so each later read
     * goes to the same instances.
     */
    private final com.pelratra.android.core.a0.a applicationSettings = (com.pelratra.android.core.a0.a) j.b.f.a.a(com.pelratra.android.core.a0.a.class);
    private final f0 lannenexDebugIntentBuilder = (f0) j.b.f.a.a(f0.class);

    private View debugModeRow;
    private TextView debugModeValue;
    private View filterRow;
    private TextView filterValue;
    private View debugInfoRow;
    private View lannenexLogsRow;
    private View clientPropertiesRow;
    private View serverFeaturesRow;
    private View experimentsRow;
    private View cookiesRow;
    private View versionInfoRow;
    private View clusterRow;
    private TextView clusterValue;

    private View invalidSessionRow;
    private TextView invalidSessionValue;

    private View suppressXpAssignmentRow;
    private TextView suppressXpAssignmentValue;

    private View sslRow;
    private TextView sslValue;

    private View notificationsRow;
    private View sessionRow;
    private View refreshPreferencesRow;

    private View i18nDebugRow;
    private TextView i18nDebugValue;

    private View crashRow;
    private View testingKayakHotelsChatRow;

    /**
     * Text colours for the value labels: colorActive marks a value that differs from its normal
     * state and colorDefault marks the normal one. They are only assigned in onCreate, so updateUi
     * must not run earlier.
     */
    private int colorActive;
    private int colorDefault;

    /**
     * Every listener wraps its action in doIfAdmin, so the admin check happens at click time and
     * not only when the screen is resumed. Calling this before findViews would dereference null
     * row fields.
     */
    private void assignListeners() {
        debugModeRow.setOnClickListener(v -> doIfAdmin(this::toggleDebugMode));
        filterRow.setOnClickListener(v -> doIfAdmin(this::showDebugResultsFilterChoices));
        debugInfoRow.setOnClickListener(v -> doIfAdmin(this::launchDebugInfo));
        lannenexLogsRow.setOnClickListener(v -> doIfAdmin(this::launchLannenexLogs));
        clientPropertiesRow.setOnClickListener(v -> doIfAdmin(this::launchClientProperties));
        serverFeaturesRow.setOnClickListener(v -> doIfAdmin(this::launchServerFeatures));
        experimentsRow.setOnClickListener(v -> doIfAdmin(this::launchExperiments));
        cookiesRow.setOnClickListener(v -> doIfAdmin(this::launchCookies));
        versionInfoRow.setOnClickListener(v -> doIfAdmin(this::launchVersionInfo));
        clusterRow.setOnClickListener(v -> doIfAdmin(this::showClusterBindingChoices));
        invalidSessionRow.setOnClickListener(v -> doIfAdmin(this::toggleMockedInvalidSession));
        sslRow.setOnClickListener(v -> doIfAdmin(this::toggleSslRequired));
        suppressXpAssignmentRow.setOnClickListener(v -> doIfAdmin(this::toggleSuppressXpAssignment));
        notificationsRow.setOnClickListener(v -> doIfAdmin(this::triggerTestNotifications));
        sessionRow.setOnClickListener(v -> doIfAdmin(this::clearSessionCookies));
        refreshPreferencesRow.setOnClickListener(v -> doIfAdmin(this::refreshPreferences));
        i18nDebugRow.setOnClickListener(v -> doIfAdmin(this::toggleI18nDebugMode));
        crashRow.setOnClickListener(v -> doIfAdmin(this::forceCrash));
        testingKayakHotelsChatRow.setOnClickListener(v -> doIfAdmin(this::testKayakHotelsChat));
    }

    /**
     * Shows a confirmation toast because the cleared state is not reflected in any value label.
     */
    private void clearSessionCookies() {
        h_2.getInstance().clearSessionCookie();
        Toast.makeText(this, "Session cleared", Toast.LENGTH_SHORT).show();
    }

    private void findViews() {
        debugModeRow = findViewById(R.id.debugModeRow);
        debugModeValue = findViewById(R.id.debugModeValue);
        filterRow = findViewById(R.id.filterRow);
        filterValue = findViewById(R.id.filterValue);
        debugInfoRow = findViewById(R.id.debugInfoRow);
        lannenexLogsRow = findViewById(R.id.lannenexLogsRow);
        clientPropertiesRow = findViewById(R.id.clientPropertiesRow);
        serverFeaturesRow = findViewById(R.id.serverFeaturesRow);
        experimentsRow = findViewById(R.id.experimentsRow);
        cookiesRow = findViewById(R.id.cookiesRow);
        versionInfoRow = findViewById(R.id.versionInfoRow);
        clusterRow = findViewById(R.id.clusterRow);
        clusterValue = findViewById(R.id.clusterValue);
        invalidSessionRow = findViewById(R.id.invalidSessionRow);
        invalidSessionValue = findViewById(R.id.invalidSessionValue);
        sslRow = findViewById(R.id.sslRow);
        suppressXpAssignmentRow = findViewById(R.id.suppressXpAssignmentRow);
        suppressXpAssignmentValue = findViewById(R.id.suppressXpAssignmentValue);
        sslValue = findViewById(R.id.sslValue);
        notificationsRow = findViewById(R.id.notificationsRow);
        sessionRow = findViewById(R.id.sessionRow);
        refreshPreferencesRow = findViewById(R.id.refreshPreferencesRow);
        i18nDebugRow = findViewById(R.id.i18nDebugRow);
        i18nDebugValue = findViewById(R.id.i18nDebugValue);
        crashRow = findViewById(R.id.crashRow);
        testingKayakHotelsChatRow = findViewById(R.id.testingKayakHotelsChatRow);
    }

    /**
     * Thrown from a click listener on the main thread, so nothing here catches it and it ends the
     * process.
     */
    private void forceCrash() {
        throw new RuntimeException("Forced debug crash");
    }

    private void launchClientProperties() {
        Intent intent = new Intent(this, ClientPropertiesActivity.class);
        startActivity(intent);
    }

    /**
     * The same configuration flag also decides in updateUi whether the session row is visible, so
     * the cookie screen chosen here and the row shown stay consistent.
     */
    private void launchCookies() {
        Intent intent;
        if (((AppConfig) j.b.f.a.a(AppConfig.class)).Feature_Meta_Cookies_Endpoint()) {
            intent = new Intent(this, CookieManagementActivity.class);
        }
        else {
            intent = new Intent(this, CookiesActivity.class);
        }
        startActivity(intent);
    }

    private void launchDebugInfo() {
        Intent intent = new Intent(this, DebugInfoActivity.class);
        startActivity(intent);
    }

    private void launchExperiments() {
        Intent intent = new Intent(this, ExperimentsActivity.class);
        startActivity(intent);
    }

    private void launchServerFeatures() {
        Intent intent = new Intent(this, ServerFeaturesActivity.class);
        startActivity(intent);
    }

    private void launchVersionInfo() {
        Intent intent = new Intent(this, VersionInfoActivity.class);
        startActivity(intent);
    }

    private void launchLannenexLogs() {
        Intent intent = lannenexDebugIntentBuilder.buildLannenexDebugIntent(this);
        startActivity(intent);
    }

    private void refreshPreferences() {
        AccountPreferencesBackgroundJob.fetchAccountPreferencesIfOnline();
    }

    private void showClusterBindingChoices() {
        w1.showAllowingStateLoss(getSupportFragmentManager());
    }

    /**
     * Filter choices are offered only while debug mode is on; otherwise a toast explains why
     * nothing opened.
     */
    private void showDebugResultsFilterChoices() {
        if (applicationSettings.isDebugMode()) {
            z1.showAllowingStateLoss(getSupportFragmentManager());
        } else {
            Toast.makeText(this, "Debug mode required", Toast.LENGTH_SHORT).show();
        }
    }

    private void testKayakHotelsChat() {
        startActivity(KayakHotelsChatActivity.createIntent(this, "23999771"));
    }

    /**
     * Reads the current setting and stores its negation. For example, if debug mode is on,
     * isDebugMode becomes false and the false value is written.
     */
    private void toggleDebugMode() {
        boolean isDebugMode = !applicationSettings.isDebugMode();
        e2.getInstance().n(isDebugMode);
        // Switching debug mode off also resets the results filter to NONE, because the filter
        // chooser is unreachable without debug mode and a leftover filter could not be cleared
        // from this screen.
        if (!isDebugMode) {
            e2.getInstance().setDebugResultsFilter(y1.NONE);
        }
        updateUi();
    }

    private void toggleI18nDebugMode() {
        boolean isI18nDebugModeEnabled = ! f2.isLocalizationDebugEnabled();
        e2.getInstance().q(isI18nDebugModeEnabled);
        updateUi();
    }

    private void toggleMockedInvalidSession() {
        boolean isMockedInvalidSessionEnabled = !f2.isMockedInvalidSessionEnabled();
        e2.getInstance().r(isMockedInvalidSessionEnabled);
        updateUi();
    }

    /**
     * The SSL flag belongs to the currently selected server, so toggling it and reading it in
     * updateUi both go through getSelectedServer.
     */
    private void toggleSslRequired() {
        t serverSettings = (t) j.b.f.a.a(t.class);
        boolean isSslRequired = !serverSettings.getSelectedServer().isSslRequired();
        serverSettings.updateIsSslRequired(isSslRequired);
        updateUi();
    }

    private void toggleSuppressXpAssignment() {
        boolean suppressXpAssignment = !f2.suppressXpAssignment();
        e2.getInstance().setSuppressXpAssignment(suppressXpAssignment);
        updateUi();
    }

    private void triggerTestNotifications() {
        m.createNotifications(this);
    }

    /**
     * Rebuilds every value label from stored state, so it can be called after any single change.
     * In each pair, text and colour use the same reading so they cannot disagree.
     */
    private void updateUi() {
        boolean isDebugMode = applicationSettings.isDebugMode();
        debugModeValue.setText(isDebugMode ? R.string.setting_enabled : R.string.setting_disabled);
        debugModeValue.setTextColor(isDebugMode ? colorActive : colorDefault);

        y1 filter = f2.getDebugResultsFilter();
        filterValue.setText(filter.toString());
        // Any filter other than NONE is drawn in the active colour.
        filterValue.setTextColor(filter == y1.NONE ? colorDefault : colorActive);

        Enum cluster = f2.getQACluster();
        clusterValue.setText(cluster.toString());
        // AUTO counts as the normal cluster; any explicit choice is highlighted.
        clusterValue.setTextColor(cluster == v1.AUTO ? colorDefault : colorActive);

        boolean isMockedInvalidSessionEnabled = f2.isMockedInvalidSessionEnabled();
        invalidSessionValue.setText(isMockedInvalidSessionEnabled ? R.string.setting_enabled : R.string.setting_disabled);
        invalidSessionValue.setTextColor(isMockedInvalidSessionEnabled ? colorActive : colorDefault);

        // SSL required is the normal state, so only a disabled requirement is highlighted
        t serverSettings = (t) j.b.f.a.a(t.class);
        boolean isSslRequired = serverSettings.getSelectedServer().isSslRequired();
        // The value shown here is the one toggleSslRequired just inverted, because both read the
        // selected server's flag.
        sslValue.setText(isSslRequired ? R.string.setting_true : R.string.setting_false);
        sslValue.setTextColor(isSslRequired ? colorDefault : colorActive);

        boolean isSuppressXpAssignment = f2.suppressXpAssignment();
        suppressXpAssignmentValue.setText(isSuppressXpAssignment ? R.string.setting_true : R.string.setting_false);
        suppressXpAssignmentValue.setTextColor(isSuppressXpAssignment ? colorActive : colorDefault);

        // The row is hidden when the cookies-endpoint feature is on, which is also when
        // launchCookies picks the newer cookie screen.
        sessionRow.setVisibility(((AppConfig) j.b.f.a.a(AppConfig.class)).Feature_Meta_Cookies_Endpoint() ? View.GONE : View.VISIBLE);

        // The row is shown only in debug builds, but its label is still updated in every build so
        // it is current whenever the row is visible.
        i18nDebugRow.setVisibility(applicationSettings.isDebugBuild() ? View.VISIBLE : View.GONE);
        boolean isI18nDebug = f2.isLocalizationDebugEnabled();
        i18nDebugValue.setText(isI18nDebug ? R.string.setting_enabled : R.string.setting_disabled);
        i18nDebugValue.setTextColor(isI18nDebug ? colorActive : colorDefault);
    }

    /**
     * Runs the callback synchronously only in admin mode. Otherwise it reports the event and
     * closes the activity, so the action never runs for a non-admin.
     */
    public void doIfAdmin(com.pelratra.android.core.t.a callback) {
        if (applicationSettings.isAdminMode()) {
            callback.call();
        } else {
            v0.crashlyticsNoContext(new t1("admin mode option clicked by non-admin user"));
            finish();
        }
    }

    /**
     * Public entry point that stores the chosen cluster and redraws. Unlike the row actions, it
     * does not pass through doIfAdmin.
     */
    public void onClusterBindingSelected(v1 cluster) {
        t serverSettings = (t) j.b.f.a.a(t.class);
        serverSettings.updateQACluster(cluster);
        updateUi();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before listeners are attached, since assignListeners uses the fields
        // findViews fills.
        setContentView(R.layout.adminmode_activity);
        findViews();
        assignListeners();

        colorActive = androidx.core.content.a.d(this, R.color.text_blue);
        colorDefault = androidx.core.content.a.d(this, R.color.text_darkgray);
    }

    /**
     * Public entry point that stores the chosen filter and redraws. It does not check debug mode
     * itself.
     */
    public void onDebugResultsFilterSelected(y1 filter) {
        e2.getInstance().setDebugResultsFilter(filter);
        updateUi();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Admin mode is checked again on every resume, so a screen left in the back stack closes
        // if admin mode was turned off elsewhere. The UI is only drawn when the check passes.
        if (!applicationSettings.isAdminMode()) {
            v0.crashlyticsNoContext(new t1("admin mode screen displayed for non-admin user"));
            finish();
        } else {
            updateUi();
        }
    }
}
