/*
 * Lets the user pick a new maintainer for a community record and submit the change. onCreate binds
 * the views, and initView shows the current name from the "communityConsultant" extra, stores the
 * "id" extra on changeCommunityBean and requests the candidate list. success parses that list into
 * two parallel lists of names and ids. Tapping tv_content2 opens a popup; choosing an entry shows
 * the name in tvNewName and sets the matching id as founder on the bean. Confirm submits the bean,
 * and that response closes the other activities and opens CommunityDictionaryActivity.
 */
package com.obnoria.ui.activities.mine.community;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.mine.community.ChangeCommunityBean;
import com.obnoria.model.mine.community.ChangeCommunityNewName;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activities.mine.CommunityDictionaryActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.CommonDataView;

import java.util.ArrayList;
import java.util.List;

public class ChangeCommunityActivity extends BaseActivity implements CommonDataView {


    /**
     * Assigned by the view binder after ButterKnife.bind and set back to null on unbind.
     */
    TextView tvCreateName;

    TextView tvNewName;//新维护人

    private ChangeCommunityBean changeCommunityBean;
    private ChangeCommunityNewName changeCommunityNewName;
    /**
     * Parallel to newNameListId: index i in both lists describes the same candidate, and the popup
     * uses this to turn a clicked position into an id.
     */
    private List<String> newNameList = new ArrayList<>();
    private List<String> newNameListId = new ArrayList<>();//新维护人id

    private PopUtils popUtils;

    private Presenter presenter = new Presenter(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_community);
        // Must come after setContentView, because the binder looks up required views and would
        // fail if the layout were not set yet.
        ButterKnife.bind(this);
        initNav();
        // Runs after binding because initView writes to tvCreateName.
        initView();
    }

    private void initView() {
        changeCommunityBean = new ChangeCommunityBean();

        tvCreateName.setText(getIntent().getStringExtra("communityConsultant"));
        changeCommunityBean.setId(getIntent().getStringExtra("id"));
        // The callback forwards the reply to success tagged PROTOCOL_CHANGE_COMMUNITY, so the
        // switch there parses it as the candidate list.
        presenter.request(InterfaceConstant.OPERATOR, ProtocolConstant.PROTOCOL_CHANGE_COMMUNITY,
                Presenter.values("id", getIntent().getStringExtra("id")),
                (data, msg) -> success(ProtocolConstant.PROTOCOL_CHANGE_COMMUNITY, data, msg));
    }

    /**
     * The generated binder routes clicks on both tv_content2 and tv_confirm_btn here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_content2:
                // If the candidate reply has not arrived yet, newNameList is still empty and the
                // popup shows no entries.
                initPoupu(newNameList, tvNewName, 0);
                break;
            case R.id.tv_confirm_btn:
                // Sends the id from the intent, plus a founder only if one was picked in the
                // popup.
                presenter.request(InterfaceConstant.RESOURCE, ProtocolConstant.PROTOCOL_CHANGE_COMMUNITY_SUBMIT, changeCommunityBean,
                        (data, msg) -> success(ProtocolConstant.PROTOCOL_CHANGE_COMMUNITY_SUBMIT, data, msg));
                break;
            default:
                break;
        }
    }

    /**
     * 初始化弹框
     *
     * @param textList
     * @param tvType
     */
    private void initPoupu(List<String> textList, TextView tvType, int indStatus) {
        // A new PopUtils is built on every tap, and the lambda fills in the popup's root view.
        popUtils = new PopUtils(popRootView -> {
            ((TextView) popRootView.findViewById(R.id.tv_title)).setText("请选择新维护人");
            TextRecyclerAdapter textRecyclerAdapter = new TextRecyclerAdapter(ChangeCommunityActivity.this, textList);
            RecyclerView choiceRvType = popRootView.findViewById(R.id.recycler_view);
            choiceRvType.setAdapter(textRecyclerAdapter);
            choiceRvType.setLayoutManager(new LinearLayoutManager(ChangeCommunityActivity.this));
            choiceRvType.addItemDecoration(new RecycleViewDivider(ChangeCommunityActivity.this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
            //处理list数量大于6的事件
            if (textList.size() > 6) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825));
                choiceRvType.setLayoutParams(layoutParams);
            }
            textRecyclerAdapter.setOnItemClickListener((view, position) -> {
                tvType.setText(textList.get(position));
                // The same position indexes newNameListId, which works only because both lists
                // were filled in the same loop.
                changeCommunityBean.setFounder(newNameListId.get(position));

                popUtils.hidePop();
            });

            popRootView.findViewById(R.id.tv_cancel_btn).setOnClickListener(view -> popUtils.hidePop());
        });
        // Passes the activity and its content view, which the popup uses as its anchor.
        popUtils.init(this, findViewById(android.R.id.content));
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void success(int type, JsonObject object, String hint) {
        switch (type) {
            case ProtocolConstant.PROTOCOL_CHANGE_COMMUNITY:
                //获取新维护人
                Gson gsonData = new Gson();
                // Gson maps the JSON onto ChangeCommunityNewName, whose getEmpvolist entries
                // supply each real name and id.
                changeCommunityNewName = gsonData.fromJson(object, ChangeCommunityNewName.class);

                // Appends without clearing first, so a repeated reply would add duplicate entries
                // to both lists while keeping them aligned.
                for (int i = 0; i < changeCommunityNewName.getEmpvolist().size(); i++) {
                    newNameList.add(changeCommunityNewName.getEmpvolist().get(i).getRealName());
                    newNameListId.add(changeCommunityNewName.getEmpvolist().get(i).getId());
                }
                break;
            default:
                // Covers the submit reply: it shows the server hint, finishes every activity
                // except the main one, then opens CommunityDictionaryActivity.
                showToast(hint);
                ActivityUtil.finishAllActivityWithoutMain();
                goActivity(CommunityDictionaryActivity.class, null);
                break;
        }
    }

    @Override
    public void fail(String error) {

    }
}
