package app.api;

import com.caltanor.core.chat.model.ChatMessage;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reads the messages of a chat (a JSON array of ChatMessage) and reports them with a null error
 * message; a failure reports a null list and the error text.
 */
public final class ChatMessagesResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final Function2<List<ChatMessage>, String, Unit> callback;

    public ChatMessagesResultHandler(Function2<? super List<ChatMessage>, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<List<ChatMessage>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        ResultKt.success((Result) result, json -> {
            List<ChatMessage> messages = new Gson().fromJson(((FuelJson) json).array().toString(), new TypeToken<List<ChatMessage>>() { }.getType());
            callback.invoke(messages, null);
            return Unit.INSTANCE;
        });
        ResultKt.failure((Result) result, error -> {
            callback.invoke(null, ((FuelError) error).getLocalizedMessage());
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
