/*
 * Pairs CarResultItem elements with the car search-result layout and a creator that builds a
 * CarSearchResultViewHolder for each inflated view. Every holder shares the one view model given
 * to the delegate.
 */
package com.pelratra.android.elvavo.results.list.car.v2

import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.elvavo.results.list.car.CarSearchResultViewModel
import app.carsearch.CarResultItem

class CarSearchResultDelegate(
    private val viewModel: CarSearchResultViewModel,
) : LambdaItemDelegate<CarResultItem>(
    layoutId = LayoutIds.elvavo_cars_results_listitem_searchresult,
    creator = { view -> CarSearchResultViewHolder(view, viewModel) },
    elementType = CarResultItem::class.java,
)
