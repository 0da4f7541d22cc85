/*
 * Binds the multiple-airlines category row, reusing the airline item layout with its price hidden.
 * It loads a fixed icon through Picasso and shows the category's label and selection. When the
 * category is enabled, a row click toggles the checkbox and filter, then calls the toggle
 * callback. A disabled category's row is greyed and ignores clicks.
 */
package com.pelratra.android.elvavo.results.filters.flight.airlines;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources.ColorIds;
import com.pelratra.android.AppResources.DrawableResources;
import com.pelratra.android.databinding.FlightsFiltersAirlinesItemBinding;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.squareup.picasso.Picasso;

import androidx.core.content.ContextCompat;

import functions.Action;

public class MultipleAirlinesViewHolder extends RecyclerView.ViewHolder {

    private final FlightsFiltersAirlinesItemBinding binding;

    public MultipleAirlinesViewHolder(@NonNull FlightsFiltersAirlinesItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        // Hidden once here because no bind path for this row shows a price.
        binding.price.setVisibility(View.GONE);
    }

    public void bindTo(FlightAirlinesAdapter.MultipleAirlinesItem item, Action onToggle) {
        CategoryFilter filter = item.getFilter();

        Picasso.get()
                .load(DrawableResources.flight_filters_multiple_airlines)
                .into(binding.icon);

        binding.name.setText(filter.getLabel());
        binding.checkbox.setChecked(filter.isSelected());

        boolean enabled = filter.isEnabled();
        binding.checkbox.setEnabled(enabled);

        if (enabled) {
            binding.name.setTextColor(ContextCompat.getColor(itemView.getContext(), ColorIds.text_black));

            // The checkbox is toggled directly, so the view updates without waiting for a rebind.
            binding.getRoot().setOnClickListener(view -> {
                binding.checkbox.toggle();
                filter.toggle();
                onToggle.call();
            });
        } else {
            binding.name.setTextColor(ContextCompat.getColor(itemView.getContext(), ColorIds.text_darkgray));

            // Recycled holders may still carry a listener from an enabled binding, and
            // setOnClickListener had made the row clickable, so both are reset.
            binding.getRoot().setOnClickListener(null);
            binding.getRoot().setClickable(false);
        }
    }

}
