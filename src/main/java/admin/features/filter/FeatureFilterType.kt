/*
 * Categories that can be combined in a set to filter admin feature lists.
 */
package admin.features.filter

enum class FeatureFilterType { ACTIVE, INACTIVE, BROKEN }
