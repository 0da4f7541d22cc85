/*
 * Maps true to View.VISIBLE and false to View.GONE, so a hidden view takes no layout space.
 */
package extensions

import android.view.View

fun Boolean.getAsVisibility(): Int = if (this) View.VISIBLE else View.GONE
