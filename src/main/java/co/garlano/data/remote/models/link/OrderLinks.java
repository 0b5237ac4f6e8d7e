/*
 * Describes a new order for a profile's links: a list of LinkOrdersItem, each pairing a link id
 * with an int position, plus the profile id. Nothing here is null-checked or copied. The
 * constructor keeps the exact list reference it is given, so later changes to that list show up in
 * equals, hashCode and toString.
 */
package co.garlano.data.remote.models.link;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

public final class OrderLinks {

/**
 * Written as {"linkOrders":[{"id":…,"order":…}],"profileId":…} by the generated adapters.
 */
@JsonClass(generateAdapter = true)
public static final class Request {

    /**
     * The list is held by reference and may be null. A null list hashes as 0 and equals only
     * another null list.
     */
    public final List<LinkOrdersItem> linkOrders;

    public final String profileId;

    /**
     * order is a primitive int, so it can never be null in the object. Its adapter rejects a
     * missing or null "order" instead of defaulting it to 0.
     */
    @JsonClass(generateAdapter = true)
    public static final class LinkOrdersItem {

        public final String id;

        public final int order;

        /**
         * id is not checked, so an item may carry a null id.
         */
        public LinkOrdersItem(@Json(name = "id") String id, @Json(name = "order") int order) {
            this.id = id;
            this.order = order;
        }

        public final LinkOrdersItem copy(@Json(name = "id") String id, @Json(name = "order") int order) {
            return new LinkOrdersItem(id, order);
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof LinkOrdersItem) {
                    LinkOrdersItem item = (LinkOrdersItem) o;
                    // order is compared with ==, so two items match only when they have both the
                    // same id and the same position.
                    if (Intrinsics.areEqual(id, item.id) && order == item.order) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            int i = (id != null ? id.hashCode() : 0) * 31;
            // The id hash is multiplied by 31 and the order is added. For example, a null id with
            // order 5 gives 0*31 + 5 = 5.
            return Integer.hashCode(order) + i;
        }

        @Override
        public String toString() {
            // Request's toString includes this text once for each item, through the list's own
            // toString.
            return "LinkOrdersItem(id=" + id + ", order=" + order + ")";
        }
    }

    /**
     * The constructor neither checks nor copies its arguments.
     */
    public Request(@Json(name = "linkOrders") List<LinkOrdersItem> linkOrders,
            @Json(name = "profileId") String profileId) {
        this.linkOrders = linkOrders;
        this.profileId = profileId;
    }

    public final Request copy(@Json(name = "linkOrders") List<LinkOrdersItem> linkOrders,
            @Json(name = "profileId") String profileId) {
        // copy passes the same list reference to the new Request, so both instances share one
        // list.
        return new Request(linkOrders, profileId);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Request) {
                Request request = (Request) o;
                // List equality is element-wise and order-sensitive. The same items in a different
                // sequence make unequal requests.
                if (Intrinsics.areEqual(linkOrders, request.linkOrders)
                        && Intrinsics.areEqual(profileId, request.profileId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<LinkOrdersItem> linkOrders = this.linkOrders;
        // The list hash combines every element's hash, so changing any item's id or order changes
        // this value.
        int i = (linkOrders != null ? linkOrders.hashCode() : 0) * 31;
        String profileId = this.profileId;
        return i + (profileId != null ? profileId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The list is printed with its own toString, which uses each LinkOrdersItem's text.
        return "Request(linkOrders=" + linkOrders + ", profileId=" + profileId + ")";
    }
}
}
