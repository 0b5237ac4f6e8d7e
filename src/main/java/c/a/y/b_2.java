/*
 * Formats values as text lines indented by two tabs and ended by the platform line separator; a
 * formats one value and prints "null" for null, while b formats each item of a set on its own
 * line.
 */
package c.a.y;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
   public static final String a_4 = System.getProperty("line.separator");

   public static final String a(Object value) {
      return "\t\t" + (value != null ? value : "null") + a_4;
   }

   public static final String b(Set<? extends Object> set) {
      StringBuilder builder = new StringBuilder();
      Collection collection = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(set, 10));
      Iterator<? extends Object> iterator = set.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         collection.add(a_4 + "\t\t" + item);
      }

      // The list's own toString adds the brackets and ", ", so a set of 1 and 2 gives "[",
      // separator, tabs, "1, ", separator, tabs, "2]" and a final separator, while an empty set
      // gives "[]" and the separator.
      return builder.append(collection).append(a_4).toString();
   }
}
