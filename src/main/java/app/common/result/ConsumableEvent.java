package app.common.result;

import n.k_2;
import n.p.b.l_2;
import n.p.c.i_2;

public class ConsumableEvent<T> {
   public boolean handled;
   public final T content;

   public final void handle(l_2<? super T, k_2> eventHandler) {
      i_2.e(eventHandler, "eventHandler");
      if (!this.handled) {
         this.handled = true;
         eventHandler.q(this.content);
      }

   }

   public ConsumableEvent(T content) {
      super();
      this.content = content;
   }
}
