/*
 * One-method callback signalling that there are no user prompts to show.
 */
package com.pelratra.android.userprompts

interface NoPromptsListener {
    fun onNoPromptsToShow()
}
