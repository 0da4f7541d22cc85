/*
 * Specializes the shared provider list RecyclerView for cars: the constructors pass straight to
 * the parent, and the one override makes the parent build a CarProviderListAdapter.
 */
package com.pelratra.android.elvavo.results.details.car;

import android.content.Context;
import android.util.AttributeSet;

import com.pelratra.android.elvavo.results.details.common.ProviderListDisplayAdapter;
import com.pelratra.android.elvavo.results.details.common.ProviderListRecyclerView;

/**
 * RecyclerView used to display car provider lists.
 */
public class CarProviderListRecyclerView extends ProviderListRecyclerView {

    public CarProviderListRecyclerView(final Context context) {
        super(context);
    }

    public CarProviderListRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CarProviderListRecyclerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The parent calls this when it needs an adapter; numDisplaysShown is forwarded unchanged.
     */
    @Override
    protected ProviderListDisplayAdapter createAdapter(final int numDisplaysShown) {
        return new CarProviderListAdapter(numDisplaysShown);
    }
}
