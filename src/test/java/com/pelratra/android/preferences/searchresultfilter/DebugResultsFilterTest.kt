package com.pelratra.android.preferences.searchresultfilter

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.preferences.AppPreferences
import com.pelratra.android.R
import com.pelratra.android.navigation.MainActivity
import com.pelratra.android.navigation.MainActivityIntentBuilder
import com.pelratra.android.preferences.ResultsFilterType
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.preferences.ShowDebugResultsFilterDialogAction
import com.pelratra.android.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The admin screen's search results filter (debug mode) opens the filter list on the main activity; a chosen filter is stored. */
@RunWith(RobolectricTestRunner::class)
class DebugResultsFilterTest {

    @Test
    fun theAdminResultsFilterActionOpensTheFilterListWhichStoresTheChosenFilter() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        val settings = get<SettingsEditor>(SettingsEditor::class.java)
        // The overview offers the filter only in debug mode, and a stored filter counts only then.
        settings.setDebugMode(true)
        // The action that the admin overview dispatches for its results filter row.
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ShowDebugResultsFilterDialogAction(get(MainActivityIntentBuilder::class.java)).execute(caller, null)
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        try {
            idle()
            val navHost = controller.get().supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
            assertEquals(DebugResultsFilterFragment::class.java, shown(navHost).javaClass)

            click(shown(navHost), ResultsFilterType.PRIVATE_DEALS.toString())
            assertEquals("PRIVATE_DEALS", get<AppPreferences>(AppPreferences::class.java).selectedDebugResultsFilter)
        } finally {
            // Later classes of this JVM search without debug mode or a debug filter.
            settings.setNoneDebugResultFilter()
            settings.setDebugMode(false)
            controller.pause().stop().destroy()
        }
    }

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun shown(navHost: NavHostFragment): Fragment = navHost.childFragmentManager.primaryNavigationFragment!!

    private fun click(fragment: Fragment, text: String) {
        AppStart.clickableNode(fragment.requireView(), text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
