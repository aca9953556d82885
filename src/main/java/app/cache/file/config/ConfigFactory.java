/*
 * Builds a Config from five injected providers (file data, file options, an Integer count, a
 * ConfigHolder and a String title), each stored at construction. get() delegates to
 * createConfig(), which pulls a value from every provider on each call and passes them to the
 * Config constructor; create() is a static equivalent of the constructor.
 */
package app.cache.file.config;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import javax.inject.Provider;

import app.cache.file.FileData;
import app.cache.file.FileOptions;
import inject.internal.Factory;

public final class ConfigFactory implements Factory<Config> {
    public final Provider<FileData> dataProvider;

    public final Provider<FileOptions> optionsProvider;

    public final Provider<Integer> countProvider;

    public final Provider<ConfigHolder> holderProvider;

    public final Provider<String> titleProvider;
    public ConfigFactory(Provider<FileData> dataProvider,
                         Provider<FileOptions> optionsProvider, Provider<Integer> countProvider,
                         Provider<ConfigHolder> holderProvider, Provider<String> titleProvider) {
        this.dataProvider = dataProvider;
        this.optionsProvider = optionsProvider;
        this.countProvider = countProvider;
        this.holderProvider = holderProvider;
        this.titleProvider = titleProvider;
    }

    @Override
    public Config get() {
        AppMethodBeat.i(658407864);
        Config config = createConfig();
        AppMethodBeat.o(658407864);
        return config;
    }

    public Config createConfig() {
        AppMethodBeat.i(1903928047);
        // Providers are queried in argument order on every call and nothing is cached, so whether
        // two Configs share the same FileData or holder depends on what those providers return.
        Config config = new Config(dataProvider.get(), optionsProvider.get(), countProvider.get(),
                holderProvider.get(), titleProvider.get());
        AppMethodBeat.o(1903928047);
        return config;
    }

    /**
     * Takes the same five providers in the same order as the constructor.
     */
    public static ConfigFactory create(Provider<FileData> dataProvider,
                                       Provider<FileOptions> optionsProvider, Provider<Integer> countProvider,
                                       Provider<ConfigHolder> holderProvider, Provider<String> titleProvider) {
        AppMethodBeat.i(1185675700);
        ConfigFactory configFactory = new ConfigFactory(dataProvider, optionsProvider, countProvider,
                holderProvider, titleProvider);
        AppMethodBeat.o(1185675700);
        return configFactory;
    }
}
