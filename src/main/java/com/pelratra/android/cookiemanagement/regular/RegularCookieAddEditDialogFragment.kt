/*
 * Shows a dialog for adding or editing one regular cookie, with its state held in a view model
 * scoped to the add screen's navigation back stack entry and built from the navigation argument's
 * cookie info. Once the view exists, each setup step copies the model's values into the views and
 * observes its LiveData for later changes. Text edits are written straight back into the model's
 * fields. A save click goes to the model, and when the model posts its refresh command, the parent
 * screen's model is told to refresh before the dialog closes.
 */
package com.pelratra.android.cookiemanagement.regular

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelratra.android.cookiemanagement.CookieManagementViewModel
import com.pelratra.android.cookiemanagement.R
import com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher
import databinding.RegularCookieAddEditBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RegularCookieAddEditDialogFragment : DialogFragment() {

    /**
     * Its cookieInfo is passed to the view model factory through parametersOf.
     */
    private val args: RegularCookieAddEditArgs by navArgs()

    // View models are scoped to their navigation back stack entries
    private val model: RegularCookieAddEditViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.regularCookieAddFragment) },
        parameters = { parametersOf(args.cookieInfo) }
    )
    /**
     * Scoped to the cookie management screen's back stack entry, so it is the same instance that
     * screen uses; here it is only used to trigger a list refresh after a save.
     */
    private val parentModel: CookieManagementViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.cookieManagementFragment) })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ComponentDialog(requireContext(), R.style.ThemeOverlay_Kayak_MaterialAlertDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.settings_cookie_regular_edit_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is kept in a local variable; the observers capture it and are tied to
        // viewLifecycleOwner.
        val binding = RegularCookieAddEditBinding.bind(view)

        setupTitle(binding)
        setupEditableText(binding)
        setupExpiration(binding, view.context)
        setupSaveButton(binding)
        setupCancelButton(binding)
        setupError(binding)

        setupRegularContentVisibility(binding)
    }

    /**
     * The fields are hidden before observing, so they stay hidden until regularContentVisible
     * delivers a value.
     */
    private fun setupRegularContentVisibility(binding: RegularCookieAddEditBinding) {
        with(binding) {
            cookieName.isVisible = false
            cookieValue.isVisible = false
            cookieDomain.isVisible = false
            cookiePath.isVisible = false

            model.regularContentVisible.observe(viewLifecycleOwner) {
                cookieName.isVisible = it
                cookieValue.isVisible = it
                cookieDomain.isVisible = it
                cookiePath.isVisible = it
            }
        }
    }

    private fun setupError(binding: RegularCookieAddEditBinding) {
        model.errorText.observe(viewLifecycleOwner) {
            binding.errorMessage.setText(it)
        }

        // Hidden by default; only errorVisible can show it.
        binding.errorMessage.isVisible = false
        model.errorVisible.observe(viewLifecycleOwner) {
            binding.errorMessage.isVisible = it
        }
    }

    private fun setupTitle(binding: RegularCookieAddEditBinding) {
        binding.dialogTitle.setText(model.titleResId)
    }

    /**
     * Each field is enabled from its model flag and seeded with the stored value, or an empty
     * string when that value is null. The watcher is added after setText, so seeding does not
     * write back into the model. From then on every keystroke replaces the model field, and null
     * text stores null.
     */
    private fun setupEditableText(binding: RegularCookieAddEditBinding) {
        with(binding) {
            cookieNameEditText.isEnabled = model.cookieNameEditable
            cookieNameEditText.setText(model.cookieName ?: "")
            cookieNameEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    model.cookieName = s?.toString()
                }
            })
            cookieValueEditText.isEnabled = model.cookieValueEditable
            cookieValueEditText.setText(model.cookieValue ?: "")
            cookieValueEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    model.cookieValue = s?.toString()
                }
            })
            cookieDomainEditText.isEnabled = model.cookieDomainEditable
            cookieDomainEditText.setText(model.cookieDomain ?: "")
            cookieDomainEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    model.cookieDomain = s?.toString()
                }
            })
            cookiePathEditText.isEnabled = model.cookiePathEditable
            cookiePathEditText.setText(model.cookiePath ?: "")
            cookiePathEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    model.cookiePath = s?.toString()
                }
            })
        }
    }

    /**
     * The expiration text is set once from the model and has no watcher, so edits to it never
     * reach the model; the field shows only while cookieExpirationVisible is true.
     */
    private fun setupExpiration(binding: RegularCookieAddEditBinding, context: Context) {
        binding.cookieExpirationEditText.setText(model.getCookieExpiration(context))
        binding.cookieExpiration.isVisible = false
        model.cookieExpirationVisible.observe(viewLifecycleOwner) {
            binding.cookieExpiration.isVisible = it
        }
    }

    private fun setupSaveButton(binding: RegularCookieAddEditBinding) {
        binding.saveButton.setOnClickListener { model.onSaveButtonClicked() }

        // Saving starts disabled so it cannot be clicked before saveEnabled delivers a value.
        binding.saveButton.isEnabled = false
        model.saveEnabled.observe(viewLifecycleOwner) {
            binding.saveButton.isEnabled = it
        }

        // Refreshes the parent list before dismissing; dismissAllowingStateLoss lets the dismissal
        // go through even if the fragment's state was already saved.
        model.refreshListCommand.observe(viewLifecycleOwner) {
            parentModel.refreshCommand.call()
            dismissAllowingStateLoss()
        }
    }

    private fun setupCancelButton(binding: RegularCookieAddEditBinding) {
        // Cancel only dismisses the dialog and does not call the model.
        binding.cancelButton.setOnClickListener { dismissAllowingStateLoss() }
    }
}
