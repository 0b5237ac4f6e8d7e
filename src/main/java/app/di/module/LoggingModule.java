package app.di.module;

import java.util.Objects;

import n.p.c.i_2;

public final class LoggingModule implements m.a.a {
   public final NetworkModule module;

   @Override
   public Object get() {
      Objects.requireNonNull(this.module);
      o.q0.a interceptor = new o.q0.a(new OkHttpLogger());
      o.q0.a.a_2 level = o.q0.a.a_2.BODY;
      i_2.f(level, "level");
      interceptor.b = level;
      return interceptor;
   }

   public LoggingModule(NetworkModule module) {
      this.module = module;
   }
}
