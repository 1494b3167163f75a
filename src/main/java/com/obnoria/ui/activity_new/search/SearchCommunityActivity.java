/*
 * Lets the user type a community name and hands the text back to the calling screen. onCreate
 * binds the views and adds a text watcher and a key listener; both empty the result list whenever
 * the search field becomes empty. Confirm returns the typed text through setResult and finishes,
 * and cancel only finishes, so the caller receives RESULT_CANCELED. clearData and setShowUI switch
 * between the result list and the tip, confirm button and default-page texts.
 */
package com.obnoria.ui.activity_new.search;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.baidu.mapapi.SDKInitializer;
import com.obnoria.R;
import com.obnoria.model.common.SearchHouseBackBean;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.edittext.DeleteEditText;

import java.util.ArrayList;
import java.util.List;

/*
 *  搜索小区activity
 * */
public class SearchCommunityActivity extends BaseActivity {

    DeleteEditText mEtSearch;
    TextView mTvConfirmBtn;
    TextView mTvTip;
    TextView mTvDefaultPage;
    RecyclerView mRecyclerView;
    List<SearchHouseBackBean> list = new ArrayList<>();
    private SearchBuildingNameAdapter adapter;
    private Bundle bundle = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!"generic".equalsIgnoreCase(Build.BRAND)) {//模拟器不集成百度地图
            SDKInitializer.initialize(getApplicationContext());
        }

        setContentView(R.layout.activity_community_search);
        // Binding must come after setContentView, because the binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);

        // 搜索框内输入内容改变事件的监听
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //这里不用实现它
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("test__search", s.toString());
                // Runs on every edit but clears only when the length reaches 0, for example after
                // deleting the last character.
                if (s.length() <= 0) {
                    clearData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //这里不用实现它
            }
        });
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // When the field is already empty, pressing delete changes no text, so the text
                // watcher does not fire; this listener covers that case. It is called for both key
                // down and key up, so clearData can run twice per press, which has no further
                // effect.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
                        clearData();
                    }
                    Log.e("test_软键盘", "点击软键盘上面的删除键");
                }
                // Returning false lets the edit text still handle the key, so the deletion itself
                // happens.
                return false;
            }
        });
    }

    private void clearData() {
        list.clear();
        // With an adapter, it gets the emptied list. Without one, the tip, confirm and
        // default-page texts are hidden and the list view is shown.
        if (adapter != null) {
            adapter.setData(list);
        } else {
            setShowUI(View.GONE, View.VISIBLE);
        }
    }

    /**
     * The first value applies to the tip, the confirm button and the default-page text, and the
     * second to the list.
     */
    private void setShowUI(int viewVisibility, int recyclerViewVisibility) {
        mTvTip.setVisibility(viewVisibility);
        mTvConfirmBtn.setVisibility(viewVisibility);
        mTvDefaultPage.setVisibility(viewVisibility);

        mRecyclerView.setVisibility(recyclerViewVisibility);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_btn://取消
                finish();
                break;
            case R.id.tv_confirm_btn://输入内容
                Bundle bundle = new Bundle();
                // The text is returned as typed, including an empty string.
                bundle.putString("name", mEtSearch.getText().toString());
                bundle.putBoolean("map", false);
                // The extras are added to the launching intent, so the caller reads "name", and
                // "map" set to false, in onActivityResult.
                setResult(RESULT_OK, getIntent().putExtras(bundle));
                finish();
                break;
        }
    }

    private void reverseGeoCode(SearchHouseBackBean itemBean) {
    }
}
