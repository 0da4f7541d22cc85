/*
 * Marker type shared by car result items, including CarResultWithPosition.
 */
package app.carsearch

interface CarResultItem : BaseCarResultItem
