package logout

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity

/**
 * Asks the user to confirm logging out before the logout runs.
 */
interface LogoutConfirmation {
    fun confirmLogout(activity: FragmentActivity)

    fun confirmLogout(activity: FragmentActivity?, title: Int?, callback: DialogInterface.OnClickListener?)
}
