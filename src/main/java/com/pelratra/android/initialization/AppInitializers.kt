/*
 * Groups startup initializers into ordered steps, each inner list being one step.
 */
package com.pelratra.android.initialization

typealias AppInitializers = List<List<Initializer>>

fun AppInitializers(vararg steps: List<Initializer>): AppInitializers = steps.toList()
