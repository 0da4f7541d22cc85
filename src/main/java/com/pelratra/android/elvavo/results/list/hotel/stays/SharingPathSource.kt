/*
 * A Shareable that carries only a fixed sharing path.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import share2.Shareable

private class SharingPathSource(override val sharingPath: String) : Shareable
