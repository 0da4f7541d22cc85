/*
 * Shows a themed dialog for adding, editing or clearing one debug cookie, binding its widgets to a
 * DebugCookieViewModel created for the cookie passed in the navigation arguments. onViewCreated
 * wires each widget through its own setup method, and each method either reads a model value once
 * or observes model LiveData. The user's name choice and value typing are written back into the
 * model, which handles clear and save. When the model fires refreshListCommand, the cookie
 * management screen's model is told to refresh and the dialog closes.
 */
package com.pelratra.android.cookiemanagement.debug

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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelratra.android.cookiemanagement.R
import databinding.SettingsCookieDebugMetaAddEditDeleteFragmentBinding
import com.pelratra.android.cookiemanagement.CookieManagementViewModel
import com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class DebugCookieAddEditDeleteDialogFragment : DialogFragment() {
    private val args: DebugCookieAddEditDeleteArgs by navArgs()
    /**
     * Scoped to this dialog's back stack entry rather than the fragment, and built with
     * args.cookie as its constructor parameter.
     */
    internal val model: DebugCookieViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.debugCookieAddEditDeleteFragment) },
        parameters = { parametersOf(args.cookie) },
    )
    /**
     * Shares the cookie management screen's model; getBackStackEntry throws
     * IllegalArgumentException if that destination is not on the back stack.
     */
    private val parentModel: CookieManagementViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.cookieManagementFragment) },
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ComponentDialog(requireContext(), R.style.ThemeOverlay_Kayak_MaterialAlertDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.settings_cookie_debug_meta_add_edit_delete_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is not kept in a field, so every setup method receives it and its observers
        // use viewLifecycleOwner.
        val binding = SettingsCookieDebugMetaAddEditDeleteFragmentBinding.bind(view)

        setupTitle(binding)
        setupCookieName(binding)
        setupCookieValue(binding)
        setupClearButton(binding)
        setupSaveButton(binding)
        setupCancelButton(binding)
        setupError(binding)
        setupRegularContentVisibility(binding)
        setupLoading(binding)

        with(model) {
            // The parent refresh is issued before dismissing, so the list reloads behind the
            // closing dialog; dismissAllowingStateLoss avoids an exception if state was already
            // saved.
            refreshListCommand.observe(
                viewLifecycleOwner,
                { _ ->
                    parentModel.refreshCommand.call()
                    dismissAllowingStateLoss()
                }
            )

            // Called after every observer is registered, so the loaded names reach the cookieNames
            // observer above.
            loadCookieNames()
        }
    }

    private fun setupCancelButton(binding: SettingsCookieDebugMetaAddEditDeleteFragmentBinding) {
        binding.cancelButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun setupClearButton(binding: SettingsCookieDebugMetaAddEditDeleteFragmentBinding) {
        binding.clearButton.setOnClickListener { model.onClearButtonClicked() }
        // Read once here and not observed, so later changes to clearEnabled do not update the
        // button.
        binding.clearButton.isEnabled = model.clearEnabled
    }

    private fun setupCookieName(binding: SettingsCookieDebugMetaAddEditDeleteFragmentBinding) {
        binding.cookieName.isEnabled = model.cookieNameEditable

        with(model) {
            cookieNames.observe(
                viewLifecycleOwner,
                { cookieNames ->
                    binding.cookieName.adapter = ArrayAdapter(
                        binding.root.context,
                        R.layout.settings_cookie_debug_meta_name_item,
                        R.id.cookieName,
                        cookieNames.toTypedArray()
                    )

                    // Reselects the model's current name in the new list, with null matched as an
                    // empty string. For example, with names [a, b] and cookieName b, index is 1;
                    // if the name is absent, setSelection is skipped.
                    val index = cookieNames.indexOf(cookieName.orEmpty())
                    if (index >= 0) {
                        binding.cookieName.setSelection(index)
                    }
                }
            )
        }

        binding.cookieName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // If the adapter is not an ArrayAdapter, the cast yields null and the model's name
                // is cleared.
                model.cookieName = (binding.cookieName.adapter as? ArrayAdapter<*>)?.getItem(position) as String?
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                model.cookieName = null
            }
        }
    }

    private fun setupCookieValue(binding: SettingsCookieDebugMetaAddEditDeleteFragmentBinding) {
        binding.cookieValueEditText.isEnabled = model.cookieValueEditable
        // The initial text is set before the watcher is attached, so filling it in does not write
        // back to the model.
        binding.cookieValueEditText.setText(model.cookieValue.orEmpty())
        binding.cookieValueEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, keeping the model's value in step with the field character
                // by character.
                model.cookieValue = s?.toString()
            }
        })
    }

    private fun setupError(binding: SettingsCookieDebugMetaAddEditDeleteFragmentBinding) {
        with(model) {
            errorText.observe(viewLifecycleOwner, { text -> binding.errorMessage.text = text })

            // Kept hidden until errorVisible emits a value.
            binding.errorMessage.isVisible = false
            errorVisible.observe(viewLifecycleOwner, { isVisible -> binding.errorMessage.isVisible = isVisible })
        }
    }

    private fun setupLoading(binding: SettingsCookieDebugMetaAddEditDeleteFragmentBinding) {
        binding.loading.isVisible = false
        model.loadingVisible.observe(viewLifecycleOwner, { isVisible -> binding.loading.isVisible = isVisible })
    }

    private fun setupRegularContentVisibility(binding: SettingsCookieDebugMetaAddEditDeleteFragmentBinding) {
        // These widgets stay hidden until regularContentVisible emits, so the spinner and value
        // field are not shown before the model decides.
        binding.cookieNameTitle.isVisible = false
        binding.cookieName.isVisible = false
        binding.cookieValue.isVisible = false
        model.regularContentVisible.observe(viewLifecycleOwner, { isVisible ->
            binding.cookieNameTitle.isVisible = isVisible
            binding.cookieName.isVisible = isVisible
            binding.cookieValue.isVisible = isVisible
        })
    }

    private fun setupSaveButton(binding: SettingsCookieDebugMetaAddEditDeleteFragmentBinding) {
        binding.saveButton.setOnClickListener { model.onSaveButtonClicked() }
        // Starts disabled so that saving is impossible until saveEnabled emits true.
        binding.saveButton.isEnabled = false
        model.saveEnabled.observe(viewLifecycleOwner, { isSaveEnabled -> binding.saveButton.isEnabled = isSaveEnabled })
    }

    private fun setupTitle(binding: SettingsCookieDebugMetaAddEditDeleteFragmentBinding) {
        binding.dialogTitle.setText(model.titleResId)
    }
}
