/*
 * Renders FooterItem entries through TripDetailFooterViewHolder using the trip detail footer card
 * layout. It has no extra matching rule, so the item class alone decides.
 */
package com.pelratra.android.trips.details.delegates;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate;
import com.pelratra.android.trips.details.viewholders.TripDetailFooterViewHolder;

import footer.FooterItem;

public class TripFooterCardDelegate extends BindingDelegate<FooterItem, TripDetailFooterViewHolder> {

    public TripFooterCardDelegate() {
        super(AppResources.layout.trip_detail_list_footer_card, FooterItem.class, TripDetailFooterViewHolder::new);
    }
}
