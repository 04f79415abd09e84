package app.api.mock

import com.caltanor.core.model.AppNotice
import wb.a

/**
 * AppNoticeParser builds a fresh instance on every parse and reads its b property.
 */
public class AppNoticeTypeToken : a<AppNotice>()
