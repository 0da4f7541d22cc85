/*
 * Lets the user edit passenger types and cabin class on a separate screen, then hands the choice
 * back to the caller. The caller's PTC params and cabin class arrive as intent extras and become
 * FlightSearchOptionsView's arguments. The apply button asks that view to report back through
 * onFlightSearchOptionsResult. The result intent reuses the same extra keys, so the caller reads
 * it the way it wrote the request. An optional transition helper handles the animations on create
 * and on finish.
 */
package com.pelratra.android.elvavo.params.ptc

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams
import com.pelratra.android.search.flight.data.model.ptc.PTCParams
import com.pelratra.android.elvavo.ActivityTransitionHelper
import com.pelratra.android.tracking.elvavo.FlightSearchParamsTracker

class FlightSearchOptionsActivity : BaseActivity(), FlightSearchOptionsView.OnSearchOptionsResultListener {

    /**
     * Built on first use. The helper exists unless the caller passes false for
     * EXTRA_USE_SCENE_TRANSITION, because a missing extra defaults to true.
     */
    private val transitionsDelegate: ActivityTransitionHelper? by lazy {
        if (intent.getBooleanExtra(EXTRA_USE_SCENE_TRANSITION, true)) {
            ActivityTransitionHelper(this@FlightSearchOptionsActivity)
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppResources.layout.flightsearch_params_search_options_activity)

        // Both extras are required: the !! and the non-null cast throw if the caller left either
        // one out.
        val ptcParams = PTCParams.readFromExtra(intent, EXTRA_PTC_PARAMS)!!
        val cabinClass = intent.getSerializableExtra(EXTRA_CABIN_CLASS) as CabinClassType


        val fragmentView = findViewById<FlightSearchOptionsView>(AppResources.id.fragment)
        fragmentView.setArguments(FlightSearchOptionsView.createArgumentBundle(ptcParams, cabinClass))
        transitionsDelegate?.handleTransitionAnimations(savedInstanceState, SCENE_TRANSITION_NAME)

        findViewById<View>(AppResources.id.applyButton).setOnClickListener {
            fragmentView.onApplyButtonClicked(this)
        }

        // Any student passenger in the incoming params starts the warning animation right away.
        if (ptcParams.studentsCount > 0) {
            fragmentView.animateStudentWarning()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back closes the screen without calling setResult, so the caller never receives the
        // RESULT_OK intent that setResultAndFinish builds.
        finish()
    }

    override fun onFlightSearchOptionsResult(ptcParams: AbstractPTCParams, cabinClass: CabinClassType?) {
        setResultAndFinish(ptcParams, cabinClass)
    }

    private fun setResultAndFinish(ptcParams: AbstractPTCParams, cabinClass: CabinClassType?) {
        FlightSearchParamsTracker.onFlightSearchOptionsApplyTapped()

        val data = Intent()
        data.putExtra(EXTRA_PTC_PARAMS, ptcParams)
        data.putExtra(EXTRA_CABIN_CLASS, cabinClass)

        setResult(Activity.RESULT_OK, data)
        // With no transition helper, the Elvis branch falls back to a plain finish().
        transitionsDelegate?.finishActivity() ?: run {
            finish()
        }
    }

    companion object {

        /**
         * Both sides must use the same name: getSceneTransitionBundle tags the shared view with
         * it, and onCreate passes it to the helper.
         */
        private val SCENE_TRANSITION_NAME = "FlightSearchOptionsActivity.SCENE_TRANSITION"

        const val EXTRA_PTC_PARAMS = "FlightSearchOptionsActivity.EXTRA_PTC_PARAMS"
        const val EXTRA_CABIN_CLASS = "FlightSearchOptionsActivity.EXTRA_CABIN_CLASS"
        const val EXTRA_USE_SCENE_TRANSITION = "FlightSearchOptionsActivity.EXTRA_USE_SCENE_TRANSITION"

        @JvmStatic
        fun getSceneTransitionBundle(activity: Activity, transitioningView: View): Bundle? {
            return ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity, transitioningView, SCENE_TRANSITION_NAME).toBundle()
        }
    }

}
