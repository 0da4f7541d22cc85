/*
 * Single callback for setting a new search id; LannenexActivityMonitor passes null to reset it.
 */
package com.pelratra.android.core.lannenex.service

interface SearchIdHolder {
    fun newSearchId(searchId: String?)
}
