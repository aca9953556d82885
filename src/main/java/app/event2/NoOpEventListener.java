/*
 * Every listener callback has an empty body, so callers can hold a listener that ignores all
 * events instead of holding null.
 */
package app.event2;

public class NoOpEventListener<INFO> implements EventListener2<INFO>{
	/**
	 * A shared instance with a raw type; it holds no state.
	 */
	public final static EventListener2 NO_OP_LISTENER = new NoOpEventListener();

	@Override
	public void onStart(String id, EventExtras extras) {

	}

	@Override
	public void onSuccess(String id, INFO imageInfo) {

	}

	@Override
	public void onRelease(String id) {

	}

	@Override
	public void onSubmit(String id, Object callerContext, EventExtras extras) {

	}

	@Override
	public void onFinalImageSet(String id, INFO imageInfo, EventExtras extras) {

	}

	@Override
	public void onFailure(String id, Throwable throwable, EventExtras extras) {

	}
}
