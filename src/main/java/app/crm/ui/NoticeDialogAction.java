/*
 * Shows an AppNoticeDialog on the CRM login screen when a notice lookup returns a notice and no
 * error; an error or a null notice leaves the screen unchanged.
 */
package app.crm.ui;

import app.checkout3.AppNoticeDialog;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.AppNotice;

public final class NoticeDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final LoginCRMActivity activity;

    @Override
    public final Object invoke(Object notice, Object error) {
        AppNotice appNotice = (AppNotice) notice;
        String errorMessage = (String) error;
        // Both conditions must hold; the error text itself is otherwise ignored.
        if (errorMessage == null && appNotice != null) {
            new AppNoticeDialog(this.activity, appNotice).show();
        }
        return kotlin.Unit.INSTANCE;
    }

    public NoticeDialogAction(LoginCRMActivity loginCRMActivity) {
        super(2);
        this.activity = loginCRMActivity;
    }
}
