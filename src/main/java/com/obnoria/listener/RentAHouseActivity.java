/*
 * Shows a paged list of rental listings fetched by POST from a server, with filters taken from the
 * launching intent's extras. Pull-to-refresh resets to page 1 and load-more advances the page.
 * Each response is parsed with Gson into a HouseBackBean, whose entries become HouseItemBeans
 * appended to mDatas, the list the quick adapter draws from. Tapping a row opens RentHouseDetail.
 * The search header opens SelectAgentActivity, and the building name it returns restarts the
 * search from page 1.
 */
package com.obnoria.listener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.Doname;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.RoundImageView;
import com.obnoria.SelectAgentActivity;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.model.storage.UserBean;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RentAHouseActivity extends AppCompatActivity {
   LinearLayout mainseach;
   SwipeLayout mSwipeToLoadLayout;
   RecyclerView mRecyclerView;

   /**
    * Copied from the "status" extra and sent unchanged as the "status" request parameter.
    */
   String status;

   /**
    * The same list instance is given to mAdapter and read by the item click handler, so it must be
    * changed in place rather than replaced. Page 1 responses and empty results clear it; later
    * pages append to it.
    */
   private List<HouseItemBean> mDatas = new ArrayList<>();

   /**
    * One-based page index sent as "page"; load-more raises it before fetching and the error path
    * lowers it again.
    */
   private int currentPage = 1;
   /**
    * Zero until the first non-empty response arrives, so load-more before then always reverts.
    */
   private int totalPage;
   /**
    * Sent as "pageSize" and used as the divisor when deriving totalPage.
    */
   private int pageSize = 30;


   /**
    * Both hold extras and are sent as "type" and "buildname"; titles is also the prefix of the
    * header text and is replaced by a building picked in the search screen.
    */
   String type="";
   String titles="";

   /**
    * Sent as the "seach" parameter; stays "un" unless the "isseach" extra is exactly "yes" or a
    * building was picked.
    */
   String isFromSearch = "un";

   /**
    * At most one dialog is kept: getdata dismisses and drops the previous one before showing a new
    * one.
    */
   public LoadingDialog loading;

   private BaseQuickAdapter mAdapter;

   private LinearLayoutManager mLinearLayoutManager;
   public void initmodel(){}

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_rent_a_house);
      Window window = getWindow();
      // Clears the translucent flags and lays content behind the system bars, while drawing the
      // bar backgrounds so the navigation bar can be set to white.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setNavigationBarColor(Color.WHITE);
      StatusBarUtil.setDrawable(RentAHouseActivity.this, R.drawable.write_grees);
      StatusBarUtil.setLightMode(RentAHouseActivity.this);

      LinearLayout close= findViewById(R.id.close);
      close.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            RentAHouseActivity.this.finish();
         }
      });
      ((TextView)findViewById(R.id.title_tv)).setText(getIntent().getStringExtra("title"));
      titles=getIntent().getStringExtra("title"); /// 搜索用  有搜索 的时候，没搜索 的 时候type
      status=getIntent().getStringExtra("status");
      type=getIntent().getStringExtra("type");

      String seach=getIntent().getStringExtra("isseach");
      // A null, empty or any value other than "yes" leaves isFromSearch at "un".
      if (seach != null && !seach.equals("")) {
         if (seach.equals("yes")) {
            isFromSearch = "yes";
         }
      }

      mRecyclerView = findViewById(R.id.swipe_target);
      mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
      // Binds each row of adapter_rent_a_house from one HouseItemBean in mDatas.
      mAdapter = new BaseQuickAdapter<HouseItemBean, BaseViewHolder>(R.layout.adapter_rent_a_house, mDatas) {
         @Override
         protected void convert(BaseViewHolder helper,HouseItemBean mdata) {
            RoundImageView imageView=helper.getView(R.id.iv_show_icon);

            // A missing or failed image shows default_icon; dontAnimate skips the crossfade.
            Glide.with(mContext)
                    .load(mdata.getImage())
                    .error(R.drawable.default_icon)
                    .placeholder(R.drawable.default_icon)
                    .dontAnimate()
                    .into(imageView);
            ((TextView)helper.getView(R.id.tv_title)).setText(mdata.getBuildingName());
            ((TextView)helper.getView(R.id.iv_areaw)).setText(mdata.getBuildingArea()+"㎡");
            helper.setText(R.id.iv_shift,mdata.getIntegrity()).setText(R.id.iv_housetype,mdata.getPresentSituation());

            TextView price =helper.getView(R.id.tv_price);

            ((TextView)helper.getView(R.id.tv_base_info)).setText(mdata.getIntegrity());
            // The price text is only written when a total price is present.
            if(mdata.getTotalPrice()!=null){
               price.setText(mdata.getTotalPrice()+"元/年");
            }
            ((TextView)helper.getView(R.id.tv_subname)).setText(mdata.getSubname());
            ((TextView)helper.getView(R.id.tv_createtime)).setText(mdata.getCreateTime()+"发布");
            ((TextView)helper.getView(R.id.tv_preview)).setText(mdata.getLookHouseCount()+"次预览");
            ((TextView)helper.getView(R.id.matchCount)).setText(mdata.getMatchCount()+"次联系");

            /// 审核状态 、优选、普通 、全托 、 下架 、直连 等状态标签
            //  6=审核状态, down_status=6 时显示下架信息, o_day是下架天数

            TextView update_yz= helper.getView(R.id.update_yz);
            // The default background is set first so a recycled row does not keep the previous
            // row's colour when no status matches.
            update_yz.setBackgroundResource(R.drawable.c2_update_yz);

            // These checks are separate ifs, not else-ifs, so when several match, the last one
            // written wins. With status "6", down_status "6" and all o_ fields present, the
            // delisting text replaces "已通过". For example, o_status "10" and o_day 3 give the end
            // time followed by ",(3天置顶到期下架)".
            if(mdata.getStatus()!=null){
               if(mdata.getStatus().equals("0")){
                  update_yz.setText("未审核");
                  update_yz.setBackgroundResource(R.drawable.c2_update_yz);
               }
               if(mdata.getStatus().equals("4")){
                  update_yz.setText("未通过");
                  update_yz.setBackgroundResource(R.drawable.c2_update_yz);
               }
               if(mdata.getStatus().equals("6")){
                  update_yz.setText("已通过");
                  update_yz.setBackgroundResource(R.drawable.c2_update_yz);
               }
               if( mdata.getDown_status()!=null && mdata.getDown_status().equals("6")
                       && mdata.getStatus().equals("6")&& mdata.getO_endtime()!=null &&  mdata.getO_day()!=null && mdata.getO_endtime()!=null && mdata.getO_status()!=null){
                  String label="";
                  // Any o_status other than "10", including an empty one, is labelled 直联.
                  if(mdata.getO_status().equals("10")){
                     label="置顶";
                  }else{
                     label="直联";
                  }
                  update_yz.setText(mdata.getO_endtime()+",("+mdata.getO_day()+"天"+label+"到期下架)");
                  update_yz.setBackgroundResource(R.drawable.c2_update_10);

               }

               // These codes each have their own text and background; a status matching none of
               // them keeps the default background and whatever text the row held before.
               if(mdata.getStatus().equals("8")){
                  update_yz.setText("直连房主");
                  update_yz.setBackgroundResource(R.drawable.c2_update_8);
               }
               if(mdata.getStatus().equals("10")){
                  update_yz.setText("优选房源");
                  update_yz.setBackgroundResource(R.drawable.c2_update_10);
               }
               if(mdata.getStatus().equals("106")){
                  update_yz.setText("普通房源");
                  update_yz.setBackgroundResource(R.drawable.c2_update_106);
               }
               if(mdata.getStatus().equals("120")){
                  update_yz.setText("全托房源");
                  update_yz.setBackgroundResource(R.drawable.c2_update_120);
               }
               if(mdata.getStatus().equals("20")){
                  update_yz.setText("公司成交");
                  update_yz.setBackgroundResource(R.drawable.c2_update_yz);
               }
               if(mdata.getStatus().equals("21")){
                  update_yz.setText("其他公司成交");
                  update_yz.setBackgroundResource(R.drawable.c2_update_yz);
               }
               if(mdata.getStatus().equals("22")){
                  update_yz.setText("房主自售");
                  update_yz.setBackgroundResource(R.drawable.c2_update_yz);
               }
               if(mdata.getStatus().equals("23")){
                  update_yz.setText("房主已出租");
                  update_yz.setBackgroundResource(R.drawable.c2_update_yz);
               }
               if(mdata.getStatus().equals("24")){
                  update_yz.setText("暂不出售");
                  update_yz.setBackgroundResource(R.drawable.c2_update_yz);
               }
               if(mdata.getStatus().equals("25")){
                  update_yz.setText("重复房源");
                  update_yz.setBackgroundResource(R.drawable.c2_update_yz);
               }
               if(mdata.getStatus().equals("26")){
                  update_yz.setText("错误房源");
                  update_yz.setBackgroundResource(R.drawable.c2_update_yz);
               }
               if(mdata.getStatus().equals("27")){
                  update_yz.setText("其他");
                  update_yz.setBackgroundResource(R.drawable.c2_update_yz);
               }
            }

            ImageView id_play=helper.getView(R.id.id_play); //是否显示视频
            // The play icon is shown only when showvideo is exactly "YES"; every other path sets
            // GONE explicitly, so recycled rows never keep a visible icon.
            if(mdata.getShowvideo()!=null){
               if( mdata.getShowvideo().equals("YES")){
                  id_play.setVisibility(View.VISIBLE);
               }else{
                  id_play.setVisibility(View.GONE);
               }
            }else{
               id_play.setVisibility(View.GONE);
            }

         }
      };

      LinearLayout mainseach = findViewById(R.id.mainseach);
      mainseach.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Opens the building picker with an empty name and type "list"; the result comes back
            // in onActivityResult under request code 1090.
            Intent intent = new Intent(RentAHouseActivity.this, SelectAgentActivity.class);
            intent.putExtra("buildname", "");
            intent.putExtra("type", "list");
            startActivityForResult(intent, 1090);
         }
      });
      mRecyclerView.setAdapter(mAdapter);
      mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
         @Override
         public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent(RentAHouseActivity.this, RentHouseDetail.class);
            // The position indexes mDatas directly because the adapter draws from that same list.
            intent.putExtra("houseId", mDatas.get(position).getHouseId());
            startActivity(intent);
         }
      });
      mAdapter.notifyDataSetChanged();
      // Runs after the adapter is attached, so the swipe listeners that notify it already have
      // something to update.
      init();

   }

   /**
    * Inflates the custom toast_style layout and shows it briefly at the bottom, offset by 12 and
    * 20 pixels.
    */
   public void showToastMessage(String message) {
      View toastRoot = getLayoutInflater().inflate(R.layout.toast_style, null);
      TextView tvContent= (TextView) toastRoot.findViewById(R.id.tv_content);
      tvContent.setText(message);
      Toast toast = new Toast(getApplicationContext());
      //设置Toast显示位置(底部)
      toast.setGravity(Gravity.BOTTOM, 12, 20);
      toast.setDuration(Toast.LENGTH_SHORT);
      toast.setView(toastRoot);
      toast.show();
   }

   private void init() {
      mSwipeToLoadLayout = findViewById(R.id.swipeToLoadLayout_a);
      // Shows the refresh indicator before any fetch; hideLoad turns it off when a response or
      // error arrives.
      mSwipeToLoadLayout.setRefreshing(true);
      mSwipeToLoadLayout.setOnRefreshListener(() ->
      {
         // Resetting to page 1 makes onResponse clear mDatas before adding, so a refresh replaces
         // the list.
         currentPage = 1;
         getdata();
      });
      mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
         // The page is raised first and rolled back if it passes totalPage. For example, a total
         // of 65 gives totalPage 3; on page 3 the increment reaches 4, which is reverted to 3, and
         // the indicator stops. The toast then shows "3/3".
         currentPage++;
         if (currentPage <= totalPage) {
            getdata();
         } else {
            currentPage = currentPage - 1;
            mSwipeToLoadLayout.setLoadingMore(false);
         }
         showToastMessage(currentPage + "/" + totalPage);
      });

   }

   public void getdata() {
      if (loading != null) {
         // Dismisses any dialog left from an earlier request so only one is on screen.
         loading.dismiss();
         loading = null;
      }
      loading = new LoadingDialog(RentAHouseActivity.this, "请稍后...", R.mipmap.rp_load_dark_1);
      loading.show();
      // Builds the endpoint from the first domain entry; this and the parameters below expect
      // getDoname() and getUserbase() to each hold at least one entry.
      String url = App.getApp().getDoname().get(0).getUrl() + "/api" + "/Lease/getrentallist";     // /api/Lease/getrentallist
      Log.e("agent=", "agent///////////////////////" + App.getApp().getUserbase().get(0).getUuid() + "《agent》");
      Log.e("titles=", "titles////////////////" + App.getApp().getUserbase().get(0).getUuid() + "《titles》");
      Log.e("type=", "type==" + type + "《type》");
      Log.e("isFromSearch==", "isFromSearch" + isFromSearch + "《isFromSearch》");
      Log.e("titles=", "titles==" + titles + "《type》");
      Log.e("status=", "status==" + status + "《status》");
      // The first user's uuid is sent as both "user_uuid" and "agent"; main_id and citycode come
      // from the first domain entry.
      OkHttpUtils.post().url(url).addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
              .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
              .addParams("status", status)
              .addParams("type", type)
              .addParams("seach", isFromSearch)
              .addParams("buildname", titles)
              .addParams("page", String.valueOf(currentPage))
              .addParams("pageSize", String.valueOf(pageSize))
              .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
              .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
              .build().execute(new App.MyStringCallback() {

         @Override
         public void onError(Call call, Exception e, int id) {
            // Stops both the dialog and the swipe indicators. Only a page above 1 is rolled back,
            // undoing the increment load-more made before calling getdata.
            if (loading != null) {
               loading.dismiss();
            }
            hideLoad();
            if (currentPage > 1) {
               currentPage--;
            }
            Log.e("错误", e.getMessage() + "《错误》");
            Toast.makeText(RentAHouseActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
         }

         @Override
         public void onResponse(String response, int id) {

            if (loading != null) {
               loading.dismiss();
            }
            hideLoad();

            Log.e("sql=", response + "《》");
            // The response must be a JSON object; it is bound whole to HouseBackBean.
            JsonObject jsonObject = new JsonParser().parse(response).getAsJsonObject();

            HouseBackBean backbean = new Gson().fromJson(jsonObject, HouseBackBean.class);

            if (backbean.getTotal() > 0) {

               ((TextView) findViewById(R.id.title_tv)).setText(titles + "(" + backbean.getTotal() + ")");

               // This is ceiling division. A total of 65 with pageSize 30 gives 65 % 30 = 5, so 65
               // / 30 + 1 = 3 pages; a total of 60 gives exactly 2.
               totalPage = backbean.getTotal() % pageSize == 0 ? backbean.getTotal() / pageSize : backbean.getTotal() / pageSize + 1;
               // Page 1 replaces the list; any later page is appended after the rows already
               // shown.
               if (currentPage == 1) {
                  mDatas.clear();
               }
               for (int i = 0; i < backbean.getHouseData().size(); i++) {
                  // Each houseData element is converted again into a HouseItemBean.
                  HouseItemBean itembean = new Gson().fromJson(backbean.getHouseData().get(i), HouseItemBean.class);
                  mDatas.add(itembean);
               }
               mAdapter.notifyDataSetChanged();
               // Load-more is turned off on the last page and turned back on otherwise, so a new
               // search can re-enable it after an earlier search reached its end.
               if (totalPage == currentPage) {
                  mSwipeToLoadLayout.setLoadMoreEnabled(false);
                  mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(1);
               } else {
                  mSwipeToLoadLayout.setLoadMoreEnabled(true);

               }
            } else {
               ((TextView) findViewById(R.id.title_tv)).setText(titles + "(" + backbean.getTotal() + ")");
               // A total of 0 or less shows "(0)" style text, clears the list and stops the
               // indicators.
               ToastUtils.showRoundRectToast("无匹配房源");
               mDatas.clear();
               mAdapter.notifyDataSetChanged();
               hideLoad();
            }

         }
      });
   }

   private void hideLoad() {
      // Stops whichever indicator is running; the null checks guard against mSwipeToLoadLayout not
      // yet being assigned by init.
      if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
         mSwipeToLoadLayout.setRefreshing(false);
      }
      if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
         mSwipeToLoadLayout.setLoadingMore(false);
      }

   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 1090 is the request code used by the search header's click handler.
      if (requestCode == 1090) {
         // 选择楼盘后按楼盘名重新搜索
         if (data != null && data.getStringExtra("building_name") != null) {
            // The search switches to building-name mode. Page and list are reset before fetching
            // so the response replaces rather than appends, and the header shows a count of 0
            // until the response updates it.
            titles = data.getStringExtra("building_name");
            isFromSearch = "yes";
            TextView txt = (TextView) findViewById(R.id.title_tv);
            currentPage = 1;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
            mSwipeToLoadLayout.setRefreshing(true);
            txt.setText(titles + "(" + 0 + ")");
            getdata();
         }
      }
   }

   private class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {
      private Context mContext;
      private int selectPos = 0;

      public MyAdapter(Context context) {
         mContext = context;
      }

      public void setSelectPos(int pos) {
         selectPos = pos;
      }

      @Override
      public MyAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         return new MyAdapter.MyHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_rent_a_house, null));
      }

      @Override
      public void onBindViewHolder(MyAdapter.MyHolder holder, int position) {

      }

      @Override
      public int getItemCount() {
         return mDatas.size();
      }

      class MyHolder extends RecyclerView.ViewHolder {
         TextView tv_title;
         ImageView iv_dui;

         public MyHolder(View itemView) {
            super(itemView);
         }
      }
   }


}
