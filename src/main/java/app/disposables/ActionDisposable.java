package app.disposables;

import functions.ThrowingAction;
import util.ExceptionHelper;

/**
 * The action runs at most once, on the first dispose.
 */
final class ActionDisposable extends ReferenceDisposable<ThrowingAction> {

    ActionDisposable(ThrowingAction action) {
        super(action);
    }

    @Override
    protected void accept(ThrowingAction action) {
        try {
            action.run();
        } catch (Throwable e) {
            // Any throwable from the action goes through ExceptionHelper.wrapOrThrow, and the
            // result is thrown from dispose.
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    @Override
    public String toString() {
        return "ActionDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
