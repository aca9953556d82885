/*
 * Records image request lifecycle callbacks onto one RequestState, stamping each with the injected
 * clock. Success writes a success time and the result, while failure, cancellation and release
 * write an end time instead. Nothing is dispatched from here, so whoever owns the state reads
 * these fields afterwards.
 */
package zentadex;

import listener.LaunchServiceProvider;

import clock.MillisClock;

import perfstate.RequestState;

import com.facebook.imagepipeline.request.ImageRequest;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ImageRequestPerfListener extends LaunchServiceProvider {
    public final MillisClock clock;
    public final RequestState requestState;

    public ImageRequestPerfListener(MillisClock millisClock, RequestState requestState2) {
        this.clock = millisClock;
        this.requestState = requestState2;
    }

    @Override // listener.LaunchServiceProvider
    public void onFailure(ImageRequest imageRequest, String str, Throwable th, boolean z) {
        AppMethodBeat.i(4624959);
        this.requestState.setEndTime(this.clock.now());
        this.requestState.setImageRequest(imageRequest);
        this.requestState.setRequestId(str);
        this.requestState.setImmediate(z);
        AppMethodBeat.o(4624959);
    }

    @Override // listener.LaunchServiceProvider
    public void onCancellation(ImageRequest imageRequest, String str, boolean z) {
        AppMethodBeat.i(1236871380);
        // Cancellation writes setEndTime, the same field that failure and release write, so a
        // later release overwrites the time recorded here.
        this.requestState.setEndTime(this.clock.now());
        this.requestState.setImageRequest(imageRequest);
        this.requestState.setRequestId(str);
        this.requestState.setImmediate(z);
        AppMethodBeat.o(1236871380);
    }

    @Override // listener.LaunchServiceProvider
    public void onSuccess(ImageRequest imageRequest, Object obj, String str, boolean z) {
        AppMethodBeat.i(4607043);
        // The clock is read before the other fields are set, so the success time reflects when the
        // callback arrived.
        this.requestState.setSuccessTime(this.clock.now());
        this.requestState.setImageRequest(imageRequest);
        this.requestState.setResult(obj);
        this.requestState.setRequestId(str);
        this.requestState.setImmediate(z);
        AppMethodBeat.o(4607043);
    }

    @Override // listener.LaunchServiceProvider
    public void onRelease(String str) {
        AppMethodBeat.i(260857938);
        // Release sets only the end time and the request id. The image request, result and
        // immediate flag keep whatever an earlier callback left in the shared state.
        this.requestState.setEndTime(this.clock.now());
        this.requestState.setRequestId(str);
        AppMethodBeat.o(260857938);
    }
}
