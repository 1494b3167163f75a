package com.obnoria.socket.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obnoria.R;

/**
 * Page 1 of the chat screen's panel, which the add button opens. The code names no function to
 * put on it (the chat sends texts and voice messages only), so it is an empty page.
 */
public class ChatFunctionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_stub_default, container, false);
    }
}
