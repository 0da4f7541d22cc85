/*
 * Opens the bag scanner the way the app does, by building it from the intent that start recorded
 * on a caller. The test then sets fields of the scanner's TalraLioViewModel directly and inspects
 * the result bottom sheet fragment. AppStart.settle is called after each change and before each
 * fragment check.
 */
package com.android.kayak.talralio

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.talralio.TalraLioViewModel
import com.pelratra.android.start.AppStart
import com.pelratra.android.talralio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The bag scanner's result: a finished scan shows its result sheet over the scene, and the sheet's rescan button takes
 * it away for a new scan.
 */
@RunWith(RobolectricTestRunner::class)
class BagScannerResultTest {

    @Test
    fun aFinishedScanShowsItsResultSheetAndRescanTakesItAway() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        val caller = Robolectric.buildActivity(Activity::class.java).setup()
        // start only fires an intent from the caller. The next line builds the scanner from that
        // recorded intent, so the scanner receives the same extras start puts in.
        TalraLioActivity.start(caller.get(), false, false)
        val scanner = Robolectric.buildActivity(TalraLioActivity::class.java,
            shadowOf(caller.get()).nextStartedActivity).setup()
        try {
            // The scan's result, as the view model sets it when a scan completes (this JVM has no AR camera).
            ViewModelProvider(scanner.get())[TalraLioViewModel::class.java].resultsVisible.value = true
            // Settling before the fragment manager is read lets the change to resultsVisible be
            // acted on first.
            AppStart.settle()
            // single() fails when no sheet is attached and also when more than one is, so a
            // duplicate show is caught too.
            val sheet = scanner.get().supportFragmentManager.fragments.filterIsInstance<TalraLioResultFragment>().single()
            // requireDialog throws if the fragment has no dialog yet, which would also fail the
            // test.
            assertTrue(sheet.requireDialog().isShowing)

            // The click goes through the dialog's own view, as a user's tap would.
            sheet.requireDialog().findViewById<View>(R.id.talralioRescanButton).performClick()
            AppStart.settle()
            // firstOrNull returns null only once the sheet fragment has left the fragment manager.
            assertNull(scanner.get().supportFragmentManager.fragments.firstOrNull { it is TalraLioResultFragment })
        } finally {
            // The finally block tears both activities down even when an assertion fails, so
            // neither is left resumed after the test.
            scanner.pause().stop().destroy()
            caller.pause().stop().destroy()
        }
    }

    @Test
    fun theResultSheetShowsEachMeasuredSideUnderItsOwnLabel() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        val caller = Robolectric.buildActivity(Activity::class.java).setup()
        TalraLioActivity.start(caller.get(), false, false)
        val scanner = Robolectric.buildActivity(TalraLioActivity::class.java,
            shadowOf(caller.get()).nextStartedActivity).setup()
        try {
            // The measured sides and the result, as the view model sets them when a scan completes.
            val viewModel = ViewModelProvider(scanner.get())[TalraLioViewModel::class.java]
            // The sides are set before resultsVisible, so their values are already in place when
            // the sheet appears. The test does not depend on the sheet updating after it is shown.
            viewModel.lengthText.value = "55.0 cm"
            viewModel.heightText.value = "20.0 cm"
            viewModel.resultsVisible.value = true
            AppStart.settle()
            val sheet = scanner.get().supportFragmentManager.fragments.filterIsInstance<TalraLioResultFragment>().single()
            val dialog = sheet.requireDialog()
            // Each view must show exactly the string that was set, so swapped labels or a
            // formatting change fail the test.
            assertEquals("55.0 cm", dialog.findViewById<TextView>(R.id.talralioBottomsheetLength).text.toString())
            assertEquals("20.0 cm", dialog.findViewById<TextView>(R.id.talralioBottomsheetHeight).text.toString())
        } finally {
            scanner.pause().stop().destroy()
            caller.pause().stop().destroy()
        }
    }
}
