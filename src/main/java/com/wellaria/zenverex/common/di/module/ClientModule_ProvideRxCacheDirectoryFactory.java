/*
 * Turns a base directory into the RxCache directory: getRxCacheDirectory takes a File from
 * cacheDirProvider, hands it to ClientModule.provideRxCacheDirectory and returns that result after
 * a null check. get reaches the same path, and the static proxy skips the provider for callers
 * that already hold the File.
 */
package com.wellaria.zenverex.common.di.module;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ClientModule_ProvideRxCacheDirectoryFactory implements dagger.internal.Factory {
    /**
     * Read on each getRxCacheDirectory call; the resulting directory is not stored, so repeated
     * calls repeat the module call.
     */
    private final Provider<File> cacheDirProvider;

    public ClientModule_ProvideRxCacheDirectoryFactory(Provider<File> cacheDirProvider) {
        this.cacheDirProvider = cacheDirProvider;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(309683575);
        File file = getRxCacheDirectory();
        AppMethodBeat.o(309683575);
        return file;
    }

    public static ClientModule_ProvideRxCacheDirectoryFactory create(Provider<File> provider) {
        AppMethodBeat.i(4600619);
        ClientModule_ProvideRxCacheDirectoryFactory clientModule_ProvideRxCacheDirectoryFactory = new ClientModule_ProvideRxCacheDirectoryFactory(provider);
        AppMethodBeat.o(4600619);
        return clientModule_ProvideRxCacheDirectoryFactory;
    }

    public static File proxyProvideRxCacheDirectory(File file) {
        AppMethodBeat.i(4499698);
        File provideRxCacheDirectory = ClientModule.provideRxCacheDirectory(file);
        // Throws NullPointerException with this message when the module returns null, so a caller
        // never sees a null File.
        File file2 = Preconditions.checkNotNull(provideRxCacheDirectory, "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(4499698);
        return file2;
    }

    public File getRxCacheDirectory() {
        AppMethodBeat.i(4816928);
        File rxCacheDirectory = Preconditions.checkNotNull(ClientModule.provideRxCacheDirectory(this.cacheDirProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(4816928);
        return rxCacheDirectory;
    }
}
