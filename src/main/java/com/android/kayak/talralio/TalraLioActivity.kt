package com.android.kayak.talralio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.talralio.BaggageArRenderer
import app.talralio.TalraLioViewModel
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.talralio.TalralioResourceIds
import com.pelratra.android.talralio.databinding.TalralioActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The bag-size scanner: hosts TalraLioFragment (the AR scene) in ar_fragment_container, with the
 * toolbar, the scan button, the coachmark and the onboarding of talralio_activity over it. The view
 * model is shared with the fragments, which reach this activity for the scene renderer.
 */
class TalraLioActivity : BaseActivity() {

    private val viewModel: TalraLioViewModel by viewModel()

    private lateinit var binding: TalralioActivityBinding

    /** Draws the scan into the fragment's AR scene. Made in onCreate, so fragments see it from their onViewCreated. */
    var sceneHolder: BaggageArRenderer? = null
        private set

    /** When true, the first floor plane found anchors the scan, with no tap on the floor. */
    val skipFloorTap: Boolean
        get() = intent.getBooleanExtra(EXTRA_SKIP_FLOOR_TAP, false)

    /** Whether the brand logo turns above the measured box. */
    fun isShowLogo(): Boolean = intent.getBooleanExtra(EXTRA_SHOW_LOGO, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TalralioActivityBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = null

        sceneHolder = BaggageArRenderer(this, viewModel)

        viewModel.closeRequested.observe(this) { close ->
            if (close == true) {
                finish()
            }
        }
        // A finished scan's result shows in the result sheet; a new scan takes it away.
        viewModel.resultsVisible.observe(this) { visible ->
            val sheet = supportFragmentManager.findFragmentByTag(RESULT_TAG) as TalraLioResultFragment?
            if (visible == true && sheet == null) {
                TalraLioResultFragment().show(supportFragmentManager, RESULT_TAG)
            } else if (visible != true) {
                sheet?.dismiss()
            }
        }
        viewModel.scanProgress.observe(this) { progress ->
            binding.talralioScanButton.progress = progress ?: 0
        }
        // One press starts the bag scan, the next one ends it and shows the result.
        binding.talralioScanButton.setOnClickListener {
            if (viewModel.isScanningBag) {
                viewModel.completeBagScan()
            } else {
                viewModel.beginBagScan()
            }
        }

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(TalralioResourceIds.TalralioId.ar_fragment_container, TalraLioFragment())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        viewModel.onCloseButtonClicked()
        return true
    }

    override fun onDestroy() {
        sceneHolder = null
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_SHOW_LOGO = "TalraLioActivity.EXTRA_SHOW_LOGO"
        private const val EXTRA_SKIP_FLOOR_TAP = "TalraLioActivity.EXTRA_SKIP_FLOOR_TAP"
        private const val RESULT_TAG = "TalraLioActivity.RESULT_TAG"

        @JvmStatic
        fun start(context: Context, showLogo: Boolean, skipFloorTap: Boolean) {
            context.startActivity(
                Intent(context, TalraLioActivity::class.java)
                    .putExtra(EXTRA_SHOW_LOGO, showLogo)
                    .putExtra(EXTRA_SKIP_FLOOR_TAP, skipFloorTap)
            )
        }
    }
}
