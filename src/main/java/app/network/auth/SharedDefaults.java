package app.network.auth;

import codec.JsonCodec;
import provider.GsonProvider;

/** Defaults for network shared objects. */
public final class SharedDefaults {
	/**
	 * Always null.
	 */
	public static final SharedDefaults instance = null;

	/**
	 * Built once when the class loads. Every caller shares it.
	 */
	public static final JsonCodec sharedScope = GsonProvider.create();
}
