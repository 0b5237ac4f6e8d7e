/*
 * Bridges LiveData-style observation to a plain function: each change is cast to ConsumableEvent,
 * and its handle receives an EventForwarder that passes the content on to callback.
 */
package app.feedback;

import app.common.result.ConsumableEvent;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class EventObserver<T> implements Observer {
	
	public final Function1 callback;
	
	public EventObserver(Function1 callback) {
		this.callback = callback;
	}
	
	@Override
	public void onChanged(Object event) {
		((ConsumableEvent) event).handle(new EventForwarder(this));
	}
}
