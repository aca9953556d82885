/*
 * Supplies the FormatPrinter made by the module's provideFormatPrinter to Dagger, and turns a null
 * result into a NullPointerException. get works through a Factory instance from create.
 * proxyProvideFormatPrinter does the same for a module passed in directly. Each wraps its body in
 * AppMethodBeat calls whose enter and exit share one id.
 */
package com.wellaria.zenverex.common.di.module;

import com.wellaria.zenverex.common.http.log.FormatPrinter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the {@link FormatPrinter} that the {@link
 * GlobalConfigModule#provideFormatPrinter} method creates.
 */
public final class GlobalConfigModule_ProvideFormatPrinterFactory implements Factory<FormatPrinter> {
    private final GlobalConfigModule module;

    public GlobalConfigModule_ProvideFormatPrinterFactory(GlobalConfigModule module) {
        this.module = module;
    }

    @Override
    public FormatPrinter get() {
        // Enter mark. The matching o call below uses the same id and is reached only when
        // provideFormatPrinter returns a non-null value.
        AppMethodBeat.i(4572481);
        FormatPrinter formatPrinter =
                Preconditions.checkNotNull(
                        module.provideFormatPrinter(), "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(4572481);
        return formatPrinter;
    }

    public static GlobalConfigModule_ProvideFormatPrinterFactory create(GlobalConfigModule module) {
        AppMethodBeat.i(486178282);
        GlobalConfigModule_ProvideFormatPrinterFactory formatPrinterModule_ProvideFormatPrinterFactory =
                new GlobalConfigModule_ProvideFormatPrinterFactory(module);
        AppMethodBeat.o(486178282);
        return formatPrinterModule_ProvideFormatPrinterFactory;
    }

    /**
     * Static path that needs no Factory instance, for callers that already hold a module.
     */
    public static FormatPrinter proxyProvideFormatPrinter(GlobalConfigModule instance) {
        AppMethodBeat.i(4822807);
        FormatPrinter provideFormatPrinter = Preconditions.checkNotNull(instance.provideFormatPrinter(), "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(4822807);
        return provideFormatPrinter;
    }
}
