/*
 * Shows each CommunityInfoBean's name as a flow-layout tag with a delete icon. Tapping the icon
 * passes that tag's position to the listener set through setOnClickDeleteBtnListener. If no
 * listener is set, the tap is ignored.
 */
package com.obnoria.ui.activity_new.cus.sale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnoria.R;
import com.obnoria.model.community.CommunityInfoBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 可删除圈子名称流式布局
 */
public class DeleteCommunityNameAdapter extends TagAdapter<CommunityInfoBean> {

    private Context context ;
    private OnClickDeleteBtnListener onClickDeleteBtnListener ;

    public DeleteCommunityNameAdapter(Context context, List<CommunityInfoBean> mDatas) {
        super(mDatas);
        this.context = context ;
    }

    public void setOnClickDeleteBtnListener(OnClickDeleteBtnListener onClickDeleteBtnListener) {
        this.onClickDeleteBtnListener = onClickDeleteBtnListener;
    }

    @Override
    public View getView(FlowLayout parent, int position, CommunityInfoBean bean) {
        // Inflating with a null root means the row layout's own root layout attributes are not
        // applied here; the flow layout places the returned view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_name_community_delete,null);
        TextView nameTv = view.findViewById(R.id.tv_name);
        nameTv.setText(bean.getName());
        ImageView deleteBtn = view.findViewById(R.id.iv_delete_btn);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickDeleteBtnListener !=null){
                    // The position is captured when the tag view is built. After an entry is
                    // removed from the list, the tags must be rebuilt before positions match the
                    // list again.
                    onClickDeleteBtnListener.onClickDeleteBtn(position);
                }
            }
        });
        return view;
    }


    public interface OnClickDeleteBtnListener{
        void onClickDeleteBtn(int position) ;
    }
}
