/*
 * Holds one Gson, obtained from GsonProvider when the class is first loaded, for network code to
 * share.
 */
package app.network.auth;

import com.google.gson.Gson;
import app.util.GsonProvider;

/** Defaults for network shared objects. */
public final class SharedDefaults {
	public static final SharedDefaults instance = null;

	public static final Gson sharedScope = GsonProvider.gson();
}
