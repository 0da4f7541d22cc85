/*
 * Screen that only inflates the client properties layout on creation; the fragments inside it
 * supply the content.
 */
package com.pelratra.android.features.client.activities

import android.os.Bundle
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity

class ClientPropertiesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.client_properties_activity)
    }
}
