package c.a.z;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface d {
   /**
    * Registers the callback that receives each focal point the view reports.
    */
   void setFocalPointListener(Function1<? super c.a.t.k.a, Unit> listener);
}
