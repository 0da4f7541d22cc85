/*
 * Exposes one Koin module that pulls in both the feedback data module and the feedback UI module.
 */
package com.pelratra.android.feedback

import app.feedback.di.FeedbackModule as FeedbackDataModule
import com.pelratra.android.feedback.ui.FeedbackModule as FeedbackUiModule
import org.koin.core.module.Module
import org.koin.dsl.module

object FeedbackModule {
    val module: Module = module {
        includes(FeedbackDataModule.module, FeedbackUiModule.module)
    }
}
