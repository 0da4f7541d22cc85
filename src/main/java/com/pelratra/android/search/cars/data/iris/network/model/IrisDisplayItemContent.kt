/*
 * Has no members; any implementer can serve as a display item's content.
 */
package com.pelratra.android.search.cars.data.iris.network.model

interface IrisDisplayItemContent
