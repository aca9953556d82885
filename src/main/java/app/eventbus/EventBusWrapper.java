/*
 * Forwards register, post and unregister calls unchanged to the IEventBusDelegate it was built
 * with, bracketing each call with paired AppMethodBeat entry and exit calls that share one number.
 */
package app.eventbus;

import com.wellaria.zenverex.map.common.eventbus.IEventBusDelegate;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class EventBusWrapper {
	public IEventBusDelegate delegate;
	
	public EventBusWrapper(IEventBusDelegate delegate) {
		AppMethodBeat.i(4809793);
		// There is no null check here, so a null delegate is stored and each later call throws
		// NullPointerException.
		this.delegate = delegate;
		AppMethodBeat.o(4809793);
	}
	
	public void register(Object subscriber, boolean isCacheTransient, boolean onlyOne) {
		AppMethodBeat.i(4837476);
		this.delegate.register(subscriber, isCacheTransient, onlyOne);
		AppMethodBeat.o(4837476);
	}
	
	public void post(Object event) {
		AppMethodBeat.i(4338788);
		this.delegate.post(event);
		AppMethodBeat.o(4338788);
	}
	
	/**
	 * Java picks this overload only when the argument's static type is String, so a String held in
	 * an Object variable goes to post(Object).
	 */
	public void post(String eventType) {
		AppMethodBeat.i(4338606);
		this.delegate.post(eventType);
		AppMethodBeat.o(4338606);
	}
	
	public void unregister(Object subscriber) {
		AppMethodBeat.i(4847653);
		this.delegate.unregister(subscriber);
		AppMethodBeat.o(4847653);
	}
}
