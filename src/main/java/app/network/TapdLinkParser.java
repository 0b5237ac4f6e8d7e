/*
 * Pulls the tapd id out of a launch URI. Custom-scheme demo links give their authority, and http
 * or https links on the expected host give their first path segment. Anything else, including a
 * null URI, gives null.
 */
package app.network;

import android.net.Uri;

import java.util.List;

import kotlin.collections.CollectionsKt;
import n.p.c.i_2;
import kotlin.text.StringsKt;

public final class TapdLinkParser {
	
	// Custom-scheme links carry the id as authority, web links as first path segment.
	public static final String extractTapdId(Uri launchUri) {
		// A null URI leaves scheme null, which skips straight to the final return null.
		String scheme = launchUri != null ? launchUri.getScheme() : null;
		if (scheme != null) {
			int hashCode = scheme.hashCode();
			// Each hash check is confirmed with equals, so a colliding scheme still returns null.
			if (hashCode != 3213448) {
				if (hashCode == 3079651) {
					if (scheme.equals("demo")) {
						String authority = launchUri.getAuthority();
						// A blank authority is treated as missing, so the link yields
						// null.
						if (authority == null || StringsKt.isBlank(authority)) {
							authority = null;
						}
						if (authority != null) {
							return authority;
						}
					}
					return null;
				}
				if (hashCode != 99617003 || !scheme.equals("https")) {
					return null;
				}
			} else if (!scheme.equals("http")) {
				return null;
			}
			// Web links count only for host demo.example. A link with no first path segment yields
			// null.
			if (!i_2.a("demo.example", launchUri.getHost())) {
				return null;
			}
			List<String> path = launchUri.getPathSegments();
			i_2.d(path, "inUri.pathSegments");
			String id = CollectionsKt.getOrNull(path, 0);
			if (id != null) {
				return id;
			}
		}
		return null;
		
	}
}
