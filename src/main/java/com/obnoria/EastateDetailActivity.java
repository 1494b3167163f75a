/*
 * Shows the detail screen for one residential estate, chosen by the "uuid" and "title" intent
 * extras, with a photo banner, text fields, a map, a price line and a list of nearby estates.
 * onCreate sets up the window and the buttons, then initView binds the labels and initData posts
 * the detail request. On a 200 reply that request parses eastateBean, fills the views through
 * model, starts the nearby-estate search in inithouse, and centres the map through initmap when
 * both coordinates are present. initData also calls initHouselist at once, which builds the list
 * over mDatas and starts the price-line request in intiviewgradw, whose reply is drawn by
 * initsline. The shared loading field holds one dialog at a time: each of the three requests
 * dismisses whatever it holds and puts a new one in its place.
 */
package com.obnoria;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.ui.ServerData;
import com.obnoria.ui.activities.circle.ImagePagerActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.base.EastatedBean;
import com.obnoria.ui.base.Eastbean;
import com.obnoria.ui.base.ServeTotal;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

/**
 * Fields hold views bound in onCreate, initView, model and initHouselist, plus the data the
 * network callbacks share; nothing is saved across configuration changes.
 */
public class EastateDetailActivity extends BaseActivity {
    TextView totalprice;
    TextView house_count;
    TextView rent_count;
    TextView buildname;
    TextView address;
    TextView yeat_view;
    TextView jianzhu;
    TextView kaifa;
    TextView loudong;
    TextView lvhualv;
    TextView pr_tv_view,school_view;
    TextView east_price;
    private BaiduMap mBaiduMap;
    MapView mMapView;
    Banner bannerSlide;
    /**
     * Each callback dismisses whatever dialog this field holds when the callback runs, which may
     * be a dialog created by a later request rather than its own.
     */
    public LoadingDialog loading;
    /**
     * The field has the same name as its type, so eastateBean.class elsewhere in the class names
     * the type, not this field.
     */
    eastateBean eastateBean;
    Eastbean eastbean;
    com.obnoria.ui.base.StudyBendLine viewline;
    ImageView map_canyin,map_xuexiao,map_gongjiao,map_ditie,map_yiliao;
    private BaseQuickAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Holds the banner images; the banner adapter and the image pager both get this same list
     * object.
     */
    List<String>photos=new ArrayList<>();
    /**
     * The RecyclerView adapter is built over this exact list, so inithouse changes its contents in
     * place instead of assigning a new list.
     */
    public List<EastatedBean.DataDTO> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the coordinate type the Baidu SDK uses to read LatLng values, so the latitude and
        // longitude strings from the server are taken as BD09 coordinates in initmap and
        // setMarker.
        SDKInitializer.setCoordType(CoordType.BD09LL);
        setContentView(R.layout.activity_eastate_detail);
        Window window = getWindow();
        // The window gives up the translucent bars and lays content out behind them, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar backgrounds; without
        // that flag setNavigationBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);



        StatusBarUtil.setDrawable(this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(this);
        viewline=(com.obnoria.ui.base.StudyBendLine)findViewById(R.id.viewline);
        TextView title_tv=(TextView)findViewById(R.id.title_tv);
        // The same extra is later trimmed and sent as buildname by intiviewgradw.
        title_tv.setText(getIntent().getStringExtra("title"));
        LinearLayout _back=(LinearLayout)findViewById(R.id.close);
        _back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayout iv_houseseach=(LinearLayout)findViewById(R.id.iv_houseseach);
        iv_houseseach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        LinearLayout iv_rentevent=(LinearLayout)findViewById(R.id.iv_rentevent);
        iv_rentevent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        map_gongjiao=(ImageView)findViewById(R.id.map_gongjiao);
        map_gongjiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // eastateBean is assigned only by a successful detail response in initData. Until
                // then it is null, so every map_* click handler returns without acting.
                if (eastateBean == null) return;
                String latitude=String.valueOf(eastateBean.getLatitude());
                String longitude=String.valueOf(eastateBean.getLongitude());
                // namekey is sent as the destination text and the src value of the directions
                // request; the origin is the estate's own coordinates.
                String namekey="公交车";
                startbaidu(latitude, longitude, namekey);
            }
        });
        //小区周边学校
        map_xuexiao=(ImageView)findViewById(R.id.map_xuexiao);
        map_xuexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eastateBean == null) return;
                String latitude=String.valueOf(eastateBean.getLatitude());
                String longitude=String.valueOf(eastateBean.getLongitude());
                String namekey="学校";
                startbaidu(latitude, longitude, namekey);
            }
        });
        //小区周边医疗
        map_yiliao=(ImageView)findViewById(R.id.map_yiliao);
        map_yiliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eastateBean == null) return;
                String latitude=String.valueOf(eastateBean.getLatitude());
                String longitude=String.valueOf(eastateBean.getLongitude());
                String namekey="医院";
                startbaidu(latitude, longitude, namekey);

            }
        });
        //小区周边餐饮
        map_canyin=(ImageView)findViewById(R.id.map_canyin);
        map_canyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eastateBean == null) return;
                String latitude=String.valueOf(eastateBean.getLatitude());
                String longitude=String.valueOf(eastateBean.getLongitude());
                String namekey="吃饭";
                startbaidu(latitude, longitude, namekey);
            }
        });
        //小区周边地铁
        map_ditie=(ImageView)findViewById(R.id.map_ditie);
        map_ditie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eastateBean == null) return;
                String latitude=String.valueOf(eastateBean.getLatitude());
                String longitude=String.valueOf(eastateBean.getLongitude());
                String namekey="周边地铁";
                startbaidu(latitude, longitude, namekey);
            }
        });
        
        // Binds the banner and labels that model fills when the detail reply arrives, so it has to
        // run before any reply can be handled.
        initView();
        // Starts the detail request. Through initHouselist it also starts the price-line request
        // without waiting for this one; the nearby-estate request follows a successful response.
        initData(true);
    }
    /**
     * Runs only when the detail reply carries non-empty latitude and longitude; until then
     * mMapView stays null and the lifecycle methods skip it.
     */
    public void initmap(eastateBean ebean){
        // 获取地图控件引用
        mMapView = (MapView) findViewById(R.id.map_view);
        mBaiduMap = mMapView.getMap();
        String lat=ebean.getLatitude();
      String lon=ebean.getLongitude();
      // Float.valueOf throws NumberFormatException if either string is not a number, for example
      // "37.9a".
      LatLng latLng=new LatLng(Float.valueOf(lat), Float.valueOf(lon));
        Log.e("打印经纬度",""+latLng);
        // Centres the map on the estate at zoom level 18 with one status update instead of a
        // separate move and zoom.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(latLng)
                .zoom(18).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);
    // 监听Marker点击事件 ，//设置点击事件
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            return false;
        }
    });



      // The same two strings are parsed again and widened from float to double for the marker
      // position.
      setMarker(Float.valueOf(lat),Float.valueOf(lon),ebean);


    }
        /**
         * 调用百度地图
         */
        public void  startbaidu(String latitude,String longitude,String namekey) {
            // The toast appears before either launch is tried, so it shows even when neither one
            // succeeds.
            ToastUtils.showRoundRectToast("安居通将持续为您服务");
            try {

                Intent intent = Intent.getIntent("intent://map/direction?origin=latlng:" + latitude + "," + longitude
                        + "|name:我的位置&destination=" + namekey + "&mode=driving&src=" + namekey + "|" + namekey + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                startActivity(intent); //启动调用
            } catch (Exception e) {

                try {

                    // The fallback has the same origin and destination but targets the Baidu web
                    // directions page with output=html, opened through ACTION_VIEW by whatever
                    // browser handles the URL.
                    StringBuffer stringBuffer = new StringBuffer()
                            .append("http://api.map.baidu.com/mobile/direction?origin=latlng:")
                            .append(latitude).append(",").append(longitude)
                            .append("|name:我的位置&destination=")
                            .append(namekey)
                            .append(" &mode=driving&output=html&src=").append(namekey + "|").append(namekey);

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    String url = stringBuffer.toString();
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e1) {
                    // If the fallback also throws, the stack trace of the first failure is printed
                    // and the click does nothing more.
                    e.printStackTrace();
                }
            }
        }
    //在地图上显示小区信息框
    private void setMarker(double lat, double lon,eastateBean eastateBean) {

        //定义marker坐标点
        LatLng point = new LatLng(lat, lon);

        // The inflated view is not attached to any parent; BitmapDescriptorFactory.fromView
        // renders it into the bitmap shown in the info window.
        final View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.windowlayout, null);
        TextView eastname=(TextView)(view).findViewById(R.id.eastname);
        eastname.setText(eastateBean.getName());
        //定义Marker布局
        final Button button = new Button(getApplicationContext());
        button.setText(eastateBean.getName());
        button.setBackgroundResource(R.drawable.bg_list_house_solid_black_r10);
        button.setPadding(20, 0, 20, 0);
        button.setTextColor(Color.parseColor("#ffffff"));


        //定义在Marker上显示的信息框
        final InfoWindow infoWindow = new InfoWindow(
                BitmapDescriptorFactory.fromView(view),
                point,
                -47,
                new InfoWindow.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick() {
                        String namekey="甘肃省武威市"+eastateBean.getName();
                        // lat and lon are effectively final parameters, so the listener reads the
                        // values this marker was placed with.
                        startbaidu(String.valueOf(lat),String.valueOf(lon),namekey);
                    }
                }
        );
        //显示信息框
        mBaiduMap.showInfoWindow(infoWindow);




    }
    /**
     * Takes a source bitmap and a text string and returns icon, a new ARGB_8888 bitmap with the
     * same width and height as the source.
     */
    private Bitmap drawtext(Bitmap bitmap,String file) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
// 创建一个新的和SRC长度宽度一样的位图
        Bitmap icon = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas();
        Paint paint = new Paint();

        paint.setDither(true); //获取跟清晰的图像采样
        paint.setFilterBitmap(true);//过滤一些
        Rect dst = new Rect(0,0, bitmapWidth, bitmapHeight);
        canvas.drawBitmap(bitmap, new Rect(0,0,bitmap.getWidth(),bitmap.getHeight()), dst, paint);

        Paint paintText = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        paintText.setTextSize(20);
        paintText.setTypeface(Typeface.DEFAULT_BOLD);
        paintText.setColor(Color.BLACK);

        canvas.drawText(file, 23, 32, paintText);
        canvas.restore();
        return icon;
    }
    /* 按指定大小，缩放图片，保持缩放比例 */
    public static Bitmap imageScaleMin(Bitmap src, int dstWidth, int dstHeight) {
        // 源图片的宽度
        int width = src.getWidth();
        // 源图片的高度
        int height = src.getHeight();

        // 计算比例
        float scale = Math.min(((float) dstHeight) / height, ((float) dstWidth) / width);

        // 定义矩阵对象
        Matrix matrix = new Matrix();
        // 缩放原图
        matrix.postScale(scale, scale);

        // 创建新图像
        Bitmap bm = Bitmap.createBitmap(src, 0, 0, width, height, matrix,true);
        // The scale is the smaller of the two ratios, so the result fits inside both bounds and
        // keeps its aspect ratio. A 400x200 source with a 100x100 target gives min(0.5, 0.25) =
        // 0.25, so the result is 100x50; createBitmap with filter set to true smooths the scaled
        // pixels.
        return bm;
    }
    /**
     * Binds only the labels that exist before any data arrives; east_price, house_count and
     * rent_count are bound later inside model.
     */
    public void initView(){
        bannerSlide= (Banner)findViewById(R.id.bannerTitle);
           buildname= (TextView)findViewById(R.id.buildname);
        address=(TextView)findViewById(R.id.address);
        yeat_view=(TextView)findViewById(R.id.yeat_view);
        jianzhu=(TextView)findViewById(R.id.jianzhu);
        kaifa=(TextView)findViewById(R.id.kaifa);
        loudong=(TextView)findViewById(R.id.loudong);
        lvhualv=(TextView)findViewById(R.id.lvhualv);
        school_view=(TextView)findViewById(R.id.school_view);
        pr_tv_view=(TextView)findViewById(R.id.pr_tv_view);

    }
    /**
     * Reads the current year from a Calendar in the default time zone and locale.
     */
    public int getYear() {
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        return year;
    }
    /**
     * Fills the banner and all detail labels from one parsed bean; it is called only from
     * initData's success path, so views bound in initView are already set.
     */
    public void model(eastateBean eastateBean){
        List<String> imageurl= new ArrayList<>();
        String Picture="";
            if (eastateBean.getPicture() !=null  && !eastateBean.getPicture().equals("")) {
                Picture = eastateBean.getPicture();
            }
            // photos gains one entry per comma-separated path in a non-empty picture field. Entries
            // are appended, so calling this again adds to the existing list.
            if (!Picture.equals("")) {
                // String.split drops trailing empty strings, so "a.jpg,b.jpg," gives two entries,
                // while "a.jpg,,b.jpg" keeps an empty middle entry.
                String [] part = Picture.split(",");
                for (int i = 0; i < part.length; i++) {
                    photos.add(part[i]);
                }
            }


        // Registers the activity as the banner's lifecycle owner and builds the adapter over
        // photos, the same list the click handler passes to the pager.
        bannerSlide.addBannerLifecycleObserver(this) //添加生命周期观察者
                .setAdapter(new BannerImageAdapter<String>(photos) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        //图片加载自己实现
                        Glide.with(holder.itemView.getContext())
                                .load(data)
                               .into(holder.imageView);
                        // Loads each path exactly as given into the holder's image view and shows
                        // house_side_default_icon if loading fails; unlike the list thumbnails, no
                        // server URL is added in front.
                        Glide.with(holder.itemView.getContext())
                                .load(data)
                                .error(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.house_side_default_icon))
                                .into(holder.imageView);
                    }
                })

                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        // A tap opens ImagePagerActivity on the whole photos list, starting at the tapped
        // position, with the estate name as its title.
        bannerSlide.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                //计算图片的宽高
                int w = Resources.getSystem().getDisplayMetrics().heightPixels;
                int h = Resources.getSystem().getDisplayMetrics().widthPixels;
                // The ImageSize gets widthPixels first and heightPixels second, since w and h were
                // read the other way round.
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(h, w);
                // image urls
                ImagePagerActivity.startImagePagerActivity(EastateDetailActivity.this, photos, position, imageSize,eastateBean.getName());
            }
        });

       // Each label shows one string getter of the bean; a null value leaves the TextView empty.
       buildname.setText(eastateBean.getName());
       address.setText(eastateBean.getAddress());
        yeat_view.setText(eastateBean.getBuildingYears());
        jianzhu.setText(eastateBean.getBusiness_district());
        kaifa.setText(eastateBean.getEntry_identifier());
        loudong.setText(eastateBean.getCommunity_video());
        lvhualv.setText(eastateBean.getUpdate_people());
        school_view.setText(eastateBean.getSchool());
        pr_tv_view.setText(eastateBean.getPr_school());
        east_price =(TextView)findViewById(R.id.east_price) ;

        east_price.setText(eastateBean.getEast_bit());
        house_count=(TextView)findViewById(R.id.house_count) ;
        rent_count=(TextView)findViewById(R.id.rent_count) ;
        String saleHouse = eastateBean.getHouse_count();
        // String concatenation turns a null count into the text "null", so a count of "12" gives
        // 小区出售房源(12) and a missing one gives 小区出售房源(null).
        String saleHouse1="小区出售房源(" + saleHouse + ")";

        String rentHouse = eastateBean.getRent_count();
        String rentHouse1="小区出租房源(" + rentHouse  + ")";

        house_count.setText(saleHouse1);
        rent_count.setText(rentHouse1);

    }

    /**
     * Posts the detail request with the user's phone, an empty page, the uuid extra and the first
     * domain entry's b_id and c_id. Only a code of 200 fills the screen; any other code dismisses
     * the dialog and leaves the views unchanged.
     */
    public void initData(boolean isload) {



        // Dismisses any earlier dialog before making a new one so that only one dialog stays on
        // screen.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();

        // The base URL comes from the first domain entry; get(0) throws IndexOutOfBoundsException
        // if App holds no domains or no user.
        String url= App.getApp().getDoname().get(0).getUrl()+"/api/Estatedictonary/loadEastateddetail";
        Log.e("url=",url+"《url》");
        OkHttpUtils.post()
                .url(url)
                .addParams("mobile", App.getApp().getUserbase().get(0).getPhone_no())
                .addParams("page", "")
                .addParams("uuid", getIntent().getStringExtra("uuid"))
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode",App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        if (loading != null) {
                            loading.dismiss();
                        }

                        Log.e("访问错误=",e.getMessage()+"《》");

                        ToastUtils.showRoundRectToast("获取失败,请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        Log.e("sql=",response+"《》");


                        ServerData ss= JSON.parseObject(response, ServerData.class);
                        if (ss.getCode()==200){
                            // The data object is turned back into JSON text with toString and
                            // parsed again into the bean type.
                            eastateBean = JSON.parseObject(ss.getData().toString(), eastateBean.class);

                            model(eastateBean);
                            // inithouse must follow model because it sends buildname's text, which
                            // model has just set from the bean.
                            inithouse();
                            // Both coordinates must be non-null and non-empty; otherwise the map
                            // is never set up and mMapView stays null.
                            if (eastateBean.getLatitude() != null && !eastateBean.getLatitude().equals("")
                                    && eastateBean.getLongitude() != null && !eastateBean.getLongitude().equals("")) {
                                initmap(eastateBean);
                            }

                        }


                    }
                });
        // Called right after the request is queued, not from its callback, so the list and the
        // price-line request start before eastateBean exists.
        initHouselist();

    }


    /**
     * Searches for estates matching the name now shown in buildname and puts them into mDatas for
     * the list built by initHouselist.
     */
    public void inithouse() {



        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();

        String url= App.getApp().getDoname().get(0).getUrl()+"/api/Estatedictonary/Seach_eastatedlist";
        Log.e("url=",url+"《url》");
        OkHttpUtils.post()
                .url(url)
                .addParams("mobile", App.getApp().getUserbase().get(0).getPhone_no())
                .addParams("buildname", buildname.getText().toString().trim())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode",App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        ToastUtils.showRoundRectToast("获取周边小区失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        Log.e("sql=",response+"《》");
                        ServeTotal ss= JSON.parseObject(response, ServeTotal.class);
                        if (ss.getCode()==200){


                            String  json=ss.getData().toString();
                            // The TypeReference keeps the element type, so each entry becomes an
                            // EastatedBean.DataDTO rather than a generic JSON object.
                            List<EastatedBean.DataDTO>  result = JSON.parseObject(json, new TypeReference<List<EastatedBean.DataDTO>>() {});
                            // A total of zero or less leaves the earlier list contents in place
                            // and only shows a toast.
                            if (ss.getTotal()>0){
                                mDatas.clear();
                                mDatas.addAll(result);
                                // mAdapter is normally already set here, since initHouselist runs
                                // right after the detail request is queued.
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }else {
                                ToastUtils.showRoundRectToast("暂无周边小区");
                            }

                        }else {
                            ToastUtils.showRoundRectToast("周边小区获取失败");
                        }




                    }
                });

    }



    /**
     * Builds the nearby-estate list over mDatas; rows fill in later when inithouse replaces the
     * list contents and notifies the adapter.
     */
    public void initHouselist() {
        mRecyclerView = findViewById(R.id.swipe_targets);
        mRecyclerView.setBackgroundColor(Color.parseColor("#f1f1f1"));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<EastatedBean.DataDTO, BaseViewHolder>
                (R.layout.eastated_item,mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, EastatedBean.DataDTO item) {

                TextView type_tvname  = (TextView) helper.getView(R.id.type_tvname);
                type_tvname.setText(item.getName());

                helper.setText(R.id.tv_contents, item.getAddress());

                TextView east_price  = (TextView) helper.getView(R.id.tv_unit_price);
                // The price is shown with a 元 unit suffix, for example "8500" becomes 8500元.
                east_price.setText(item.getEast_bit() +"元");
                TextView tv_school  = (TextView) helper.getView(R.id.tv_school);
                tv_school.setText(item.getSchool());
                TextView tv_pr_scholl  = (TextView) helper.getView(R.id.tv_pr_scholl);
                tv_pr_scholl.setText(item.getPr_school());
                TextView tv_house  = (TextView) helper.getView(R.id.tv_house);
                // A null or empty count shows 出售0, and a count of "3" shows 出售3; the rent label
                // below follows the same rule.
                if (item.getHouse_count() !=null  && !item.getHouse_count().equals("")) {
                    tv_house.setText("出售"+item.getHouse_count());
                }else {
                    tv_house.setText("出售"+0);
                }
                TextView tv_rent  = (TextView) helper.getView(R.id.tv_rent);
                if (item.getRent_count() !=null  && !item.getRent_count().equals("")) {
                    tv_rent. setText("出租"+item.getRent_count());
                }else {
                    tv_rent.setText("出租"+0);
                }




                RoundedImageView headurl=(RoundedImageView)helper.getView(R.id.headurl);
                String Picture="";
                // A null picture becomes an empty string here, so the contains check below never
                // sees null.
                if (item.getPicture() !=null) {
                    Picture = item.getPicture();
                }
                // For a comma list only the first path is used as the thumbnail, for example
                // "a.jpg,b.jpg" loads the base URL followed by a.jpg; otherwise the field is added
                // to the base URL as it is.
                if (Picture.contains(",")) {
                    String [] part = Picture.split(",");
                    Glide.with(EastateDetailActivity.this)
                            .load(App.getApp().getDoname().get(0).getUrl()+part[0])
                            .error(ContextCompat.getDrawable(EastateDetailActivity.this, R.drawable.house_side_default_icon ))
                            .into(headurl);
                }else {
                    Glide.with(EastateDetailActivity.this)
                            .load(App.getApp().getDoname().get(0).getUrl()+item.getPicture())
                            .error(ContextCompat.getDrawable(EastateDetailActivity.this, R.drawable.house_side_default_icon ))
                            .into(headurl);
                }



            }
        };

        mRecyclerView.setAdapter(mAdapter);
        // Replaces the first layout manager with one whose canScrollVertically returns false, so
        // the RecyclerView does not scroll vertically by itself.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // A tap opens a new instance of this activity for that row, with its name as title and its
        // id as uuid, and that instance runs the whole load sequence again.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(EastateDetailActivity.this, EastateDetailActivity.class);
                intent.putExtra("title", mDatas.get(position).getName());
                intent.putExtra("uuid", mDatas.get(position).getId());
                startActivity(intent);

            }
        });






        // Started from here and not from the detail callback, so the price-line request runs at
        // the same time as the detail request.
        intiviewgradw();
    }




    /**
     * Requests the price history for the estate named by the title extra and draws it through
     * initsline when the reply has code 200.
     */
    public void intiviewgradw() {



        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();

        String url= App.getApp().getDoname().get(0).getUrl()+"/api/Estatedictonary/tomonth";
        Log.e("url=",url+"《url》");
        OkHttpUtils.post()
                .url(url)
                .addParams("mobile", App.getApp().getUserbase().get(0).getPhone_no())
                .addParams("buildname", getIntent().getStringExtra("title").trim().toString())
               .addParams("page", "")
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode",App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        if (loading != null) {
                            loading.dismiss();
                        }

                        Log.e("访问错误=",e.getMessage()+"《》");

                        ToastUtils.showRoundRectToast("获取失败,请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        Log.e("sql=",response+"《》");

                        ServerData ss= JSON.parseObject(response, ServerData.class);
                        if (ss.getCode()==200){
                            // Unlike the detail request, the whole response is parsed into
                            // Eastbean, not only its data field.
                            eastbean = JSON.parseObject(response, Eastbean.class);
                            initsline(eastbean);
                        }
                    }
                });

    }
    /**
     * prices and times are filled at the same index, so the price at i belongs to the time at i.
     * Integer.valueOf throws on a price that is null or not a whole number.
     */
    public void initsline(Eastbean eastbean){
        ArrayList<Integer> prices=new ArrayList<>();
        ArrayList<String> times=new ArrayList<>();
        // One list entry per data item; an empty data list gives two empty lists for the line
        // view.
        for (int i=0;i < eastbean.getData().size();i++){
            prices.add(Integer.valueOf(eastbean.getData().get(i).getPrice()));
            times.add(eastbean.getData().get(i).getCreate_time());
        }
        // The null check covers a layout that has no viewline view, in which case the parsed
        // points are dropped.
        if (viewline!=null){
            viewline.updateTime(prices,times);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mMapView is assigned only in initmap, so these map lifecycle calls run only after a
        // reply with coordinates has arrived.
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before super.onDestroy while the activity is still valid.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

}
