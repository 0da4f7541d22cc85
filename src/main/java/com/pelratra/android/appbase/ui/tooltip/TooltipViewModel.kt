/*
 * Holds the display state and click handlers for a tooltip layout bound through data binding. The
 * close and reset-filter clicks both end in onClose, which runs closeCallback and then fires
 * closeCommand once for observers. A URL press opens the URL through an injected helper, shows a
 * snackbar if the helper reports a failure, and always notifies urlClickedCallback.
 */
package com.pelratra.android.appbase.ui.tooltip

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import functions.ValueCallback2
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.core.util.UrlHelper
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.AppPreferences

class TooltipViewModel(
    val closeButtonVisible: Boolean? = false,
    val tooltipTitle: CharSequence? = null,
    val titleGravity: Int?,
    val titleVisible: Boolean = true,
    val tooltipText: MutableLiveData<CharSequence?> = MutableLiveData<CharSequence?>(null),
    val tooltipUrlText: CharSequence? = null,
    val tooltipUrlVisible: Boolean? = false,
    val resetFilterVisible: Boolean? = false,
    val textGravity: Int?,
    val titleColor: Int,
    val textColor: Int,
    val background: Drawable?,
    val tooltipArrow: Drawable?,
    val showArrow: Boolean,
    val marginStart: Int? = 0,
    val marginEnd: Int? = 0,
    val closeCallback: (() -> Unit)?,
    private val urlClickedCallback: ((View) -> Unit)?,
    private val url: String?,
    clearFiltersAction: ValueCallback2<Context>? = null,
) : BaseObservable(),
    KoinComponent {
    /**
     * Resolved lazily through Koin on first use, together with the preferences below.
     */
    private val urlUtils: UrlHelper by inject()
    private val applicationSettings: AppPreferences by inject()
    val closeCommand = SingleLiveEvent<Unit>()

    /**
     * Clears filters with the clicked view's context, then closes the same way as the close
     * button.
     */
    val resetFilterClickListener =
        View.OnClickListener { view ->
            clearFiltersAction?.call(view.context)
            onClose(view)
        }

    fun onClose(view: View) {
        closeCallback?.invoke()
        closeCommand.call()
    }

    fun onUrlPressed(view: View) {
        // With no URL nothing is opened, but the click callback below still runs.
        if (url != null) {
            // The trailing lambda shows the no-browser message, for the long snackbar duration
            // read from preferences.
            urlUtils.openUrl(url, view.context) {
                Snackbar
                    .make(view, AppResources.AppBaseStrings.NO_BROWSER_AVAILABLE, applicationSettings.longSnackbarTime)
                    .show()
            }
        }
        urlClickedCallback?.invoke(view)
    }

    /**
     * True only when both the title and the current text are null or empty. The visibility flags
     * play no part.
     */
    fun isEmpty(): Boolean = tooltipTitle.isNullOrEmpty() && tooltipText.value.isNullOrEmpty()
}
