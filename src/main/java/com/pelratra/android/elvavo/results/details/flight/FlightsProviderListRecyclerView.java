/*
 * Abstract RecyclerView base for flight provider lists. It narrows the display adapter to
 * FlightProviderListDisplayAdapter and keeps the selected provider tab in step between that
 * adapter and the tab rows currently on screen.
 */
package com.pelratra.android.elvavo.results.details.flight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.elvavo.results.details.common.ProviderListRecyclerView;
import com.pelratra.android.elvavo.results.details.common.TabListProviderAdapter;

public abstract class FlightsProviderListRecyclerView extends ProviderListRecyclerView {

    @Override
    protected FlightProviderListDisplayAdapter getProviderListDisplayAdapter() {
        // The cast throws if a different adapter type was installed; a null adapter passes
        // through, which setProviderDisplaysIndexById checks for.
        return (FlightProviderListDisplayAdapter) super.getProviderListDisplayAdapter();
    }

    public FlightsProviderListRecyclerView(Context context) {
        super(context);
    }

    public FlightsProviderListRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FlightsProviderListRecyclerView(
        Context context,
        @Nullable AttributeSet attrs,
        int defStyle
    ) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initialize(Context context, @Nullable AttributeSet attrs) {
        super.initialize(context, attrs);
        // Turns off item animations for this list after the base initialisation has run.
        setItemAnimator(null);
    }

    /**
     * Does nothing when there is no adapter. Otherwise it updates the adapter first, then switches
     * the tab on each attached tab row directly. Only children attached at the time of the call
     * are visited.
     */
    public void setProviderDisplaysIndexById(@NonNull String providerId) {
        FlightProviderListDisplayAdapter adapter = getProviderListDisplayAdapter();
        if (adapter == null) {
            return;
        }

        adapter.setProviderDisplaysIndexById(providerId);

        for (int i = 0; i < getChildCount(); i++) {
            RecyclerView.ViewHolder holderForChild = getChildViewHolder(getChildAt(i));
            if (holderForChild instanceof TabListProviderAdapter.TabViewHolder) {
                ((TabListProviderAdapter.TabViewHolder) holderForChild).setTabById(providerId);
            }
        }
    }
}
