/*
 * Holds the texts for one notification row and derives a visibility flag from each, so null or
 * empty text hides its view.
 */
package com.pelratra.android.notification.center.ui.accountnotificationsadapter

import com.pelratra.android.notification.center.NotificationCenterResources

data class AccountNotificationsUiModel(
    val title: String?,
    val description: String?,
    val time: String,
    val caption: String?,
    val captionColor: Int?,
    val unreadIconVisible: Boolean,
) {
    val titleVisible: Boolean
        get() = !title.isNullOrEmpty()

    val descriptionVisible: Boolean
        get() = !description.isNullOrEmpty()

    val captionVisible: Boolean
        get() = !caption.isNullOrEmpty()

    val timeVisible: Boolean
        get() = time.isNotEmpty()

    /**
     * Computed once at construction: unread rows get the alternate surface colour, read rows none.
     */
    val background: Int? = if (unreadIconVisible) NotificationCenterResources.Colors.elevation_app_surface_alt else null
}
