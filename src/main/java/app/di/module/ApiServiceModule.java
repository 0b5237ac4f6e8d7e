package app.di.module;

import app.data.auth.ApiService;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Objects;

import n.p.c.i_2;

import q.b0;
import q.c0;
import q.x;

public final class ApiServiceModule implements m.a.a {
   public final NetworkModule module;
   public final m.a.a<c0> retrofitProvider;

   public static ApiService provideApiService(NetworkModule module, c0 retrofit) {
      Objects.requireNonNull(module);
      i_2.e(retrofit, "retrofit");
      if (!ApiService.class.isInterface()) {
         throw new IllegalArgumentException("API declarations must be interfaces.");
      }
      // Generic interfaces are rejected before the proxy is built
      ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
      deque.add(ApiService.class);
      while (!deque.isEmpty()) {
         Class<?> candidate = deque.removeFirst();
         if (candidate.getTypeParameters().length != 0) {
            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
            builder.append(candidate.getName());
            if (candidate != ApiService.class) {
               builder.append(" which is an interface of ");
               builder.append(ApiService.class.getName());
            }
            throw new IllegalArgumentException(builder.toString());
         }
         Collections.addAll(deque, candidate.getInterfaces());
      }
      if (retrofit.f) {
         x platform = x.c;
         for (Method method : ApiService.class.getDeclaredMethods()) {
            if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
               retrofit.b(method);
            }
         }
      }
      Object service = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
            new b0(retrofit, ApiService.class));
      i_2.d(service, "retrofit.create(ApiService::class.java)");
      return (ApiService) service;
   }

   @Override
   public Object get() {
      return provideApiService(this.module, this.retrofitProvider.get());
   }

   public ApiServiceModule(NetworkModule module, m.a.a<c0> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }
}
