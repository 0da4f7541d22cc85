package app.protobuf.lite;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class AbstractMessage implements MessageLite {
    protected int memoizedSize = 0;

    /**
     * AbstractParser calls this for messages that extend this class, and builds the exception
     * itself for all others.
     */
    UninitializedMessageException newUninitializedMessageException() {
        return new UninitializedMessageException(this);
    }

    /**
     * Writes the serialized size as a prefix, followed by the message itself.
     */
    public void writeTo(OutputStream output) throws IOException {
        // Computed once so that the buffer size and the value handed to o0 are the same number.
        int serialized = d();
        CodedOutputStream codedOutput = CodedOutputStream.J(output, CodedOutputStream.u(CodedOutputStream.v(serialized) + serialized));
        codedOutput.o0(serialized);
        j(codedOutput);
        codedOutput.I();
    }

    public abstract static class AbstractBuilder<BuilderType extends AbstractBuilder<BuilderType>> implements MessageLite.Builder {

        /**
         * Creates an {@link UninitializedMessageException} for the given message.
         */
        protected static UninitializedMessageException wrapUninitialized(MessageLite message) {
            return new UninitializedMessageException(message);
        }

        @Override
        public abstract BuilderType mergeFrom(CodedInputStream input,
                              ExtensionRegistryLite extensionRegistry)
                throws IOException;


        /**
         * A stream that reads at most a given number of bytes from an underlying stream.
         */
        static final class SizeLimitedInputStream extends FilterInputStream {
            /**
             * Number of bytes that may still be read.
             */
            private int remaining;

            SizeLimitedInputStream(InputStream in, int limit) {
                super(in);
                remaining = limit;
            }

            @Override
            public int read() throws IOException {
                // Once the limit is used up, this reports end of stream even if the wrapped stream
                // has more bytes, so a parser cannot read into the next message.
                if (remaining <= 0) {
                    return -1;
                }

                int value = super.read();
                // remaining drops only when a byte was actually read, so a -1 from the wrapped
                // stream leaves it unchanged.
                if (value >= 0) {
                    --remaining;
                }
                return value;
            }


            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                if (remaining <= 0) {
                    return -1;
                }

                // The request is capped at remaining. For example, with remaining 3 and len 10,
                // the wrapped stream is asked for at most 3 bytes.
                int result = super.read(b, off, Math.min(len, remaining));
                if (result >= 0) {
                    remaining -= result;
                }
                return result;
            }

            @Override
            public long skip(long n) throws IOException {
                // Unlike the read methods there is no early return here. With remaining at 0, the
                // cap makes this skip 0 bytes.
                long result = super.skip(Math.min(n, remaining));
                if (result >= 0) {
                    remaining -= result;
                }
                return result;
            }

            @Override
            public int available() throws IOException {
                // Capped so that callers never see more bytes available than the limit allows.
                return Math.min(super.available(), remaining);
            }
        }
    }
}
