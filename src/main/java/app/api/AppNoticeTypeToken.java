package app.api;

import com.caltanor.core.model.AppNotice;

// Captures the AppNotice type for JSON parsing.
public final class AppNoticeTypeToken extends wb.a<AppNotice> {
}
