/*
 * Chooses how UserExperiencePromptLauncher adds its dialog: an immediate commit or a deferred
 * show.
 */
package feedback.prompt

enum class PromptStartType {
    ALLOWING_STATE_LOSS,
    PENDING_ACTION
}
