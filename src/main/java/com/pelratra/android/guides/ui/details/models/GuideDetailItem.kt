package com.pelratra.android.guides.ui.details.models

/**
 * An item of a guide's details, known by its id.
 */
abstract class GuideDetailItem(open val id: String)
