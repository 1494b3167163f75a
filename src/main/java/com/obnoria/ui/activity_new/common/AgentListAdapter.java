/*
 * Binds each employee record to a list row with the real name, a bracketed shop-and-role line, the
 * phone number and an avatar slot. The avatar slot holds both an image view and a text badge in
 * the same place. Each bind shows exactly one of them, chosen by whether a header image URL is
 * present, so a recycled row never keeps the other one's visibility.
 */
package com.obnoria.ui.activity_new.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.ui.view.transformation.GlideCircleTransform;

import java.util.List;

public class AgentListAdapter extends BaseQuickAdapter<EmployeeBackBean.EmpvolistBean, BaseViewHolder> {
    public AgentListAdapter( int layoutResId, List<EmployeeBackBean.EmpvolistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeBackBean.EmpvolistBean item) {
        ImageView iconIv = helper.getView(R.id.cus_first_icon);
        TextView iconTv = helper.getView(R.id.tv_icon_and_name);
        helper.setText(R.id.tv_title, item.getRealName())
                .setText(R.id.tv_status, "["+item.getShopName()+"-"+item.getRoleName()+"]")
                .setText(R.id.tv_phone, item.getPhoneNo());
        if (TextUtils.isEmpty(item.getHeaderImgUrl())){
            iconIv.setVisibility(View.GONE);
            iconTv.setVisibility(View.VISIBLE);
            // 无头像时显示姓名的最后两个字
            String name = item.getRealName();
            // For a name of length 4, substring(2, 4) keeps the last two characters; a name of
            // length 1 or 2 is shown unchanged.
            iconTv.setText(item.getRealName().length()>2?item.getRealName().substring(name.length()-2, name.length()): name);
            iconTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.c2_circle_shape));
        }else {
            // Glide loads the URL into the image view cropped to a circle and shows the default
            // circle icon if loading fails.
            Glide.with(mContext).load(item.getHeaderImgUrl())
                    .bitmapTransform(new GlideCircleTransform(mContext))
                    .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon)).into(iconIv);
            iconIv.setVisibility(View.VISIBLE);
            iconTv.setVisibility(View.GONE);
        }
    }

}
