/*
 * Orders FpsRange values by minimum rate, then by maximum rate when the minimums tie, through one
 * shared stateless instance held in the field a.
 */
package c.a.y;

import io.fotoapparat.parameter.FpsRange;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class a implements Comparator {
   public static final a a = new a();

   @Override
   public int compare(Object p0, Object p1) {
      FpsRange first = (FpsRange) p0;
      FpsRange second = (FpsRange) p1;
      int fpsMinComparison = Intrinsics.compare(first.getMin(), second.getMin());
      // For example (15, 30) against (15, 24) ties on the minimum, so the maximum decides and (15,
      // 24) sorts first.
      return fpsMinComparison == 0 ? Intrinsics.compare(first.getMax(), second.getMax()) : fpsMinComparison;
   }
}
