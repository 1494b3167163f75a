/*
 * Filter screen: the user picks a start date, an end date and one reason tag, and confirm returns
 * them to the caller in the result intent. On creation it asks the Presenter for the DELETE_REASON
 * dictionary. The success callback fills the tag layout with the display names and keeps the
 * parallel codes list, so a tag position maps to codes.get(position). Initial values come from the
 * start, end and reason extras, and both date pickers begin on today's date. choosePos, codes and
 * the two date labels are the state that onViewClicked reads when it builds the result.
 */
package com.obnoria.ui.activities.house.void_house;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.DateUtils;
import com.obnoria.ui.activities.common.TabFlowAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.dialog.CusDatePickerDialog;
import com.obnoria.viewimpl.common.SingleDataDictionaryIView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VoidHouseFilterActivity extends BaseActivity implements SingleDataDictionaryIView {

    TagFlowLayout mTagFlowLayout;

    private TabFlowAdapter mAdapter;

    private Bundle bundle;
    private List<String> codes = new ArrayList<>();
    /**
     * Selected tag position, or -1 when no reason is chosen. It indexes both the adapter and
     * codes.
     */
    private int choosePos = -1;

    /**
     * Year, month and day last confirmed in each picker. Month is zero-based as in Calendar, and
     * both sets start at today's date in onCreate.
     */
    int mYear;
    int mMonth;
    int mDay;
    int mEndYear;
    int mEndMonth;
    int mEndDay;
    private Calendar calendar;
    TextView mTvStartDate;
    TextView mTvEndDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_filter_house_void);

        ButterKnife.bind(this);
        initNav().setTitleText("");
        initNav().setLeftBtnDrawable(ContextCompat.getDrawable(this, R.drawable.login_cancel));

        // Kept so confirm can write the chosen filters back into the same extras it received.
        bundle = getIntent().getExtras();

        List<String> types = new ArrayList<>();
        types.add("DELETE_REASON");
        // Only one dictionary type is requested. The reply arrives through success or fail.
        new Presenter(this, this).dictionary(types.get(0), this);

        calendar = Calendar.getInstance();
        mYear = mEndYear = calendar.get(Calendar.YEAR);
        mMonth = mEndMonth = calendar.get(Calendar.MONTH);
        mDay = mEndDay = calendar.get(Calendar.DAY_OF_MONTH);

        if (!TextUtils.isEmpty(getIntent().getStringExtra("start"))) {
            // Incoming dates use dashes and are shown with slashes, matching what the pickers
            // write. Only the label changes, so the picker still opens on today's date.
            mTvStartDate.setText(getIntent().getStringExtra("start").replace("-", "/"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("end"))) {
            mTvEndDate.setText(getIntent().getStringExtra("end").replace("-", "/"));
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String message) {
        showToast(message);
    }

    @Override
    public void success(final List<String> datas, List<String> codes) {
        // codes is parallel to datas: the tag at index i shows datas.get(i) and yields
        // codes.get(i) on confirm.
        this.codes = codes;

        // The current choosePos is handed to the new adapter so it starts with that selection.
        mAdapter = new TabFlowAdapter(datas, this, choosePos);
        mTagFlowLayout.setAdapter(mAdapter);
        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a tag replaces the previous selection, and returning true marks the tap
                // as handled.
                choosePos = position;

                mAdapter.setPos(position);

                return true;
            }
        });

        // Preselects the tag whose code equals the incoming reason. The first match wins, and if
        // nothing matches, choosePos stays as it was.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("reason"))) {
            for (int i = 0; i < codes.size(); i++) {
                if (getIntent().getStringExtra("reason").equals(codes.get(i))) {
                    choosePos = i;
                    mAdapter.setPos(i);
                    return;
                }
            }
        }
    }

    private void showStartDateDialog() {
        CusDatePickerDialog dialog =
                new CusDatePickerDialog(this, null, mYear, mMonth, mDay);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // On confirm, the picker values are stored for the next opening and shown as
        // year/month/day with the month shifted by one. For example, a picker month of 4 is
        // written as 5.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
                (dialog1, which) -> {
                    DatePicker datePicker = dialog.getDatePicker();
                    mYear = datePicker.getYear();
                    mMonth = datePicker.getMonth();
                    mDay = datePicker.getDayOfMonth();
                    mTvStartDate.setText(mYear + "/" + (mMonth + 1) + "/" + mDay);
                });
        // The negative button clears the label back to its hint but keeps mYear, mMonth and mDay,
        // so the next dialog opens on the last confirmed date.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                (dialog12, which) -> {
                    mTvStartDate.setText("");
                    mTvStartDate.setHint("开始日期");
                });
        // The latest selectable day is capped at the value from DateUtils.getTodayZero().
        dialog.getDatePicker().setMaxDate(DateUtils.getTodayZero());
        dialog.show();
    }

    /**
     * Follows the same flow as showStartDateDialog but uses the separate end fields. The two
     * pickers do not read each other's values.
     */
    public void showEndDateDialog() {
        CusDatePickerDialog dialog =
                new CusDatePickerDialog(this, null, mEndYear, mEndMonth, mEndDay);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
                (dialog1, which) -> {
                    DatePicker datePicker = dialog.getDatePicker();
                    mEndYear = datePicker.getYear();
                    mEndMonth = datePicker.getMonth();
                    mEndDay = datePicker.getDayOfMonth();
                    mTvEndDate.setText(mEndYear + "/" + (mEndMonth + 1) + "/" + mEndDay);
                });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                (dialog12, which) -> {
                    mTvEndDate.setText("");
                    mTvEndDate.setHint("结束日期");
                });
        dialog.getDatePicker().setMaxDate(DateUtils.getTodayZero());
        dialog.show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_btn:
                // Empty labels are sent as empty strings, so all three keys are present in the
                // result. Dates go back in the slash form shown on screen.
                if (!TextUtils.isEmpty(mTvStartDate.getText().toString())) {
                    bundle.putString("start", mTvStartDate.getText().toString());
                } else {
                    bundle.putString("start", "");
                }

                if (!TextUtils.isEmpty(mTvEndDate.getText().toString())) {
                    bundle.putString("end", mTvEndDate.getText().toString());
                } else {
                    bundle.putString("end", "");
                }

                // choosePos maps back to a dictionary code through codes, not to the tag's display
                // text.
                if (choosePos != -1) {
                    bundle.putString("reason", codes.get(choosePos));
                } else {
                    bundle.putString("reason", "");
                }

                // The received intent is returned with its extras merged with the updated bundle.
                setResult(RESULT_OK, getIntent().putExtras(bundle));
                finish();
                break;
            // Reset only clears the on-screen choices and the selection; it neither closes the
            // screen nor sends a result. The adapter check covers a reset before the dictionary
            // has loaded.
            case R.id.tv_reset_btn:
                mTvStartDate.setHint("开始日期");
                mTvStartDate.setText("");
                mTvEndDate.setText("");
                mTvEndDate.setHint("结束日期");
                choosePos = -1;
                if (mAdapter != null) {
                    mAdapter.setPos(-1);
                }
                break;
            case R.id.tv_start_date:
                showStartDateDialog();
                break;
            case R.id.tv_end_date:
                showEndDateDialog();
                break;
            default:
                break;
        }
    }
}
