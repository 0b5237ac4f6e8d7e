/*
 * Converts one reorder entry, an id string paired with an integer order, between a JSON object and
 * OrderLinks.Request.LinkOrdersItem. Keys are matched by index from the options table. Explicit
 * nulls and missing keys both raise JsonDataException. toJson writes id and then order.
 */
package co.garlano.data.remote.models.link;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class OrderLinks_Request_LinkOrdersItemJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<String> idAdapter;

    /**
     * Obtained for the primitive int type, so order is read from a JSON number as an int value.
     */
    public final JsonAdapter<Integer> orderAdapter;

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        String result;
        String id = null;

        Integer order = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // 0 selects id and 1 selects order; an unknown key returns -1 and is skipped together
            // with its value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    result = this.idAdapter.fromJson(reader);
                    if (result == null) {
                        JsonDataException throwable = Util.unexpectedNull("id", "id", reader);
                        throw throwable;
                    }
                    id = result;
                    break;
                case 1:
                    Integer integer = (Integer) this.orderAdapter.fromJson(reader);
                    if (integer == null) {
                        JsonDataException throwable =
                            Util.unexpectedNull("order", "order", reader);
                        throw throwable;
                    }
                    order = integer;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        {
            JsonDataException throwable;
            if (id == null) {
                throwable = Util.missingProperty("id", "id", reader);
                throw throwable;
            }
            // {"id":"x"} ends here with a missing-property error for order, while {"order":2}
            // fails earlier, on id.
            if (order == null) {
                throwable = Util.missingProperty("order", "order", reader);
                throw throwable;
            }
            return new OrderLinks.Request.LinkOrdersItem(id, order);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        OrderLinks.Request.LinkOrdersItem item = (OrderLinks.Request.LinkOrdersItem) value;
        Objects.requireNonNull(item, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, item.id);
        writer.name("order");
        // The value goes through Integer.valueOf so that it matches the Integer-typed adapter.
        this.orderAdapter.toJson(writer, Integer.valueOf(item.order));
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity of 55 equals the result's length: 21 characters for the prefix, 33 for the
        // type name and 1 for the closing parenthesis, so the builder never has to grow.
        return new StringBuilder(55).append("GeneratedJsonAdapter(").append("OrderLinks.Request.LinkOrdersItem")
                .append(')').toString();
    }

    public OrderLinks_Request_LinkOrdersItemJsonAdapter(Moshi moshi) {
        JsonAdapter imedadapter;
        JsonReader.Options readerOptions = JsonReader.Options.of("id", "order");
        this.options = readerOptions;
        Class cls = String.class;
        Set<Annotation> set = Collections.emptySet();
        imedadapter = moshi.adapter(cls, set, "id");
        this.idAdapter = imedadapter;
        // Integer.TYPE is int.class, the primitive type, not the boxed Integer class.
        imedadapter = moshi.adapter(Integer.TYPE, set, "order");
        this.orderAdapter = imedadapter;
    }
}
