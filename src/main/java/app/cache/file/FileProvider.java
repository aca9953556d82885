/*
 * Supplies a File through the injection Factory interface by asking the wrapped FileModule for it.
 * get() forwards to getFile(), which calls provideFile() and passes the result through
 * checkNotNull, so a null from the module is caught here rather than handed on; create() is a
 * static shorthand for the constructor.
 */
package app.cache.file;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;

import inject.internal.Factory;
import inject.internal.Preconditions;

public final class FileProvider implements Factory<File> {
    public final FileModule source;

    public FileProvider(FileModule folderProvider) {
        this.source = folderProvider;
    }

    @Override
    public File get() {
        AppMethodBeat.i(1047384106);
        File file = getFile();
        AppMethodBeat.o(1047384106);
        return file;
    }

    public File getFile() {
        AppMethodBeat.i(1258874785);
        File file = source.provideFile();
        Preconditions.checkNotNull(file, "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(1258874785);
        return file;
    }

    public static FileProvider create(FileModule source) {
        AppMethodBeat.i(4601703);
        FileProvider fileProvider = new FileProvider(source);
        AppMethodBeat.o(4601703);
        return fileProvider;
    }
}
