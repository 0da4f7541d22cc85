/*
 * Flattens a list of searches into one mixed list of rows for a RecyclerView, in which each valid
 * search is followed directly by its own clicks. A DelegateManager holding a search delegate and a
 * click delegate supplies the row layouts.
 */
package accounthistory;

import com.pelratra.android.account.history.model.AccountHistorySearchBase;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DelegateManager;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemListAdapter;

import java.util.ArrayList;
import java.util.List;

public class AccountHistoryAdapter extends ItemListAdapter<Object> {

    public AccountHistoryAdapter() {
        manager = new DelegateManager<>();
        manager.addDelegate(new SearchDelegate());
        manager.addDelegate(new ClickDelegate());

        dataObjects = new ArrayList<>();
    }

    /**
     * Clearing first means each call rebuilds the list from scratch. A null list leaves it empty,
     * and null or invalid searches are dropped together with all their clicks.
     */
    public void recomputeDataObjects(List<AccountHistorySearchBase> searches) {
        dataObjects.clear();
        if (searches != null) {
            for (AccountHistorySearchBase search : searches) {
                if (search != null && search.isValid()) {
                    dataObjects.add(search);

                    if (search.getClicks() != null) {
                        dataObjects.addAll(search.getClicks());
                    }
                }
            }
        }
    }
}
