/*
 * Models a descriptor with tag 6 that carries a single byte, predefined. parse reads that one
 * unsigned byte from the buffer, while serialize writes a three-byte form of tag, length and
 * value; equals, hashCode and toString depend only on predefined.
 */
package net.torranor.descriptor;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.nio.ByteBuffer;

import lib.io.bytes.ByteReader;
import lib.io.bytes.ByteWriter;

/**
 * sl config descriptor object model.
 *
 */
@Descriptor(tags = 6)
public class SlConfigDescriptor extends BaseDescriptor {

    public int predefined;

    public void setPredefined(int predefined) {
        this.predefined = predefined;
    }

    public ByteBuffer serialize() {
        AppMethodBeat.i(4369878);
        // Three bytes: the tag 6, a length of 1 for the one payload byte, then predefined; e.g.
        // predefined 2 yields the bytes 06 01 02.
        ByteBuffer out = ByteBuffer.allocate(3);
        ByteWriter.writeUInt8(out, 6);
        ByteWriter.writeUInt8(out, 1);
        ByteWriter.writeUInt8(out, predefined);
        AppMethodBeat.o(4369878);
        return out;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(4849006);
        if (this == o) {
            AppMethodBeat.o(4849006);
            return true;
        }
        // Compares exact classes, so an instance of a subclass is never equal to a plain
        // SlConfigDescriptor even with the same predefined value.
        if ((o == null) || (SlConfigDescriptor.class != o.getClass())) {
            AppMethodBeat.o(4849006);
            return false;
        }

        SlConfigDescriptor that = (SlConfigDescriptor) o;

        if (predefined != that.predefined) {
            AppMethodBeat.o(4849006);
            return false;
        }

        AppMethodBeat.o(4849006);
        return true;
    }

    @Override
    public int hashCode() {
        // Using predefined directly keeps the hash consistent with equals, which compares nothing
        // else.
        return predefined;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(616893386);
        final StringBuilder sb = new StringBuilder();
        sb.append("SLConfigDescriptor");
        sb.append("{predefined=").append(predefined);
        sb.append('}');
        String stringBuilder = sb.toString();
        AppMethodBeat.o(616893386);
        return stringBuilder;
    }

    @Override
    public void parse(ByteBuffer bb) throws IOException {
        AppMethodBeat.i(465118648);
        predefined = ByteReader.readUInt8(bb);
        AppMethodBeat.o(465118648);
    }

    public int getTag() {
        return 0x06;
    }
}
