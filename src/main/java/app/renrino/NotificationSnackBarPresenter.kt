/*
 * Shows Material snackbars in the activity's notificationContainer view. They come either from an
 * HTML message with a caller-given duration or from notifications collected out of
 * notification-button view models. Nothing is shown when the context has no activity or the
 * container is absent.
 */
package app.renrino

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.lorrazo.StyleResolver
import app.notification.GenericNotificationContent
import app.notification.NotificationPresentation
import app.notification.UnitNotification
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.dynamic.units.R
import com.pelratra.android.lorrazo.viewmodels.NotificationButtonUnitViewModel
import com.pelratra.android.lorrazo.viewmodels.NotificationButtonViewModel

/**
 * This class helps handling a SnackBar which can be shown / dismissed.
 */
internal class NotificationSnackBarPresenter {

    /**
     * Holds only the last snackbar made, because each show call replaces it; dismissSnackBars acts
     * on this one alone.
     */
    private var snackBar: Snackbar? = null

    fun showSnackBar(context: Context, message: String?, duration: Int) {
        val container = getContainer(context)
        container?.let {
            // The duration set here replaces LENGTH_LONG, so the caller's value decides how long
            // the bar stays.
            snackBar = Snackbar.make(it, StringUtils.fromHtml(message), Snackbar.LENGTH_LONG)
                .setDuration(duration)
            // The cast needs the snackbar view to carry CoordinatorLayout params and throws
            // otherwise.
            val layoutParams = snackBar?.view?.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.gravity = Gravity.BOTTOM or Gravity.FILL_HORIZONTAL
            snackBar?.view?.layoutParams = layoutParams
            snackBar?.setGestureInsetBottomIgnored(true)
            snackBar?.show()
        }
    }

    private fun showSnackBar(context: Context, notification: UnitNotification?) {
        // Returns without showing anything when the notification, its content or the container is
        // null.
        val content = notification?.content ?: return
        val container = getContainer(context) ?: return
        snackBar = Snackbar.make(
            container,
            buildMessage(context, content),
            getDuration(notification.behavior)
        )

        // place the snack bar at the bottom, stretched horizontally
        val layoutParams = snackBar?.view?.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.gravity = Gravity.BOTTOM or Gravity.FILL_HORIZONTAL
        snackBar?.view?.layoutParams = layoutParams
        snackBar?.setGestureInsetBottomIgnored(true)
        if (notification.isDismissible) {
            snackBar?.view?.setOnClickListener { snackBar?.dismiss() }
        }
        snackBar?.show()
    }

    private fun buildMessage(context: Context, notificationContent: GenericNotificationContent): CharSequence {
        // Title and description are styled only when present; a missing one reaches the format
        // string as null.
        val title = notificationContent.title?.let { with(StyleResolver) { it.getStyled() } }
        val description = notificationContent.description?.let { with(StyleResolver) { it.getStyled() } }

        val titleText = context.getString(R.string.NOTIFICATION_MESSAGE, title, description)
        return SpanTextUtils.makeSubstringBold(titleText, title)
    }

    private fun getContainer(context: Context): View? {
        val activity = ContextUtils.castContextTo(context, Activity::class.java)
        return activity?.findViewById(R.id.notificationContainer)
    }

    private fun getDuration(behavior: NotificationPresentation?): Int {
        // STATIC keeps the bar up until it is dismissed; any other value, null included, uses
        // LENGTH_LONG.
        return if (behavior == NotificationPresentation.STATIC) {
            Snackbar.LENGTH_INDEFINITE
        } else {
            Snackbar.LENGTH_LONG
        }
    }

    fun dismissSnackBars() {
        snackBar?.dismiss()
    }

    /**
     * Keeps only NotificationButtonViewModel items and shows one snackbar per notification, in
     * order; null notifications are skipped.
     */
    fun showSnackBars(context: Context, notificationButtons: List<NotificationButtonUnitViewModel>?) {
        val notifications = mutableListOf<UnitNotification?>()
        notificationButtons?.forEach { notificationButtonCarousel ->
            notificationButtonCarousel.items?.forEach { notificationButtonViewModel ->
                if (notificationButtonViewModel is NotificationButtonViewModel) {
                    notifications.add(notificationButtonViewModel.notification)
                }
            }
        }
        notifications.forEach { showSnackBar(context, it) }
    }
}
