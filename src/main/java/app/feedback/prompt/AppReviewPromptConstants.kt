package app.feedback.prompt

/**
 * Constants relating to the app review prompt.
 */
object AppReviewPromptConstants {

    /**
     * Name(s) of the app review prompt(s).
     */
    object PromptNames {

        /**
         * Name of the app review prompt.
         */
        const val APP_REVIEW_PROMPT = "appReviewPrompt"
    }

    /**
     * Decision object names of the app review prompt.
     * Accept/Deny
     */
    object PromptDecisions {

        /**
         * The user accept the app review prompt.
         */
        const val ACCEPT = "accept"

        /**
         * The user denies the app review prompt.
         */
        const val DENY = "deny"
    }

    /**
     * All possible action names of the app review prompt.
     * Each action is tracked together with a decision, e.g.
     * [RATE] - "accept", "rate"
     * [SEND_FEEDBACK] - "deny", "sendFeedback"
     * [CLOSE_FEEDBACK] - "deny", "closeFeedback"
     */
    object PromptActions {

        /**
         * These strings are sent as tracked values; renaming one changes the reported event.
         */
        const val RATE = "rate"

        const val SEND_FEEDBACK = "sendFeedback"

        /**
         * Tracked with "deny".
         */
        const val SHARE_FEEDBACK = "shareFeedback"

        /**
         * Tracked with "accept", so cancelling after accepting still counts as accept.
         */
        const val CANCEL = "cancel"

        const val CLOSE_FEEDBACK = "closeFeedback"

        const val DISMISS = "dismiss"

        /**
         * Tracked with "deny", as the user gave no feedback.
         */
        const val NO_FEEDBACK = "noFeedback"
    }
}
