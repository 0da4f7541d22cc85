/*
 * Binds an alliance header row, showing its name and a checkbox that mirrors the alliance's
 * selection. For an alliance with more than one airline, a row click toggles the checkbox and the
 * alliance, copies the new state to every airline filter in the group, then calls the toggle
 * callback. Otherwise the checkbox is hidden and the row ignores clicks.
 */
package com.pelratra.android.elvavo.results.filters.flight.airlines;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.databinding.AllianceHeaderBinding;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.model.flight.AirlineOptionFilter;
import com.pelratra.android.elvavo.model.flight.AllianceSetting;

import java.util.List;

import functions.Action;

public class AllianceViewHolder extends RecyclerView.ViewHolder {

    private final AllianceHeaderBinding binding;

    public AllianceViewHolder(@NonNull AllianceHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindTo(AllianceAirlinesGroup airlineAlliance, Action onToggle) {
        binding.name.setText(airlineAlliance.getAlliance().getName());
        AllianceSetting alliance = airlineAlliance.getAlliance();
        binding.checkbox.setChecked(alliance.isSelected());
        // Alliances with zero or one airline fall to the else branch and get no group toggle.
        if (alliance.getAirlines().size() > 1) {
            binding.checkbox.setVisibility(View.VISIBLE);
            binding.getRoot().setOnClickListener(view -> {
                binding.checkbox.toggle();
                alliance.toggle();

                // Each airline takes the alliance's new state, so a partly selected group ends up
                // fully selected or fully cleared.
                List<AirlineOptionFilter> airlines = airlineAlliance.getAirlines();
                for (OptionFilter airlineFilter : airlines) {
                    airlineFilter.setSelected(alliance.isSelected());
                }
                // Called after the filters are updated, so the view model sees the new selections.
                onToggle.call();
            });
        } else {
            binding.checkbox.setVisibility(View.GONE);
            // Recycled holders may still carry a listener from an earlier multi-airline binding.
            // setOnClickListener had also made the row clickable, so both are reset.
            binding.getRoot().setOnClickListener(null);
            binding.getRoot().setClickable(false);
        }
    }
}
