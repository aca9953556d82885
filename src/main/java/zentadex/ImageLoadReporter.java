/*
 * Passes a finished image load into a shared request state. onFinished stores the status code and
 * error message on the RequestState, then hands that same object to the PerfListener with
 * notifyPrimary code 1.
 */
package zentadex;

import perfstate.RequestState;
import perfstate.PerfListener;
import perfstate.ResultListener;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ImageLoadReporter implements ResultListener {
    public final RequestState state;
    public final PerfListener listener;

    public ImageLoadReporter(RequestState requestState, PerfListener primaryListener) {
        this.state = requestState;
        this.listener = primaryListener;
    }

    @Override // perfstate.ResultListener
    public void onFinished(String str, int i, boolean z, String str2) {
        AppMethodBeat.i(4747323);
        this.state.setStatus(i);
        this.state.setErrorMessage(str2);
        this.listener.notifyPrimary(this.state, 1);
        AppMethodBeat.o(4747323);
    }
}
