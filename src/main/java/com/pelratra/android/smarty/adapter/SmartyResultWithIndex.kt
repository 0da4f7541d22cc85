/*
 * Pairs each search result with its zero-based position in the list so a picked row can report
 * where it was; map turns a null list into an empty one.
 */
package com.pelratra.android.smarty.adapter

import com.pelratra.android.smarty.model.SmartyResultBase

data class SmartyResultWithIndex(
    val smartyResult: SmartyResultBase,
    val index: Int
) {
    companion object {
        @JvmStatic
        fun map(results: List<SmartyResultBase>?): List<SmartyResultWithIndex> {
            val listBase = results.orEmpty()
            return listBase.mapIndexed { index, smartyResultBase ->
                SmartyResultWithIndex(
                    smartyResult = smartyResultBase,
                    index = index
                )
            }
        }
    }
}
