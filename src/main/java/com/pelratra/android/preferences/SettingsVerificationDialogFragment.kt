/*
 * Shows a dialog asking the user to confirm the selected server location and currency, or to open
 * another screen to change them. The Koin-injected server provider and currency repository fill
 * two labels once, in onCreateDialog. Both buttons dismiss with state loss allowed, and the change
 * button first starts the activity that the injected ContextIntentProvider builds. Each dismissal
 * notifies a hosting BaseActivity through onNoUserPromptsShown. Callers open it through the
 * companion's show().
 */
package com.pelratra.android.preferences

import alerts.ContextIntentProvider
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelratra.android.R
import com.pelratra.android.common.uicomponents.BrandedAlertDialog
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.databinding.SettingsVerificationBinding
import com.pelratra.android.preferences.currency.CurrencyRepository
import org.koin.android.ext.android.inject
import app.server.ServerConfigProvider

class SettingsVerificationDialogFragment : DialogFragment() {
    /**
     * by inject() resolves lazily from Koin on first access, which here happens in onCreateDialog
     * or onDismiss.
     */
    private val currencyRepository: CurrencyRepository by inject()
    private val serverMonitor: ServerConfigProvider by inject()
    private val profileIntentFactory: ContextIntentProvider by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = SettingsVerificationBinding.inflate(layoutInflater, null, false)
        // Both labels are read once at creation and do not follow later changes to the server or
        // currency.
        binding.location.text = getString(R.string.SETTINGS_VERIFICATION_LOCATION_LABEL, serverMonitor.selectedServer().name)
        binding.currency.text = getString(R.string.SETTINGS_VERIFICATION_CURRENCY_LABEL, currencyDisplay)

        val builder = BrandedAlertDialog.BrandedAlertDialogBuilder(requireContext())
        builder.setTitle(R.string.SETTINGS_VERIFICATION_TITLE)
        builder.setView(binding.root)
        builder.setPositiveButton(R.string.SETTINGS_VERIFICATION_CONFIRM_BUTTON) { _, _ ->
            dismissAllowingStateLoss()
        }
        builder.setNegativeButton(R.string.SETTINGS_VERIFICATION_CHANGE_BUTTON) { _, _ ->
            requireContext().startActivity(profileIntentFactory.buildIntent(requireContext()))
            dismissAllowingStateLoss()
        }

        builder.setCancelable(false)
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        (activity as? BaseActivity)?.onNoUserPromptsShown()
        super.onDismiss(dialog)
    }

    /**
     * @return Selected Currency
     */
    private val currencyDisplay: CharSequence
        get() {
            // The symbol goes through StringUtils.fromHtml and is formatted into CURRENCY_DISPLAY
            // together with the currency code.
            val currency = currencyRepository.selectedCurrency
            return getString(
                R.string.CURRENCY_DISPLAY,
                StringUtils.fromHtml(currency.symbol),
                currency.code
            )
        }

    companion object {
        /**
         * show() adds a fresh instance under this fixed tag on each call without looking for an
         * existing one.
         */
        private const val TAG = "SettingsVerificationDialogFragment.TAG"
        fun show(fragmentManager: FragmentManager) {
            val dialogFragment = SettingsVerificationDialogFragment()
            dialogFragment.show(fragmentManager, TAG)
        }
    }
}
