package feedback.prompt

/**
 * Bundle key under which the prompt dialog receives its LannenexUserPromptData.
 */
object LannenexEvents {
    const val LANNENEX_REVIEW_EVENT: String = "lannenexReviewEvent"
}
