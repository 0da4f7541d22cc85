/*
 * Defines an empty Koin module, so loading it registers nothing.
 */
package app.di

import com.pelratra.android.feedback.FeedbackMarker
import org.koin.core.module.Module
import org.koin.dsl.module

private val module =  module {

}
internal fun FeedbackMarker.getFeedbackModule(): Module = module
