/*
 * Null-tolerant setters for a bottom navigation item's checked or visible state; a null view or an
 * unknown id does nothing.
 */
package menu

import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView?.setMenuItemChecked(id: Int, enable: Boolean) {
    this?.menu?.findItem(id)?.isChecked = enable
}

fun BottomNavigationView?.setMenuItemVisible(id: Int, visible: Boolean) {
    this?.menu?.findItem(id)?.isVisible = visible
}
