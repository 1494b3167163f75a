/*
 * Shows a popup for choosing one item at each of two or three levels. One RecyclerView and one
 * SortAdapter serve all levels and are reloaded with the list of the active level. The caller's
 * mapPosition, mapping each level to its chosen index with -1 for none, fills the labels. It is
 * written in place on each pick and handed to the listener when the popup closes. clickPos holds
 * the active level: a pick on level 0 moves to level 1, and a pick on level 1 moves to level 2, or
 * closes when there are only two titles. A pick on level 2 closes.
 */
package com.obnoria.tools;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.ui.activities.common.SortAdapter;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;

import java.util.List;
import java.util.Map;

/**
 * 多级选择弹框
 */
public class MultipleChoicePopUtils {
    /**
     * Replaced on each showPop call; hidePop and isShowing act on the latest one.
     */
    private PopUtils popUtils;
    private static MultipleChoicePopUtils instance;
    /**
     * Active level, 0 to 2. It is set from choosePos and changed by tab switches, and the list
     * click reads it to decide which level a pick updates.
     */
    private int clickPos;
    /**
     * Kept on the shared instance across showPop calls. It may be null, and then closing just
     * hides the popup.
     */
    private OnThreeBtnChooseListener listener;

    public static MultipleChoicePopUtils getInstance() {
        if (instance == null) {
            instance = new MultipleChoicePopUtils();
        }
        return instance;
    }


    /**
     * 展示pop
     * titles为多个
     */
    public void showPop(Context context, List<String> titles, Map<Integer, List<String>> map, int choosePos, Map<Integer, Integer> mapPosition) {
        // Set before the popup is built, because the content callback reads it to choose the
        // initial list.
        clickPos = choosePos;
        popUtils = new PopUtils(new PopUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View contentView) {
                View firstView = contentView.findViewById(R.id.first_view);
                TextView tvFirstTag = contentView.findViewById(R.id.tv_first_tag);
                // titles must hold at least two entries, or get(1) below throws.
                tvFirstTag.setText(titles.get(0));
                TextView mTvFirst  = contentView.findViewById(R.id.tv_first);

                View twoView = contentView.findViewById(R.id.two_view);
                TextView tvTwoTag = contentView.findViewById(R.id.tv_two_tag);
                tvTwoTag.setText(titles.get(1));
                TextView mTvTwo  = contentView.findViewById(R.id.tv_two);

                View threeView = contentView.findViewById(R.id.three_view);
                TextView tvThreeTag = contentView.findViewById(R.id.tv_three_tag);
                TextView mTvThree  = contentView.findViewById(R.id.tv_three);
                LinearLayout llBtn  = contentView.findViewById(R.id.ll_three_btn);
                RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                // Restores earlier picks into the labels for keys 0 up to mapPosition.size() - 1,
                // so the keys are expected to run from 0 with no gaps. For example, {0:2, 1:-1}
                // sets the first label to map.get(0).get(2) and leaves the second label unchanged.
                for (int i = 0; i < mapPosition.size(); i++) {
                    switch (i){
                        case 0:
                            if(mapPosition.get(i) != -1){
                                mTvFirst.setText(map.get(0).get(mapPosition.get(i)));
                            }
                            break;
                        case 1:
                            if(mapPosition.get(i)!=-1){
                                mTvTwo.setText(map.get(1).get(mapPosition.get(i)));
                            }
                            break;
                        case 2:
                            if(mapPosition.get(i)!=-1){
                                mTvThree.setText(map.get(2).get(mapPosition.get(i)));
                            }
                            break;
                    }
                }
                // 未选择时默认选中第一项
                int selected = mapPosition.get(clickPos);
                int initPos = selected == -1 ? 0 : selected;
                SortAdapter adapter = new SortAdapter(context, map.get(clickPos),initPos,4);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Switches on clickPos at click time, so after a tab change the same
                        // adapter's clicks update the newly active level.
                        switch (clickPos){
                            case 0:
                                // A level-0 pick does not clear the picks already stored for
                                // levels 1 and 2.
                                mTvFirst.setText(map.get(0).get(position));
                                mapPosition.put(0,position);
                                adapter.setChoosePos(position);
                                chooseTwo(twoView, firstView, threeView, adapter, map,mapPosition);
                                break;
                            case 1:
                                mTvTwo.setText(map.get(1).get(position));
                                mapPosition.put(1,position);
                                adapter.setChoosePos(mapPosition.get(1));
                                // With only two titles, a level-1 pick ends the choice and reports
                                // it.
                                if(titles.size()>2){
                                    chooseThree(threeView, firstView, twoView, adapter, map,mapPosition);
                                }else{
                                    hidePop(mapPosition);
                                }
                                break;
                            case 2:
                                mTvThree.setText(map.get(2).get(position));
                                mapPosition.put(2,position);
                                adapter.setChoosePos(mapPosition.get(2));
                                // 关闭弹出窗
                                hidePop(mapPosition);
                                break;
                        }
                    }
                });
                // With two titles the third tab button is hidden, and tvThreeTag is set only when
                // titles.get(2) exists.
                if(titles.size()==2){
                    contentView.findViewById(R.id.middle_line).setVisibility(View.GONE);
                    llBtn.setVisibility(View.GONE);
                }else{
                    tvThreeTag.setText(titles.get(2));
                    contentView.findViewById(R.id.ll_three_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            chooseThree(threeView, firstView, twoView, adapter, map,mapPosition);
                        }
                    });
                }
                // Unlike chooseTwo and chooseThree, this does not call setChoosePos, so the
                // adapter keeps its previous highlight index.
                contentView.findViewById(R.id.ll_first_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chooseFirst(firstView, twoView, threeView);
                        adapter.setData(map.get(0));
                        clickPos = 0;
                    }
                });
                contentView.findViewById(R.id.ll_two_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chooseTwo(twoView, firstView, threeView, adapter, map,mapPosition);
                    }
                });
                // Only switches the indicator views, because the adapter was already loaded with
                // map.get(choosePos). Values outside 0 to 2 change no views.
                switch (choosePos){
                    case 0:
                        chooseFirst(firstView, twoView, threeView);
                        break;
                    case 1:
                        chooseFirst(twoView, firstView, threeView);
                        break;
                    case 2:
                        chooseFirst(threeView, firstView, twoView);
                        break;
                }
                // Tapping this view closes the popup and reports the current picks without
                // choosing anything.
                contentView.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hidePop(mapPosition);
                    }
                });
            }
        });
        // The cast needs an Activity context, or it throws ClassCastException. The popup is
        // attached under the activity's content view.
        popUtils.init(context, R.layout.pop_choice_multiple, ((Activity) context).findViewById(android.R.id.content), 1);
    }

    /**
     * 关闭弹出窗并回调选择结果
     */
    private void hidePop(Map<Integer, Integer> mapPosition) {
        // The listener receives the same map object the caller passed to showPop, now holding
        // every pick made in the popup.
        popUtils.hidePop();
        if (listener != null) {
            listener.OnThreeBtnChoose(mapPosition);
        }
    }


    /**
     * 选择三级展示
     */
    private void chooseThree(View threeView, View firstView, View twoView, SortAdapter adapter, Map<Integer, List<String>> map, Map<Integer, Integer> mapPosition) {
        // Shows the level-2 indicator, loads the level-2 list and highlights its stored index.
        // Setting clickPos makes later picks update level 2.
        chooseFirst(threeView, firstView, twoView);
        adapter.setData(map.get(2));
        adapter.setChoosePos(mapPosition.get(2));
        clickPos = 2;
    }

    /**
     * 选择二级展示
     */
    private void chooseTwo(View twoView, View firstView, View threeView, SortAdapter adapter, Map<Integer, List<String>> map, Map<Integer, Integer> mapPosition) {
        // Same as chooseThree but for level 1. A level-0 pick and the second tab button both lead
        // here.
        chooseFirst(twoView, firstView, threeView);
        adapter.setData(map.get(1));
        adapter.setChoosePos(mapPosition.get(1));
        clickPos = 1;
    }

    /**
     * 显示第一个视图，隐藏另外两个
     */
    private void chooseFirst(View mview1, View mview2, View mview3) {
        // INVISIBLE rather than GONE keeps the hidden indicators' space, so the tab row does not
        // shift.
        mview1.setVisibility(View.VISIBLE);
        mview2.setVisibility(View.INVISIBLE);
        mview3.setVisibility(View.INVISIBLE);
    }

    /**
     * Replaces any earlier listener. Because the instance is shared, it also applies to later
     * popups.
     */
    public void setOnThreeBtnChooseListener(OnThreeBtnChooseListener listener) {
        this.listener = listener;
    }

    public interface OnThreeBtnChooseListener {
        void OnThreeBtnChoose(Map<Integer, Integer> mapPosition);
    }

    /**
     * 查看popView是否显示
     */
    public boolean isShowing() {
        // Returns false before the first showPop, when no popup exists yet.
        if (popUtils != null) {
            return popUtils.isShowing();
        } else {
            return false;
        }
    }
}
