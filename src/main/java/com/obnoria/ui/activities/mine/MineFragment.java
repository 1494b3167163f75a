/*
 * Fragment for the "me" screen. onCreateView inflates its layout and binds a head icon, a name
 * label and many buttons through ButterKnife. Taps arrive at the two onViewClicked overloads,
 * which open settings, the personal info screen for a result, or the community dictionary. When
 * personal info returns OK for REQUEST_CODE, its extras update the shown name and go to
 * setHeadIcon. The binding made in onCreateView is released in onDestroyView.
 */
package com.obnoria.ui.activities.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obnoria.R;
import com.obnoria.ui.activities.mine.setting.SettingActivity;
import com.obnoria.ui.base.BaseFragment;

/**
 * 我
 */


public class MineFragment extends BaseFragment {

    ImageView mIvHeadIcon;
    TextView mTvName;
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Kept so onDestroyView can release this view's bindings; each newly created view gets its
        // own unbinder.
        unbinder = ButterKnife.bind(this, view);
        Log.e("test_sale","MineFragment");
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("test_sale","MineFragment + onResume");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs once per created view, because a second unbind on the same binding throws.
        unbinder.unbind();
    }

    public void onViewClicked() {
        goActivity(SettingActivity.class, null);
    }

    /**
     * The edit button is started for a result so onActivityResult can refresh the name afterwards;
     * the community dictionary is opened without expecting one.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_btn: {
                Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }
            break;
            case R.id.tv_community_dictionary_btn: {
                goActivity(CommunityDictionaryActivity.class, null);
            }
            break;
        }
    }

    /**
     * Pairs the launch with its result: a return with requestCode 107 and RESULT_OK updates the
     * header, while any other code is ignored here.
     */
    private final int REQUEST_CODE = 107;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass; a cancelled return such as the back button gives RESULT_CANCELED
        // and leaves the name unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            Bundle bundle = data.getExtras();
            mTvName.setText(bundle.getString("name"));
            setHeadIcon(bundle.getString("headUrl"));
        }
    }

    private void setHeadIcon(String headUrl) {
    }
}
