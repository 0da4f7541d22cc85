/*
 * Registers the click row layout for AccountHistoryClickBase items and builds a ClickViewHolder
 * for each such row.
 */
package accounthistory;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.history.model.AccountHistoryClickBase;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate;

public class ClickDelegate extends BindingDelegate<AccountHistoryClickBase, ClickViewHolder> {

    public ClickDelegate() {
        super(AppResources.LayoutIds.account_history_clickitem, AccountHistoryClickBase.class, ClickViewHolder::new);
    }
}
