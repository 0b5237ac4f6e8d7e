/*
 * Converts a link-reordering request between JSON and OrderLinks.Request, which holds a list of
 * LinkOrdersItem entries and a profileId string. The constructor resolves one adapter for the
 * parameterized list type and one for String. fromJson reads each key by index into a local,
 * rejects nulls, then requires both keys before it builds the request. toJson writes linkOrders
 * first and profileId second, and each list element goes through whatever adapter Moshi supplies
 * for LinkOrdersItem.
 */
package co.garlano.data.remote.models.link;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

public final class OrderLinks_RequestJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    /**
     * Handles the whole JSON array; Moshi delegates the conversion of each element to the adapter
     * it resolves for LinkOrdersItem.
     */
    public final JsonAdapter<List<OrderLinks.Request.LinkOrdersItem>> linkOrdersAdapter;

    public final JsonAdapter<String> profileIdAdapter;

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Object xresult;
        List linkOrders = null;

        String profileId = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // Index 0 is linkOrders and 1 is profileId, following the order given to Options.of. A
            // result of -1 means an unknown key, which is skipped along with its value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    xresult = this.linkOrdersAdapter.fromJson(reader);
                    // A null array is rejected, but an empty array [] passes and yields an empty
                    // list.
                    if (xresult == null) {
                        JsonDataException throwable = Util.unexpectedNull("linkOrders", "linkOrders", reader);
                        throw throwable;
                    }
                    // xresult is typed Object so one local can serve both adapters; the cast
                    // restores the expected type.
                    linkOrders = (List) xresult;
                    break;
                case 1:
                    xresult = this.profileIdAdapter.fromJson(reader);
                    if (xresult == null) {
                        JsonDataException throwable = Util.unexpectedNull("profileId", "profileId", reader);
                        throw throwable;
                    }
                    profileId = (String) xresult;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        {
            JsonDataException throwable;
            // Missing keys are reported in field order, so an object lacking both keys fails on
            // linkOrders first.
            if (linkOrders == null) {
                throwable = Util.missingProperty("linkOrders", "linkOrders", reader);
                throw throwable;
            }
            if (profileId == null) {
                throwable = Util.missingProperty("profileId", "profileId", reader);
                throw throwable;
            }
            return new OrderLinks.Request(linkOrders, profileId);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        OrderLinks.Request request = (OrderLinks.Request) value;
        // A null value throws NullPointerException with this message, and a value of the wrong
        // type has already failed at the cast above.
        Objects.requireNonNull(request, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("linkOrders");
        this.linkOrdersAdapter.toJson(writer, request.linkOrders);
        writer.name("profileId");
        this.profileIdAdapter.toJson(writer, request.profileId);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(OrderLinks.Request)";
    }

    public OrderLinks_RequestJsonAdapter(Moshi moshi) {
        JsonAdapter imedadapter;
        JsonReader.Options readerOptions = JsonReader.Options.of("linkOrders", "profileId");
        this.options = readerOptions;
        // List<LinkOrdersItem> as a parameterized type
        ParameterizedType type = Types.newParameterizedType(List.class, OrderLinks.Request.LinkOrdersItem.class);
        Set<Annotation> set = Collections.emptySet();
        imedadapter = moshi.adapter(type, set, "linkOrders");
        this.linkOrdersAdapter = imedadapter;
        // The same empty annotation set is reused, so profileId gets the plain, unqualified String
        // adapter.
        imedadapter = moshi.adapter(String.class, set, "profileId");
        this.profileIdAdapter = imedadapter;
    }
}
