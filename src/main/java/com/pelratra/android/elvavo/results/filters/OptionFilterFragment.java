/*
 * Base dialog for filters made of a list of selectable options, drawn as one inflated row per
 * option with All and None buttons above. Subclasses supply the options, title, button labels,
 * price formatting and visibility. This class rebuilds the rows when data changes or when every
 * option is set at once, and reports changes through onFilterStateChanged. When the filter is set
 * up or its data changes, it takes a snapshot of the options and keeps it across recreation in the
 * saved state. didFilterChange compares the current options against that snapshot through
 * FilterChangeTracker.
 */
package com.pelratra.android.elvavo.results.filters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelratra.android.R;
import com.pelratra.android.search.filters.model.OptionFilter;

import java.util.HashMap;
import java.util.List;

public abstract class OptionFilterFragment extends BaseFilterFragment {

    private static final String KEY_INITIAL_FILTERS = "OptionFilterFragment.KEY_INITIAL_FILTERS";

    /**
     * Snapshot of option values keyed by string, built and compared by FilterChangeTracker. It is
     * null until the first snapshot or a restore, and it is written into the saved state as it
     * stands.
     */
    private HashMap<String, OptionFilter> initialFilterValues;

    private View buttonsContainer;
    private Button allButton;
    private Button noneButton;
    private LinearLayout optionsContainer;

    protected abstract List<? extends OptionFilter> getFilterOptions();
    protected abstract void onFilterStateChanged();

    protected abstract String getFormattedPrice(int price);

    protected abstract void setupHorizontalFilters(View view);

    @Override
    public abstract String getTrackingLabel();

    protected abstract boolean isFilterVisible();

    private StreamingFilterHost getFilterHost() {
        // Casts the hosting activity, so an attached activity that does not implement
        // StreamingFilterHost raises a ClassCastException.
        return (StreamingFilterHost) getActivity();
    }

    protected abstract void setTitle();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        allButton.setOnClickListener(v -> updateAllOptions(true));

        noneButton.setOnClickListener(v -> updateAllOptions(false));

        // The snapshot is refreshed before the rows are drawn. On recreation, the map restored in
        // onCreate is handed to FilterChangeTracker along with the current options.
        updateInitialFilterValues();
        updateUi();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the snapshot from before recreation. On a first creation the field stays null.
        if (savedInstanceState != null) {
            //noinspection unchecked
            initialFilterValues = (HashMap<String, OptionFilter>) savedInstanceState.getSerializable(KEY_INITIAL_FILTERS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.elvavo_filters_optionsfragment, container, false);

        buttonsContainer = view.findViewById(R.id.buttonsContainer);
        // The button row takes its horizontal padding from the host, as each option row does in
        // inflateOptionRowView.
        FilterSpacing.adjustHorizontalPadding(this.getFilterHost(), this.buttonsContainer);
        allButton = view.findViewById(R.id.all);
        noneButton = view.findViewById(R.id.none);
        optionsContainer = view.findViewById(R.id.optionsContainer);

        setTitle();
        setAllLabel(allButton);
        setNoneLabel(noneButton);

        setupHorizontalFilters(buttonsContainer);

        return view;
    }

    @Override
    public void onFilterDataChanged() {
        setTitle();
        updateInitialFilterValues();
        updateUi();
    }

    protected void onOptionRowClicked(View row, OptionFilter filter) {
        CheckBox checkbox = row.findViewById(R.id.checkbox);
        // Only this row's checkbox is flipped, without redrawing the list, and the model is
        // toggled to match before the subclass is told.
        checkbox.toggle();
        filter.toggle();

        onFilterStateChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(KEY_INITIAL_FILTERS, initialFilterValues);
    }

    protected abstract void setAllLabel(Button button);

    protected abstract void setNoneLabel(Button button);

    protected void setUpRowCheckbox(View row, OptionFilter filter, boolean enabled) {
        CheckBox checkbox = row.findViewById(R.id.checkbox);
        checkbox.setChecked(filter.isSelected());
        checkbox.setEnabled(enabled);
    }

    protected void setUpRowLabel(View row, OptionFilter filter, boolean enabled) {
        TextView label = row.findViewById(R.id.label);
        label.setText(filter.getLabel());
        if (!enabled) {
            Context context = getContext();
            label.setTextColor(ContextCompat.getColor(context, R.color.text_darkgray));
        }
    }

    protected void setUpRowPrice(View row, OptionFilter filter, int position, boolean enabled) {
        TextView price = row.findViewById(R.id.price);
        // A null price leaves the price view empty.
        Integer priceValue = filter.getPrice();
        if (priceValue != null) {
            price.setText(getFormattedPrice(priceValue));
        } else {
            price.setText(null);
        }
    }

    public void updateAllOptions(boolean all) {
        // Does nothing while the filter is hidden. Otherwise every option is set, hidden ones
        // included, and then the rows are redrawn before the subclass is notified.
        if (isFilterVisible()) {
            List<? extends OptionFilter> options = getFilterOptions();
            for (OptionFilter filter : options) {
                filter.setAllOrNone(all);
            }

            updateUi();
            onFilterStateChanged();
        }
    }

    protected void updateUi() {
        // Rows are cleared first on every call, so a hidden filter ends up with an empty
        // container.
        optionsContainer.removeAllViews();

        if (isFilterVisible()) {

            LayoutInflater layoutInflater = LayoutInflater.from(getContext());

            List<? extends OptionFilter> optionFilters = getFilterOptions();

            // countToShow is the full list size with hidden options included, and the last-row
            // test uses that size. For example, with 3 options where the third is hidden, the
            // second row has position 1, and 1 + 1 != 3, so it still gets a divider.
            int countToShow = optionFilters.size();
            for (int i = 0; i < countToShow; i++) {
                OptionFilter filter = optionFilters.get(i);
                if (!filter.isHidden()) {
                    this.appendOptionFilterRow(layoutInflater, filter, i, countToShow);
                }
            }
        }
    }

    private void appendOptionFilterRow(LayoutInflater inflater, OptionFilter filter, int position, int count) {
        View row = inflateOptionRowView(inflater, optionsContainer, position + 1 == count);

        // Disabled rows get gray text, a disabled checkbox and no click listener.
        boolean enabled = filter.isEnabled();
        setUpRowLabel(row, filter, enabled);
        setUpRowPrice(row, filter, position, enabled);
        setUpRowCheckbox(row, filter, enabled);

        if (enabled) {
            row.setOnClickListener(v -> onOptionRowClicked(row, filter));
        }

        optionsContainer.addView(row);
    }

    protected View inflateOptionRowView(LayoutInflater inflater, ViewGroup container, boolean isLast) {
        View row = inflater.inflate(R.layout.elvavo_filters_optionsitem, container, false);
        FilterSpacing.adjustHorizontalPadding(this.getFilterHost(), row);
        View divider = row.findViewById(R.id.divider);
        // Every row except the one at the last list position shows its divider.
        if (!isLast && divider != null) {
            divider.setVisibility(View.VISIBLE);
        }

        return row;
    }

    private void updateInitialFilterValues() {
        if (isFilterVisible()) {
            // FilterChangeTracker receives the old map and returns the one to keep, so the field
            // always holds its result.
            initialFilterValues = FilterChangeTracker.updateInitialFilterValues(initialFilterValues, getFilterOptions());
        }
    }

    public boolean didFilterChange() {
        // Reports no change while the filter is hidden, without consulting the tracker.
        return isFilterVisible() && FilterChangeTracker.didFilterChange(initialFilterValues, getFilterOptions());
    }
}
