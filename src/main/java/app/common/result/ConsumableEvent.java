/*
 * Wraps a value so handle runs a handler on it at most once.
 */
package app.common.result;

import kotlin.jvm.functions.Function1;
import n.p.c.i_2;

public class ConsumableEvent<T> {
   public boolean handled;
   public final T content;

   public final void handle(Function1<? super T, ?> eventHandler) {
      i_2.e(eventHandler, "eventHandler");
      if (!this.handled) {
         // Set before invoking, so a throwing handler still leaves the event consumed.
         this.handled = true;
         eventHandler.invoke(this.content);
      }

   }

   public ConsumableEvent(T content) {
      super();
      this.content = content;
   }
}
