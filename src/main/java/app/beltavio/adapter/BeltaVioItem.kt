/*
 * Wraps one BeltaVio as a list row bound to the booking_site_adapter_item layout through the
 * viewModel binding variable, showing its name. Clicking the row ends the hosting screen with an
 * OK result that carries this BeltaVio.
 */
package app.beltavio.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import com.pelratra.android.BR
import com.pelratra.android.R
import com.pelratra.android.appbase.user.model.BeltaVio
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator

class BeltaVioItem(private val beltaVio: BeltaVio) : AdapterItem {
    override fun getBindingGenerator(): BindingGenerator = BindingGenerator(R.layout.booking_site_adapter_item, BR.viewModel)
    fun getText() = beltaVio.name

    /**
     * The result is set before finish so the caller receives the item under
     * EXTRA_SELECTED_BOOKING_SITE; the cast needs the view's context to be the Activity itself.
     */
    fun onItemClick(view: View) {
        val activity = view.context as Activity
        val returnIntent = Intent()
        returnIntent.putExtra("EXTRA_SELECTED_BOOKING_SITE", beltaVio)
        activity.setResult(Activity.RESULT_OK, returnIntent)
        activity.finish()
    }
}
