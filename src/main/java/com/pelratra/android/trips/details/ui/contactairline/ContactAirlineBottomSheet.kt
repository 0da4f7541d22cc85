/*
 * Lets the user call an airline or open its website from a bottom sheet. The airline comes from
 * the fragment arguments, goes to the view model in onViewCreated, and comes back as the call
 * button label. Each button asks the view model for an action and then closes the sheet.
 */
package com.pelratra.android.trips.details.ui.contactairline

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.trips.details.data.TripDirectoryAirline
import com.pelratra.android.trips.details.databinding.ContactAirlineSheetBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.action.bindTo

class ContactAirlineBottomSheet : BottomSheetDialogFragment() {

    private val viewModel: ContactAirlineViewModel by viewModel()

    private var binding: ContactAirlineSheetBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setExpandedWhenShown()

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ContactAirlineSheetBinding.inflate(inflater, container, false).run {
            binding = this
            root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped to avoid holding on to
        // the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()
        // API 33 and newer use the typed getParcelable, and older versions fall back to the
        // untyped call; either one returns null when the key is absent.
        val airline: TripDirectoryAirline? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(ContactAirlineArgs.AIRLINE, TripDirectoryAirline::class.java)
        } else {
            args.getParcelable(ContactAirlineArgs.AIRLINE)
        }

        if (airline != null) {
            viewModel.updateAirline(airline)
        }

        viewModel.action.bindTo(this)

        binding?.let {
            with(viewModel) {
                callAirlineText.observe(viewLifecycleOwner) { text ->
                    it.textCallAirline.setText(text)
                }
            }

            with(it) {
                textCallAirline.setOnClickListener {
                    viewModel.callAirline()
                    // The view model method runs before dismiss, and the sheet closes even when no
                    // phone number exists and no action was emitted.
                    dismiss()
                }

                textVisitWebsite.setOnClickListener {
                    viewModel.openWebsite()
                    dismiss()
                }
            }
        }
    }
}
