/*
 * Shows a multi-choice dialog of car class types from the server config and returns the chosen
 * filter keys through the Fragment Result API. openDialog passes the starting selections and a
 * request key as arguments. onCreate restores the selections from saved state if there is any,
 * else from those arguments. The click listener then edits the set, onSaveInstanceState keeps it
 * across recreation, and onStop publishes it under the request key.
 */
package com.pelratra.android.pricealerts.params.cars

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.pelratra.android.core.server.model.business.CarsConfigClassType
import org.koin.android.ext.android.inject
import app.server.ServerConfigProvider

class PriceAlertCarTypesDialog : DialogFragment() {

    private val serverMonitor: ServerConfigProvider by inject()
    /**
     * Filter keys of the checked car types. Each click replaces the set with a new one rather than
     * mutating it.
     */
    private var selections = setOf<String>()
    private lateinit var allCarTypes: List<CarsConfigClassType>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        allCarTypes = serverMonitor.serverConfig().cars.classTypes
        val savedSelections = (savedInstanceState ?: requireArguments()).getStringArrayList(KEY_SELECTIONS)
        selections = savedSelections?.toSet() ?: setOf()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val options = allCarTypes.map { it.title }.toTypedArray()
        // Built in allCarTypes order, so index i matches the click index: keys a, b, c with
        // selections {b} give [false, true, false].
        val checked = allCarTypes.map { it.filterKey in selections }.toBooleanArray()
        return AlertDialog.Builder(requireContext()).setMultiChoiceItems(
            options,
            checked
        ) { _, i: Int, isChecked: Boolean ->
            val url = allCarTypes[i].filterKey
            selections = if (isChecked) selections + url else selections - url
        }.create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList(KEY_SELECTIONS, ArrayList(selections))
    }

    override fun onStop() {
        super.onStop()
        val result = Bundle()
        result.putStringArrayList(KEY_SELECTIONS, ArrayList(selections))
        // Sent on every stop, not only on dismissal. The bundle key "selections" equals
        // KEY_RESPONSE_SELECTIONS, and the !! requires the request key that openDialog stores.
        setFragmentResult(requireArguments().getString(KEY_REQUEST_KEY)!!, result)
    }

    companion object {
        const val KEY_RESPONSE_SELECTIONS = "selections"

        private const val TAG = "PriceAlertCarTypesDialog.TAG"
        private const val KEY_REQUEST_KEY = "requestKey"
        private const val KEY_SELECTIONS = "selections"

        fun openDialog(selections: Set<String>, requestKey: String, fragmentManager: FragmentManager) {
            val args = Bundle().also { bundle ->
                bundle.putStringArrayList(KEY_SELECTIONS, ArrayList(selections))
                bundle.putString(KEY_REQUEST_KEY, requestKey)
            }
            PriceAlertCarTypesDialog().also { dialog ->
                dialog.arguments = args
                dialog.show(fragmentManager, TAG)
            }
        }
    }
}
