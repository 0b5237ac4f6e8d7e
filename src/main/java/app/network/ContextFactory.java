package app.network;

import android.content.Context;

public final class ContextFactory implements m.a.a {
	
	public final m.a.a<Context> contextProvider;
	
	public ContextFactory(m.a.a<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}
	
	@Override
	public Object get() {
		Context context = contextProvider.get();
		return new ThemePreferences(context);
	}
}
