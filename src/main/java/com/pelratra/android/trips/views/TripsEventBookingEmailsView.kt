/*
 * Card that gathers booking email rows in one container. Each add call builds a row view, fills it
 * and appends it, so rows appear in the order of the calls. Attachment and email rows use the same
 * row view and differ only in their icon. Title rows take no click listener.
 */
package com.pelratra.android.trips.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.pelratra.android.AppResources
import com.pelratra.android.databinding.TripsEventBookingEmailsViewBinding

class TripsEventBookingEmailsView(context: Context, attrs: AttributeSet) : MaterialCardView(context, attrs) {
    private val binding = TripsEventBookingEmailsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * isLastRow only hides this row's separator; the caller has to pass true for whichever row
     * ends the list.
     */
    fun addAttachmentRow(
        fileName: String?,
        isLastRow: Boolean,
        clickListener: View.OnClickListener
    ) {
        val attachmentView = TripsEventBookingEmailAttachmentView(context)
        attachmentView.initRow(
            AppResources.DrawableResources.ic_paper_clip,
            fileName,
            isLastRow
        )
        binding.emailsAndAttachmentsContainer.addView(attachmentView)
        // The listener covers the whole row, not just the icon or name.
        attachmentView.setOnClickListener(clickListener)
    }

    fun addEmailRow(
        email: String?,
        isLastRow: Boolean,
        clickListener: View.OnClickListener
    ) {
        val emailAttachmentRow = TripsEventBookingEmailAttachmentView(context)
        emailAttachmentRow.initRow(
            AppResources.DrawableResources.ic_mail,
            email,
            isLastRow
        )
        binding.emailsAndAttachmentsContainer.addView(emailAttachmentRow)
        emailAttachmentRow.setOnClickListener(clickListener)
    }

    fun addEmailTitleRow(from: String?, formattedDate: String) {
        val emailTitleRow = TripsEventBookingEmailTitleView(context)
        emailTitleRow.initRow(from, formattedDate)
        binding.emailsAndAttachmentsContainer.addView(emailTitleRow)
    }
}
