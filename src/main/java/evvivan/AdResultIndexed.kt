/*
 * Pairs an ad impression with its integer position index.
 */
package evvivan

import dralevik.AdImpression

data class AdResultIndexed(val result: AdImpression, val index: Int)
