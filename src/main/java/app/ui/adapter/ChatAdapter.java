/*
 * Shows a chat thread as a RecyclerView list of ChatAdapterItem entries, each either a date header
 * or a message. getItemViewType turns each entry into a type code, and onCreateViewHolder inflates
 * the layout for that code. onBindViewHolder then fills the holder by checking its class rather
 * than the code. The three methods must agree: code 1 gives a MarketMessageViewHolder, code 2 a
 * UserMessageViewHolder, and any other code a LabelViewHolder. The adapter reads the caller's list
 * directly, so changes to it appear only after the adapter is notified.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.chat.model.ChatMessage;

import java.util.List;
import java.util.Objects;

import app.ui.binding.TextPairHolder;
import caltanor.fgl.com.douglas.R;

public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read on every count, type and bind call; positions handed in by RecyclerView must stay
     * within its size.
     */
    public final List<ChatAdapterItem> messages;

    @Override
    public final int getItemViewType(int position) {
        ChatAdapterItem chatAdapterItem = this.messages.get(position);
        // An entry with a date label is a header no matter what its message holds; only entries
        // without one are sorted by sender. A null message with no label falls to code 2, the user
        // layout.
        if (chatAdapterItem.getDateLabel() == null) {
            ChatMessage message = chatAdapterItem.message;
            // 1 = message sent by the market, 2 = message sent by the user
            return (message != null && message.getFromMarket() ? 1 : 0) == 0 ? 2 : 1;
        }
        // 3 = date header
        return 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ChatAdapterItem chatAdapterItem = this.messages.get(i);
        // Binding follows the holder's class, so each holder reads only the field it needs. A
        // message holder whose entry has a null message gets no text set.
        if (holder instanceof MarketMessageViewHolder) {
            ChatMessage message = chatAdapterItem.message;
            if (message != null) {
                MarketMessageViewHolder marketMessageViewHolder = (MarketMessageViewHolder) holder;
                ((TextView) marketMessageViewHolder.binding.c).setText(message.getText());
                ((TextView) marketMessageViewHolder.binding.d).setText(message.getCreatedAtTime());
                // The view from binding.o(), which the holder's constructor also passed as
                // itemView, is invalidated and laid out again, so the row is redrawn and
                // re-measured after its text changes.
                marketMessageViewHolder.binding.o().invalidate();
                marketMessageViewHolder.binding.o().requestLayout();
                return;
            }
            return;
        }
        if (holder instanceof UserMessageViewHolder) {
            ChatMessage message2 = chatAdapterItem.message;
            if (message2 != null) {
                UserMessageViewHolder userMessageViewHolder = (UserMessageViewHolder) holder;
                ((TextView) userMessageViewHolder.binding.c).setText(message2.getText());
                ((TextView) userMessageViewHolder.binding.d).setText(message2.getCreatedAtTime());
                userMessageViewHolder.binding.o().invalidate();
                userMessageViewHolder.binding.o().requestLayout();
                return;
            }
            return;
        }
        if (holder instanceof LabelViewHolder) {
            String dateLabel = chatAdapterItem.getDateLabel();
            if (dateLabel != null) {
                ((LabelViewHolder) holder).binding.primaryText.setText(dateLabel);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 1) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.chat_market_recyclerview_item, viewGroup, false);
            // missingId is moved forward before each lookup, so the exception names the first
            // required child the layout lacks.
            int missingId = R.id.messageTextView;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.messageTextView);
            if (textView != null) {
                missingId = R.id.timeCreatedAtTextView;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.timeCreatedAtTextView);
                if (textView2 != null) {
                    return new MarketMessageViewHolder(
                            new app.ui.binding.PairRowBinding((ConstraintLayout) view, textView, textView2, 3));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Any code other than 1 or 2, including 3, builds a header row.
        if (i != 2) {
            View headerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_header, viewGroup, false);
            Objects.requireNonNull(headerView, "rootView");
            // The header layout's root is cast to TextView and passed as both arguments, so
            // chat_header must have a TextView as its root or this cast fails.
            return new LabelViewHolder(new TextPairHolder((TextView) headerView, (TextView) headerView, 0));
        }
        // Same checked lookup as the market branch, but with the user layout; the result goes into
        // a UserMessageViewHolder.
        View userView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.chat_user_recyclerview_item, viewGroup, false);
        int userMissingId = R.id.messageTextView;
        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(userView, R.id.messageTextView);
        if (textView3 != null) {
            userMissingId = R.id.timeCreatedAtTextView;
            TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(userView, R.id.timeCreatedAtTextView);
            if (textView4 != null) {
                return new UserMessageViewHolder(new app.ui.binding.PairRowBinding((ConstraintLayout) userView, textView3, textView4, 5));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(userView.getResources().getResourceName(userMissingId)));
    }

    public ChatAdapter(List<ChatAdapterItem> messages) {
        this.messages = messages;
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }
}
