/*
 * Binds one airport row: code text from the option value, label, checkbox state, formatted price
 * and enabled styling, and wires taps to toggle the item.
 */
package com.pelratra.android.elvavo.results.filters.flight.airports;

import functions.Action;
import functions.Converter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.databinding.FilterItemBinding;
import com.pelratra.android.elvavo.results.filters.flight.airports.AirportsAdapter.FilterItem;

public class FilterViewHolder extends RecyclerView.ViewHolder {

    private final FilterItemBinding binding;

    public FilterViewHolder(@NonNull FilterItemBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public void bindTo(@NonNull FilterItem filterItem,
                @NonNull Action onToggle,
                @NonNull Converter<String, String> getDisplayCode,
                @NonNull Converter<Integer, String> formatPrice) {
        binding.code.setText(getDisplayCode.call(filterItem.getValue()));
        binding.name.setText(filterItem.getLabel());
        // Every field is set on each bind because holders are recycled; a null price clears the
        // text instead of keeping a previous row's price.
        binding.checkbox.setChecked(filterItem.isSelected());

        final Integer price = filterItem.getPrice();
        if (price != null) {
            String formattedPrice = formatPrice.call(price);
            binding.price.setText(formattedPrice);
        } else {
            binding.price.setText(null);
        }

        final boolean enabled = filterItem.isEnabled();
        binding.checkbox.setEnabled(enabled);
        if (enabled) {
            binding.name.setTextColor(
                ContextCompat.getColor(itemView.getContext(), R.color.text_black));

            // The checkbox is flipped on screen first, then the item's filters, and then onToggle
            // runs; the adapter does not re-bind the row for this.
            binding.getRoot().setOnClickListener((View v) -> {
                binding.checkbox.toggle();
                filterItem.toggle();
                onToggle.call();
            });

        } else {
            binding.name.setTextColor(
                ContextCompat.getColor(itemView.getContext(), R.color.text_darkgray));

            // setOnClickListener makes the view clickable even with a null listener, so
            // clickability is turned off afterwards to keep disabled rows inert.
            binding.getRoot().setOnClickListener(null);
            binding.getRoot().setClickable(false);
        }
    }

}
