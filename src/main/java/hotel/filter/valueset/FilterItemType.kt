/*
 * Names the four kinds a filter item can be.
 */
package hotel.filter.valueset

enum class FilterItemType {
    REGULAR_ITEM,
    HOTEL,
    BRAND,
    BRAND_GROUP,
}
