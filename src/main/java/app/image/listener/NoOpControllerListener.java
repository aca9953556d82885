/*
 * Implements every image-request callback as an empty method and keeps one shared instance, so a
 * caller can pass a real listener object where it has nothing to do.
 */
package app.image.listener;

import android.graphics.drawable.Animatable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class NoOpControllerListener<INFO> implements ControllerListener<INFO> {

    public static final ControllerListener<Object> NO_OP_LISTENER;

    static {
        AppMethodBeat.i(4808767);
        NO_OP_LISTENER = new NoOpControllerListener<>();
        AppMethodBeat.o(4808767);
    }

    /**
     * The unchecked cast works because no method reads its INFO argument, so one Object-typed
     * instance can serve every type argument.
     */
    public static <INFO> ControllerListener<INFO> getInstance() {
        return (ControllerListener<INFO>)NO_OP_LISTENER;
    }

    @Override
    public void onSubmit(String id, Object callerContext) {}

    @Override
    public void onFinalImageSet(String id, INFO info, Animatable animatable) {}

    @Override
    public void onFailure(String id, Throwable throwable) {}

    @Override
    public void onIntermediateImageSet(String id, INFO info) {}

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {}

    @Override
    public void onRelease(String id) {}
}
