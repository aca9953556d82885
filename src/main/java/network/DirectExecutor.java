/*
 * Executor that runs each task at once on the calling thread, without any queue or thread switch.
 */
package network;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {

    @Override
    public void execute(Runnable command) {
        AppMethodBeat.i(4478350);
        command.run();
        AppMethodBeat.o(4478350);
    }
}
