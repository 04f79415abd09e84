package app.api;

import com.caltanor.core.model.AppNotice;
import com.google.gson.reflect.TypeToken;

// Captures the AppNotice type for JSON parsing.
public final class AppNoticeTypeToken extends TypeToken<AppNotice> {
}
