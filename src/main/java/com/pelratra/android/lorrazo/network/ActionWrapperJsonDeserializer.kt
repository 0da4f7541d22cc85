/*
 * Turns a JSON object holding an "action" plus optional "onSuccess" and "onError" into an
 * ActionWrapper. It returns null whenever the action itself can't be built. The action's
 * "actionType" picks the concrete UnitAction class that a private Gson parses the same object
 * into. Follow-up actions recurse through this same method, so chains of any depth are built from
 * the innermost action out.
 */
package com.pelratra.android.lorrazo.network

import app.search.location.IrisLink
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.pelratra.android.core.IrisLinkJsonDeserializer
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.lorrazo.actions.ActionType
import com.pelratra.android.lorrazo.actions.ActionWrapper
import com.pelratra.android.lorrazo.actions.LogAction
import com.pelratra.android.lorrazo.actions.NotificationAction
import com.pelratra.android.lorrazo.actions.OpenLinkAction
import com.pelratra.android.lorrazo.actions.TextAction
import com.pelratra.android.lorrazo.actions.UnitAction
import java.lang.reflect.Type

class ActionWrapperJsonDeserializer : JsonDeserializer<ActionWrapper> {

    /**
     * This private Gson registers only the IrisLink adapter, so the leaf action classes are parsed
     * without coming back through this deserializer.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(IrisLink::class.java, IrisLinkJsonDeserializer())
        .create()

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ActionWrapper? {
        val jsonObject = json.asJsonObject
        val actionJsonObject = jsonObject["action"]

        // Pick a unit action type based on "actionType" field.
        val unitParsedActionType: UnitAction? = gson.fromJson(actionJsonObject.asJsonObject["actionType"], ActionType::class.java)?.let { actionType ->
            when (actionType) {
                ActionType.COPY -> gson.fromJson(actionJsonObject, TextAction::class.java)
                ActionType.OPEN_LINK -> gson.fromJson(actionJsonObject, OpenLinkAction::class.java)
                ActionType.LOG -> gson.fromJson(actionJsonObject, LogAction::class.java)
                ActionType.SHOW_NOTIFICATION -> gson.fromJson(actionJsonObject, NotificationAction::class.java)
                // This return exits deserialize itself, not the let block, so the whole wrapper
                // becomes null.
                ActionType.SHOW_IMAGE_GALLERY -> {
                    AppLog.errorWithExtras(message = "Unsupported action type") {
                        addExtra("actionType", actionType.name)
                    }
                    return null
                }
            }
        }

        // Nil action, no need to parse further.
        if (unitParsedActionType == null) {
            // A missing or unknown actionType reaches here, because Gson gives null for an absent
            // element and for an unmatched enum name.
            return null
        }

        // takeUnless treats an explicit JSON null the same as a missing key, so no recursion is
        // attempted on it.
        val onSuccessJsonObject = jsonObject["onSuccess"]?.takeUnless { it.isJsonNull }
        val onErrorJsonObject = jsonObject["onError"]?.takeUnless { it.isJsonNull }

        // A follow-up that fails to parse becomes null here, while the parent wrapper is still
        // built.
        val onSuccessAction: ActionWrapper? = onSuccessJsonObject?.let { deserialize(it, ActionWrapper::class.java, context) }
        val onErrorAction: ActionWrapper? = onErrorJsonObject?.let { deserialize(it, ActionWrapper::class.java, context) }

        return ActionWrapper(unitParsedActionType, onSuccessAction, onErrorAction)
    }


}
