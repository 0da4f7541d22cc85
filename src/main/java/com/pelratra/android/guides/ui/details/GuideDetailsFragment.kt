package com.pelratra.android.guides.ui.details

import androidx.fragment.app.Fragment

/**
 * The list of a guide's details, shown by GuideDetailsActivity.
 */
class GuideDetailsFragment : Fragment()
