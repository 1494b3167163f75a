/*
 * Renders each list item, a JSON string, as one report row with a date, a title, an optional
 * result line and one detail section chosen by the numeric businessType. That section is a house
 * bar, a customer bar or a picture grid. bindData first resets every optional view, then parses
 * the entry. A switch picks the label for the result text and one of the three helpers, which
 * makes its section visible and fills it. The view fields are reassigned on every bind and read by
 * the helpers, so the helpers work only during a bindData call.
 */
package com.obnoria.ui.activity_new.work.report;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.common.CommonResources;
import com.obnoria.ui.activities.house.NewHouseDetailActivity;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportContentAdapter extends BaseRecycleAdapter<String> {
    /**
     * Views of the row currently being bound; each bindData call overwrites them so the helper
     * methods can reach them without taking the holder.
     */
    TextView mTvDate, mTvTitle, mTvResult, mTvBulidingName, mTvHouseTypeAndArea, mTvPrice,
            mTvCusName, mTvCusType, mTvAreaAndPrice;
    ImageView mIvHouseIcon, mIvCusIcon;
    RecyclerView mRecyclerViewPic;
    RelativeLayout mRlHouseInfoBar, mRlCusInfoBar;


    public ReportContentAdapter(Context mContext, List<String> list) {
        super(mContext, list);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int pos, String obj) {
        mTvDate = holder.getTextView(R.id.tv_date);
        mTvTitle = holder.getTextView(R.id.tv_title);
        mTvResult = holder.getTextView(R.id.tv_result);

        mIvHouseIcon = holder.getImageView(R.id.iv_house_icon);
        mTvBulidingName = holder.getTextView(R.id.tv_buliding_name);
        mTvHouseTypeAndArea = holder.getTextView(R.id.tv_house_type_and_area);
        mTvPrice = holder.getTextView(R.id.tv_price);
        mRlHouseInfoBar = holder.getRelativeLayout(R.id.rl_house_info_bar);

        mIvCusIcon = holder.getImageView(R.id.iv_cus_icon);
        mTvCusName = holder.getTextView(R.id.tv_cus_name);
        mTvCusType = holder.getTextView(R.id.tv_cus_type);
        mTvAreaAndPrice = holder.getTextView(R.id.tv_area_and_price);
        mRlCusInfoBar = holder.getRelativeLayout(R.id.rl_cus_info_bar);

        mRecyclerViewPic = holder.getRecyclerView(R.id.recycler_view_pic);
        // RecyclerView reuses rows, so every optional view is reset here; without this, a row
        // reused for a different businessType would still show the previous entry's bars, result
        // line or pictures.
        mRecyclerViewPic.setVisibility(View.GONE);
        mTvResult.setVisibility(View.GONE);
        mTvTitle.setVisibility(View.VISIBLE);
        mRlCusInfoBar.setVisibility(View.GONE);
        mRlHouseInfoBar.setVisibility(View.GONE);

        try {
            JSONObject entry = new JSONObject(obj);
            mTvDate.setText(entry.optString("messageTime"));
            mTvTitle.setText(entry.optString("businessName"));
            // getInt throws JSONException when businessType is missing or not numeric, so control
            // jumps to the catch with only date and title set; values with no case, such as 9,
            // also leave only date and title.
            switch (entry.getInt("businessType")) {
                case 1:
                    setHouseInfo(entry);
                    break;
                case 2:
                    mTvResult.setVisibility(View.VISIBLE);
                    // The result line is content after a fixed label; for example, content "ok"
                    // shows as "实勘结果：ok", while types 4, 5 and 8 show content with no label.
                    mTvResult.setText("实勘结果：" + entry.optString("content"));
                    setHouseInfo(entry);
                    break;
                case 3:
                    mTvResult.setVisibility(View.VISIBLE);
                    mTvResult.setText("回访结果：" + entry.optString("content"));
                    setHouseInfo(entry);
                    break;
                case 4:
                case 5:
                    mTvResult.setVisibility(View.VISIBLE);
                    mTvResult.setText(entry.optString("content"));
                    setHouseInfo(entry);
                    break;
                case 6:
                    setCusInfo(entry);
                    break;
                case 7:
                    mTvResult.setVisibility(View.VISIBLE);
                    mTvResult.setText("回访结果：" + entry.optString("content"));
                    setCusInfo(entry);
                    break;
                case 8:
                    mTvResult.setVisibility(View.VISIBLE);
                    mTvResult.setText(entry.optString("content"));
                    setCusInfo(entry);
                    break;
                case 10:
                    mTvResult.setVisibility(View.VISIBLE);
                    mTvResult.setText("带看结果：" + entry.optString("content"));
                    setCusInfo(entry);
                    break;
                case 11:
                    mTvResult.setVisibility(View.VISIBLE);
                    mTvResult.setText("补充内容：" + entry.optString("content"));
                    // Type 11 is the only case that shows a picture grid instead of a house or
                    // customer bar.
                    hasPictures(entry);
                    break;
                case 12:
                    mTvResult.setVisibility(View.VISIBLE);
                    mTvResult.setText("被认领人：" + entry.optString("content"));
                    setHouseInfo(entry);
                    break;
                case 13:
                    mTvResult.setVisibility(View.VISIBLE);
                    mTvResult.setText("被认领人：" + entry.optString("content"));
                    setCusInfo(entry);
                    break;
                case 14:
                    mTvResult.setVisibility(View.VISIBLE);
                    mTvResult.setText("认领人：" + entry.optString("content"));
                    setHouseInfo(entry);
                    break;
                case 15:
                    mTvResult.setVisibility(View.VISIBLE);
                    mTvResult.setText("认领人：" + entry.optString("content"));
                    setCusInfo(entry);
                    break;
                case 16:
                    // Type 16 hides the title, which the reset above made visible, so only the
                    // date and the house bar remain.
                    mTvTitle.setVisibility(View.GONE);
                    setHouseInfo(entry);
                    break;
            }

        } catch (JSONException e) {
            // A missing businessType, houseJson or customJson ends binding here, and views set
            // before the throw keep their new values.
            e.printStackTrace();
        }
    }

    /**
     * If customJson is missing, getJSONObject throws before the bar is made visible, so the bar
     * stays hidden. customType "0" selects the buying label and any other value, including empty,
     * selects the renting one; level is appended, so level "A" gives "[求购A]".
     */
    private void setCusInfo(JSONObject entry) throws JSONException {
        final JSONObject jsonObject = entry.getJSONObject("customJson");
        mRlCusInfoBar.setVisibility(View.VISIBLE);
        CommonResources.setCircleIcon(mContext, mIvCusIcon, jsonObject.optString("headPicture"), R.drawable.circle_default_icon);
        mTvCusName.setText(jsonObject.optString("customName"));
        if ("0".equals(jsonObject.optString("customType"))) {
            mTvCusType.setText("[求购" + jsonObject.optString("level") + "]");
        } else {
            mTvCusType.setText("[求租" + jsonObject.optString("level") + "]");
        }
        // Example: minArea 80, maxArea 120, minPrice 200 and maxPrice 300 give "80-120㎡|200-300万";
        // optString turns missing keys into empty strings, leaving bare separators.
        mTvAreaAndPrice.setText(jsonObject.optString("minArea") + "-" + jsonObject.optString("maxArea") + "㎡|"
                + jsonObject.optString("minPrice") + "-" + jsonObject.optString("maxPrice") + "万");


        // The lambda captures this row's customJson, so the bar opens the customer whose id it was
        // bound with.
        mRlCusInfoBar.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, NewCusDetailActivity.class);
            intent.putExtra("id", jsonObject.optString("id"));
            mContext.startActivity(intent);
        });
    }

    /**
     * Does nothing when pictures is absent or empty, so the grid stays hidden from the reset in
     * bindData. Otherwise the comma-separated URLs, such as "a.jpg,b.jpg", become a two-item list
     * shown by a new HeadAdapter in tile mode (-1) on a three-column grid.
     */
    private void hasPictures(JSONObject entry) throws JSONException {
        if (!TextUtils.isEmpty(entry.optString("pictures"))) {
            mRecyclerViewPic.setVisibility(View.VISIBLE);
            // split drops trailing empty segments, so "a.jpg," yields one item, but "a.jpg,,b.jpg"
            // yields an empty middle URL.
            String[] strs = entry.optString("pictures").split(",");
            List<String> picList = new ArrayList<>();
            for (int i = 0; i < strs.length; i++) {
                picList.add(strs[i]);
            }
            HeadAdapter headAdapter1 = new HeadAdapter(mContext, picList, -1);
            mRecyclerViewPic.setAdapter(headAdapter1);
            mRecyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        }
    }

    private void setHouseInfo(JSONObject entry) throws JSONException {
        // As with customJson, a missing houseJson throws before the bar becomes visible.
        final JSONObject jsonObject = entry.getJSONObject("houseJson");
        mRlHouseInfoBar.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(jsonObject.optString("image")).error(R.drawable.default_icon).into(mIvHouseIcon);
        mTvBulidingName.setText(jsonObject.optString("buildingName"));
        // Starts with countyCode, then adds houseType and buildingArea after "|" separators; "X",
        // "3室" and "90" give "X|3室|90㎡". The area drops its separator only when the builder is
        // still empty, so area "90" alone gives "90㎡".
        StringBuilder sb = new StringBuilder();
        sb.append(jsonObject.optString("countyCode"));
        if (!TextUtils.isEmpty(jsonObject.optString("houseType"))) {
            sb.append("|" + jsonObject.optString("houseType"));
        }
        if (!TextUtils.isEmpty(jsonObject.optString("buildingArea"))) {
            if (TextUtils.isEmpty(sb.toString())) {
                sb.append(jsonObject.optString("buildingArea") + "㎡");
            } else {
                sb.append("|" + jsonObject.optString("buildingArea") + "㎡");
            }

        }
        mTvHouseTypeAndArea.setText(sb);
        mTvPrice.setText(jsonObject.optString("totalPrice"));
        // Opens the house detail screen with the houseId captured from this row's houseJson.
        mRlHouseInfoBar.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
            intent.putExtra("houseId", jsonObject.optString("houseId"));
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.adapter_content_report_item;
    }
}
