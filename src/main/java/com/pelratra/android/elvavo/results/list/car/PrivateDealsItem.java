package com.pelratra.android.elvavo.results.list.car;

import app.carsearch.BaseCarResultItem;

/**
 * Data item used by the PrivateDealsViewHolder.
 */
public class PrivateDealsItem implements BaseCarResultItem {
}
