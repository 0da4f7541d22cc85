package com.pelratra.android.splash

import android.content.Intent
import android.os.Looper
import com.pelratra.android.KAYAK
import com.pelratra.android.navigation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The launcher of the manifest starts the splash, which runs the start-up and opens the front door.
 */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    @Test
    fun launcherReachesFrontDoor() {
        val app = RuntimeEnvironment.getApplication() as KAYAK
        val launchIntent = requireNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName))
        assertEquals(SplashActivity::class.java.name, launchIntent.component?.className)

        Robolectric.buildActivity(SplashActivity::class.java, launchIntent).setup()

        // Start-up runs on background dispatchers: let the main looper run until the splash has
        // started the next screen.
        var frontDoor: Intent? = null
        val deadline = System.currentTimeMillis() + 60_000
        while (frontDoor == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            var started = shadowOf(app).nextStartedActivity
            while (started != null && frontDoor == null) {
                if (started.component?.className == MainActivity::class.java.name) frontDoor = started
                started = shadowOf(app).nextStartedActivity
            }
            if (frontDoor == null) Thread.sleep(50)
        }
        assertNotNull("the splash did not start the front door", frontDoor)

        val main = Robolectric.buildActivity(MainActivity::class.java, frontDoor).setup().get()
        assertNotNull(main.supportFragmentManager.findFragmentById(com.pelratra.android.R.id.mainNavHost))
    }
}
