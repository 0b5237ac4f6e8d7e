package app.feedback;

import app.common.result.ConsumableEvent;

import i.o.s;

import n.p.b.l_2;

public final class EventObserver<T> implements s {
	
	public final l_2 callback;
	
	public EventObserver(l_2 callback) {
		this.callback = callback;
	}
	
	/**
	 * The callback is reached only through ConsumableEvent.handle and never directly.
	 */
	@Override
	public void a(Object event) {
		((ConsumableEvent) event).handle(new EventForwarder(this));
	}
}
