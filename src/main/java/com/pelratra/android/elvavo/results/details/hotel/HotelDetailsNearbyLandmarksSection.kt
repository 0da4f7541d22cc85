/*
 * Prepares the nearby-landmarks block of the hotel details screen: a short preview list of view
 * models, a visibility flag, and a click listener that opens a bottom sheet with the complete
 * list.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularNearbyLandmark

class HotelDetailsNearbyLandmarksSection(val landmarks: List<HotelModularNearbyLandmark>?) {

    /**
     * Keeps at most the first three landmarks, in list order; a null list gives no items. For
     * example, five landmarks give three items and two give two.
     */
    val visibleItems : List<HotelDetailsNearbyLandmarkViewModel> = landmarks.orEmpty().take(VISIBLE_LANDMARK_ITEMS).map { it.toHotelDetailsNearbyLandmarkViewModel() }
    val visible: Boolean = visibleItems.isNotEmpty()

    /**
     * The bottom sheet receives the full original landmark list, not only the preview items, and
     * nothing happens if no FragmentActivity can be found from the clicked view's context.
     */
    val expandSection: View.OnClickListener = View.OnClickListener {
        val activity = ContextUtils.castContextTo(it.context, FragmentActivity::class.java)
        if(activity != null) {
            HotelDetailsNearbyBottomSheet.show(activity.supportFragmentManager, landmarks)
        }
    }

    companion object {
        const val VISIBLE_LANDMARK_ITEMS = 3
    }
}
