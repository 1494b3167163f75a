/*
 * Binds reply records to rows that show the sender and optional recipient, the reply text, any
 * attached pictures and the time. Tapping the text hands the row position and view to the
 * OnReplyListener, except on the signed-in user's own replies. Tapping a picture opens
 * ImagePagerActivity over all of that reply's pictures. The listener is set through
 * setOnRplyListener.
 */
package com.obnoria.ui.activities.house.fragment.follow_record;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obnoria.R;
import com.obnoria.common.App;
import com.obnoria.model.PhotoInfo;
import com.obnoria.model.common.follow.ReplyListBean;
import com.obnoria.ui.activities.circle.ImagePagerActivity;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;
import com.obnoria.ui.view.MultiImageView;

import java.util.ArrayList;
import java.util.List;

public class ReplyAdapter extends BaseRecycleAdapter<ReplyListBean> {

    private OnReplyListener onReplyListener;

    public ReplyAdapter(Context mContext, List<ReplyListBean> mlist) {
        super(mContext, mlist);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_reply_follow_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final ReplyListBean item) {
        TextView reply_name = holder.getTextView(R.id.tv_name);
        // With no recipient the line reads "sender:"; otherwise the sender and recipient are
        // joined by "回复" before the colon.
        if (TextUtils.isEmpty(item.getToNameAndShop())) {
            reply_name.setText(item.getFromNameAndShop() + ":");
        } else {
            reply_name.setText(item.getFromNameAndShop() + "回复" + item.getToNameAndShop() + ":");
        }

        TextView content = holder.getTextView(R.id.tv_reply_content);
        content.setText(item.getReplyContent());
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The current user is the first entry of the app's user list; a reply whose sender
                // id equals that uuid fires no callback, so tapping one's own reply does nothing.
                if (!App.getApp().getUserbase().get(0).getUuid().equals(item.getFromAgentId()))
                    onReplyListener.onReplyclick(position, v);
            }
        });
        MultiImageView multiImageView = (MultiImageView) holder.getView(R.id.multiImagView);
        if (! TextUtils.isEmpty(item.getPictures())){
            multiImageView.setVisibility(View.VISIBLE);
            // Pictures arrive as one comma-separated string; for example "a.jpg,b.jpg" becomes two
            // PhotoInfo entries in that order.
            String[] split = item.getPictures().split(",");
            final List<PhotoInfo> imgList = new ArrayList<>();
            for (int i = 0; i <split.length; i++) {
                PhotoInfo photoInfo = new PhotoInfo(split[i]);
                imgList.add(photoInfo);
            }

            multiImageView.setList(imgList);
            multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(),
                            view.getMeasuredHeight());
                    List<String> images = new ArrayList<>();
                    for (PhotoInfo info : imgList) {
                        images.add(info.url);
                    }
                    ImagePagerActivity.startImagePagerActivity(mContext, images, position, imageSize);
                }
            });

        } else {
            // Visibility is set on every bind because recycled rows may still show a previous
            // reply's images.
            multiImageView.setVisibility(View.GONE);
        }

        holder.getTextView(R.id.tv_date).setText(item.getRecoveryTime());
    }


    public interface OnReplyListener {
        void onReplyclick(int position, View replyLayout);

        void onMutiClick(int position, View muilty);
    }


    public void setOnRplyListener(OnReplyListener onReplyListener) {
        this.onReplyListener = onReplyListener;
    }
}
