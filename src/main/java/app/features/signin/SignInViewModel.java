package app.features.signin;

import app.data.auth.ApiService;

import e.a.f2.m_2;
import e.a.f2.n_2;
import e.a.f2.p_2;

import i.o.w;
import i.o.x;

import n.p.c.i_2;

/**
 * Holds the sign-in screen state. state refers to the same object as mutableState and is the
 * read-only view for observers.
 */
public final class SignInViewModel extends w {
  public final ApiService repository;

  public final m_2<SignInScreenState> mutableState = p_2.a(SignInScreenState.initial);
  public final n_2<SignInScreenState> state = mutableState;

  public SignInViewModel(ApiService repository) {
    super();
    this.repository = repository;
  }

  public static final class Factory implements x.a {
    public final m.a.a<SignInViewModel> provider;

    public Factory(m.a.a<SignInViewModel> provider) {
      super();
      i_2.e(provider, "provider");
      this.provider = provider;
    }

    /**
     * Ignores modelClass and returns the provider's SignInViewModel. Requesting another class
     * fails at the caller's cast.
     */
    @Override
    public <T extends w> T a(Class<T> modelClass) {
      i_2.e(modelClass, "modelClass");
      return (T)provider.get();
    }
  }
}
