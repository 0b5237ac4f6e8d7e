/*
 * Lets a view report focus points to a listener that receives each FocalRequest.
 */
package c.a.z;

import io.fotoapparat.hardware.metering.FocalRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface d {
   void setFocalPointListener(Function1<? super FocalRequest, Unit> listener);
}
