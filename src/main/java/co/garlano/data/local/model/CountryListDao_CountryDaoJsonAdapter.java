/*
 * Moshi adapter for CountryListDao.CountryDao that maps the JSON keys "dial", "code" and "name" to
 * phoneCode, countryCode and name through one shared String adapter. fromJson records in a bit
 * mask which keys were read. It then builds the object through the Kotlin synthetic constructor
 * that takes that mask, so keys that never appeared get the constructor's defaults. The reflective
 * constructor is looked up on the first read and cached in constructorRef for later reads.
 */
package co.garlano.data.local.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class CountryListDao_CountryDaoJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public volatile Constructor<CountryListDao.CountryDao> constructorRef;

   public CountryListDao_CountryDaoJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // This order fixes the indexes 0, 1 and 2 returned by selectName, which the switch cases and
      // mask bits rely on.
      JsonReader.Options options = JsonReader.Options.of("dial", "code", "name");
      Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"dial\", \"code\", \"name\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phoneCode");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026 emptySet(), \"phoneCode\")");
      this.stringAdapter = adapter;
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(CountryListDao.CountryDao)", "StringBuilder(capacity).\u2026builderAction).toString()");
      return "GeneratedJsonAdapter(CountryListDao.CountryDao)";
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      CountryListDao.CountryDao dao = (CountryListDao.CountryDao)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (dao == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Writes all three keys in a fixed order, passing each field to the string adapter
         // whether or not it is null.
         writer.beginObject();
         writer.name("dial");
         this.stringAdapter.toJson(writer, dao.phoneCode);
         writer.name("code");
         this.stringAdapter.toJson(writer, dao.countryCode);
         writer.name("name");
         this.stringAdapter.toJson(writer, dao.name);
         writer.endObject();
      }
   }

   @Override
   public Object fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         String phoneCode = null;
         String countryCode = null;
         String name = null;
         // a cleared bit marks a property that was read from the JSON
         int mask = -1;

         while(true) {
            while(reader.hasNext()) {
               long bit;
               // -1 means an unknown key, which is skipped together with its value.
               switch(reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  phoneCode = this.stringAdapter.fromJson(reader);
                  // (int)4294967294L is -2, every bit set except bit 0; "code" clears bit 1 with
                  // -3 and "name" clears bit 2 with -5. A key clears its bit even when the value
                  // read is null, so that null, not the default, reaches the constructor, and a
                  // repeated key overwrites its value with the bit staying cleared.
                  bit = 4294967294L;
                  mask &= (int)bit;
                  break;
               case 1:
                  countryCode = this.stringAdapter.fromJson(reader);
                  bit = 4294967293L;
                  mask &= (int)bit;
                  break;
               case 2:
                  name = this.stringAdapter.fromJson(reader);
                  bit = 4294967291L;
                  mask &= (int)bit;
               }
            }

            reader.endObject();
            Constructor<CountryListDao.CountryDao> constructor = this.constructorRef;
            if (constructor == null) {
               // The parameter types mirror the synthetic constructor: the three strings, the int
               // mask and the default-constructor marker type, whose argument is passed as null.
               constructor = CountryListDao.CountryDao.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               // The field is volatile, so other threads see the cached constructor; two first
               // reads that race only look it up twice.
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "CountryListDao.CountryDa\u2026his.constructorRef = it }");
            }

            // For example an object with only "dial" and "name" leaves mask -1 & -2 & -5 = -6, so
            // only bit 1 is still set and countryCode takes its default.
            Object instance = constructor.newInstance(phoneCode, countryCode, name, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (CountryListDao.CountryDao)instance;
         }
      } catch (Throwable thrown) {
         // Every throwable, including IOException from the reader and reflection errors from
         // newInstance, leaves unchanged through rethrow.
         throw rethrow(thrown);
      }
   }

   // rethrows checked reflection exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call site, so checked exceptions pass through
      // without a throws clause; the method never returns normally.
      throw (T) thrown;
   }
}
