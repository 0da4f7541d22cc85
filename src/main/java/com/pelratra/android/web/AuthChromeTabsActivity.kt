/*
 * Opens a Chrome Custom Tab for an authentication redirect URL and finishes once the user comes
 * back from it. The tab is opened on the first onResume, and any later resume counts as a return
 * without a result, so the activity finishes with RESULT_CANCELED. A saved-state flag stops the
 * tab from reopening when the activity is recreated. Subclasses supply the URL and an optional
 * fallback, and results from fallbackActionLauncher become this activity's result.
 */
package com.pelratra.android.web

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.customtab.CustomTabLauncherDefaultConfig
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.toolkit.web.CustomTabOpener
import org.koin.android.ext.android.inject

/**
 * A base [android.app.Activity] for authentication through Chrome Custom Tabs.
 */
abstract class AuthChromeTabsActivity : BaseActivity() {

    private val customTabLauncher: CustomTabOpener by inject()
    /**
     * True until the tab is launched; it is saved and restored so a resume after leaving the tab
     * is treated as a return, not a first start.
     */
    private var customTabStarting = true
    /**
     * Registered during construction, before the activity starts; the launched activity's result
     * code and data are copied to this activity, which then finishes.
     */
    protected val fallbackActionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            setResult(it.resultCode, it.data)
            finish()
        }

    /**
     * The redirect URL to be used to launch the Chrome Custom Tab.
     */
    abstract val redirectUrl: String

    /**
     * The fallback action passed to the custom tab launcher.
     */
    abstract val fallbackAction: (() -> Unit)?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to true on a fresh start or when the key is absent from the saved state.
        customTabStarting = savedInstanceState?.getBoolean(KEY_CUSTOM_TAB_STARTING, true) ?: true
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        // Only this overload taking a PersistableBundle binds the custom tabs service.
        customTabLauncher.bindCustomTabsService(this)
    }

    override fun onDestroy() {
        customTabLauncher.unbindCustomTabsService(this)
        super.onDestroy()
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // on the listed API versions, the override is skipped while the UI mode matches the application's
        val sdkVersionInRange =
            UI_MODE_PROBLEMATIC_API_VERSIONS.contains(Build.VERSION.SDK_INT) &&
                resources.configuration.uiMode == applicationContext.resources.configuration.uiMode
        // For example, on API 23 with matching uiMode values, the override configuration is
        // dropped entirely.
        if (sdkVersionInRange) return
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onResume() {
        super.onResume()
        if (customTabStarting) {
            // Cleared before launching so the next resume, after the user leaves the tab, takes
            // the cancel branch.
            customTabStarting = false
            customTabLauncher.openCustomTab(
                url = redirectUrl,
                customTabConfig = CustomTabLauncherDefaultConfig(),
                fallback = fallbackAction,
            )
        } else {
            // Finish with result-cancelled
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the flag so a recreated activity does not open the tab a second time.
        outState.putBoolean(KEY_CUSTOM_TAB_STARTING, customTabStarting)
    }

    companion object {
        private const val KEY_CUSTOM_TAB_STARTING = "AuthChromeTabsActivity.KEY_CUSTOM_TAB_STARTING"
        private val UI_MODE_PROBLEMATIC_API_VERSIONS = 21..25
    }
}
