/*
 * Data binding adapters for spinners. The list adapters turn their input into strings, resolving
 * resource IDs through the context and formatting times with TimeFormatter, and then pass them to
 * setSpinnerStringItems. That method creates an ArrayAdapter on first use and refills the same one
 * afterwards. setupSpinner instead takes a ready adapter and a selection position.
 */
package com.pelratra.android.core.ui.tooling.widget.spinner

import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import app.datetime.TimeFormatter
import java.time.LocalTime

object SpinnerHelper {

    @JvmStatic
    @BindingAdapter("onItemSelectedListener")
    fun setOnItemSelectedListener(spinner: AppCompatSpinner, itemSelectedListener: AdapterView.OnItemSelectedListener) {
        spinner.onItemSelectedListener = itemSelectedListener
    }

    @JvmStatic
    @BindingAdapter("items", requireAll = false)
    fun setSpinnerStringItems(spinner: Spinner, items: List<String>?) {
        // The first binding copies the items into a mutable list, so that later clear and addAll
        // calls can change the adapter's backing list. Null items give an empty adapter.
        when (val adapter = spinner.adapter) {
            null -> {
                ArrayAdapter(
                    spinner.context,
                    android.R.layout.simple_spinner_item,
                    (items ?: emptyList()).toMutableList(),
                ).apply {
                    setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item)
                    spinner.adapter = this
                }
            }

            else -> {
                // Because generics are erased, the cast only checks for ArrayAdapter. Any other
                // adapter class fails the cast and is reported as UnsupportedOperationException.
                try {
                    (adapter as ArrayAdapter<String>).apply {
                        clear()
                        addAll(items ?: emptyList())
                    }
                } catch (e: ClassCastException) {
                    throw UnsupportedOperationException("Adapter type is not supported. Please add it.")
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("stringResourceItems")
    fun setSpinnerStringResourceItems(spinner: AppCompatSpinner, items: List<Int>?) {
        val stringResArrayList = items?.map { spinner.context.getString(it) }
        setSpinnerStringItems(spinner, stringResArrayList)
    }

    @JvmStatic
    @BindingAdapter(value = ["timeItems", "shouldIncludeEndTimeOnSameLine"], requireAll = false)
    fun setSpinnerTimeItems(spinner: AppCompatSpinner, items: List<LocalTime>, includeMinutes: Boolean?) {
        // Since requireAll is false, an absent shouldIncludeEndTimeOnSameLine attribute arrives as
        // null and is formatted as false.
        val formattedTimeItems = items.map {
            TimeFormatter.formatTimeBasedOn24HourSetting(
                spinner.context,
                it,
                includeMinutes ?: false,
            )
        }
        setSpinnerStringItems(spinner, formattedTimeItems)
    }

    @JvmStatic
    @BindingAdapter(value = ["stringResItems", "selectedItemPosition"], requireAll = false)
    fun setupSpinner(
        spinner: AppCompatSpinner,
        adapter: ArrayAdapter<*>?,
        selection: Int?,
    ) {
        // A null adapter or selection leaves the spinner's current value as it is. The adapter is
        // set first, so the selection applies to the new one.
        adapter?.let { spinner.adapter = it }
        selection?.let { spinner.setSelection(it) }
    }
}
