/*
 * Lets callers fetch a ControlBase model from any implementing class.
 */
package app.swrve.conversation;

import com.swrve.sdk.conversations.engine.model.ControlBase;

public interface HasControlModel {

	ControlBase getModel();
}
