/*
 * Passes the header layout id, the CarMapListHeader item class and the holder constructor to
 * LambdaItemDelegate, so header items are shown with CarsMapHeaderViewHolder.
 */
package com.pelratra.android.elvavo.results.list.car.map.redux

import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate

class CarsMapHeaderAdapterDelegate : LambdaItemDelegate<CarMapListHeader>(
    AppResources.LayoutIds.elvavo_cars_map_redux_results_list_header,
    CarMapListHeader::class.java,
    ::CarsMapHeaderViewHolder
)
