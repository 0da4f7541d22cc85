/*
 * Parses messages from byte strings and input streams, either plain or preceded by a size. Each
 * parseFrom and parseDelimitedFrom call delegates to the matching parsePartial method and then
 * checks isInitialized on the result. The partial methods build a CodedInputStream, pass it with
 * the registry to a(...), and then call a(0) on the coded stream. The delimited path reads the
 * size first and wraps the stream in SizeLimitedInputStream, so parsing stops at that many bytes.
 */
package app.protobuf.lite;

import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractParser<MessageType extends MessageLite> implements Parser<MessageType> {

    private static final ExtensionRegistryLite EMPTY_REGISTRY =
            ExtensionRegistryLite.c();

    /**
     * Helper method to check if message is initialized.
     *
     * @throws InvalidProtocolBufferException if {@code message} is not initialized.
     * @return {@code message}.
     */
    private MessageType checkInitialized(MessageType message)
            throws InvalidProtocolBufferException {
        // A null message passes through unchecked. parsePartialDelimitedFrom returns null at end
        // of stream, so parseDelimitedFrom returns null there instead of throwing.
        if (message != null && !message.isInitialized()) {
            throw newUninitializedMessageException(message)
                    .a()
                    .i(message);
        }
        return message;
    }

    private UninitializedMessageException newUninitializedMessageException(
            MessageType message) {
        // Lets messages that extend AbstractMessage create the exception through their own
        // package-level method.
        if (message instanceof AbstractMessage) {
            return ((AbstractMessage) message).newUninitializedMessageException();
        }
        return new UninitializedMessageException(message);
    }

    @Override
    public MessageType parseDelimitedFrom(InputStream input,
                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return checkInitialized(parsePartialDelimitedFrom(input, extensionRegistry));
    }

    @Override
    public MessageType parseFrom(ByteString data,
                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return checkInitialized(parsePartialFrom(data, extensionRegistry));
    }

    @Override
    public MessageType parseFrom(InputStream input,
                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return checkInitialized(parsePartialFrom(input, extensionRegistry));
    }


    public MessageType parsePartialDelimitedFrom(InputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        int size;
        try {
            int firstByte = input.read();
            // A -1 on the first read means the stream ended before any message began, and this is
            // reported as null rather than as an error.
            if (firstByte == -1) {
                return null;
            }
            // Only I/O failures in this block are converted, and only the text of the original
            // exception's message is carried over.
            size = CodedInputStream.B(firstByte, input);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
        // The parse sees at most size bytes, so bytes after this message stay in input for a later
        // call.
        InputStream limitedInput = new AbstractMessage.AbstractBuilder.SizeLimitedInputStream(input, size);
        return parsePartialFrom(limitedInput, extensionRegistry);
    }

    public MessageType parsePartialFrom(ByteString data,
                                        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        CodedInputStream codedInput = data.I();
        MessageType message = a(codedInput, extensionRegistry);
        // Only an InvalidProtocolBufferException from a(0) is caught here and rethrown through i
        // with the parsed message. One raised inside a(...) itself propagates unchanged.
        try {
            codedInput.a(0);
        } catch (InvalidProtocolBufferException e) {
            throw e.i(message);
        }
        return message;
    }

    public MessageType parsePartialFrom(InputStream input,
                                        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Same steps as the ByteString overload, except that the coded stream is built from the
        // InputStream with CodedInputStream.h.
        CodedInputStream codedInput = CodedInputStream.h(input);
        MessageType message = a(codedInput, extensionRegistry);
        try {
            codedInput.a(0);
        } catch (InvalidProtocolBufferException e) {
            throw e.i(message);
        }
        return message;
    }
}
