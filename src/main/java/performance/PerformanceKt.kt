package performance

import app.ext.a_2
import r6.d_2

/**
 * Each read calls d_2.c(). An extension property holds no state on the receiver.
 */
val a_2.performance: d_2
    get() = d_2.c()
