/*
 * Rebuilds a single JSON value as JSON text. read handles the first token and passes the inside of
 * an array or object to process. process walks the tokens, recursing into nested containers and
 * adding its own commas and colons. write emits the held text as one JSON string value.
 */
package com.pelratra.android.core.io;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson {@link TypeAdapter} that keeps any Json value in its raw form. Only use this if the content is not known in
 * advance.
 */
public class RawJsonTypeAdapter extends TypeAdapter<String> {

    /**
     * Consumes exactly one value from the reader; a top-level null, or an empty document, yields
     * Java null rather than the text null.
     */
    @Override
    public String read(JsonReader in) throws IOException {
        final StringBuilder sb = new StringBuilder();
        switch (in.peek()) {
            case BEGIN_ARRAY:
                sb.append("[");
                in.beginArray();
                // The first inner token is peeked so that process can see an empty container; for
                // [] it meets END_ARRAY at once and appends nothing.
                process(in, sb, in.peek());
                sb.append("]");
                in.endArray();
                return sb.toString();
            case BEGIN_OBJECT:
                sb.append("{");
                in.beginObject();
                process(in,sb, in.peek());
                sb.append("}");
                in.endObject();
                return sb.toString();
            case STRING:
                // Wraps the decoded string in quotes and turns each embedded double quote back
                // into a backslash-quote.
                sb.append("\"").append(in.nextString().replace("\"", "\\\"")).append("\"");
                return sb.toString();
            case NUMBER:
                // Numbers are read as double, so the integer 3 comes back as 3.0.
                sb.append(Double.toString(in.nextDouble()));
                return sb.toString();
            case BOOLEAN:
                sb.append(Boolean.toString(in.nextBoolean()));
                return sb.toString();
            case NULL:
                return null;
            case END_DOCUMENT:
                return null;
            // Names and closing tokens cannot begin a value, so they fall through to the
            // exception.
            case NAME:
                // Should never happen
            case END_ARRAY:
                // Should never happen
            case END_OBJECT:
                // Should never happen
            default:
                throw new IOException("Invalid token: " + in.peek());
        }
    }

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        // A null value is written as JSON null; any other text becomes a quoted string, not raw
        // JSON.
        out.value(value);
    }

    /**
     * Appends the remaining elements or members of the open container and stops at its closing
     * token without consuming it, so the caller's endArray or endObject call can close it.
     */
    private void process(JsonReader in, StringBuilder sb, JsonToken nextType) throws IOException {
        // A comma goes before a token only after a value has been written, and a name resets the
        // flag so that nothing separates it from its value; {"a":1,"b":2} becomes
        // {"a":1.0,"b":2.0}.
        boolean next = false;
        while (nextType != JsonToken.END_ARRAY && nextType != JsonToken.END_OBJECT && nextType != JsonToken.END_DOCUMENT) {
            if (next) {
                sb.append(",");
            }
            switch (nextType) {
                case BEGIN_ARRAY:
                    sb.append("[");
                    in.beginArray();
                    process(in, sb, in.peek());
                    sb.append("]");
                    in.endArray();
                    next = true;
                    break;
                case BEGIN_OBJECT:
                    sb.append("{");
                    in.beginObject();
                    process(in, sb, in.peek());
                    sb.append("}");
                    in.endObject();
                    next = true;
                    break;
                case NAME:
                    // The name is appended unescaped, followed by a colon; its value is added on
                    // the next pass.
                    sb.append("\"").append(in.nextName()).append("\":");
                    next = false;
                    break;
                case STRING:
                    sb.append("\"").append(in.nextString().replace("\"", "\\\"")).append("\"");
                    next = true;
                    break;
                case NUMBER:
                    sb.append(Double.toString(in.nextDouble()));
                    next = true;
                    break;
                case BOOLEAN:
                    sb.append(Boolean.toString(in.nextBoolean()));
                    next = true;
                    break;
                case NULL:
                    sb.append("null");
                    in.nextNull();
                    next = true;
                    break;
                // The loop condition already excludes closing and end tokens, so this branch is
                // not reached.
                default:
                    break;
            }
            nextType = in.peek();
        }
    }

}
