/*
 * Renders one provider row of the car details list. It pulls the matching CarResultProvider and
 * the shared CarDetailsResult out of the owning ProviderListDisplayAdapter and hands them to the
 * row's CarProviderLayout. handlesDataObject limits the delegate to items whose provider is a
 * CarResultProvider. onBindViewHolder gathers the data, and the view holder's static bind forwards
 * it to bindTo, which configures the inflated layout.
 */
package com.pelratra.android.elvavo.results.details.car;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate;
import com.pelratra.android.k4b.network.model.LanvoLorDetails;
import com.pelratra.android.search.cars.elvavo.CarResultProvider;
import com.pelratra.android.elvavo.model.car.CarDetailsResult;
import com.pelratra.android.elvavo.model.car.CarPolicy;
import com.pelratra.android.elvavo.model.car.CarPolicyScoreRanking;
import com.pelratra.android.elvavo.model.car.CarProviderProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.ProviderProviderDisplayDataItem;
import com.pelratra.android.elvavo.results.details.common.ProviderListDisplayAdapter;

import java.util.List;

public class CarProviderDelegate extends ItemDelegate<ProviderProviderDisplayDataItem, CarProviderDelegate.CarProviderViewHolder> {

    /**
     * The owning adapter, queried on each bind for the provider, the response and the
     * LanvoLorDetails rather than having them copied into the item.
     */
    private final ProviderListDisplayAdapter adapter;

    @Override
    public CarProviderViewHolder createViewHolder(View view) {
        return new CarProviderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CarProviderViewHolder viewHolder, ProviderProviderDisplayDataItem dataObject) {
        // The provider cast leans on handlesDataObject having matched a CarResultProvider. The
        // response is cast to CarDetailsResult, so any other response type throws
        // ClassCastException here.
        CarResultProvider carProvider = (CarResultProvider) adapter.findProvider(dataObject);
        CarDetailsResult response = (CarDetailsResult) adapter.getResponse();
        CarProviderViewHolder.bind(viewHolder, carProvider, dataObject.isLogoDisplayed(), response.getDaysCount(),
                response.getCarPolicies(),
                response.getCarPolicyScoreRankings(),
                adapter.getLanvoLorDetails(),
                dataObject instanceof CarProviderProviderDisplayDataItem ?
                        ((CarProviderProviderDisplayDataItem) dataObject).getLannenexIndex() : 0);
    }

    public CarProviderDelegate(ProviderListDisplayAdapter adapter) {
        super(AppResources.LayoutIds.elvavo_details_providers_v2_car_provider, ProviderProviderDisplayDataItem.class);
        this.adapter = adapter;
    }

    @Override
    public boolean handlesDataObject(Object object) {
        // Both checks must pass: the base type test on the item and a provider lookup that yields
        // a CarResultProvider. Provider items of other kinds are therefore not claimed by this
        // delegate.
        return super.handlesDataObject(object) && adapter.findProvider(cast(object)) instanceof CarResultProvider;
    }

    static class CarProviderViewHolder extends RecyclerView.ViewHolder {

        private CarProviderViewHolder(View itemView) {
            super(itemView);
        }

        static void bind(CarProviderViewHolder viewHolder, CarResultProvider provider, boolean showLogo, int daysCount,
                                List<CarPolicy> carPolicies, List<CarPolicyScoreRanking> carPolicyScoreRankings,
                                LanvoLorDetails lanvoLorDetails, int lannenexIndex) {
            viewHolder.bindTo(provider, showLogo, daysCount, carPolicies, carPolicyScoreRankings,
                    lanvoLorDetails, lannenexIndex);
        }

        /**
         * Assumes the inflated root view is a CarProviderLayout, so the layout given in the
         * constructor must have that root or the cast fails. Note that configure takes daysCount
         * before the logo flag, the reverse of this method's parameters.
         */
        private void bindTo(CarResultProvider provider, boolean canShowLogo, int daysCount, List<CarPolicy> carPolicies,
                            List<CarPolicyScoreRanking> carPolicyScoreRankings,
                            LanvoLorDetails lanvoLorDetails, int lannenexIndex) {
            ((CarProviderLayout) itemView).configure(provider, daysCount, canShowLogo, carPolicies, carPolicyScoreRankings,
                    lanvoLorDetails, lannenexIndex);
        }
    }
}
