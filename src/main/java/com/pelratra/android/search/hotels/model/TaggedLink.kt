/*
 * Named link with its URL and a list of tag strings.
 */
package com.pelratra.android.search.hotels.model

interface TaggedLink {
    val name: String
    val tagList: List<String>
    val url: String
}
