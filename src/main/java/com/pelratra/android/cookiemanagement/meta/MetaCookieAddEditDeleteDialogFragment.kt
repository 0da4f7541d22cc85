/*
 * Shows a dialog with a spinner of cookie names and a value field, both written back to a view
 * model that is built from the navigation argument `cookie`. The view model's LiveData drive the
 * Save button's enabled state, the error text and its visibility, the visibility of the form, and
 * the loading indicator, while clicks are forwarded to the model. Every observer and listener is
 * attached in `onViewCreated` before `loadCookieNames()` is called, so the first results reach
 * views that are already wired. When the model emits `refreshListCommand`, the fragment triggers
 * the parent screen's refresh and closes itself.
 */
package com.pelratra.android.cookiemanagement.meta

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.ComponentDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher
import com.pelratra.android.cookiemanagement.CookieManagementViewModel
import com.pelratra.android.cookiemanagement.R
import databinding.MetaCookieAddEditDeleteBinding
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf

class MetaCookieAddEditDeleteDialogFragment : DialogFragment() {

    private val args by navArgs<MetaCookieAddEditDeleteDialogFragmentArgs>()

    /**
     * Scoped to the back stack entry of this destination's graph and created lazily on first
     * access, receiving `args.cookie` as its constructor parameter.
     */
    internal val model: MetaCookieAddEditDeleteViewModel by koinNavGraphViewModel(R.id.metaCookieAddEditDeleteFragment) {
        parametersOf(args.cookie)
    }

    /**
     * Scoped to the `cookieManagementFragment` graph entry, so this is the same instance that
     * screen holds, and calling its command reaches that screen.
     */
    private val parentModel: CookieManagementViewModel by koinNavGraphViewModel(R.id.cookieManagementFragment)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ComponentDialog(requireContext(), R.style.ThemeOverlay_Kayak_MaterialAlertDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.settings_cookie_debug_meta_add_edit_delete_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = MetaCookieAddEditDeleteBinding.bind(view)
        setupTitle(binding)
        setupCookieName(binding)
        setupCookieValue(binding)
        setupClearButton(binding)
        setupSaveButton(binding)
        setupCancelButton(binding)
        setupError(binding)
        setupRegularContentVisibility(binding)
        setupLoading(binding)

        // The refresh is requested before dismissing, and `dismissAllowingStateLoss` avoids the
        // exception a plain dismiss throws once state has been saved.
        model.refreshListCommand.observe(viewLifecycleOwner) {
            parentModel.refreshCommand.call()
            dismissAllowingStateLoss()
        }

        // Called last, so cookie names, loading and visibility updates all land on observers
        // registered above.
        model.loadCookieNames()
    }

    private fun setupTitle(binding: MetaCookieAddEditDeleteBinding) {
        binding.dialogTitle.setText(model.getTitleResId())
    }

    private fun setupCookieName(binding: MetaCookieAddEditDeleteBinding) {
        binding.cookieName.isEnabled = model.cookieNameEditable

        model.cookieNames.observe(viewLifecycleOwner) { cookieNames ->
            binding.cookieName.adapter = ArrayAdapter(
                binding.root.context,
                R.layout.settings_cookie_debug_meta_name_item,
                R.id.cookieName,
                cookieNames.toTypedArray()
            )

            // A null name becomes "", which matches only if the list contains an empty name. For
            // example, names [a, b, c] with cookieName "b" select index 1, while a name not in the
            // list gives -1 and leaves the spinner's position untouched.
            val indexOfCookieName = cookieNames.indexOf(model.cookieName ?: "")
            if (indexOfCookieName >= 0) {
                binding.cookieName.setSelection(indexOfCookieName)
            }
        }

        binding.cookieName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, index: Int, id: Long) {
                // The safe cast stores null if the adapter is not an `ArrayAdapter`, so the model
                // sees no name rather than a crash.
                model.cookieName = (binding.cookieName.adapter as? ArrayAdapter<*>)?.getItem(index) as String?
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                model.cookieName = null
            }
        }
    }

    private fun setupCookieValue(binding: MetaCookieAddEditDeleteBinding) {
        binding.cookieValueEditText.isEnabled = model.cookieValueEditable
        // A null value is shown as empty text, but the field is only written back once the user
        // edits it.
        binding.cookieValueEditText.setText(model.cookieValue ?: "")
        binding.cookieValueEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every text change, so the model always holds the current text.
                model.cookieValue = s?.toString()
            }
        })
    }

    private fun setupClearButton(binding: MetaCookieAddEditDeleteBinding) {
        binding.clearButton.setOnClickListener { model.onClearButtonClicked() }
        // Read once rather than observed, so the Clear button keeps this state for the life of the
        // view.
        binding.clearButton.isEnabled = model.clearEnabled
    }

    private fun setupSaveButton(binding: MetaCookieAddEditDeleteBinding) {
        binding.saveButton.setOnClickListener { model.onSaveButtonClicked() }
        binding.saveButton.isEnabled = false // the default value to set before model is initialized
        model.saveEnabled.observe(viewLifecycleOwner) { saveEnabled ->
            binding.saveButton.isEnabled = saveEnabled
        }
    }

    private fun setupCancelButton(binding: MetaCookieAddEditDeleteBinding) {
        binding.cancelButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun setupError(binding: MetaCookieAddEditDeleteBinding) {
        // Text and visibility come from separate LiveData, so the message can be updated while
        // still hidden.
        model.errorText.observe(viewLifecycleOwner) { errorText ->
            binding.errorMessage.setText(errorText)
        }
        binding.errorMessage.isVisible = false // the default value to set before model is initialized
        model.errorVisible.observe(viewLifecycleOwner) { errorVisible ->
            binding.errorMessage.isVisible = errorVisible
        }
    }

    private fun setupRegularContentVisibility(binding: MetaCookieAddEditDeleteBinding) {
        binding.cookieNameTitle.isVisible = false // the default value to set before model is initialized
        binding.cookieName.isVisible = false // the default value to set before model is initialized
        binding.cookieValue.isVisible = false // the default value to set before model is initialized
        // One flag controls the title, the spinner and the value field together, so they are
        // always shown or hidden as a group.
        model.regularContentVisible.observe(viewLifecycleOwner) { visible ->
            binding.cookieNameTitle.isVisible = visible
            binding.cookieName.isVisible = visible
            binding.cookieValue.isVisible = visible
        }
    }

    private fun setupLoading(binding: MetaCookieAddEditDeleteBinding) {
        binding.loading.isVisible = false // the default value to set before model is initialized
        // Toggled independently of the form, so the model decides whether loading and content may
        // show at the same time.
        model.loadingVisible.observe(viewLifecycleOwner) { loadingVisible ->
            binding.loading.isVisible = loadingVisible
        }
    }
}
