package com.caltanor.core.chat.activities;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.chat.model.ChatMessage;
import com.caltanor.core.model.Market;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.api.ApiProvider;
import app.callbacks2.ViewLayoutChangeListener;
import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;
import app.core.CoreApplication;
import app.network.auth.AppUtilsKt;
import app.observers.InputFragment;
import app.observers.ScreenObserver;
import app.toast.ToastHolder;
import app.ui.BaseActivity;
import app.ui.adapter.ChatAdapter;
import app.ui.adapter.ChatAdapterItem;
import app.ui.binding.ChatBinding;
import caltanor.fgl.com.douglas.R;
import kotlin.Unit;
import state.UiState;

/**
 * The chat of one order with its store (extras market_id, order_id, order_number and
 * force_firebase_chat, from a chat notification or the order list). With no order it opens the
 * customer's general chat with the current store. The chat is opened on the server first
 * (create_order_chat, or /chats), then its messages are listed under one header per day; a sent
 * message is pushed to the store and the list is fetched again.
 */
public class ChatActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    public ChatBinding binding;
    public String marketId;
    public int orderId;
    public String orderNumber;
    public boolean forceFirebaseChat;
    /** The server's chat; 0 until it has been opened. */
    public int chatId;
    public final List<ChatAdapterItem> items = new ArrayList<>();
    /** The listed items, republished after each fetch (ScreenObserver kind 1 scrolls to the end). */
    public final MutableLiveData<List<ChatAdapterItem>> messages = new MutableLiveData<>();
    /** The input's state (InputFragment clears the field on SENT). */
    public final MutableLiveData<UiState> uiState = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        binding = new ChatBinding(findViewById(android.R.id.content), findViewById(R.id.recyclerView), findViewById(R.id.progressBar));
        marketId = getIntent().getStringExtra("market_id");
        orderId = getIntent().getIntExtra("order_id", 0);
        orderNumber = getIntent().getStringExtra("order_number");
        forceFirebaseChat = getIntent().getBooleanExtra("force_firebase_chat", false);
        if (orderNumber != null && orderNumber.length() > 0) {
            setTitle(getString(R.string.chat_title, orderNumber));
        }
        binding.messagesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.messagesRecyclerView.setAdapter(new ChatAdapter(items));
        binding.messagesRecyclerView.addOnLayoutChangeListener(new ViewLayoutChangeListener(this, 1));
        messages.observe(this, new ScreenObserver(this, 1));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.inputContainer, new InputFragment()).commit();
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        if (orderId != 0) {
            ApiProvider.ApiHolder.getApi().createOrderChat(orderId, this::onChatOpened);
        } else {
            PreferencesStore prefs = CoreApplication.state.getDatabase();
            Market market = CrmModuleHolder.getCurrentMarket();
            if (marketId == null && market != null) {
                marketId = market.getId();
            }
            String name = "";
            try {
                name = new JSONObject(prefs.getString("USER_PROFILE_V4")).optString("name");
            } catch (Exception e) {
                // no stored profile: the chat is opened without a name
            }
            ApiProvider.ApiHolder.getApi().createChat(AppUtilsKt.stripFormatting(prefs.getString("MAIN_PHONE_NUMBER")),
                    name, prefs.getString("PUSH_USER_ID_KEY"), marketId, this::onChatOpened);
        }
    }

    private Unit onChatOpened(Integer id, String error) {
        if (error != null || id == null || id == 0) {
            binding.progressBar.setVisibility(View.GONE);
            ToastHolder.show(this, error != null ? error : getString(R.string.ocorreuErro));
            return Unit.INSTANCE;
        }
        chatId = id;
        loadMessages();
        return Unit.INSTANCE;
    }

    /** Fetches the chat's messages and lists them, each day's under a date header. */
    public final void loadMessages() {
        ApiProvider.ApiHolder.getApi().fetchChatMessages(chatId, (list, error) -> {
            binding.progressBar.setVisibility(View.GONE);
            if (list == null) {
                ToastHolder.show(this, error);
                return Unit.INSTANCE;
            }
            items.clear();
            String day = null;
            for (ChatMessage message : list) {
                if (message.getCreatedAtDate() != null && !Objects.equals(day, message.getCreatedAtDate())) {
                    day = message.getCreatedAtDate();
                    items.add(new ChatAdapterItem(day, null, 2));
                }
                items.add(new ChatAdapterItem(null, message, 1));
            }
            messages.setValue(items);
            return Unit.INSTANCE;
        });
    }

    /** Sends the typed text; blank text, or a chat not yet opened, sends nothing. */
    public final void sendMessage(String text) {
        if (chatId == 0 || text.trim().isEmpty()) {
            return;
        }
        uiState.setValue(new UiState(UiState.SENDING, null));
        ApiProvider.ApiHolder.getApi().sendChatMessage(chatId, text, error -> {
            if (error != null) {
                uiState.setValue(new UiState(UiState.ERROR, error));
                ToastHolder.show(this, error);
                return Unit.INSTANCE;
            }
            uiState.setValue(new UiState(UiState.SENT, null));
            // The store is notified of the new message; the push has no answer to wait for.
            ApiProvider.ApiHolder.getApi().sendChatPushNotification(String.valueOf(chatId), text, marketId, "");
            loadMessages();
            return Unit.INSTANCE;
        });
    }
}
