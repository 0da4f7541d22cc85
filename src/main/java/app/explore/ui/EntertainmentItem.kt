/*
 * UI item for an entertainment choice with observable selection and an optional activity type.
 */
package app.explore.ui

import androidx.lifecycle.MutableLiveData
import com.pelratra.android.explore.model.ExploreActivityType

class EntertainmentItem(val title: String, val isSelected: MutableLiveData<Boolean>, val entertainment: ExploreActivityType? = null)
