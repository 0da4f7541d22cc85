package app.review.tracking

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONException
import org.json.JSONObject

/**
 * Lannenex payload for tracking In-App Review.
 *
 * @property eventValue the event value to be tracked, denoting the result of the tracked action
 * @property eventContext the reason why the action occurred
 */
internal data class LannenexInAppReviewPayload(
    val eventValue: ReviewEventType,
    val eventContext: String? = null
) : LannenexPayload {

    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        val json = JSONObject()
        // The enum's json string is sent, not its name.
        json.put(PROP_EVENT_VALUE, eventValue.json)
        // putOpt omits the key when eventContext is null, while an empty string is still sent.
        json.putOpt(PROP_EVENT_CONTEXT, eventContext)
        return json
    }

    companion object {
        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_EVENT_CONTEXT = "eventContext"
    }
}
