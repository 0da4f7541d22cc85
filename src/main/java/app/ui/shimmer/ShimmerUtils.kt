/*
 * Hides the shimmer on the given layout only when the flag is true; otherwise does nothing.
 */
package app.ui.shimmer

import com.facebook.shimmer.ShimmerFrameLayout

object ShimmerUtils {

    @JvmStatic
    fun hideShimmer(shimmerLayout: ShimmerFrameLayout, hideShimmer: Boolean) {
        if (hideShimmer) {
            shimmerLayout.hideShimmer()
        }
    }
}
