/*
 * Wraps a non-null File as a ByteSource: open gives a new FileInputStream on each call and size
 * reads the file's current length. Equality and hash code follow the wrapped File, so two sources
 * over equal paths compare equal.
 */
package source;

import check.Preconditions2;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileByteSource implements ByteSource {
  public final File file;

  /**
   * Returns null for a null file instead of throwing, unlike of and the constructor.
   */
  public static FileByteSource ofNullable(File file) {
    AppMethodBeat.i(4586527);
    FileByteSource of = file != null ? new FileByteSource(file) : null;
    AppMethodBeat.o(4586527);
    return of;
  }

  public static FileByteSource of(File file) {
    AppMethodBeat.i(144697629);
    FileByteSource fileByteSource = new FileByteSource(file);
    AppMethodBeat.o(144697629);
    return fileByteSource;
  }

  public FileByteSource(File file) {
    AppMethodBeat.i(4552969);
    // A null file is rejected here, so no other method needs a null check.
    this.file = Preconditions2.checkNotNull(file);
    AppMethodBeat.o(4552969);
  }


  /**
   * Opens a new input stream reading the file.
   *
   * @return the new input stream
   * @throws java.io.IOException if the file cannot be opened for reading
   */
  @Override
  public InputStream open() throws IOException {
    AppMethodBeat.i(1055251750);
    // Each call opens a separate stream that the caller must close.
    FileInputStream fileInputStream = new FileInputStream(file);
    AppMethodBeat.o(1055251750);
    return fileInputStream;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(4811166);
    // The instanceof test already returns false for null, and it also accepts subclasses.
    if (o == null || !(o instanceof FileByteSource)) {
      AppMethodBeat.o(4811166);
      return false;
    }
    FileByteSource other = (FileByteSource) o;
    boolean equals = file.equals(other.file);
    AppMethodBeat.o(4811166);
    return equals;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(4511617);
    int hashCode = file.hashCode();
    AppMethodBeat.o(4511617);
    return hashCode;
  }

  @Override
  public long size() {
    AppMethodBeat.i(4804652);
    // File.length returns 0 for a missing file, so size cannot tell a missing file from an empty
    // one.
    long length = file.length();
    AppMethodBeat.o(4804652);
    return length;
  }

  public File getFile() {
    return file;
  }
}
