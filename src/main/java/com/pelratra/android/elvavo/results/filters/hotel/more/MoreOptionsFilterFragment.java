/*
 * Hotel results filter screen with three toggleable category rows (no price, deals only, no
 * photos) backed by MoreOptionsFilterViewModel. onCreateView inflates the layout and keeps
 * references to the rows and their container. setupObservers then binds each row to its own
 * LiveData, so every emitted item reconfigures that row. The observers use the view fields, so
 * they depend on onCreateView having already run.
 */
package com.pelratra.android.elvavo.results.filters.hotel.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.elvavo.results.filters.CategoryFilterLayout;
import com.pelratra.android.elvavo.results.filters.TrackingLabeled;
import com.pelratra.android.elvavo.results.filters.hotel.AbsFilterFragment;

public class MoreOptionsFilterFragment extends AbsFilterFragment<MoreOptionsFilterViewModel> implements TrackingLabeled {

    private ViewGroup filtersLayout;
    private CategoryFilterLayout noPrice;
    private CategoryFilterLayout dealsOnly;
    private CategoryFilterLayout noPhotos;

    @Override
    protected Class<MoreOptionsFilterViewModel> getModelClass() {
        return MoreOptionsFilterViewModel.class;
    }

    @Override
    public int getTitleResId() {
        return StringResources.FILTERS_OTHER_TITLE;
    }

    @Override
    public String getTrackingLabel() {
        // Fixed label under which this filter group is reported through TrackingLabeled.
        return "More";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.hotel_search_filters_morefragment, container, false);
        filtersLayout = root.findViewById(ViewIds.filtersLayout);
        noPrice = root.findViewById(ViewIds.noPrice);
        dealsOnly = root.findViewById(ViewIds.dealsOnly);
        noPhotos = root.findViewById(ViewIds.noPhotos);
        return root;
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // The container is handed to the base class's visibility observer, while row contents come
        // from the three subscriptions below, each tied to this fragment's lifecycle.
        addVisibilityObserver(filtersLayout);
        model.getNoPriceModelLiveData().observe(this, item -> {
            noPrice.configure(item);
        });
        model.getDealsOnlyModelLiveData().observe(this, item -> {
            dealsOnly.configure(item);
        });
        model.getNoPhotosModelLiveData().observe(this, item -> {
            noPhotos.configure(item);
        });
    }
}
