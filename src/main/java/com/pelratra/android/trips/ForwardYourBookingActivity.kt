/*
 * Screen that explains how to forward a booking confirmation from a named provider to the app's
 * trips email address. onCreate closes the screen at once when the no-personal-data server feature
 * is on. Otherwise it inflates the layout, reads the provider name from the launch intent, fills
 * the texts and wires the buttons. Which buttons show depends on login state: signed-in users get
 * the inbox and email options, while others get only a login challenge. The activity finishes
 * after a successful login or signup result, or when an "InboxConnected" fragment result arrives.
 */
package com.pelratra.android.trips

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.databinding.ForwardYourBookingBinding
import com.pelratra.android.trips.controllers.ConnectYourInboxController
import com.pelratra.android.trips.emailsync.TripsConnectYourInboxBottomSheet
import com.pelratra.android.trips.summaries.views.TripsEmailClientChooserBottomSheetFragment
import org.koin.android.ext.android.inject

class ForwardYourBookingActivity : BaseActivity() {

    /**
     * Assigned only in the branch of onCreate that keeps the activity open, so code that runs
     * after the early finish must not touch it.
     */
    private lateinit var binding: ForwardYourBookingBinding
    /**
     * Set from the intent extra in onCreate before setupViewsText, which reads it.
     */
    private lateinit var providerName: String
    private val loginChallengeLauncher: LoginChallengeLauncher by inject()
    private val tripsConnectYourInboxController: ConnectYourInboxController by inject()

    private fun setupViewsText() {
        // The formatted resource string is parsed as HTML, so markup in the translation is
        // rendered rather than shown as text.
        binding.tvBookedWith.text =
            StringUtils.fromHtml(
                getString(
                    AppResources.StringResources.TRIPS_BOOKED_WITH,
                    providerName,
                    getString(AppResources.StringResources.BRAND_NAME)
                )
            )

        binding.tvForwardConfirmation.text =
            StringUtils.fromHtml(
                getString(
                    AppResources.StringResources.FORWARD_YOUR_CONFIRMATION,
                    providerName,
                    applicationSettings.tripsEmailAddress
                )
            )

        binding.tvJoinOtherPeople.text = getString(
            AppResources.StringResources.TRIPS_JOIN_OTHER_PEOPLE_WHO_POWER_UP_THEIR_TRIPS,
            getString(AppResources.StringResources.BRAND_NAME)
        )
    }

    private fun setupButtons() {
        binding.btnClose.setOnClickListener {
            finish()
        }

        // Exactly one button set is left visible: signed-in users never see Get Started, and
        // signed-out users see nothing but it.
        if (userIsLoggedIn()) {
            binding.btnGetStarted.isVisible = false
            // The connect-inbox button is hidden unless the controller reports email sync support.
            if (tripsConnectYourInboxController.isEmailSyncSupported()) {
                binding.btnConnectYourInbox.setOnClickListener {
                    TripsConnectYourInboxBottomSheet.show(supportFragmentManager)
                }
            } else {
                binding.btnConnectYourInbox.isVisible = false
            }

            binding.btnForwardFromEmail.setOnClickListener {
                TripsEmailClientChooserBottomSheetFragment.show(supportFragmentManager)
            }
        } else {
            binding.btnConnectYourInbox.isVisible = false
            binding.btnForwardFromEmail.isVisible = false
            binding.btnGetStarted.setOnClickListener {
                loginChallengeLauncher.launchLoginChallenge(
                    this@ForwardYourBookingActivity,
                    LoginChallengeType.TRIPS,
                    LannenexLoginPayloadEventInvoker.TRIPS
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result that carries the login/signup request code closes the screen;
        // cancelled results and other request codes leave it open.
        if (resultCode == RESULT_OK) {
            if (requestCode == resources.getInteger(AppResources.IntegerResources.REQUEST_LOGIN_SIGNUP)) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This check comes before inflation, so the layout is never built when the activity closes
        // at once.
        if (appConfig.Feature_Server_NoPersonalData()) {
            finish()
        } else {
            binding = ForwardYourBookingBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // The !! throws if the extra is missing, so launch this activity through newIntent,
            // which always sets it.
            providerName = intent.getStringExtra(KEY_PROVIDER_NAME)!!
            setupViewsText()
            setupButtons()

            // The listener is tied to this activity's lifecycle, and any result posted under the
            // "InboxConnected" key closes the screen. The result bundle is ignored.
            supportFragmentManager.setFragmentResultListener(
                "InboxConnected",
                this,
                { _, _ -> finish() }
            )
        }
    }

    companion object {
        private const val KEY_PROVIDER_NAME = "KEY_PROVIDER_NAME"

        @JvmStatic
        fun newIntent(context: Context, bookedWith: String): Intent {
            // The provider name becomes the extra that onCreate requires.
            return Intent(context, ForwardYourBookingActivity::class.java).apply {
                putExtra(KEY_PROVIDER_NAME, bookedWith)
            }
        }
    }
}
