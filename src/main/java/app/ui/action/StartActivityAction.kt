/*
 * Base class for actions that launch one activity class through an explicit Intent built from the
 * stored KClass, with subclasses supplying that class. Any failure to launch is logged along with
 * the class name and is not rethrown.
 */
package app.ui.action

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import kotlin.reflect.KClass
import ui.action.UiAction

abstract class StartActivityAction(private val type: KClass<*>) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        try {
            activity.startActivity(Intent(activity, type.java))
        } catch (t: Throwable) {
            AppLog.errorWithExtras("Action", "Could not start activity", t) {
                // qualifiedName is null for local or anonymous classes, so in those cases this
                // extra may be null.
                addExtra("activity", type.qualifiedName)
            }
        }
    }
}
