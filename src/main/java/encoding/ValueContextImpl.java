/*
 * Lets a value encoder write exactly one primitive value for a field, passing it to the owning
 * StreamEncoderContext with the current field descriptor and inline flag. One instance can serve
 * many fields: reset sets the field and clears the written flag before each value. A second write
 * before the next reset throws EncodingException.
 */
package encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

class ValueContextImpl implements ValueEncoderContext {

    private final StreamEncoderContext objectContext;

    private boolean encoded = false;
    private boolean inline = false;
    private FieldDescriptor fieldDescriptor;

    ValueContextImpl(StreamEncoderContext objectContext) {
        this.objectContext = objectContext;
    }

    @Override
    public ValueEncoderContext a(String value) throws IOException {
        ensureSingleValue();
        objectContext.encodeString(fieldDescriptor, value, inline);
        return this;
    }

    @Override
    public ValueEncoderContext c(boolean value) throws IOException {
        ensureSingleValue();
        objectContext.encodeBoolean(fieldDescriptor, value, inline);
        return this;
    }

    private void ensureSingleValue() {
        if (encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
    }

    void reset(FieldDescriptor fieldDescriptor, boolean inline) {
        this.encoded = false;
        this.fieldDescriptor = fieldDescriptor;
        this.inline = inline;
    }
}
