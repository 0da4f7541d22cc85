/*
 * Action that starts the streaming car filters activity.
 */
package com.pelratra.android.elvavo.results.filters.car

import app.ui.action.StartActivityAction

object CarFiltersActivityScope : StartActivityAction(StreamingCarFiltersActivity::class)
