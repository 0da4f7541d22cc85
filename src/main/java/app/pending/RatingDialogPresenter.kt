package app.pending

import com.pelratra.android.common.view.BaseActivity

/**
 * Implementations choose how the dialog appears; the activity passed in hosts it.
 */
interface RatingDialogPresenter {
    /**
     * Shows a rating dialog.
     *
     * @param activity to show the dialog on
     */
    fun showRatingDialog(activity: BaseActivity)
}
