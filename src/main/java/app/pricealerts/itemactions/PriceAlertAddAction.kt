package app.pricealerts.itemactions

import android.content.Context
import android.content.Intent
import android.view.View
import com.pelratra.android.pricealerts.params.PriceAlertAddAlertActivity

/**
 * Opens the screen that creates a new price alert.
 */
class PriceAlertAddAction : ItemAction<Nothing?>(null) {

    override fun show(context: Context, view: View?) {
        context.startActivity(Intent(context, PriceAlertAddAlertActivity::class.java))
    }
}
