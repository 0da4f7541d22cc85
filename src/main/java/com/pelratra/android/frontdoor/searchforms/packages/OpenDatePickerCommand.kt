/*
 * Package search form command that carries a date selector view model.
 */
package com.pelratra.android.frontdoor.searchforms.packages

import com.pelratra.android.dateselector.DateSelectorViewModel

data class OpenDatePickerCommand(val dateViewModel: DateSelectorViewModel) : PackageSearchFormCommand
