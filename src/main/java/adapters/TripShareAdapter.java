/*
 * Lists the trip share sheet's rows. The constructor registers one binding delegate per row class,
 * each pairing that class with a layout resource and a view holder constructor. It then sets the
 * inherited row list to an empty list, so the adapter starts with no rows. update is the only
 * method here that changes rows: it hands a copy of the caller's list to the inherited
 * setAndUpdateItems.
 */
package adapters;

import com.drarivel.mobile.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DelegateManager;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemListAdapter;
import com.pelratra.android.trips.share.items.AutoShareFormItem;
import com.pelratra.android.trips.share.items.ShareEmailItem;
import com.pelratra.android.trips.share.items.ShareItem;
import com.pelratra.android.trips.share.items.SharedUserItem;
import com.pelratra.android.trips.share.items.SharedWithItem;
import com.pelratra.android.trips.share.items.SharingRecipientsItem;
import com.pelratra.android.trips.share.viewholders.AutoShareFormViewHolder;
import com.pelratra.android.trips.share.viewholders.ShareEmailViewHolder;
import com.pelratra.android.trips.share.viewholders.ShareItemViewHolder;
import com.pelratra.android.trips.share.viewholders.SharedUserViewHolder;
import com.pelratra.android.trips.share.viewholders.SharedWithViewHolder;
import com.pelratra.android.trips.share.viewholders.SharingRecipientsViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the trip share bottom sheet: each item kind of TripShareItemsBuilder is bound by its view holder.
 */
public class TripShareAdapter extends ItemListAdapter<Object> {

    public TripShareAdapter() {
        // manager and dataObjects are fields of ItemListAdapter; both are set here in the
        // constructor, before any rows can be given.
        manager = new DelegateManager<>();
        // Six row classes get six delegates; an item whose class has no delegate here has nothing
        // registered to bind it. The empty braces make each delegate an anonymous subclass.
        manager.addDelegate(new BindingDelegate<SharedWithItem, SharedWithViewHolder>(R.layout.trip_share_adapter_shared_with_item, SharedWithItem.class, SharedWithViewHolder::new) { });
        manager.addDelegate(new BindingDelegate<SharedUserItem, SharedUserViewHolder>(R.layout.trip_share_adapter_user_email_item, SharedUserItem.class, SharedUserViewHolder::new) { });
        manager.addDelegate(new BindingDelegate<SharingRecipientsItem, SharingRecipientsViewHolder>(R.layout.trip_share_suggestions_list_adapter_item, SharingRecipientsItem.class, SharingRecipientsViewHolder::new) { });
        manager.addDelegate(new BindingDelegate<ShareItem, ShareItemViewHolder>(R.layout.trip_share_adapter_action_button_item, ShareItem.class, ShareItemViewHolder::new) { });
        manager.addDelegate(new BindingDelegate<AutoShareFormItem, AutoShareFormViewHolder>(R.layout.trip_share_adapter_auto_share_trips_item, AutoShareFormItem.class, AutoShareFormViewHolder::new) { });
        manager.addDelegate(new BindingDelegate<ShareEmailItem, ShareEmailViewHolder>(R.layout.trip_share_adapter_let_someone_edit_item, ShareEmailItem.class, ShareEmailViewHolder::new) { });

        dataObjects = new ArrayList<>();
    }

    /**
     * Shows the given rows in place of the current ones.
     */
    public void update(List<Object> items) {
        // Because the list is copied, later changes to the caller's list, such as adding or
        // clearing, do not alter the rows passed on here.
        setAndUpdateItems(new ArrayList<>(items));
    }
}
