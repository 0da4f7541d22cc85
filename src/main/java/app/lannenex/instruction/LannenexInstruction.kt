package app.lannenex.instruction

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.core.lannenex.model.LannenexEventType

/**
 * A Lannenex Instruction is sent from the backend as a way to guide the app to perform certain actions, for example lannenex impressions.
 */
data class LannenexInstruction(

    @SerializedName("eventType")
    val eventType: LannenexEventType = LannenexEventType.ACTION,

    /**
     * Usually the name of the view/screen containing the Lannenex-capable component
     */
    @SerializedName("eventName")
    val eventName: String = "",

    /**
     * Identifies which cell/component items are related to this event.
     */
    @SerializedName("eventObject")
    val eventObject: String? = null,

    /**
     * The type of event, e.g. an impression/longImpression
     */
    @SerializedName("eventValue")
    val eventValue: String? = null,

    /**
     * An object with additional data that can be used to configure the tracking
     */
    @SerializedName("payload")
    val payload: JsonObject = JsonObject(),
) {

    /**
     * Returns the id from the payload, or, if not found, the eventObject string.
     */
    val eventObjectId: String?
        get() = payload.get(LannenexPayloadKeys.EVENT_OBJECT_ID)?.asString ?: eventObject

    /**
     * Returns the length associated with the impression/longImpression as configured in the instructions
     */
    val impressionLengthInSeconds: Int?
        get() = runCatching {
            // A missing key gives a null element, so asInt throws. That error and non-numeric
            // values are caught and logged with the payload, and the result is null.
            payload[LannenexPayloadKeys.IMPRESSION_LENGTH_SECONDS].asInt
        }.onFailure { throwable ->
            AppLog.errorWithExtras(message = "Unable to parse payload", throwable = throwable) {
                addExtra("payload", payload.toString())
            }
        }.getOrNull()

    /**
     * Null when eventValue is null or matches no ImpressionType value.
     */
    val lannenexEventValue: ImpressionType?
        get() = ImpressionType.of(eventValue)

    /**
     * Both checks are false for SCROLL and for unrecognised event values.
     */
    val isImpression: Boolean
        get() = lannenexEventValue == ImpressionType.IMPRESSION
    val isLongImpression: Boolean
        get() = lannenexEventValue == ImpressionType.LONG_IMPRESSION
}
