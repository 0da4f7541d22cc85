/*
 * Screen for choosing a server environment. It shows a pager of sites bound to
 * SitesAdminViewModel. When the model emits a selected-server event, the screen starts connecting
 * to that server in the background, returns RESULT_OK and closes.
 */
package com.pelratra.android.preferences.site

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.z.ChangeServerManager
import com.pelratra.android.core.util.RxUtils.RX3_DO_NOTHING
import com.pelratra.android.core.util.RxUtils.rx3LogExceptions
import com.pelratra.android.d1.SitesAdminBinding
import schedulers.SchedulersProvider
import org.koin.android.ext.android.get

class SitesAdminActivity : BaseActivity() {

    /**
     * Both dependencies come from Koin on first use and are never replaced.
     */
    private val changeServerManager: ChangeServerManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val schedulersProvider: SchedulersProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    private lateinit var model: SitesAdminViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        model = ViewModelProvider(this).get(SitesAdminViewModel::class.java)
        // Events are delivered only while this activity is at least started, and they stop when it
        // is destroyed.
        model.serverSelectedEvent.observe(this, { onServerSelected(it) })

        // The model is assigned after it is created, because the layout binds to it.
        // lifecycleOwner lets the layout observe LiveData.
        val binding = SitesAdminBinding.inflate(layoutInflater, null, false).apply {
            lifecycleOwner = this@SitesAdminActivity
            environmentsPager.adapter = SitesPagerAdapter(this@SitesAdminActivity)
            model = this@SitesAdminActivity.model
        }

        setContentView(binding.root)
    }

    private fun onServerSelected(event: ServerSelectedEvent) {
        // The connection is not awaited and its subscription is not kept, so it keeps running
        // after finish. Errors are only logged.
        changeServerManager.connectToSelectedServer(event.server, event.serverType, event.legalConfig)
                .subscribeOn(schedulersProvider.io())
                .subscribe(RX3_DO_NOTHING, rx3LogExceptions())

        setResult(Activity.RESULT_OK)
        finish()
    }

}
