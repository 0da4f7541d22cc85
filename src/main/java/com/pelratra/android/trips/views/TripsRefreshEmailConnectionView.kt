/*
 * A warning banner asks the user to refresh a lost or expiring email connection. The constructor
 * inflates the layout, sets the leading icons and, when XML attributes are given, applies one of
 * three themes chosen by an integer attribute. Later, setListener (or the static setActivated)
 * fills the title and explanation from the subscription's active call-to-action and wires the two
 * buttons. Dismissing first records the call-to-action name through ExpiredEmailPopupPreferences
 * and then notifies the Listener. The theme is fixed at construction, while texts and click
 * handlers change on each setListener call.
 */
package com.pelratra.android.trips.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelratra.android.trips.models.preferences.InboxSubscription
import com.pelratra.android.trips.preferences.ExpiredEmailPopupPreferences
import com.pelratra.android.tripsbase.R
import com.pelratra.android.tripsbase.databinding.TripsRefreshEmailConnectionBinding

class TripsRefreshEmailConnectionView : ConstraintLayout {
    /**
     * Assigned only in the three-argument constructor, which the other two constructors reach by
     * delegation, so it is set before any method can use it.
     */
    val binding: TripsRefreshEmailConnectionBinding

    interface Listener {
        fun onDismissPressed()
        fun onRefreshConnectionPressed()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Passing true attaches the inflated children directly to this ConstraintLayout, so the
        // binding's views are this view's children.
        binding = TripsRefreshEmailConnectionBinding.inflate(LayoutInflater.from(context), this, true)
        val drawableContext: Context = context
        // setCompoundDrawablesWithIntrinsicBounds sizes the start icon by its own intrinsic width
        // and height.
        ContextCompat.getDrawable(drawableContext, R.drawable.ic_warning_circle_brand_red)
            .also { binding.tvRefreshEmailSyncTitle.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null) }
        ContextCompat.getDrawable(drawableContext, R.drawable.ic_sync_brand_white)
            .also { binding.tvRefreshConnection.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null) }

        // A view built in code with no attributes runs no theme method, so dismiss-button
        // visibility and colours stay as the inflated layout defines them.
        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.RefreshEmailConnectionView, 0, 0)
            try {
                // A missing attribute falls back to the settings theme; an integer outside 0 to 2
                // matches no branch and leaves the layout defaults.
                when (ta.getInteger(R.styleable.RefreshEmailConnectionView_refreshEmailConnectionTheme, THEME_SETTING)) {
                    THEME_SETTING -> setSettingsTheme()
                    THEME_TIMELINE -> setTimelineTheme()
                    THEME_TRIPS -> setTripsTheme()
                }
            } finally {
                // Recycling in finally returns the TypedArray even if a theme method throws.
                ta.recycle()
            }
        }
    }

    private fun setSettingsTheme() {
        binding.dismissButtonLayout.visibility = View.GONE
    }

    private fun setTimelineTheme() {
        binding.dismissButtonLayout.visibility = View.VISIBLE
    }

    /**
     * Only this theme changes text colours, the container background and the refresh button
     * background. The other two themes change nothing but dismiss-button visibility.
     */
    private fun setTripsTheme() {
        binding.dismissButtonLayout.visibility = View.VISIBLE
        binding.tvRefreshEmailSyncExplanation.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.elevation_app_content,
            ),
        )
        binding.tvRefreshEmailSyncTitle.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.elevation_app_content,
            ),
        )
        binding.tvRefreshConnection.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.elevation_app_content,
            ),
        )
        binding.refreshEmailConnectionViewsContainer.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.elevation_app_surface,
            ),
        )
        binding.btnRefreshEmailConnection.background =
            ContextCompat.getDrawable(context, R.drawable.trips_refresh_rounded_rectangle_button)
    }

    /**
     * The explanation resource takes two format arguments in order: the brand name, then the
     * subscription's email.
     */
    private fun setupPostExpirationCTA(email: String) {
        binding.tvRefreshEmailSyncTitle.text = context.getString(R.string.TRIPS_EMAIL_CONNECTION_LOST_TITLE)
        binding.tvRefreshEmailSyncExplanation.text = context.getString(
            R.string.TRIPS_EMAIL_CONNECTION_LOST_EXPLANATION,
            context.getString(R.string.BRAND_NAME),
            email,
        )
    }

    private fun setupPreExpirationCTA(email: String) {
        binding.tvRefreshEmailSyncTitle.text = context.getString(R.string.TRIPS_EMAIL_SYNC_REFRESH_CONNECTION_TITLE)
        binding.tvRefreshEmailSyncExplanation.text = context.getString(
            R.string.TRIPS_EMAIL_SYNC_REFRESH_CONNECTION_EXPLANATION,
            context.getString(R.string.BRAND_NAME),
            email,
        )
    }

    /**
     * The pre-expiration call-to-action wins when both are present. When neither is set, the texts
     * keep their previous values and ctaName keeps its initial value. Calling this again replaces
     * both click listeners.
     */
    fun setListener(expiredSubscription: InboxSubscription, listener: Listener) {
        val postExpirationCTA = expiredSubscription.activePostExpirationCTA
        val preExpirationCTA = expiredSubscription.activePreExpirationCTA

        var ctaName = ""
        // Each let block ends in a Unit-returning call and so is never null, which means the elvis
        // branch runs only when preExpirationCTA is null.
        preExpirationCTA?.let {
            ctaName = preExpirationCTA.name
            setupPreExpirationCTA(expiredSubscription.email)
        } ?: postExpirationCTA?.let {
            ctaName = postExpirationCTA.name
            setupPostExpirationCTA(expiredSubscription.email)
        }

        // The lambda reads the captured ctaName when clicked, and by then it holds the value
        // chosen above. The preference is written before the listener is told, so the listener's
        // handler runs after the popup is marked hidden.
        binding.dismissButtonLayout.setOnClickListener {
            ExpiredEmailPopupPreferences.hideExpiredEmailConnectionPopup(context, ctaName)
            listener.onDismissPressed()
        }

        binding.btnRefreshEmailConnection.setOnClickListener { listener.onRefreshConnectionPressed() }
    }

    companion object {
        /**
         * These values must match the integers the refreshEmailConnectionTheme attribute can
         * carry, since the constructor compares them with ta.getInteger.
         */
        const val THEME_SETTING = 0
        const val THEME_TIMELINE = 1
        const val THEME_TRIPS = 2

        @JvmStatic
        fun setActivated(
            view: TripsRefreshEmailConnectionView,
            expiredSubscription: InboxSubscription?,
            listener: Listener,
        ) {
            expiredSubscription?.let {
                view.setListener(expiredSubscription, listener)
            }
        }
    }
}
