/*
 * Fades a view as the bar collapses, from opaque at 0% to the 0.2 floor at 20%.
 */
package app.appbar

import android.view.View

class ViewAlphaScrollListener(private val view: View) : ScrollPercentageListener() {

    override fun onChanged(percentage: Int) {
        view.alpha = Math.max(1f - 4 * percentage.toFloat() / 100, 0.2f)
    }
}
