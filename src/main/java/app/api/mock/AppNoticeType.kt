package app.api.mock

import com.caltanor.core.model.AppNotice
import com.google.gson.reflect.TypeToken

/**
 * AppNoticeParser builds a fresh instance on every parse and reads its type property.
 */
public class AppNoticeTypeToken : TypeToken<AppNotice>()
