/*
 * Display state for one flex filter row; defaults give a hidden, unchecked, empty row with a no-op
 * click.
 */
package app.flight.filters

import android.view.View

class FlexFilterItemModel(
        val onClickListener: View.OnClickListener = View.OnClickListener { },
        val visibility: Int = View.GONE,
        val label: String = "",
        val price: String = "",
        val isChecked: Boolean = false
)
