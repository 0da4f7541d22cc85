/*
 * Holds optional page number and page size for paging, both null unless given.
 */
package app.carsearch

data class IrisCarPagingConfig(val pageNumber: Int? = null, val pageSize: Int? = null)
