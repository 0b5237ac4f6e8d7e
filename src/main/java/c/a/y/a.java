package c.a.y;

import c.a.a.e_2;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Orders frame-rate ranges by f ascending and compares g only when the f values are equal.
 */
public final class a implements Comparator {
   public static final a a = new a();

   @Override
   public int compare(Object p0, Object p1) {
      e_2 first = (e_2) p0;
      e_2 second = (e_2) p1;
      int fpsMinComparison = Intrinsics.compare(first.f, second.f);
      return fpsMinComparison == 0 ? Intrinsics.compare(first.g, second.g) : fpsMinComparison;
   }
}
