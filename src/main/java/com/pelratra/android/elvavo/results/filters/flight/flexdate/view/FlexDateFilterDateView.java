/*
 * Shows one flex-date option as an uppercased short month above a short day of month, with the
 * cell margin on all four sides. bindTo parses the filter's canonical date string, fills both text
 * views and copies the filter's enabled and selected flags. Every setSelected call restyles both
 * texts with either the selected or the normal text appearance. The raw date string is kept so a
 * click handler can tell which date the cell stands for.
 */
package com.pelratra.android.elvavo.results.filters.flight.flexdate.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.AppBaseResources;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.elvavo.model.flight.FlexDateOptionFilter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class FlexDateFilterDateView extends LinearLayout {

    /**
     * Canonical date string from the last bound filter; it stays null until bindTo runs.
     */
    private String value;

    private TextView monthView;
    private TextView dayView;

    public FlexDateFilterDateView(Context context) {
        super(context);
        init(context);
    }

    private String getDay(LocalDate date) {
        // Both formatters build their pattern from a string resource on every call, so the output
        // follows the current context's resources.
        return DateTimeFormatter.ofPattern(getContext().getString(AppBaseResources.Strings.SHORT_DAY_OF_MONTH)).format(date);
    }

    private String getMonth(LocalDate date) {
        // Uppercased with the device's default locale, so the month text follows the device
        // language.
        return DateTimeFormatter.ofPattern(getContext().getString(AppBaseResources.Strings.SHORT_MONTH)).format(date).toUpperCase(Locale.getDefault());
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(AppResources.LayoutIds.flex_date_filter_date_view, this, true);

        monthView = findViewById(AppResources.ViewIds.month);
        dayView = findViewById(AppResources.ViewIds.day);

        // The layout params are set on the view itself, so a parent that adds it without its own
        // params keeps these margins.
        int marginSize = getResources().getDimensionPixelSize(AppResources.Dimen.FlexDateFilterCellMargin);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginSize, marginSize, marginSize, marginSize);
        setLayoutParams(layoutParams);
    }

    private void updateSelectedState() {
        int textAppearanceId = (isSelected() ? AppResources.Style.FlexDateFilterDateTextSelected : AppResources.Style.FlexDateFilterDateText);
        TextViewCompat.setTextAppearance(monthView, textAppearanceId);
        TextViewCompat.setTextAppearance(dayView, textAppearanceId);
    }

    public void bindTo(FlexDateOptionFilter filter) {
        value = filter.getValue();
        LocalDate date = CanonicalDateConverter.fromString(value);
        monthView.setText(getMonth(date));
        dayView.setText(getDay(date));
        setEnabled(filter.isEnabled());
        setSelected(filter.isSelected());
    }

    public String getValue() {
        return value;
    }

    @Override
    public void setSelected(boolean selected) {
        // super runs first so that isSelected() already returns the new state when the text
        // appearance is chosen.
        super.setSelected(selected);
        updateSelectedState();
    }
}
