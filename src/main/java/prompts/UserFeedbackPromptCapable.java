package prompts;

/**
 * An activity that may show the user-feedback (rating) prompt: it says whether prompts may be shown now and names
 * the page the prompt is shown on.
 */
public interface UserFeedbackPromptCapable {

    boolean shouldHandleUserPrompts();

    String getPageType();
}
