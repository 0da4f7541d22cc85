/*
 * Mutable holder for a carbon emission detail view: its texts, an optional background drawable and
 * a confetti icon visibility flag.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.graphics.drawable.Drawable

data class CarbonEmissionDetailUI(
    var message: CharSequence,
    var average: CharSequence,
    var selected: CharSequence,
    var selectedBgRes: Drawable?,
    var confettiIconVisibile: Boolean
)
