/*
 * Registers the search row layout for AccountHistorySearchBase items and builds a SearchViewHolder
 * for each such row.
 */
package accounthistory;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.history.model.AccountHistorySearchBase;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate;

public class SearchDelegate extends BindingDelegate<AccountHistorySearchBase, SearchViewHolder> {

    public SearchDelegate() {
        super(AppResources.LayoutIds.account_history_searchitem, AccountHistorySearchBase.class, SearchViewHolder::new);
    }
}
