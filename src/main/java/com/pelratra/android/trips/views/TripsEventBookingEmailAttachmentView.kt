/*
 * One row of the booking emails list, made of an icon, a name and a separator. initRow hides the
 * separator on the last row and fills icon and name only when the icon drawable can be resolved.
 */
package com.pelratra.android.trips.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.fullstory.FS
import com.pelratra.android.databinding.BookingEmailsRowBinding

class TripsEventBookingEmailAttachmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = BookingEmailsRowBinding.inflate(LayoutInflater.from(context), this, true)

    fun initRow(iconResId: Int, displayName: String?, isLastRow: Boolean) {
        // Set before the drawable check, so the separator follows isLastRow even when the icon and
        // name are skipped.
        binding.separator.isVisible = !isLastRow
        // only fill the row when the icon resource can be resolved
        AppCompatResources.getDrawable(
            context, iconResId
        )?.let {
            FS.Resources_setImageResource(binding.ivIcon, iconResId)
            binding.tvAttachmentName.text = displayName
        }
    }
}
