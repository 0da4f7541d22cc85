/*
 * Turns a CustomTabConfig into a CustomTabsIntent and launches it through CustomTabActivityHelper,
 * which owns the service connection. Bind and unbind only delegate to that helper. openCustomTab
 * builds the intent on the current session, sets task flags, and may append the session id as a
 * query parameter. It then dispatches pending events and launches with the application context.
 * The close icon is tinted white or black to contrast with the toolbar color, then drawn to a
 * bitmap because the builder takes a bitmap.
 */
package com.pelratra.android.core.toolkit.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import com.pelratra.android.core.asynctracking.service.EventDispatcher
import com.pelratra.android.preferences.SettingsReader

/**
 * This is an implementation of [CustomTabOpener] to manage the connection to the Custom Tabs Service and then open a web [url]
 */
internal class WebCustomTabOpener(
    private val coreSettings: SettingsReader,
    private val asyncEventDispatchingScheduler: EventDispatcher,
    private val customTabActivityHelper: CustomTabActivityHelper,
    private val applicationContext: Context
) : CustomTabOpener {

    private fun getCustomTabIntentBuilder(customTabConfig: CustomTabConfig): CustomTabsIntent.Builder {
        // The session is null when not connected, and the builder then makes an intent with no
        // session.
        val builder = CustomTabsIntent.Builder(customTabActivityHelper.session)
            .setShowTitle(true)
            .setStartAnimations(
                applicationContext,
                customTabConfig.startAnimationResId.first,
                customTabConfig.startAnimationResId.second
            )
            .setExitAnimations(
                applicationContext,
                customTabConfig.endAnimationResId.first,
                customTabConfig.endAnimationResId.second
            )
            .setToolbarColor(getColor(applicationContext, customTabConfig.toolbarColorResId))
            .setInstantAppsEnabled(customTabConfig.allowAppToApp)

        // Without the flag, the share state stays at the builder's default.
        if (customTabConfig.isShareActionIncluded) builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)

        // A resource that yields no drawable leaves the default close button.
        val closeButtonDrawable = getDrawable(applicationContext, customTabConfig.closeButtonResId)
        if (closeButtonDrawable != null) {
            val wrappedClose = DrawableCompat.wrap(closeButtonDrawable)
            DrawableCompat.setTint(
                wrappedClose,
                contrastingTint(getColor(applicationContext, customTabConfig.toolbarColorResId))
            )
            builder.setCloseButtonIcon(wrappedClose.toBitmap())
        }
        return builder
    }

    /**
     * Picks white or black, whichever contrasts more with the given toolbar color.
     */
    private fun contrastingTint(toolbarColor: Int): Int {
        // Alpha is forced to 255 because calculateContrast rejects a translucent background; a
        // half-transparent red is compared as solid red.
        val opaque = ColorUtils.setAlphaComponent(toolbarColor, 255)
        // Ties go to white; a dark navy toolbar gets white and a pale yellow one gets black.
        return if (ColorUtils.calculateContrast(Color.WHITE, opaque) >= ColorUtils.calculateContrast(Color.BLACK, opaque)) Color.WHITE else Color.BLACK
    }

    private fun Drawable.toBitmap(): Bitmap {
        // A BitmapDrawable that has a bitmap returns it directly, without drawing.
        if (this is BitmapDrawable) {
            bitmap?.let {
                return it
            }
        }

        // Drawables with no intrinsic size, such as a color drawable reporting -1, get a 1x1
        // bitmap, since createBitmap rejects sizes of zero or below.
        val width = if (intrinsicWidth > 0) intrinsicWidth else 1
        val height = if (intrinsicHeight > 0) intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Bounds equal the bitmap size, so the whole drawable is scaled into it.
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        return bitmap
    }

    override fun bindCustomTabsService(context: Context) {
        customTabActivityHelper.bindCustomTabsService(context)
    }

    override fun openCustomTab(url: String, customTabConfig: CustomTabConfig, fallback: (() -> Unit)?) {
        val customTabsIntent = getCustomTabIntentBuilder(customTabConfig).build()
        // NEW_TASK is always set because the launch uses the application context, which has no
        // activity task. NO_HISTORY also keeps the tab out of the back stack once the user leaves
        // it.
        val flags = if (customTabConfig.isHistoryCleared) {
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK
        } else {
            Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Assignment replaces any flags already on the intent instead of adding to them.
        customTabsIntent.intent.flags = flags
        val uri = Uri.parse(url).let { uri ->
            if (customTabConfig.appendSessionParams) {
                // Adds _sid_ with the current session id after any existing query parameters;
                // appendQueryParameter encodes the value.
                uri.buildUpon()
                    .appendQueryParameter(SESSION_QUERY_PARAM, coreSettings.sessionId)
                    .build()
            } else {
                uri
            }
        }
        // Pending events are dispatched before the tab opens, on every call, even if the launch
        // then falls back.
        asyncEventDispatchingScheduler.dispatchEvents()
        // Package pinning, the keep-alive extra and the fallback are all handled by the helper.
        customTabActivityHelper.launchCustomTab(applicationContext, customTabsIntent, uri, fallback)
    }

    override fun unbindCustomTabsService(context: Context) {
        customTabActivityHelper.unbindCustomTabsService(context)
    }

    companion object {
        private const val SESSION_QUERY_PARAM = "_sid_"
    }
}
