/*
 * An adapter row for one traveler. It exposes initials, name, email and a primary badge flag for
 * binding, and on click opens the edit screen for the wrapped traveler record.
 */
package traveler.adapter

import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.account.traveler.TravelerEditActivity
import com.pelratra.android.appbase.profile.travelers.model.TravelerRecord
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.ContextUtils

class TravelerItem(
    val initials: String,
    val name: String,
    val email: String,
    val primaryBadgeVisible: Boolean,
    private val traveler: TravelerRecord
    ) : AdapterItem {

    // 58 is the generated data binding variable id for this item
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(AppResources.LayoutIds.traveler_adapter_item, 58)

    /**
     * Read through the wrapped record on each access rather than stored in this item.
     */
    val travelerId: String
        get() = traveler.traveler.travelerId

    fun onClick(view: View) {
        val intent = TravelerEditActivity.buildEditIntent(view.context, traveler)
        // If castContextTo returns null, nothing is started and the click has no effect.
        ContextUtils.castContextTo(view.context, BaseActivity::class.java)?.apply {
            // Starts the edit screen for a result, and the request code read from an integer
            // resource identifies that result when it comes back.
            startActivityForResult(
                intent, getIntResource(AppResources.IntegerResources.REQUEST_TRAVELER_UPDATE)
            )
        }
    }
}
