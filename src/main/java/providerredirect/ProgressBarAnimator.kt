package providerredirect

import android.animation.ObjectAnimator
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter

/**
 * Binding adapter of the provider-redirect overlay: moves its progress bar from empty to the
 * given progress over a few seconds, while the provider's page loads.
 */
object ProgressBarAnimator {

    private const val FILL_DURATION_MS = 5000L

    @JvmStatic
    @BindingAdapter("animatedProgress")
    fun setAnimatedProgress(progressBar: ProgressBar, progress: Int) {
        ObjectAnimator.ofInt(progressBar, "progress", 0, progress)
            .setDuration(FILL_DURATION_MS)
            .start()
    }
}
