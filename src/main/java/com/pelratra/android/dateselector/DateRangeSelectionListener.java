/*
 * Callback through which a date selector fragment reports the picked start and end dates, passing
 * itself along.
 */
package com.pelratra.android.dateselector;

import java.time.LocalDate;

public interface DateRangeSelectionListener {

    void onEndDateSelected(DateSelectorBaseFragment fragment, LocalDate end);

    void onStartDateSelected(DateSelectorBaseFragment fragment, LocalDate start);
}
