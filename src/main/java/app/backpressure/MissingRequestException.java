package app.backpressure;

/**
 * Thrown when a value could not be emitted due to lack of requests.
 */
public final class MissingRequestException extends RuntimeException {
    public MissingRequestException(String m) {
        super(m);
    }

    /**
     * Builds the exception with a fixed message naming the lack of requests.
     */
    public static MissingRequestException missingRequest() {
        return new MissingRequestException("Could not emit value due to lack of requests");
    }
}
