/*
 * Shows a list of ShopBean.HouseDataDTO listings with the shopitem layout. Each holder looks up
 * its views once. onBindViewHolder fills in name, area, floors, address, a sale-type label with
 * price, and a Glide image. Clicks on a row's topevent area go to the listener from
 * setOnItemClickListener, which is read at click time, so it can be set after the holders exist.
 */
package com.obnoria.push;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obnoria.R;

import java.util.List;

public class RecycleAdapterDome extends RecyclerView.Adapter<RecycleAdapterDome.MyViewHolder> {

    /**
     * Holds only the most recently inflated row view; each holder keeps its own reference.
     */
    private View inflater;
private Context context;
private List<ShopBean.HouseDataDTO> data;
    // 创建ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView price;
        TextView textView;//房屋名称
        TextView update_yz;
        TextView  mianji; //面积
        TextView  louceng; //楼层
        TextView address; //地址
        TextView left_flag; //出售标识
        TextView  sendtypeid; //出售标识
        RelativeLayout topevent;
        RoundedImageView headimages;
        public MyViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.text1);
            update_yz = (TextView) view.findViewById(R.id.update_yz);
            mianji = (TextView) view.findViewById(R.id.mianji);
            louceng = (TextView) view.findViewById(R.id.louceng);
            address = (TextView) view.findViewById(R.id.address);
            topevent = (RelativeLayout) view.findViewById(R.id.topevent);
            sendtypeid = (TextView) view.findViewById(R.id.sendtypebase);
            left_flag = (TextView) view.findViewById(R.id.left_flag);

            // Reports the holder's current adapter position, but only for clicks made while the
            // view is pressed. getAdapterPosition can return NO_POSITION (-1) when the row is
            // being removed or the data changed before layout.
            topevent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.isPressed()) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItemClick(v, getAdapterPosition());
                        }
                    }
                }
            });
            headimages =(RoundedImageView) view.findViewById(R.id.headimages);
        }
    }
    // 定义接口
    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }
    // 声明自定义的接口
    public OnItemClickListener mOnItemClickListener;
    // 定义方法并传给外面的使用者
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public RecycleAdapterDome(Context context, List<ShopBean.HouseDataDTO> data) {
        this.context=context;
        this.data=data;
    }

    @Override
    public RecycleAdapterDome.MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // 返回条目布局
        inflater=LayoutInflater.from(context).inflate(R.layout.shopitem, parent, false);
        RecycleAdapterDome.MyViewHolder holder=new RecycleAdapterDome.MyViewHolder(inflater);
        return holder;
    }

    @Override
    public void onBindViewHolder( RecycleAdapterDome.MyViewHolder holder, int position) {
        holder.textView.setText(data.get(position).getSubname());
        // Area gets a square-metre suffix and floors read floor/total, so 85 and floor 3 of 18
        // show as "85平方米" and "3/18".
        holder.mianji.setText(data.get(position).getBuildingArea()+"平方米");
        holder.louceng.setText(data.get(position).getLouceng()+"/"+data.get(position).getZonglouceng());
        holder.address.setText(data.get(position).getAddress());
        // Labels are cleared first because holders are recycled. Otherwise a row with a null or
        // other sendtype would keep the previous row's text.
        holder.left_flag.setText("");
        holder.sendtypeid.setText("");
           // Sendtype "0" is rental priced per year, "7" is transfer and "14" is sale. A listing
           // of type "0" with total price 12 shows "出租" and "出租:12万元/年".
           if(data.get(position).getSendtype()!=null){
               if(data.get(position).getSendtype().equals("0")){
                   holder.left_flag.setText("出租");
                   holder.sendtypeid.setText("出租:"+ data.get(position).getTotalPrice()+"万元/年");
               }
               if(data.get(position).getSendtype().equals("7")){
                   holder.left_flag.setText("转让");
                   holder.sendtypeid.setText("转让:"+data.get(position).getTotalPrice()+"万元");
               }
               if(data.get(position).getSendtype().equals("14")){
                   holder.left_flag.setText("出售");
                   holder.sendtypeid.setText("出售:"+data.get(position).getTotalPrice()+"万元");
               }

           }

        // The default icon shows while loading and on failure, and dontAnimate sets the image
        // without a transition.
        Glide.with(context).load(data.get(position).getImage()).error(R.drawable.default_icon).placeholder(R.drawable.default_icon).dontAnimate().into(holder.headimages);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

}
