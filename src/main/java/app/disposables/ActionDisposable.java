/*
 * Wraps an Action so that disposing runs it at most once, through the base class's atomic swap;
 * any checked throwable from the action is rethrown unchecked via ExceptionHelper.
 */
package app.disposables;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

final class ActionDisposable extends ReferenceDisposable<Action> {

    ActionDisposable(Action action) {
        super(action);
    }

    @Override
    protected void accept(Action action) {
        try {
            action.run();
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    @Override
    public String toString() {
        // After dispose the held action is null, so the text then shows null.
        return "ActionDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
