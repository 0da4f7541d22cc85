package com.pelratra.android.feedback

import feedbackdata.FeedbackDataModule
import com.pelratra.android.feedback.ui.FeedbackUiModule
import org.koin.core.module.Module
import org.koin.dsl.module

object FeedbackModule {
    val module: Module = module {
        // Including this one module registers both the data and the UI definitions.
        includes(FeedbackDataModule.module, FeedbackUiModule.module)
    }
}
