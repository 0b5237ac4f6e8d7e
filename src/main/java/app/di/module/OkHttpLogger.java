/*
 * Implements HttpLoggingInterceptor.Logger: for each message it sets "OkHttp" on every entry of
 * r.a.a.b, then passes the message to r.a.a.c.a.
 */
package app.di.module;

import n.p.c.i_2;

public final class OkHttpLogger implements okhttp3.logging.HttpLoggingInterceptor.Logger {
   @Override
   public void log(String message) {
      i_2.e(message, "message");
      // Tag every planted tree before logging the message
      r.a.a.b_2[] trees = r.a.a.b;
      for (r.a.a.b_2 tree : trees) {
         tree.a_4.set("OkHttp");
      }
      r.a.a.c.a(message);
   }
}
