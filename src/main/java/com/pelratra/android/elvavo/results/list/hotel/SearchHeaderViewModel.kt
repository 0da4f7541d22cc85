/*
 * Observable view model that holds the prebuilt header strings; each defaults to empty, and
 * @JvmOverloads gives Java callers constructors that leave out trailing arguments.
 */
package com.pelratra.android.elvavo.results.list.hotel

import android.app.Application
import com.pelratra.android.appbase.BaseObservableViewModel

class SearchHeaderViewModel @JvmOverloads constructor(
    app: Application,
    val titleText: String = "",
    val dateSubtitleText: String = "",
    val roomCountTitleText: String = "",
    val personsTitleText: String = "",
    val displaySummary: String = ""
) : BaseObservableViewModel(app) {
}
