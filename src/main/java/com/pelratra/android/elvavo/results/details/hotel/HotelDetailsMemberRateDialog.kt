package com.pelratra.android.elvavo.results.details.hotel

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.pelratra.android.databinding.HotelMemberRateDialogBinding

class HotelDetailsMemberRateDialog : DialogFragment() {

    /**
     * View binding to this Alert Dialog.
     */
    private var _binding: HotelMemberRateDialogBinding? = null
    private val binding: HotelMemberRateDialogBinding
        get() = _binding!!

    /**
     * Root view of the dialog's layout, set while the dialog is created.
     */
    private var dialogView: View? = null

    /**
     * View Model for this fragment.
     */
    private lateinit var viewModel: MemberRateDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a bundle from createDialog, null is passed to setup.
        val arguments = this.arguments?.getParcelable<HotelDetailsMemberRateDialogArguments>(ARG_ARGUMENTS)

        viewModel = ViewModelProvider(this).get(MemberRateDialogViewModel::class.java).apply {
            setup(arguments)
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated here instead of in onCreateView. An AlertDialog supplies no
        // parent, so it is inflated with a null parent, and onCreateView hands back the same root.
        return activity?.let { activity ->
            AlertDialog.Builder(activity).apply {
                requireActivity().layoutInflater.also { layoutInflater ->
                    _binding = HotelMemberRateDialogBinding.inflate(layoutInflater, null, false).also {
                        it.viewModel = viewModel
                        dialogView = it.root
                    }
                }
                setView(dialogView)
            }.create()
        } ?: throw IllegalStateException("Activity should never be null here")
    }

    /**
     * Returning the view built in onCreateDialog lets onViewCreated and viewLifecycleOwner run for
     * the dialog's content. Before onCreateDialog this is null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return dialogView
    }

    override fun onDestroyView() {
        // Both references are cleared so the destroyed view and binding are not retained by the
        // fragment.
        dialogView = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData bound in the layout update. Observers below stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.onCloseClicked.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
        viewModel.onGoToSiteClicked.observe(viewLifecycleOwner) { view -> onGoToSiteClicked(view) }
    }

    /**
     * Handles click for go to site click for provider. Dismiss the dialog after click event.
     *
     * @param view The clicked view, whose context receives the provider click.
     */
    private fun onGoToSiteClicked(view: View) {
        // Arguments are read again from the bundle. If they or the payload are missing, no
        // provider click is sent, but the dialog still dismisses.
        val arguments = this.arguments?.getParcelable<HotelDetailsMemberRateDialogArguments>(ARG_ARGUMENTS)
        arguments?.payload?.let { provider ->
            (view.context as? HotelResultDetailsActivity)?.onProviderClick(provider)
        }
        // Dismissal does not throw if the state has already been saved.
        dismissAllowingStateLoss()
    }

    companion object {

        // Key of the dialog arguments in the fragment's bundle.
        private const val ARG_ARGUMENTS = "HotelDetailsMemberRateDialog.ARG_ARGUMENTS"

        /**
         * Creates dialog with given provider data attached.
         *
         * @param arguments Payload to be attached to this dialog instance.
         */
        @JvmStatic
        fun createDialog(arguments: HotelDetailsMemberRateDialogArguments): DialogFragment {
            return HotelDetailsMemberRateDialog().apply {
                this.arguments = Bundle().apply {
                    putParcelable(ARG_ARGUMENTS, arguments)
                }
            }
        }
    }
}
