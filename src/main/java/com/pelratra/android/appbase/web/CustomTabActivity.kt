/*
 * Trampoline activity that opens the URL from EXTRA_URL in a Custom Tab with a brand-black
 * toolbar, the page title and a white back-arrow close icon, then finishes itself in onCreate
 * whether or not a tab was launched. Orientation is locked to portrait only when the injected
 * tracker asks, and that check runs on each configuration change.
 */
package com.pelratra.android.appbase.web

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.pending.ActivityTracker
import com.pelratra.android.appbase.R
import com.pelratra.android.core.ui.tooling.widget.image.ImageUtils
import org.koin.android.ext.android.inject

class CustomTabActivity : AppCompatActivity() {
    private val smallServicesFacade: ActivityTracker by inject()

    private fun displayCustomTab(url: String) {
        val builder = CustomTabsIntent.Builder().apply {
            setToolbarColor(ContextCompat.getColor(this@CustomTabActivity, R.color.brand_black))
            setShowTitle(true)
        }

        // If the drawable can't be loaded, the tab keeps its default close icon. Wrapping lets the
        // tint apply, and the result becomes a bitmap because the builder takes one.
        AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back)?.let {
            val drawable = DrawableCompat.wrap(it)
            DrawableCompat.setTint(drawable, Color.WHITE)
            builder.setCloseButtonIcon(ImageUtils.drawableToBitmap(drawable))
        }

        builder.build().apply {
            // This acts on the built intent, so it must follow build() and come before launchUrl.
            CustomTabsIntent.setAlwaysUseBrowserUI(intent)
            launchUrl(this@CustomTabActivity, Uri.parse(url))
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun restrictOrientation() {
        // Restrict the orientation to portrait where the services facade asks for it.
        if (smallServicesFacade.shouldRestrictOrientation(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        restrictOrientation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or empty extra skips the launch, yet finish still runs.
        intent.getStringExtra(EXTRA_URL)?.takeIf { it.isNotEmpty() }?.let { displayCustomTab(it) }
        finish()
    }

    companion object {
        const val EXTRA_URL = "CustomTabActivity.EXTRA_URL"
    }
}
