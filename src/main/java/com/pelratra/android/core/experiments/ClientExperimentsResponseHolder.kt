/*
 * Holds the latest client experiments response as a mutable, nullable property.
 */
package com.pelratra.android.core.experiments

interface ClientExperimentsResponseHolder {
    var clientExperimentsResponse: ClientExperimentsResponse?
}
