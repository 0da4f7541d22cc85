/*
 * Binds one search row by setting its icon, location text and date text. A tap on the row asks the
 * hosting activity to launch that search, and a long press asks it to delete the search.
 */
package accounthistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.pelratra.android.AppResources;
import com.pelratra.android.account.history.AccountHistoryActivity;
import com.pelratra.android.account.history.model.AccountHistorySearchBase;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;

public class SearchViewHolder extends RecyclerView.ViewHolder implements Bindable<AccountHistorySearchBase> {

    private final ImageView icon;
    private final TextView locations;
    private final TextView dates;

    public SearchViewHolder(View itemView) {
        super(itemView);

        icon = itemView.findViewById(AppResources.ViewIds.icon);
        locations = itemView.findViewById(AppResources.ViewIds.locations);
        dates = itemView.findViewById(AppResources.ViewIds.dates);
    }

    @Override
    public void bindTo(AccountHistorySearchBase item) {
        // The activity is both the context used to build the location and date strings and the
        // target of both listeners. The cast throws ClassCastException if the row is hosted by any
        // other context.
        final AccountHistoryActivity activity = (AccountHistoryActivity) itemView.getContext();

        // The icon is set through FullStory's FS.Resources_setImageResource helper instead of
        // directly on the ImageView.
        FS.Resources_setImageResource(icon, item.getIconDrawableId());
        locations.setText(item.getLocationsText(activity));
        dates.setText(item.getDatesText(activity));

        // Listeners are rebound on every bind so a recycled holder targets the search it now
        // shows. The long press returns deleteSearch's result as the consumed flag.
        itemView.setOnClickListener(v -> activity.launchSearch(item));
        itemView.setOnLongClickListener(v -> activity.deleteSearch(item));
    }
}
