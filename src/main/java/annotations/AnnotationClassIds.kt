/*
 * Builds ids from I_2 entries through b_2.c, and checks an x_2 by handing it a callback object
 * that sets a flag whenever a visited classId equals H_2.a().
 */
package annotations

import Eh.b_2
import fh.i0_2
import oh.H_2
import oh.I_2
import xh.x_2

object AnnotationClassIds {
    /**
     * mapTo into a set drops duplicates, so fewer than six ids may remain if any entries repeat.
     */
    internal val targetClassIds: Set<b_2> =
        listOf(
            I_2.a,
            I_2.l,
            I_2.m,
            I_2.d,
            I_2.f,
            I_2.i,
        ).mapTo(mutableSetOf(), b_2::c)

    internal val repeatableAnnotationClassId = b_2.c(I_2.j)

    fun hasAnnotation(klass: x_2): Boolean {
        var hasAnnotation = false
        klass.c(object : x_2.c_2 {
            override fun a() {}

            override fun c(
                classId: b_2,
                source: i0_2
            ): x_2.a_2? {
                if (classId == H_2.a()) {
                    hasAnnotation = true
                }

                return null
            }
        }, null)

        return hasAnnotation
    }
}
