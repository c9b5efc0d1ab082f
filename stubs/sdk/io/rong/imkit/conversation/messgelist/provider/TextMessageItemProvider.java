// Stand-in for RongCloud IM (io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider), the kit's own
// row for TextMessage, written from the app's callers (the message adapter styles rc_text; ServiceChatClickListener
// hears link taps through onMessageLinkClick).
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.regex.Matcher;

/**
 * Draws a TextMessage as one TextView: white text when sent, black when received, with each web
 * address made a tappable span. A tap goes first to the app's ConversationClickListener, then to a
 * view intent. The summary is the plain text, and a null text shows as empty.
 */
public class TextMessageItemProvider extends BaseMessageItemProvider<TextMessage> {

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof TextMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_text_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TextMessage content, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView text = (TextView) holder.getView(R.id.rc_text);
        boolean send = uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND;
        text.setTextColor(send ? Color.WHITE : Color.BLACK);
        String s = content.getContent() == null ? "" : content.getContent();
        SpannableString spannable = new SpannableString(s);
        Matcher m = Patterns.WEB_URL.matcher(s);
        boolean links = false;
        while (m.find()) {
            spannable.setSpan(new LinkSpan(m.group(), uiMessage.getMessage()), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            links = true;
        }
        text.setMovementMethod(links ? LinkMovementMethod.getInstance() : null);
        text.setText(spannable);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, TextMessage content, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, TextMessage content) {
        return new SpannableString(content.getContent() == null ? "" : content.getContent());
    }

    /** A link in a text: the app's ConversationClickListener may take it, else it opens in a browser. */
    private static final class LinkSpan extends ClickableSpan {
        final String url;
        final Message message;

        LinkSpan(String url, Message message) {
            this.url = url;
            this.message = message;
        }

        @Override
        public void onClick(View widget) {
            ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
            if (l != null && l.onMessageLinkClick(widget.getContext(), url, message)) return;
            Uri uri = Uri.parse(url.contains("://") ? url : "http://" + url);
            widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }
}
