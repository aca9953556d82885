/*
 * Serializes and parses a descriptor tagged 6 that carries one int field, predefined. toByteBuffer
 * emits a fixed three-slot layout of tag, length and value. decode fills the field back in from a
 * buffer through ByteBufferReader. equals and hashCode both depend only on that field.
 */
package app.config.descriptor;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.nio.ByteBuffer;

import app.io.ByteBufferReader;
import app.io.ByteBufferWriter;

/**
 * SLConfigDescriptor extension descriptor
 */
@DescriptorTag(tags = 6)
public class SLConfigDescriptor extends AbstractDescriptor {

    public int predefined;

    public void setPredefined(int predefined) {
        this.predefined = predefined;
    }

    public ByteBuffer toByteBuffer() {
        AppMethodBeat.i(4369878);

        // tag(1) + length(1) + predefined(1) = 3 bytes
        ByteBuffer buffer = ByteBuffer.allocate(3);
        // Tag 6 matches the DescriptorTag annotation on the class, and getSize reports the same
        // three-byte total allocated above.
        ByteBufferWriter.write(buffer, 6); // tag
        ByteBufferWriter.write(buffer, 1); // length = 1
        ByteBufferWriter.write(buffer, predefined);

        AppMethodBeat.o(4369878);
        return buffer;
    }

    @Override
    public void decode(ByteBuffer buffer) throws IOException {
        AppMethodBeat.i(465118648);
        // Only predefined is set here; no tag or length is read, and any earlier value is
        // overwritten.
        predefined = ByteBufferReader.readInt(buffer);
        AppMethodBeat.o(465118648);
    }

    public int getSize() {
        return 3; // tag(1) + length(1) + data(1)
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(4849006);
        if (this == o) {
            AppMethodBeat.o(4849006);
            return true;
        }
        // The exact class comparison means a subclass instance never equals an SLConfigDescriptor,
        // even when its predefined value is the same.
        if (o == null || SLConfigDescriptor.class != o.getClass()) {
            AppMethodBeat.o(4849006);
            return false;
        }

        SLConfigDescriptor sls = (SLConfigDescriptor) o;
        if (predefined != sls.predefined) {
            AppMethodBeat.o(4849006);
            return false;
        }

        AppMethodBeat.o(4849006);
        return true;
    }

    @Override
    public int hashCode() {
        // Equal descriptors share predefined, so returning it keeps hashCode consistent with
        // equals.
        return predefined;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(616893386);
        String str = "SLConfigDescriptor{" +
                "predefined=" + predefined +
                '}';
        AppMethodBeat.o(616893386);
        return str;
    }
}
