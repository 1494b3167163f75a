package com.obnoria.socket.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obnoria.R;

/**
 * The second tab of SwitchActivity (the first is the conversations, MessageActivity). The code
 * gives it nothing to show and nothing opens SwitchActivity, so it is an empty page.
 */
public class CustomActivity extends Fragment {

    public static CustomActivity newInstance(Bundle args) {
        CustomActivity fragment = new CustomActivity();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_stub_default, container, false);
    }
}
