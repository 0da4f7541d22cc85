package encoding;

import a6.b_2;
import a6.c_2;
import a6.g_2;

import java.io.IOException;

/**
 * One instance is reused across fields; reset must run before each field, and each field accepts
 * exactly one value.
 */
class ValueContextImpl implements g_2 {

    private final StreamEncoderContext objectContext;

    private boolean encoded = false;
    private boolean inline = false;
    private c_2 fieldDescriptor;

    ValueContextImpl(StreamEncoderContext objectContext) {
        this.objectContext = objectContext;
    }

    @Override
    public g_2 a(String value) throws IOException {
        ensureSingleValue();
        objectContext.encodeString(fieldDescriptor, value, inline);
        return this;
    }

    @Override
    public g_2 c(boolean value) throws IOException {
        ensureSingleValue();
        objectContext.encodeBoolean(fieldDescriptor, value, inline);
        return this;
    }

    /**
     * A second write before the next reset throws, so one field never carries two values.
     */
    private void ensureSingleValue() {
        if (encoded) {
            throw new b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
    }

    /**
     * Clears the one-value guard and retargets writes to the new field and inline mode.
     */
    void reset(c_2 fieldDescriptor, boolean inline) {
        this.encoded = false;
        this.fieldDescriptor = fieldDescriptor;
        this.inline = inline;
    }
}
