/*
 * Shows a titled bottom sheet listing visited places, each with its name, visit count and a
 * country flag. show packs the title and a copy of the items into the fragment arguments, and
 * onCreate reads them back. setupDialog builds the sheet and attaches an adapter that reads the
 * list from the fragment. Keeping the data in the arguments lets it survive the fragment being
 * recreated.
 */
package com.pelratra.android.trips.summaries.views;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelratra.android.AppResources.Dimen;
import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.core.toolkit.text.SpanTextUtils;
import com.pelratra.android.trips.summaries.adapters.items.TravelStatsPlaceVisitedItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PlacesVisitedBottomSheetFragment extends BottomSheetDialogFragment {

    private static final String KEY_TITLE = "PlacesVisitedBottomSheetFragment.KEY_TITLE";
    private static final String KEY_PLACE_ITEMS = "PlacesVisitedBottomSheetFragment.KEY_PLACE_ITEMS";
    private static final String TAG = "PlacesVisitedBottomSheetFragment.TAG";

    private String title;
    private List<TravelStatsPlaceVisitedItem> placeItems;

    public static void show(FragmentManager fragmentManager, String title, List<TravelStatsPlaceVisitedItem> placeItems) {
        final Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        // The list is copied into an ArrayList because a Bundle stores parcelable lists only as
        // ArrayList.
        args.putParcelableArrayList(KEY_PLACE_ITEMS, new ArrayList<>(placeItems));

        final PlacesVisitedBottomSheetFragment dialog = new PlacesVisitedBottomSheetFragment();
        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are expected to have been set by show; getArguments is not null-checked.
        title = getArguments().getString(KEY_TITLE);
        placeItems = getArguments().getParcelableArrayList(KEY_PLACE_ITEMS);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        final View contentView = View.inflate(getContext(), LayoutIds.travel_stats_places_visited_bottom_sheet, null);
        dialog.setContentView(contentView);
        // Peek height is set on the parent of the inflated content, which exists only after
        // setContentView, so this step must follow it.
        BottomSheetBehavior.from((View) contentView.getParent())
                .setPeekHeight(getResources().getDimensionPixelSize(Dimen.travelStatsBottomSheetPeekHeight));

        ((TextView) contentView.findViewById(ViewIds.title)).setText(title);

        final RecyclerView placesList = contentView.findViewById(ViewIds.placesList);
        placesList.setAdapter(new PlacesAdapter());

        final View closeButton = contentView.findViewById(ViewIds.close);
        closeButton.setOnClickListener((v) -> dismiss());
    }

    /**
     * The item count and data come straight from the fragment's placeItems, so onCreate must have
     * run before the list is laid out.
     */
    private class PlacesAdapter extends RecyclerView.Adapter<PlaceViewHolder> {

        @Override
        public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(getContext()).inflate(LayoutIds.travel_stats_visited_place, parent, false);
            return new PlaceViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PlaceViewHolder holder, int position) {
            holder.bindTo(placeItems.get(position));
        }

        @Override
        public int getItemCount() {
            return placeItems.size();
        }
    }

    private class PlaceViewHolder extends RecyclerView.ViewHolder {

        private final View countryFlagContainer;
        private final ImageView countryFlagImage;
        private final TextView countryFlagTextView;
        private final TextView placeName;
        private final TextView visitsCount;

        private PlaceViewHolder(View itemView) {
            super(itemView);

            countryFlagContainer = itemView.findViewById(ViewIds.countryFlagContainer);
            countryFlagImage = itemView.findViewById(ViewIds.countryFlagImage);
            countryFlagTextView = itemView.findViewById(ViewIds.countryFlagTextView);
            placeName = itemView.findViewById(ViewIds.placeName);
            visitsCount = itemView.findViewById(ViewIds.visitsCount);
        }

        public void bindTo(TravelStatsPlaceVisitedItem placeItem) {
            placeName.setText(placeItem.getPlaceName());
            visitsCount.setText(placeItem.getVisitsCountFormatted());

            // Places without a country code hide the flag area entirely.
            if (placeItem.getCountryCode() != null) {
                countryFlagContainer.setVisibility(View.VISIBLE);
                final String emojiString = SpanTextUtils.composeCountryFlagEmojiString(placeItem.getCountryCode());
                if (emojiString != null) {
                    // Holders are recycled, so before an emoji flag is shown any pending image
                    // load for this view is cancelled and the old image cleared; otherwise a late
                    // load could draw over the emoji.
                    Picasso.get().cancelRequest(countryFlagImage);
                    countryFlagImage.setImageDrawable(null);
                    countryFlagTextView.setText(emojiString);
                } else {
                    // Used when no emoji can be composed: the text is cleared so a recycled holder
                    // never shows both an emoji and an image.
                    countryFlagTextView.setText(null);
                    Picasso.get()
                            .load(placeItem.getFlagUrl())
                            .into(countryFlagImage);
                }
            } else {
                countryFlagContainer.setVisibility(View.GONE);
            }
        }
    }
}
