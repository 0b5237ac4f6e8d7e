/*
 * Moshi adapter for CountryListDao, whose JSON form is an object with one key, "countries",
 * holding a list of CountryDao. Reading matches each key against options and hands the list to a
 * nested adapter obtained from Moshi for List<CountryDao>. It skips other keys and fails with
 * JsonDataException when the list is absent or null. Writing emits the same single key.
 */
package co.garlano.data.local.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class CountryListDaoJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<List<CountryListDao.CountryDao>> listAdapter;

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(CountryListDao)", "StringBuilder(capacity).\u2026builderAction).toString()");
      return "GeneratedJsonAdapter(CountryListDao)";
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      List<CountryListDao.CountryDao> list = null;
      reader.beginObject();

      while(reader.hasNext()) {
         // selectName gives the key's index in options, 0 for "countries", or -1 for any other
         // key, whose name and value are then skipped.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A repeated "countries" key overwrites the earlier list, so the last one wins.
            list = this.listAdapter.fromJson(reader);
            // A JSON null here fails at once with an error naming the property list and the JSON
            // key countries.
            if (list == null) {
               JsonDataException unexpectedNull = Util.unexpectedNull("list", "countries", reader);
               Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"lis\u2026     \"countries\", reader)");
               throw unexpectedNull;
            }
         }
      }

      reader.endObject();
      // Reached when the object had no "countries" key; for example {} throws a missing-property
      // error after endObject.
      if (list == null) {
         JsonDataException missingProperty = Util.missingProperty("list", "countries", reader);
         Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"list\", \"countries\", reader)");
         throw missingProperty;
      } else {
         return new CountryListDao(list);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      CountryListDao dao = (CountryListDao)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null values are rejected here; an adapter wrapped with nullSafe writes them as JSON null
      // instead.
      if (dao == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("countries");
         this.listAdapter.toJson(writer, dao.list);
         writer.endObject();
      }
   }

   public CountryListDaoJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The key is prepared once so each read can match it through selectName.
      JsonReader.Options options = JsonReader.Options.of("countries");
      Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"countries\")");
      this.options = options;
      // The empty annotation set and the property name "list" select and label the nested list
      // adapter.
      JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, CountryListDao.CountryDao.class), EmptySet.INSTANCE, "list");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026ava), emptySet(), \"list\")");
      this.listAdapter = adapter;
   }
}
