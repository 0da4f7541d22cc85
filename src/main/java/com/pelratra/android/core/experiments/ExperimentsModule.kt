/*
 * Declares an empty ExperimentsModule class with no members or behavior.
 */
package com.pelratra.android.core.experiments

class ExperimentsModule
