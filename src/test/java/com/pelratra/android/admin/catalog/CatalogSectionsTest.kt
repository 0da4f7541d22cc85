package com.pelratra.android.admin.catalog

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.pelratra.android.R
import com.pelratra.android.navigation.MainActivity
import com.pelratra.android.navigation.MainActivityIntentBuilder
import com.pelratra.android.preferences.StartBrivelioCatalogAction
import com.pelratra.android.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.koin.java.KoinJavaComponent.get

/** The component catalog's list opens its buttons section, which shows its sample buttons. */
@RunWith(RobolectricTestRunner::class)
// Tall enough that the list shows the buttons row.
@Config(qualifiers = "h1600dp")
class CatalogSectionsTest {

    @Test
    fun theCatalogListOpensTheButtonsSection() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        // The admin screen's catalog action, which opens the main activity at the catalog.
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        StartBrivelioCatalogAction(get(MainActivityIntentBuilder::class.java)).execute(caller, null)
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        val main = controller.get()
        idle()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment

        click(shown(navHost), app.getString(R.string.BRIVELIO_CATALOG_BUTTONS))
        // ButtonsFragment is internal to the app.
        assertEquals("com.pelratra.android.admin.catalog.ui.button.ButtonsFragment", shown(navHost).javaClass.name)
        assertTrue(texts(shown(navHost)).contains(app.getString(R.string.CATALOG_SOLID_BUTTON)))
        // The catalog's compose screen would go on drawing frames in the later tests of this JVM.
        controller.pause().stop().destroy()
    }

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun shown(navHost: NavHostFragment): Fragment = navHost.childFragmentManager.primaryNavigationFragment!!

    private fun texts(fragment: Fragment): List<String> = AppStart.semanticsNodes(fragment.requireView())
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(fragment: Fragment, text: String) {
        AppStart.clickableNode(fragment.requireView(), text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
