/*
 * Marker type for commands the car search form emits, such as the Open*Command types.
 */
package com.pelratra.android.frontdoor.searchforms.car

import app.dispatch.BaseCommand

sealed interface CarFormCommand : BaseCommand
