package app.di.module;

import app.data.api.interceptor.EitherCallAdapterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import n.p.c.i_2;

import o.a0;
import o.e0;

import q.c0;
import q.t;
import q.x;

public final class RetrofitModule implements m.a.a {
   public final NetworkModule module;
   public final m.a.a<e0> clientProvider;
   public final m.a.a<q.h0.a.a> converterFactoryProvider;
   public final m.a.a<EitherCallAdapterFactory> callAdapterFactoryProvider;

   public static c0 provideRetrofit(NetworkModule module, e0 client, q.h0.a.a moshiConverterFactory, EitherCallAdapterFactory eitherAdapter) {
      Objects.requireNonNull(module);
      i_2.e(client, "client");
      i_2.e(moshiConverterFactory, "moshiConverterFactory");
      i_2.e(eitherAdapter, "eitherAdapter");
      x platform = x.c;
      ArrayList converterFactories = new ArrayList<>();
      ArrayList callAdapterFactories = new ArrayList<>();
      i_2.f("https://service.example/api/", "$this$toHttpUrl");
      a0.a urlBuilder = new a0.a();
      urlBuilder.d(null, "https://service.example/api/");
      a0 baseUrl = urlBuilder.a();
      // The base URL has to end with a slash
      List<String> pathSegments = baseUrl.g;
      if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
         throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
      }
      callAdapterFactories.add(eitherAdapter);
      converterFactories.add(moshiConverterFactory);
      Executor executor = platform.a();
      ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
      q.i_2 executorCallAdapterFactory = new q.i_2(executor);
      allCallAdapterFactories.addAll(platform.a ? Arrays.asList(new q.e_2.a[]{q.g.a, executorCallAdapterFactory}) : Collections.singletonList(executorCallAdapterFactory));
      ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
      allConverterFactories.add(new q.c_2());
      allConverterFactories.addAll(converterFactories);
      allConverterFactories.addAll(platform.a ? Collections.singletonList(t.a) : Collections.emptyList());
      c0 retrofit = new c0(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
            Collections.unmodifiableList(allCallAdapterFactories), executor, false);
      i_2.d(retrofit, "Retrofit.Builder()\n     \u2026ory)\n            .build()");
      return retrofit;
   }

   @Override
   public Object get() {
      return provideRetrofit(this.module, this.clientProvider.get(), this.converterFactoryProvider.get(),
            this.callAdapterFactoryProvider.get());
   }

   public RetrofitModule(NetworkModule module, m.a.a<e0> clientProvider, m.a.a<q.h0.a.a> converterFactoryProvider,
         m.a.a<EitherCallAdapterFactory> callAdapterFactoryProvider) {
      this.module = module;
      this.clientProvider = clientProvider;
      this.converterFactoryProvider = converterFactoryProvider;
      this.callAdapterFactoryProvider = callAdapterFactoryProvider;
   }
}
