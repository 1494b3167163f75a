/*
 * Builds the emotion grid from a string array plus a final delete item, and hands taps to the
 * shared click handler that edits the chat text field.
 */
package com.obnoria.socket.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.obnoria.R;
import com.obnoria.socket.util.GlobalOnItemClickManagerUtils;

/**
 * Page 0 of the chat screen's panel: a grid of emotions and the delete key; a tap goes to the text
 * field through GlobalOnItemClickManagerUtils.
 */
public class ChatEmotionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = (GridView) inflater.inflate(R.layout.fragment_chat_emotion, container, false);
        String[] emotions = getResources().getStringArray(R.array.chat_emotions);
        // One extra slot holds the delete key at the end: for example, 20 emotions give 21 items
        // with delete at index 20.
        String[] items = new String[emotions.length + 1];
        System.arraycopy(emotions, 0, items, 0, emotions.length);
        items[emotions.length] = GlobalOnItemClickManagerUtils.DELETE;
        grid.setAdapter(new ArrayAdapter<>(inflater.getContext(), R.layout.item_chat_emotion, items));
        // The shared handler ignores taps until a text field has been attached to it, and it
        // inserts the tapped item's string at the cursor.
        grid.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance(getActivity()).getOnItemClickListener());
        return grid;
    }
}
