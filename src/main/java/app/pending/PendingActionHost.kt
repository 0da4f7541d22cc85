package app.pending

import androidx.fragment.app.FragmentActivity
import functions.Action
import io.reactivex.rxjava3.disposables.Disposable
import com.pelratra.android.appbase.ui.component.SubscriptionHost

interface PendingActionHost : SubscriptionHost {

    /**
     * Returns an active [FragmentActivity], if there is one. This can be used by consumers to do any required UI work.
     * Intended to be used as a part of any [Action].
     */
    val pendingActionActivity: FragmentActivity

    /**
     * Adds a pending action
     */
    fun addPendingAction(action: Action)

    /**
     * Adds a subscription
     */
    override fun addSubscription(subscription: Disposable)

}
