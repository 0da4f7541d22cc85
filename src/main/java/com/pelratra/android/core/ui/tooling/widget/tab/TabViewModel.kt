/*
 * Observable model for one tab, supplying a view ID and a nullable title.
 */
package com.pelratra.android.core.ui.tooling.widget.tab

import androidx.databinding.BaseObservable

abstract class TabViewModel : BaseObservable() {
    abstract fun getTabViewId(): Int
    abstract fun getTitle(): String?
}
