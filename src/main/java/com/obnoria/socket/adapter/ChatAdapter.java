/*
 * Binds a list of Messagechat items to two row layouts, chosen by imtype, and routes every tap
 * back through one listener. onBindViewHolder hides all five content views, shows the one that
 * matches the message type and sets its handlers. The handlers look up the row's position only
 * when they fire. The click and longClick helpers wrap each call, so a missing listener is
 * skipped.
 */
package com.obnoria.socket.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.socket.enity.Messagechat;

import java.util.List;

/**
 * The messages of a conversation: received ones (imtype 1) on the left, sent ones on the right.
 * A row shows its sender's name and, by type, the text ("text"), the picture ("image"), the voice
 * bar with its length ("audio"), the house ("house", named by the message) or, for any other
 * type, the file. Taps and long presses go to the screen's onItemClickListener.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {
    /**
     * Equal to the imtype value of received messages; every other imtype, including an unset 0,
     * maps to SENT.
     */
    private static final int RECEIVED = 1;
    private static final int SENT = 2;

    /**
     * Work the rows post for later; the screen drops what is pending when the list scrolls.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Held by reference, so changes the caller makes to the list show up only after it notifies
     * the adapter.
     */
    private final List<Messagechat> messages;
    /**
     * May stay null; click and longClick check it before each call.
     */
    private onItemClickListener listener;

    public interface onItemClickListener {
        void onHeaderClick(int position);

        void onLongHeaderClick(int position);

        void onLongClickItem(View v, int position);

        void onImageClick(View view, int position);

        void onLongClickImage(View view, int position);

        void onVoiceClick(ImageView imageView, int position);

        void onLongClickText(View view, int position);

        void onLinkClick(View view, int position);

        void onLongClickLink(View view, int position);

        void onHouseClick(String houseId, String house_name, int position);

        void onFileClick(View view, int position);

        void onLongClickFile(View view, int position);
    }

    public ChatAdapter(List<Messagechat> messages) {
        this.messages = messages;
    }

    public void addItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: imtype 1 gives RECEIVED and the receive layout, while imtype 2 or 0 gives SENT.
        return messages.get(position).getImtype() == RECEIVED ? RECEIVED : SENT;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == RECEIVED ? R.layout.item_chat_receive : R.layout.item_chat_send;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Messagechat message = messages.get(position);
        // A missing payload is swapped for an empty one, so the getters below return null instead
        // of throwing.
        Messagechat.PayloadDTO payload = message.getPayload() == null ? new Messagechat.PayloadDTO() : message.getPayload();
        // A message without a type is shown as text.
        String type = message.getType() == null ? "text" : message.getType();
        holder.name.setText(message.getSend_name());
        // Rows are recycled, so each bind hides all content views first; otherwise a row reused
        // from an image message would keep its picture showing.
        holder.text.setVisibility(View.GONE);
        holder.image.setVisibility(View.GONE);
        holder.voice.setVisibility(View.GONE);
        holder.house.setVisibility(View.GONE);
        holder.file.setVisibility(View.GONE);
        switch (type) {
            case "text":
                // Falls back to the top-level message text when the payload carries none.
                String text = payload.getText() != null ? payload.getText() : message.getMessage();
                holder.text.setText(text);
                holder.text.setVisibility(View.VISIBLE);
                boolean link = text != null && text.matches("(?s).*https?://.*");
                // A plain text row sets null here, which clears a link click listener left over
                // from a recycled row.
                holder.text.setOnClickListener(link ? v -> click(l -> l.onLinkClick(v, at(holder))) : null);
                holder.text.setOnLongClickListener(v -> longClick(l -> {
                    if (link) {
                        l.onLongClickLink(v, at(holder));
                    } else {
                        l.onLongClickText(v, at(holder));
                    }
                }));
                break;
            case "image":
                holder.image.setVisibility(View.VISIBLE);
                Glide.with(holder.image.getContext()).load(payload.getUrl()).into(holder.image);
                holder.image.setOnClickListener(v -> click(l -> l.onImageClick(v, at(holder))));
                holder.image.setOnLongClickListener(v -> longClick(l -> l.onLongClickImage(v, at(holder))));
                break;
            case "audio":
                holder.voice.setVisibility(View.VISIBLE);
                // The duration is a string followed by a quote mark: "5" shows as 5", and a
                // missing duration shows as null".
                holder.voiceTime.setText(payload.getDuration() + "\"");
                holder.voice.setOnClickListener(v -> click(l -> l.onVoiceClick(holder.voiceImage, at(holder))));
                break;
            case "house":
                holder.house.setVisibility(View.VISIBLE);
                holder.house.setText(message.getMessage());
                // The lambda captures this message object, but the position is read at tap time
                // through at().
                holder.house.setOnClickListener(v -> click(l -> l.onHouseClick(message.getHouseid(), message.getMessage(), at(holder))));
                break;
            // Any type not matched above, including an unknown one, is shown as a file row,
            // labelled by its text or else its url.
            default:
                holder.file.setVisibility(View.VISIBLE);
                holder.file.setText(payload.getText() != null ? payload.getText() : payload.getUrl());
                holder.file.setOnClickListener(v -> click(l -> l.onFileClick(v, at(holder))));
                holder.file.setOnLongClickListener(v -> longClick(l -> l.onLongClickFile(v, at(holder))));
                break;
        }
        holder.header.setOnClickListener(v -> click(l -> l.onHeaderClick(at(holder))));
        holder.header.setOnLongClickListener(v -> longClick(l -> l.onLongHeaderClick(at(holder))));
        holder.itemView.setOnLongClickListener(v -> longClick(l -> l.onLongClickItem(v, at(holder))));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Reads the position when the tap happens, so a row that moved after binding reports its
     * current index; RecyclerView gives NO_POSITION (-1) while the row is being removed.
     */
    private static int at(ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    private interface Call {
        void on(onItemClickListener l);
    }

    private void click(Call call) {
        if (listener != null) {
            call.on(listener);
        }
    }

    /**
     * A long press counts as handled only when a listener exists; without one it returns false and
     * the event falls through.
     */
    private boolean longClick(Call call) {
        click(call);
        return listener != null;
    }

    /**
     * Both layouts must define every id looked up here, because the bind code uses all of them
     * without null checks.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView header;
        final TextView name;
        final TextView text;
        final ImageView image;
        final View voice;
        final ImageView voiceImage;
        final TextView voiceTime;
        final TextView house;
        final TextView file;

        ViewHolder(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.chat_item_header);
            name = itemView.findViewById(R.id.chat_item_name);
            text = itemView.findViewById(R.id.chat_item_content_text);
            image = itemView.findViewById(R.id.chat_item_content_image);
            voice = itemView.findViewById(R.id.chat_item_layout_voice);
            voiceImage = itemView.findViewById(R.id.chat_item_voice);
            voiceTime = itemView.findViewById(R.id.chat_item_voice_time);
            house = itemView.findViewById(R.id.chat_item_house);
            file = itemView.findViewById(R.id.chat_item_file);
        }
    }
}
