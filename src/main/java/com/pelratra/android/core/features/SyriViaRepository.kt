/*
 * Builds feature-flag entries for display and writes overrides back through the features manager.
 * fetchSyriVia asks the config reader for its declared methods and their current values.
 * createFeatureDataItem then turns each method into a ClientFeatureDataItem, using the method's
 * return type and its matching feature annotation. The reset and set methods pass the stored
 * Context to the features manager, and every public method switches to the default dispatcher
 * first.
 */
package com.pelratra.android.core.features

import android.content.Context
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Method

internal class SyriViaRepository(
    private val context: Context,
    private val appConfigHandler: AppConfigReader,
    private val dispatchers: CoroutineDispatchers,
    private val featuresManager: FeaturesApi,
) {
    /**
     * Returns null without logging when the method lacks the annotation that matches its return
     * type. Returns null after logging when the return type is not primitive boolean, Int
     * (primitive or boxed) or String.
     */
    private fun createFeatureDataItem(method: Method, value: Any?): ClientFeatureDataItem? {
        when (method.returnType) {
            Boolean::class.java -> {
                val annotation = method.getAnnotation(BooleanFeature::class.java)
                    ?: return null
                val matchedProp = featuresManager.getSessionProperty(annotation.overrideName)
                val overrideName = annotation.overrideName.takeIf { it.isNotEmpty() } ?: method.name
                // The entry is broken only when no session property was found, the annotation
                // requires one, and its default is false. For example, a null property with a
                // required match and a false default is broken, while an entry whose default is
                // true is never broken.
                return ClientFeatureDataItem(
                    name = overrideName,
                    value = value,
                    defaultValue = annotation.defaultValue,
                    valueType = FeatureValueType.BOOL,
                    description = annotation.explanation,
                    matchedSessionProperty = matchedProp,
                    isBroken = matchedProp == null && annotation.requireMatchingProp && !annotation.defaultValue,
                    extra = null,
                )
            }

            Int::class.java,
            Int::class.javaObjectType,
            -> {
                val annotation = method.getAnnotation(IntegerFeature::class.java)
                    ?: return null
                val matchedProp = featuresManager.getSessionProperty(annotation.overrideName)
                val matchedValue = (matchedProp as? Number)?.toInt()
                val overrideName = annotation.overrideName.takeIf { it.isNotEmpty() } ?: method.name
                // A session property is kept only if it is a Number, narrowed with toInt, so 3L
                // becomes 3 and "3" becomes null. An annotation default of -11111 is shown as no
                // default.
                return ClientFeatureDataItem(
                    name = overrideName,
                    value = value,
                    defaultValue = annotation.defaultValue.takeIf { it != -11111 },
                    valueType = FeatureValueType.INT,
                    description = annotation.explanation,
                    matchedSessionProperty = matchedValue,
                    isBroken = false,
                    extra = null,
                )
            }

            String::class.java -> {
                val annotation = method.getAnnotation(StringFeature::class.java)
                    ?: return null
                val matchedProp = featuresManager.getSessionProperty(annotation.overrideName)
                val defaultValue = annotation.defaultValue.takeIf { it != "VOID" }
                val overrideName = annotation.overrideName.takeIf { it.isNotEmpty() } ?: method.name
                // Null or blank values, such as "  ", become null, and an annotation default of
                // "VOID" is shown as no default.
                return ClientFeatureDataItem(
                    name = overrideName,
                    value = value?.toString().takeUnless { it.isNullOrBlank() },
                    defaultValue = defaultValue,
                    valueType = FeatureValueType.STRING,
                    description = annotation.explanation,
                    matchedSessionProperty = matchedProp,
                    isBroken = false,
                    extra = null,
                )
            }
        }

        // Reached only when no branch matched, so a boxed Boolean or a Long return type ends here.
        AppLog.errorWithExtras(message = "Unsupported return type for feature flag") {
            addExtra("returnType", method.returnType.canonicalName)
        }
        return null
    }

    /**
     * Entries come back in the order getDeclaredMethods lists them, and methods that produce null
     * are left out.
     */
    suspend fun fetchSyriVia(): List<ClientFeatureDataItem> {
        return withContext(dispatchers.default) {
            val declaredMethods = appConfigHandler.getDeclaredMethods()
            declaredMethods.mapNotNull { method ->
                createFeatureDataItem(method = method, value = appConfigHandler.getValueBy(method))
            }
        }
    }

    /**
     * Both resets run on the default dispatcher and differ only in which manager call they make.
     */
    suspend fun resetToClient() {
        withContext(dispatchers.default) {
            featuresManager.resetToClientDefaults(context)
        }
    }

    suspend fun resetToSession() {
        withContext(dispatchers.default) {
            featuresManager.clearOverrides(context)
        }
    }

    /**
     * The value must match valueType, since a null or mismatched value makes the cast throw before
     * any override is added.
     */
    suspend fun setFeatureValue(featureName: String, valueType: FeatureValueType, value: Any?) {
        withContext(dispatchers.default) {
            when (valueType) {
                FeatureValueType.STRING -> featuresManager.addStringOverride(context, featureName, value as String)
                FeatureValueType.INT -> featuresManager.addIntegerOverride(context, featureName, value as Int)
                FeatureValueType.BOOL -> featuresManager.addOverride(context, featureName, value as Boolean)
            }
        }
    }
}
