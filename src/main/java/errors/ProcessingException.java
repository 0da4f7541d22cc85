/*
 * Checked exception that holds a message and, through the second constructor, the exception that
 * caused it.
 */
package errors;

public class ProcessingException extends Exception {
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Exception source) {
        super(message, source);
    }
}
