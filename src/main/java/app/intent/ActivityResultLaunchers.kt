/*
 * Registers a start-activity-for-result contract on a fragment and sends each returned result to
 * an optional callback chosen by its result code.
 */
package app.intent

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

fun Fragment.registerForStartActivityForResult(
        onResultCanceled: ((ActivityResult) -> Unit)? = null,
        onResultOk: ((ActivityResult) -> Unit)? = null
): ActivityResultLauncher<Intent> {
    // A result code other than OK or CANCELED, such as a custom code, matches no branch and is
    // dropped.
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // When no callback is given, the result is ignored.
                onResultOk?.invoke(result)
            }
            Activity.RESULT_CANCELED -> {
                onResultCanceled?.invoke(result)
            }
        }
    }
}
