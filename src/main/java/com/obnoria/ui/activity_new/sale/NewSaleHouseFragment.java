/*
 * Fragment that shows a house sales summary with a three-column grid. onCreateView inflates the
 * layout and binds the views into its fields, keeping the unbinder. onActivityCreated fills the
 * grid with nine empty beans through NewSaleHouseAdapter and posts a scroll to the top.
 * onDestroyView releases the bindings, so views are valid only between view creation and view
 * destruction.
 */
package com.obnoria.ui.activity_new.sale;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obnoria.R;
import com.obnoria.model.new_model.NewSaleHouseBean;
import com.obnoria.ui.activity_new.sale.adapter.NewSaleHouseAdapter;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.recycler_view.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NewSaleHouseFragment extends BaseFragment {

    TextView    mTvDate;
    TextView    mTvInvaildCount;
    TextView    mTvFengPanCount;
    TextView    mTvAddCount;
    TextView    mTvHeadIconAndName;
    TextView    mTvStore;
    TextView    mTvHouseAddCount;
    TextView    mTvHouseCanCount;
    RecyclerView mRecyclerView;
    ScrollView mScrollView;
    Unbinder unbinder;
    /**
     * Tied to the looper of the thread that constructs the fragment; used here only to defer the
     * scroll.
     */
    private Handler mHandler = new Handler();

    /**
     * The bundle becomes the fragment's arguments, so it is kept when the fragment is recreated.
     */
    public static NewSaleHouseFragment newInstance(Bundle bundle) {
        NewSaleHouseFragment fragment = new NewSaleHouseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public NewSaleHouseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house_sale_new, container, false);
        // Kept so onDestroyView can clear the same bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // nine placeholder items for the grid
        List<NewSaleHouseBean> list = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            NewSaleHouseBean bean = new NewSaleHouseBean();
            list.add(bean);
        }
        NewSaleHouseAdapter adapter = new NewSaleHouseAdapter(getActivity(), list);
        mRecyclerView.setAdapter(adapter);
        // Three columns, so the nine items fill three rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration(getActivity());
        mRecyclerView.addItemDecoration(itemDecoration);
        // Stops the grid from taking focus, so it does not pull the scroll position down to
        // itself.
        mRecyclerView.setFocusable(false);
        // Posting runs the scroll after the pending layout pass, so the view ends up at its top.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs once per created view; a second call without a new bind would throw.
        unbinder.unbind();
    }
}
