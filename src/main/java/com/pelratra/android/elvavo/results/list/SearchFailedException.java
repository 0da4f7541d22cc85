/*
 * A runtime exception whose message says that the search-failed dialog was shown to the user,
 * followed by optional details. The cause passed in is kept as its cause. The details come either
 * from a caller string or from a StreamingPollResponse. The response path joins the error messages
 * without repeats and adds the error id and code when error details exist.
 */
package com.pelratra.android.elvavo.results.list;

import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.elvavo.model.StreamingPollResponse;

import java.util.LinkedHashSet;
import java.util.Set;

public class SearchFailedException extends RuntimeException {

    public SearchFailedException(StreamingPollResponse response, Throwable t) {
        super(appendErrorMessage(buildMessageDetail(response)), t);
    }

    public SearchFailedException(String details, Throwable t) {
        super(appendErrorMessage(details), t);
    }

    /**
     * A null details string gives just the fixed prefix, with no trailing colon.
     */
    private static String appendErrorMessage(String details) {
        if (details != null) {
            return "SearchFailedDialog shown to user: " + details;
        }
        return "SearchFailedDialog shown to user";
    }

    /**
     * With error details present, the result reads "id=..., code=..., messages=...". When no
     * messages were collected, the messages part is printed as the text "null" by %s. Without
     * error details, only the joined messages are returned, which may be null.
     */
    public static String buildMessageDetail(StreamingPollResponse response) {
        String messages = collectResponseMessages(response);
        if (response != null && response.getErrorDetails() != null) {
            return String.format("id=%s, code=%s, messages=%s", response.getErrorDetails().getId(),
                    response.getErrorDetails().getCode(),
                    messages);
        }
        return messages;
    }

    private static String collectResponseMessages(StreamingPollResponse response) {
        // LinkedHashSet keeps insertion order and drops repeats. A text that appears both as the
        // explicit message and inside the list is therefore listed once, in its first position.
        Set<String> messageSet = new LinkedHashSet<>();
        if (response != null) {
            // explicit error message first
            if (response.getErrorMessage() != null) {
                messageSet.add(response.getErrorMessage());
            }
            // then list of messages
            if (response.getErrorMessages() != null) {
                messageSet.addAll(response.getErrorMessages());
            }
            // then details
            if (response.getErrorDetails() != null && response.getErrorDetails().getMessage() != null) {
                messageSet.add(response.getErrorDetails().getMessage());
            }
        }

        // An empty set gives null rather than an empty string, so appendErrorMessage leaves out
        // the details part.
        return messageSet.isEmpty() ? null : StringUtils.join(";", messageSet);
    }

}
