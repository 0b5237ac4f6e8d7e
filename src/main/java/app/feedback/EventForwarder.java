package app.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventForwarder extends Lambda implements Function1 {
	
	public final EventObserver owner;
	
	public EventForwarder(EventObserver owner) {
		super(1);
		this.owner = owner;
	}
	
	@Override
	public Object invoke(Object consumableEvent) {
		// Forwards the event content to the owner's callback and returns Unit.
		owner.callback.invoke(consumableEvent);
		return Unit.INSTANCE;
	}
}
