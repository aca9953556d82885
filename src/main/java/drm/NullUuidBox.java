/*
 * Registers ProtectionSpecificHeader's handler for the UUID in NULL_UUID and keeps that header's
 * payload unchanged. The static block adds the class to the shared uuidRegistry when the class
 * loads; parse stores the buffer and getData returns that same buffer.
 */
package drm;

import com.googlecode.mp4parser.boxes.piff.ProtectionSpecificHeader;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.nio.ByteBuffer;
import java.util.UUID;

public class NullUuidBox extends ProtectionSpecificHeader {
    public static UUID NULL_UUID = null;
    public ByteBuffer content;

    static {
        AppMethodBeat.i(1138356623);
        UUID fromString = UUID.fromString("00000000-0000-0000-0000-000000000000");
        NULL_UUID = fromString;
        ProtectionSpecificHeader.uuidRegistry.put(fromString, NullUuidBox.class);
        AppMethodBeat.o(1138356623);
    }

    @Override
    public void parse(ByteBuffer content) {
        // Stores a reference to the caller's buffer, not a copy, so later changes to its position
        // or contents show through getData.
        this.content = content;
    }

    @Override
    public ByteBuffer getData() {
        return this.content;
    }
}
