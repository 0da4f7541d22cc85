package app.backpressure;

/**
 * Thrown if an inner queue can't accept any more values, by default due to
 * illegal concurrent onNext calls or a bug in an operator.
 */
public final class QueueOverflowException extends RuntimeException {
    /**
     * The no-argument form uses a default message blaming concurrent onNext calls.
     */
    public QueueOverflowException() {
        this("Queue overflow due to illegal concurrent onNext calls or a bug in an operator");
    }

    public QueueOverflowException(String m) {
        super(m);
    }
}
