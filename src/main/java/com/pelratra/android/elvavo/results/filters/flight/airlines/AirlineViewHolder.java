/*
 * Binds one airline filter row: icon, name, checked state and an optional formatted price. For
 * enabled airlines it also sets a click handler that flips both the checkbox and the model option
 * and then runs the caller's action. The icon URL and price text come from converters passed to
 * bindTo, so the holder keeps no formatting logic.
 */
package com.pelratra.android.elvavo.results.filters.flight.airlines;

import functions.Action;
import functions.Converter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.databinding.FlightsFiltersAirlinesItemBinding;
import com.pelratra.android.elvavo.model.flight.AirlineOptionFilter;
import com.squareup.picasso.Picasso;

public class AirlineViewHolder extends RecyclerView.ViewHolder {

    private final FlightsFiltersAirlinesItemBinding binding;

    public AirlineViewHolder(FlightsFiltersAirlinesItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindTo(FlightAirlinesAdapter.AirlineItem item, final Action action,
                       Converter<String, String> iconUrlProvider, Converter<Integer, String> priceFormatter) {
        final AirlineOptionFilter airline = item.getFilter();
        // The airline's value is turned into an icon URL, and Picasso loads that image into the
        // row.
        Picasso.get().load(iconUrlProvider.call(airline.getValue())).into(binding.icon);
        binding.name.setText(airline.getLabel());
        binding.checkbox.setChecked(airline.isSelected());

        boolean isEnabled = airline.isEnabled();
        final Integer price = airline.getPrice();
        if (price != null) {
            String formattedAirlinePrice = priceFormatter.call(price);
            binding.price.setText(formattedAirlinePrice);
        } else {
            // Clearing the text keeps a recycled row from showing the previous airline's price.
            binding.price.setText(null);
        }

        binding.checkbox.setEnabled(isEnabled);
        if (isEnabled) {
            binding.name.setTextColor(ContextCompat.getColor(itemView.getContext(), AppResources.ColorIds.text_black));
            binding.getRoot().setOnClickListener(v -> {
                // The view and the model are toggled together so they stay in step before the
                // action runs.
                binding.checkbox.toggle();
                airline.toggle();
                action.call();
            });
        } else {
            binding.name.setTextColor(ContextCompat.getColor(itemView.getContext(), AppResources.ColorIds.text_darkgray));
            // A recycled row that was enabled before loses its old listener and stops taking
            // clicks.
            binding.getRoot().setOnClickListener(null);
            binding.getRoot().setClickable(false);
        }
    }
}
