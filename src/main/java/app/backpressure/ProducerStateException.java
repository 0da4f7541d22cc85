/*
 * Illegal-state exception subtype that carries only a message supplied by the caller.
 */
package app.backpressure;

public final class ProducerStateException extends IllegalStateException {
    public ProducerStateException(String m) {
        super(m);
    }
}
