/*
 * Shows one click row's brand and price text and hands taps on the row to the hosting activity.
 */
package accounthistory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.history.AccountHistoryActivity;
import com.pelratra.android.account.history.model.AccountHistoryClickBase;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;

public class ClickViewHolder extends RecyclerView.ViewHolder implements Bindable<AccountHistoryClickBase> {

    private final TextView brand;
    private final TextView price;

    public ClickViewHolder(View itemView) {
        super(itemView);

        brand = itemView.findViewById(AppResources.ViewIds.brand);
        price = itemView.findViewById(AppResources.ViewIds.price);
    }

    @Override
    public void bindTo(AccountHistoryClickBase item) {
        // The cast requires the row's context to be an AccountHistoryActivity, and any other
        // context throws ClassCastException at bind time.
        final AccountHistoryActivity activity = (AccountHistoryActivity) itemView.getContext();

        brand.setText(item.getBrandText());
        price.setText(item.getPriceText());

        // Listeners are set again on every bind, so a recycled holder acts on the item it shows
        // now. A long press returns deleteClick's result as the consumed flag.
        itemView.setOnClickListener(v -> activity.launchClick(item));
        itemView.setOnLongClickListener(v -> activity.deleteClick(item));
    }
}
