/*
 * A provider list view for hotels that works exactly like ProviderListRecyclerView, except that it
 * supplies a hotel-specific list adapter. The three constructors only pass their arguments on to
 * the matching constructors of the base class.
 */
package com.pelratra.android.elvavo.results.details.hotel;

import android.content.Context;
import android.util.AttributeSet;

import com.pelratra.android.elvavo.results.details.common.ProviderListDisplayAdapter;
import com.pelratra.android.elvavo.results.details.common.ProviderListRecyclerView;

public class HotelProviderListRecyclerView extends ProviderListRecyclerView {
    public HotelProviderListRecyclerView(Context context) {
        super(context);
    }

    public HotelProviderListRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotelProviderListRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called by the base class, which passes the display orientation straight through to the hotel
     * adapter.
     */
    @Override
    protected ProviderListDisplayAdapter createAdapter(int displayOrientation) {
        return new HotelProviderListAdapter(displayOrientation);
    }
}
