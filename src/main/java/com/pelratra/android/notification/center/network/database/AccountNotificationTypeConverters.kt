/*
 * Lets Room store NotificationPayload and OpenLinkAction values as JSON text columns and read them
 * back. Both directions use one Gson instance with custom adapters for LocalDateTime and
 * NotificationPayload, so stored text is parsed by the same rules that wrote it.
 */
package com.pelratra.android.notification.center.network.database

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.pelratra.android.core.io.CanonicalLocalDateTimeTypeAdapter
import com.pelratra.android.lorrazo.actions.OpenLinkAction
import com.pelratra.android.notification.center.network.response.AccountNotificationPayloadTypeAdapter
import java.time.LocalDateTime
import app.account.notification.NotificationPayload
import org.koin.core.component.KoinComponent

internal class AccountNotificationTypeConverters : KoinComponent {

    /**
     * Built once per converter instance. Changing an adapter here also changes how rows that were
     * already stored are read.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(LocalDateTime::class.java, CanonicalLocalDateTimeTypeAdapter())
        .registerTypeAdapter(NotificationPayload::class.java, AccountNotificationPayloadTypeAdapter())
        .create()


    @TypeConverter
    fun fromCreatorAccountNotificationPayload(creator: NotificationPayload?): String? {
        // A null payload is stored as a null column rather than as the JSON text null.
        return creator?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun toCreatorAccountNotificationPayload(creator: String?): NotificationPayload? {
        // Gson returns null for null input, so null columns read back as a null payload.
        return gson.fromJson(creator, NotificationPayload::class.java)
    }

    @TypeConverter
    fun fromCreatorOpenLinkAction(creator: OpenLinkAction): String {
        return gson.toJson(creator)
    }

    @TypeConverter
    fun toCreatorOpenLinkAction(creator: String): OpenLinkAction {
        return gson.fromJson(creator, OpenLinkAction::class.java)
    }
}
