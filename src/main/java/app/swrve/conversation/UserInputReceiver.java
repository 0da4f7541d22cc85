/*
 * Lets callers hand a UserInputResult to any implementing class.
 */
package app.swrve.conversation;

import com.swrve.sdk.conversations.engine.model.UserInputResult;

public interface UserInputReceiver {

	void setUserInput(UserInputResult userInput);

}
