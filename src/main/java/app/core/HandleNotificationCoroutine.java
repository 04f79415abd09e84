/*
 * Runs the body that CoreApplication.handleReceivedNotification launches for a notification
 * arriving while the app runs. It finishes in one pass without suspending. When an activity is
 * tracked it shows an alert dialog and a toast over it, offering to open the chat for chat_message
 * or just acknowledging other messages. The buttons lead back to handleNotificationOpened through
 * OpenChatAction or OpenMessageAction. With no tracked activity it routes the notification as a
 * tap straight away.
 */
package app.core;

import android.app.Activity;

import com.caltanor.core.chat.activities.ChatActivity;
import com.onesignal.OSNotification;

import app.toast.ToastHolder;

import app.callbacks2.ProductDialogClickListener;

import app.checkout.CallbackDialogClickListener;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.caltanor.core.CoreApplication$handleReceivedNotification$1", f = "CoreApplication.kt", l = {}, m = "invokeSuspend")
public final class HandleNotificationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    // These fields are copied into every new instance by invoke and create.
    public final String type;
    public final String title;
    public final String body;
    public final CoreApplication app;
    public final OSNotification notification;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance is built with the given continuation and its body is run directly;
        // since it never suspends, Unit is returned at once.
        HandleNotificationCoroutine coroutine = new HandleNotificationCoroutine(type, title, body, app, notification, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result it is resumed with holds a failure.
        ResultKt.throwOnFailure(result);
        Activity currentActivity = CoreApplication.state.getCurrentActivity();
        if (currentActivity != null) {
            String type = this.type;
            String title = this.title;
            String body = this.body;
            CoreApplication app = this.app;
            OSNotification notification = this.notification;
            if (kotlin.jvm.internal.Intrinsics.areEqual(type, "chat_message")) {
                // When the chat screen is already showing, a chat message shows nothing.
                if (!(currentActivity instanceof ChatActivity)) {
                    OpenChatAction action = new OpenChatAction(app, notification);
                    boolean finishing = currentActivity.isFinishing();
                    // A finishing activity cannot host a dialog, so both the dialog and the toast
                    // are skipped.
                    boolean isValidToShow = !finishing;
                    if (isValidToShow) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(currentActivity, caltanor.fgl.com.douglas.R.style.AppCompatAlertDialogStyle);
                        builder.setTitle(title);
                        builder.setMessage(body);
                        // The positive button runs OpenChatAction through
                        // ProductDialogClickListener, and the negative one only closes the dialog.
                        builder.setPositiveButton("Ir para o chat", new ProductDialogClickListener(action, 2));
                        builder.setNegativeButton("Fechar", null);
                        androidx.appcompat.app.AlertDialog dialog = builder.create();
                        dialog.show();
                        // The toast comes after the dialog; a failure here is only logged and
                        // leaves the dialog showing.
                        try {
                            ToastHolder.show(currentActivity, body);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            } else {
                // The check is case-sensitive: a body containing "Pix" shows nothing at all, while
                // "pix" in lower case still shows the dialog.
                if (!kotlin.text.StringsKt.contains(body, "Pix", false)) {
                    OpenMessageAction action = new OpenMessageAction(app, notification);
                    boolean finishing = currentActivity.isFinishing();
                    boolean isValidToShow = !finishing;
                    if (isValidToShow) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(currentActivity, caltanor.fgl.com.douglas.R.style.AppCompatAlertDialogStyle);
                        builder.setTitle(title);
                        builder.setMessage(body);
                        builder.setNeutralButton(caltanor.fgl.com.douglas.R.string.ok, new CallbackDialogClickListener(action, 0));
                        androidx.appcompat.app.AlertDialog dialog = builder.create();
                        dialog.show();
                        try {
                            ToastHolder.show(currentActivity, body);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }
        // With no tracked activity there is nothing to draw a dialog on, so the notification is
        // routed as if it had been tapped.
        if (currentActivity == null) {
            this.app.handleNotificationOpened(this.notification);
        }
        return kotlin.Unit.INSTANCE;
    }

    public HandleNotificationCoroutine(String type, String title, String body,
            CoreApplication app, OSNotification notification, kotlin.coroutines.Continuation<? super HandleNotificationCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.type = type;
        this.title = title;
        this.body = body;
        this.app = app;
        this.notification = notification;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // Makes the instance that actually runs, copying every field.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new HandleNotificationCoroutine(type, title, body, app, notification, (kotlin.coroutines.Continuation) continuation);
    }
}
