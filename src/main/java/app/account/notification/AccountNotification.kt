/*
 * Models one account notification read from JSON by Gson under the annotated key names, with
 * Kotlin defaults on every field. Implementing DiffableItem lets a list differ match entries by id
 * and treat any other field change as changed content.
 */
package app.account.notification

import app.ui.diff.DiffableItem
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.CanonicalLocalDateTimeTypeAdapter
import com.pelratra.android.lorrazo.actions.OpenLinkAction
import java.time.LocalDateTime

/**
 * Equality comes from the data class, but payload is a NotificationPayload, which does not
 * override equals, so two payloads built separately compare unequal even with the same type.
 */
data class AccountNotification(
    @SerializedName("id") val id: String = "",
    @SerializedName("localizedTypeTitle") val localizedTypeTitle: String? = null,
    @SerializedName("localizedTitle") val localizedTitle: String? = null,
    @SerializedName("localizedContent") val localizedContent: String? = null,
    @SerializedName("tapAction") val tapAction: OpenLinkAction = OpenLinkAction(),
    @SerializedName("typeTitleTextColor") val typeTitleTextColor: String? = null,
    @SerializedName("isRead") val isRead: Boolean? = null,
    @JsonAdapter(CanonicalLocalDateTimeTypeAdapter::class) @SerializedName("createdOn") val createdOn: LocalDateTime = LocalDateTime.now(),
    @SerializedName("type") val notificationType: NotificationType? = null,
    @SerializedName("payload") val payload: NotificationPayload? = null

) : DiffableItem {
    /**
     * Relies on data-class equality, so a difference in any field, including createdOn or payload,
     * counts as changed content.
     */
    override fun isContentTheSame(other: Any): Boolean = this == other
    /**
     * Identity rests on id alone: two notifications with the same id but different text are the
     * same item with changed content.
     */
    override fun isItemTheSame(other: Any): Boolean = other is AccountNotification && id == other.id
}
