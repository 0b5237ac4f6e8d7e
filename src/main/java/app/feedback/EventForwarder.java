package app.feedback;

import n.k_2;
import n.p.b.l_2;
import n.p.c.j_2;

public final class EventForwarder extends j_2 implements l_2 {
	
	public final EventObserver owner;
	
	public EventForwarder(EventObserver owner) {
		super(1);
		this.owner = owner;
	}
	
	@Override
	public Object q(Object consumableEvent) {
		// Forwards the event content to the owner's callback and returns k_2.a.
		owner.callback.invoke(consumableEvent);
		return k_2.a;
	}
}
