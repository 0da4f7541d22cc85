/*
 * Pairs a visibility flag with optional policies content for a stays section.
 */
package com.pelratra.android.search.details.stays.ui.model

class VisibilityItem(override val isVisible: Boolean, override val content: StaysDetailsPoliciesModel?) : StaysSectionModel<StaysDetailsPoliciesModel?>
