/*
 * Packs and unpacks sample flags held in one long, with each field in a fixed bit range: reserved
 * from bit 28 upward, two-bit fields at bits 26, 24, 22 and 20, a three-bit pad value at bit 17,
 * the diff flag at bit 16 and a 16-bit priority in the low bits. The buffer constructor reads the
 * long through ByteReader and masks out each range, while write shifts the fields back into place
 * and passes the long to ByteWriter. Equality and hashing both cover every field.
 */
package sample;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.nio.ByteBuffer;

import bytes.ByteWriter;
import bytes.ByteReader;

/**
 * Represents the {@code sample_flags} field.
 */
public class SampleFlags {

  /** Reserved 4 bits. */
  public byte reserved;

  /** Whether also this is a leading sample. */
  public byte isLeading;

  /** Whether this sample depends on others. */
  public byte dependsOn;

  /** Whether or not there is a dependency on this sample. */
  public byte isDependedOn;

  /** Whether there is redundant or not. */
  public byte hasRedundancy;

  /** Padding value (3 bits). */
  public byte padValue;

  /** Whether or not this is a diff sample. */
  public boolean isDiffSample;

  /** Degradation priority (16 bits). */
  public int degradPrio;

  /**
   * Creates a flags.
   */
  public SampleFlags() {
  }

  /**
   * Create a flags from the {@code src} bytebuffer.
   */
  public SampleFlags(ByteBuffer src) {
    AppMethodBeat.i(4859172);
    long data = ByteReader.readLong(src);
    this.reserved = (byte) ((~0x0fffffffL & data) >> 28);
    // Each mask isolates its range before the shift, so data 0x04000000 gives isLeading 1 and zero
    // for the other two-bit fields.
    this.isLeading = (byte) ((0x0c000000L & data) >> 26);
    this.dependsOn = (byte) ((0x03000000L & data) >> 24);
    this.isDependedOn = (byte) ((0x00c00000L & data) >> 22);
    this.hasRedundancy = (byte) ((0x00300000L & data) >> 20);
    this.padValue = (byte) ((0x000e0000L & data) >> 17);
    // Bit 16 alone decides isDiffSample; when it is set the shifted value is 1, so the flag is
    // true.
    this.isDiffSample = ((0x00010000L & data) >> 16) > 0;
    // The low 16 bits are kept as an unsigned value from 0 to 65535.
    this.degradPrio = (int) (0x0000ffffL & data);
    AppMethodBeat.o(4859172);
  }

  /**
   * Writes the flags into the buffer {@code dst}.
   */
  public void write(ByteBuffer dst) {
    AppMethodBeat.i(941245734);
    long flags = 0;
    // Fields are ORed in without masking, so each must already fit its bit range to avoid
    // overlapping its neighbours.
    flags = flags | ((reserved) << 28);
    flags = flags | ((isLeading) << 26);
    flags = flags | ((dependsOn) << 24);
    flags = flags | ((isDependedOn) << 22);
    flags = flags | ((hasRedundancy) << 20);
    flags = flags | ((padValue) << 17);
    // For example, isLeading 1, dependsOn 2 and degradPrio 5, with every other field zero, produce
    // 0x06000005.
    flags = flags | (((isDiffSample ? 1 : 0) << 16));
    flags = flags | (degradPrio);
    ByteWriter.writeLong(dst, flags);
    AppMethodBeat.o(941245734);
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(4583135);
    // Each exit path repeats the o call with the same number as the i call made on entry.
    if (this == o) {
      AppMethodBeat.o(4583135);
      return true;
    }
    // Comparing getClass means an instance of a subclass never equals a plain SampleFlags.
    if (o == null || getClass() != o.getClass()) {
      AppMethodBeat.o(4583135);
      return false;
    }
    SampleFlags that = (SampleFlags) o;
    if (isLeading != that.isLeading) {
      AppMethodBeat.o(4583135);
      return false;
    }
    if (reserved != that.reserved) {
      AppMethodBeat.o(4583135);
      return false;
    }
    if (degradPrio != that.degradPrio) {
      AppMethodBeat.o(4583135);
      return false;
    }
    if (dependsOn != that.dependsOn) {
      AppMethodBeat.o(4583135);
      return false;
    }
    if (hasRedundancy != that.hasRedundancy) {
      AppMethodBeat.o(4583135);
      return false;
    }
    if (isDependedOn != that.isDependedOn) {
      AppMethodBeat.o(4583135);
      return false;
    }
    if (isDiffSample != that.isDiffSample) {
      AppMethodBeat.o(4583135);
      return false;
    }
    // By here every other field has matched, so padValue alone decides the result.
    boolean equal = this.padValue == that.padValue;
    AppMethodBeat.o(4583135);
    return equal;
  }

  @Override
  public int hashCode() {
    // Combines all eight fields with the multiplier 31, covering exactly the fields that equals
    // compares, so equal flags get equal hashes.
    int result = reserved;
    result = 31 * result + isLeading;
    result = 31 * result + dependsOn;
    result = 31 * result + isDependedOn;
    result = 31 * result + hasRedundancy;
    result = 31 * result + padValue;
    result = 31 * result + (isDiffSample ? 1 : 0);
    result = 31 * result + degradPrio;
    return result;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(2131221021);
    // dependsOn and isDependedOn are printed under the shorter labels depOn and isDepOn.
    String s = "SampleFlags"
        + "{reserved=" + reserved
        + ", isLeading=" + isLeading
        + ", depOn=" + dependsOn
        + ", isDepOn=" + isDependedOn
        + ", hasRedundancy=" + hasRedundancy
        + ", padValue=" + padValue
        + ", isDiffSample=" + isDiffSample
        + ", degradPrio=" + degradPrio
        + '}';
    AppMethodBeat.o(2131221021);
    return s;
  }
}
