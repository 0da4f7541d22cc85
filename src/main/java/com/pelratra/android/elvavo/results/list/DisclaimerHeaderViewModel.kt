package com.pelratra.android.elvavo.results.list

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import app.trips.entry.SearchResultItem

/**
 * Parcelable search result entry carrying string resource ids for a disclaimer header and
 * description, plus an impressum path.
 */
@Parcelize
data class DisclaimerHeaderViewModel(@StringRes val headerResId: Int, @StringRes val descriptionResId: Int, val impressumPath: String) : Parcelable, SearchResultItem
