/*
 * Holds a policy summary as an ordered list of plain text items.
 */
package com.pelratra.android.search.flight.data.model

data class PolicySummary(val policyItems: List<String>)
