/*
 * Shows the detail page for one residential estate and links it to other screens: an image slider,
 * text fields, a Baidu map with a label, a list of nearby estates and a price trend line. onCreate
 * wires the buttons and then calls initView and initData. initData fires the detail request and,
 * without waiting for it, initHouselist, which fires the nearby-estates and monthly-price
 * requests. Each response fills its own part of the page: model with initmap, the adapter's
 * mDatas, or initsline. All four loaders share one `loading` dialog field. The fetched eastateBean
 * is the state that the edit, map and image-click handlers read.
 */
package com.obnoria.ui.base;

import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.SeachResActivity;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.listener.RentAHouseActivity;
import com.obnoria.ui.ServerData;
import com.obnoria.ui.activities.circle.ImagePagerActivity;
import com.obnoria.ui.activities.house.fragment.HouseInfoPagerAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

/**
 * The screen's content depends on the intent extras "title" and "uuid". It also depends on App
 * holding at least one domain entry and one user entry, because every request reads element 0 of
 * both.
 */
public class EastDeailActivity extends AppCompatActivity {
    MapView mMapView;
    private BaiduMap mBaiduMap;
    ViewPager mViewPagerSlide;
    TextView mTvSlideCount, east_price;
    ImageView iv_change_house_title;
    private HouseInfoPagerAdapter pagerAdapter;
    TextView buildname, address, yeat_view, jianzhu, kaifa, loudong, lvhualv, school_view, pr_tv_view, house_count, rent_count;
    List<String> photos = new ArrayList<>();
    /**
     * Backing list of the nearby-estates adapter; inithouse replaces its contents in place so the
     * adapter keeps the same list reference.
     */
    public List<EastatedBean.DataDTO> mDatas = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    ImageView map_gongjiao, map_xuexiao, map_yiliao, map_canyin, map_ditie;
    StudyBendLine viewline;
    Eastbean eastbean;
    TextView totalprice;
    /**
     * Null until the first detail response with code 200 is parsed; the edit, map-shortcut and
     * image-click handlers all read it.
     */
    eastateBean eastateBean;
    /**
     * One dialog slot shared by initData, inithouse, intiviewgradw and model; each replaces it, so
     * a response callback dismisses whichever dialog is current at that moment, not necessarily
     * the one its own request opened.
     */
    public LoadingDialog loading;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Baidu SDK is initialized before setContentView because the layout contains the
        // MapView.
        SDKInitializer.initialize(getApplicationContext());
        //设置百度地图SDK使用的坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);
        setContentView(R.layout.activity_east_deail);
        Window window = getWindow();
        //取消状态栏和导航栏的半透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Lets the content draw under the status and navigation bars while keeping a stable
        // layout; the following lines then give both bars their own background.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);//导航栏颜色
        StatusBarUtil.setDrawable(this, R.drawable.writew);
        StatusBarUtil.setLightMode(this);
        iv_change_house_title = findViewById(R.id.iv_change_house_title);
        iv_change_house_title.setVisibility(View.VISIBLE);
        iv_change_house_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing is offered only after a detail with a non-empty id has loaded;
                // AddeastActivity receives the "edit" mode and that id.
                if (eastateBean!=null&&eastateBean.getId()!=null&&!eastateBean.getId().equals("")) {
                    Intent intent = new Intent(EastDeailActivity.this, AddeastActivity.class);
                    intent.putExtra("types", "edit");
                    intent.putExtra("houseid", eastateBean.getId());
                    startActivity(intent);
                }

            }
        });
        viewline = findViewById(R.id.viewline);
        String title = getIntent().getStringExtra("title");
        TextView text = (TextView) findViewById(R.id.title_tv);
        text.setText(title);
        LinearLayout close = (LinearLayout) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        LinearLayout iv_houseseach = findViewById(R.id.iv_houseseach);
        iv_houseseach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EastDeailActivity.this, SeachResActivity.class);
                // Calls trim on the "title" extra, so this click requires that extra to be
                // present.
                intent.putExtra("buildname", getIntent().getStringExtra("title").trim().toString());
                startActivity(intent);
            }
        });
        LinearLayout iv_rentevent = findViewById(R.id.iv_rentevent);
        iv_rentevent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the rental listing filtered to this estate's name, passing fixed mode
                // flags ("es", "s", "yes") and an empty unid.
                Intent intent = new Intent(EastDeailActivity.this, RentAHouseActivity.class);
                intent.putExtra("buildname", getIntent().getStringExtra("title").trim().toString());
                intent.putExtra("title", getIntent().getStringExtra("title").trim().toString());
                intent.putExtra("type", "es");
                intent.putExtra("unid", "");
                intent.putExtra("status", "s");
                intent.putExtra("isseach", "yes");
                startActivity(intent);
            }
        });
        //公交
        map_gongjiao = findViewById(R.id.map_gongjiao);
        map_gongjiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All five nearby-search buttons read eastateBean, so they do nothing until
                // initData has loaded the detail. The last argument is the destination
                // text handed to the map, not a coordinate.
                if (eastateBean == null) return;
                startbaidu(String.valueOf(eastateBean.getLatitude()), String.valueOf(eastateBean.getLongitude()), "公交车");
            }
        });
        //学校
        map_xuexiao = findViewById(R.id.map_xuexiao);

        map_xuexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eastateBean == null) return;
                startbaidu(String.valueOf(eastateBean.getLatitude()), String.valueOf(eastateBean.getLongitude()), "学校");
            }
        });
        //医院
        map_yiliao = findViewById(R.id.map_yiliao);

        map_yiliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eastateBean == null) return;
                startbaidu(String.valueOf(eastateBean.getLatitude()), String.valueOf(eastateBean.getLongitude()), "医院");
            }
        });
        //餐饮
        map_canyin = findViewById(R.id.map_canyin);

        map_canyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eastateBean == null) return;
                startbaidu(String.valueOf(eastateBean.getLatitude()), String.valueOf(eastateBean.getLongitude()), "吃饭");
            }
        });
        //地铁
        map_ditie = findViewById(R.id.map_ditie);

        map_ditie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eastateBean == null) return;
                startbaidu(String.valueOf(eastateBean.getLatitude()), String.valueOf(eastateBean.getLongitude()), "周边地铁");
            }
        });
        // initView must run first so the text views exist before any response reaches model.
        initView();
        initData(true);
    }

    /**
     * Requires the bean's latitude and longitude to be numeric strings; Float.valueOf throws if
     * either is null or is not a number.
     */
    public void initmap(eastateBean eastateBean) {
        mMapView = (MapView) findViewById(R.id.map_view);
        mBaiduMap = mMapView.getMap();
        String laitude = eastateBean.getLatitude();
        String longitude = eastateBean.getLongitude();
        LatLng point = new LatLng(Float.valueOf(laitude).floatValue(), Float.valueOf(longitude).floatValue());//小区所在位置的经纬度
        Log.e("打印经纬度", point + "");

        // Centres the map on the estate at zoom level 18 before the label is placed.
        MapStatusUpdate mapstatusupdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(18).build());
        mBaiduMap.setMapStatus(mapstatusupdate);
        // Returning false leaves marker clicks to the map's default handling.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return false;
            }
        });
        setMarker(Float.valueOf(laitude).floatValue(), Float.valueOf(longitude).floatValue(), eastateBean);


    }

    /**
     * Builds a driving-route request whose origin is the given coordinates, labelled as the user's
     * own position, and whose destination and src are the title text. It tries the Baidu Map app
     * first and falls back to the web page.
     */
    public void startbaidu(String laitude, String longitude, String title) {
        try {
            String location = "intent://map/direction?origin=latlng:" + laitude +
                    "," + longitude + "|name:我的位置&destination=" + title +
                    "&mode=driving" +
                    "&src=" + title + "|" + title + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
            // Intent.getIntent parses the intent: URI. If no activity can handle it, startActivity
            // throws and the catch opens the same route as an http link.
            startActivity(Intent.getIntent(location));

        } catch (Exception e) {
            try {
                String location1 = "http://api.map.baidu.com/mobile/direction?origin=latlng:" + laitude + "," + longitude + "|name:我的位置&destination=" + title + " &mode=driving" + "&output=html" + "&src=" + title + "|" + title;
                Intent loction2 = new Intent(Intent.ACTION_VIEW);
                loction2.setData(Uri.parse(location1));
                startActivity(loction2);
            } catch (Exception e1) {
                // Only the first exception is printed. If the browser fallback also fails, nothing
                // is shown to the user.
                e.printStackTrace();
            }
        }
    }

    //在小区位置显示InfoWindow
    private void setMarker(double laitude, double longitude, eastateBean eastateBean) {

        // The label is an InfoWindow rendered from the inflated windowlayout view and shown 47
        // pixels above the point. showInfoWindow replaces any window already shown.
        LatLng point = new LatLng(laitude, longitude);
        //LayoutInflater.from获取上下文
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.windowlayout, null);
        //获取自定义布局中的组件
        TextView name = view.findViewById(R.id.eastname);
        name.setText(eastateBean.getName());
        Button button = new Button(getApplicationContext());
        button.setText(eastateBean.getName());
        button.setBackgroundResource(R.drawable.bg_list_house_solid_black_r10);
        //左边内边距 , 上边内边距 , 右边内边距 , 下边内边距
        button.setPadding(20, 0, 20, 0);
        button.setTextColor(Color.parseColor("#ffffff"));
        //创建InfoWindow , 传入 view , 地理坐标 , y 轴偏移量
        InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view), point, -47, new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
                // Tapping the label asks for a route whose destination text is a fixed region
                // prefix followed by the estate name.
                startbaidu(String.valueOf(laitude), String.valueOf(longitude), "甘肃省武威市" + eastateBean.getName());
            }
        });
        //显示InfoWindow
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    //用来处理bitmap图片时,在图片上添加文字
    private Bitmap drawtext(Bitmap bitmap, String text) {
        // Copies the bitmap onto a new ARGB_8888 bitmap of the same size. It then draws the text
        // in 20px bold black with its baseline starting at x=23, y=32.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Bitmap mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(mBitmap);
        //滤波
        Paint mPaint2 = new Paint();
        mPaint2.setDither(true);
        mPaint2.setFilterBitmap(true);
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect dst = new Rect(0, 0, width, height);

        canvas.drawBitmap(bitmap, src, dst, mPaint2);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);

        paint.setTextSize(20);

        paint.setTypeface(Typeface.DEFAULT_BOLD);

        paint.setColor(Color.BLACK);

        // The coordinates are fixed, so the text does not move with the bitmap size. A bitmap
        // narrower than 23px shows none of it.
        canvas.drawText(text, 23, 32, paint);

        canvas.restore();

        return mBitmap;
    }

    /**
     * 把位图按比例缩放到指定宽度/高度以内(取较小的缩放比例)
     *
     * @param bitmap    原图
     * @param newWidth  新图的宽
     * @param newHeight 新图的高
     * @return 新的bitmap
     */
    public static Bitmap imageScaleMin(Bitmap bitmap, int newWidth, int newHeight) {

        // One scale factor is used for both axes, which keeps the aspect ratio.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;

        float mScale;
        // The smaller ratio wins. For example, a 400x200 bitmap fitted into 100x100 gives 0.25 for
        // width and 0.5 for height, so it scales by 0.25 to 100x50.
        mScale = (scaleHeight < scaleWidth) ? scaleHeight : scaleWidth;

        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(mScale, mScale);

        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

        return newbm;

    }

    public void initView() {
        mViewPagerSlide = (ViewPager) findViewById(R.id.view_pager_slide);
        mTvSlideCount = (TextView) findViewById(R.id.tv_slide_count);
        buildname = (TextView) findViewById(R.id.buildname);
        address = (TextView) findViewById(R.id.address);
        yeat_view = (TextView) findViewById(R.id.yeat_view);
        jianzhu = (TextView) findViewById(R.id.jianzhu);
        kaifa = (TextView) findViewById(R.id.kaifa);
        loudong = (TextView) findViewById(R.id.loudong);
        lvhualv = (TextView) findViewById(R.id.lvhualv);
        school_view = (TextView) findViewById(R.id.school_view);
        pr_tv_view = (TextView) findViewById(R.id.pr_tv_view);
    }

    /**
     * Binds the slider to urls, so model must fill urls before calling this. It is called again on
     * every successful detail load, creating a new adapter each time.
     */
    private void initListeners() {
        //设置adapter
        pagerAdapter = new HouseInfoPagerAdapter(this, urls);
        mTvSlideCount.setText("1/" + urls.size());
        mViewPagerSlide.setAdapter(pagerAdapter);
        mViewPagerSlide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // ViewPager positions are zero-based, so page 0 of 5 shows "1/5".
                mTvSlideCount.setText((position + 1) + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        pagerAdapter.setMyOnItemClickListener(new HouseInfoPagerAdapter.OnItemClickListener() {

            //viewPager 图片点击
            @Override
            public void onItemClick(View view, int position) {
                // Rebuilds urlsImg from list_image on every click. A missing value becomes "",
                // which splits to one empty entry.
                String[] photos = (eastateBean.getList_image() == null ? "" : eastateBean.getList_image()).split(",");
                urlsImg.clear();
                for (int i = 0; i < photos.length; i++) {
                    urlsImg.add(photos[i]);
                }
                // split drops trailing empty strings, so a value made only of commas yields an
                // empty array; the raw string is then used as the single entry.
                if (photos.length == 0) {
                    urlsImg.add(eastateBean.getList_image());
                }
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                // The tapped page index becomes the start page of the full-screen viewer, and the
                // view's measured size is passed along as the image size.
                ImagePagerActivity.startImagePagerActivity(EastDeailActivity.this, urlsImg, position, imageSize, eastateBean.getName());
            }
        });
    }

    /**
     * urls feeds the slider and is filled by model; urlsImg feeds the full-screen viewer and is
     * rebuilt on each image tap.
     */
    private List<String> urls = new ArrayList<>();
    private List<String> urlsImg = new ArrayList<>();

    //获取当前年份
    public int getYear() {
        // Year from the default calendar, which uses the device's time zone and locale.
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Fills the page from a freshly parsed detail: it builds the image list, rebinds the slider,
     * sets the text views and map, then closes the dialog it opened.
     */
    public void model(eastateBean eastateBean) {
        String list_image;
        if ((eastateBean.getList_image() == null || eastateBean.getList_image().equals(""))) {
            list_image = "";
        } else {
            list_image = eastateBean.getList_image();
        }
        try {
            // Only a comma-separated value clears and refills urls. For example, "a.jpg,b.jpg"
            // gives two slides.
            if (list_image.contains(",")) {
                List<String> photos = new ArrayList<>();
                String[] photo = list_image.split(",");
                urls.clear();
                for (String item : photo) {
                    photos.add(item);
                    urls.add(item);
                }
            }
        } catch (Exception e) {
        }
        // A single image, or "", is added only when urls is empty. A later load with a single
        // image keeps whatever urls already held.
        if (urls.size() == 0) {
            urls.add(list_image);
        }
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(EastDeailActivity.this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        initListeners();
        // Each view shows the bean field paired with it here; the pairing, not the view id,
        // decides which field a row displays.
        buildname.setText(eastateBean.getName());
        address.setText(eastateBean.getAddress());
        yeat_view.setText(eastateBean.getBuildingYears());
        jianzhu.setText(eastateBean.getBusiness_district());
        kaifa.setText(eastateBean.getEntry_identifier());
        loudong.setText(eastateBean.getCommunity_video());
        lvhualv.setText(eastateBean.getUpdate_people());
        school_view.setText(eastateBean.getSchool());
        pr_tv_view.setText(eastateBean.getPr_school());
        east_price = findViewById(R.id.east_price);
        east_price.setText(eastateBean.getEast_bit());
        house_count = findViewById(R.id.house_count);
        rent_count = findViewById(R.id.rent_count);
        house_count.setText("小区出售房源(" + eastateBean.getHouse_count() + ")");
        rent_count.setText("小区出租房源(" + eastateBean.getRent_count() + ")");


        // initmap runs before the dialog is dismissed, so a bad coordinate string throws here and
        // the dismiss below is skipped.
        initmap(eastateBean);
        if (loading != null) {
            loading.dismiss();
        }
    }

    /**
     * The showprecent argument is not read. Every call shows the dialog and reloads all three data
     * sets, because initHouselist follows the detail request.
     */
    public void initData(boolean showprecent) {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        // The base URL, org id and city id come from the first domain entry; the phone number
        // comes from the first user entry.
        String baseurl = App.getApp().getDoname().get(0).getUrl();
        String url_api = "/api/Estatedictonary/loadEastateddetail";
        String url = baseurl + url_api;
        Log.e("url=", url + "《url》");
        // The request is asynchronous. onResponse runs later, after initHouselist has already
        // replaced the dialog and started its own requests.
        OkHttpUtils
                .post()
                .url(url)
                .addParams("mobile", App.getApp().getUserbase().get(0).getPhone_no())
                .addParams("page", "")
                .addParams("uuid", getIntent().getStringExtra("uuid"))
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id()).build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        Log.e("访问错误=", e.getMessage() + "《》");
                        ToastUtils.showRoundRectToast("获取失败,请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        Log.e("sql=", response + "《》");
                        //解析获取到的数据
                        ServerData bean = JSON.parseObject(response, ServerData.class);
                        // A non-200 code changes nothing on screen and shows no message.
                        if (bean.getCode() == 200) {
                            // The payload is re-serialized with toString and parsed again into the
                            // bean type.
                            eastateBean = JSON.parseObject(bean.getData().toString(), eastateBean.class);
                            model(eastateBean);
                        }
                    }
                });
        // Called without waiting for the detail response, so the three requests run side by side.
        initHouselist();
    }

    //获取周边小区列表
    public void inithouse() {
        // Loads estates that match this estate's name and lists them as nearby estates.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        String baseurl = App.getApp().getDoname().get(0).getUrl();
        String url_api = "/api/Estatedictonary/Seach_eastatedlist";
        String url = baseurl + url_api;
        Log.e("url=", url + "《url》");
        OkHttpUtils
                .post()
                .url(url)
                .addParams("mobile", App.getApp().getUserbase().get(0).getPhone_no())
                .addParams("buildname", getIntent().getStringExtra("title").trim().toString())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id()).build()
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
                        Log.e("sql=", response + "《》");
                        //解析获取到的数据
                        ServeTotal bean = JSON.parseObject(response, ServeTotal.class);
                        int code = bean.getCode();
                        if (code == 200) {
                            List<EastatedBean.DataDTO> list_date = JSON.parseObject(bean.getData().toString(), new TypeReference<List<EastatedBean.DataDTO>>() {
                            });
                            int count = bean.getTotal();
                            if (count > 0) {
                                mDatas.clear();
                                mDatas.addAll(list_date);
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtils.showRoundRectToast("暂无周边小区");
                            }

                        } else {
                            ToastUtils.showRoundRectToast("周边小区获取失败");
                        }
                    }
                });
    }

    /**
     * Creates a fresh adapter over the shared mDatas list on each call, then starts the nearby and
     * price requests.
     */
    public void initHouselist() {
        mRecyclerView = findViewById(R.id.swipe_targets);
        mRecyclerView.setBackgroundColor(Color.parseColor("#f1f1f1"));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Each row shows the name, address, unit price with a currency suffix, school fields, sale
        // and rent counts, and a thumbnail.
        mAdapter = new BaseQuickAdapter<EastatedBean.DataDTO, BaseViewHolder>(R.layout.eastated_item, mDatas) {
            @Override
            protected void convert(BaseViewHolder vh, EastatedBean.DataDTO item) {
                ((TextView) vh.getView(R.id.type_tvname)).setText(item.getName());
                vh.setText(R.id.tv_contents, item.getAddress());
                ((TextView) vh.getView(R.id.tv_unit_price)).setText(item.getEast_bit() + "元");
                ((TextView) vh.getView(R.id.tv_school)).setText(item.getSchool());
                ((TextView) vh.getView(R.id.tv_pr_scholl)).setText(item.getPr_school());
                TextView tv_house = vh.getView(R.id.tv_house);
                // A missing or empty count is shown as 0, for example "出售0".
                if (item.getHouse_count() != null && !item.getHouse_count().equals("")) {
                    tv_house.setText("出售" + item.getHouse_count());
                } else {
                    tv_house.setText("出售0");
                }
                TextView tv_rent = vh.getView(R.id.tv_rent);
                if (!(item.getRent_count() == null || item.getRent_count().equals(""))) {
                    tv_rent.setText("出租" + item.getRent_count());
                } else {
                    tv_rent.setText("出租0");
                }
                String pitcure;
                RoundedImageView headurl = vh.getView(R.id.headurl);
                if (!(item.getPicture() == null)) {
                    pitcure = item.getPicture();
                } else {
                    pitcure = "";
                }
                //多张图片时只显示第一张
                if (pitcure.contains(",")) {
                    // With several comma-separated pictures, only the first is loaded. It is
                    // prefixed with the domain base URL, and on failure the default house icon is
                    // shown.
                    String[] pitcure_s = pitcure.split(",");
                    Glide.with(EastDeailActivity.this).load(App.getApp().getDoname().get(0).getUrl() + pitcure_s[0]).error(ContextCompat.getDrawable(EastDeailActivity.this, R.drawable.house_side_default_icon)).into(headurl);
                } else {
                    Glide.with(EastDeailActivity.this).load(App.getApp().getDoname().get(0).getUrl() + item.getPicture()).error(ContextCompat.getDrawable(EastDeailActivity.this, R.drawable.house_side_default_icon)).into(headurl);
                }

            }

        };
        mRecyclerView.setAdapter(mAdapter);
        // This manager replaces the one set above and turns off vertical scrolling, so the list
        // itself never scrolls.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //条目点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens another instance of this same screen for the tapped estate, passing its
                // name and id as the title and uuid extras.
                Intent intent = new Intent(EastDeailActivity.this, EastDeailActivity.class);
                intent.putExtra("title", mDatas.get(position).getName());
                intent.putExtra("uuid", mDatas.get(position).getId());
                startActivity(intent);
            }
        });

        inithouse();
        intiviewgradw();
    }

    //获取当前小区成交价格
    public void intiviewgradw() {
        // Loads monthly transaction prices for this estate by name and draws them on viewline.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        String baseurl = App.getApp().getDoname().get(0).getUrl();
        String url_api = "/api/Estatedictonary/tomonth";
        String url = baseurl + url_api;
        Log.e("url=", url + "《url》");
        OkHttpUtils
                .post()
                .url(url)
                .addParams("mobile", App.getApp().getUserbase().get(0).getPhone_no())
                .addParams("buildname", getIntent().getStringExtra("title").trim().toString())
                .addParams("page", "")
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id()).build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        Log.e("访问错误=", e.getMessage() + "《》");
                        ToastUtils.showRoundRectToast("获取失败,请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        Log.e("sql=", response + "《》");
                        //解析获取到的数据
                        ServerData bean = JSON.parseObject(response, ServerData.class);
                        if (bean.getCode() == 200) {
                            // The whole response, not just its data field, is parsed as Eastbean.
                            eastbean = JSON.parseObject(response, Eastbean.class);
                            initsline(eastbean);
                        }
                    }
                });
    }


    //展示当前小区成交价格走势
    public void initsline(Eastbean eastbean) {
        // Builds parallel lists in which index i holds one price and its creation time, in server
        // order, for the trend view.
        ArrayList<Integer> prices = new ArrayList<>();
        ArrayList<String> times = new ArrayList<>();
        for (int i = 0; i < eastbean.getData().size(); i++) {
            prices.add(eastbean.getData().get(i).getPrice());
            times.add(eastbean.getData().get(i).getCreate_time());
        }
        //展示数据
        if (viewline != null) {
            viewline.updateTime(prices, times);
        }
    }

    @Override
    public void onResume() {
        // The map exists only after the first detail has loaded, so the null check skips
        // forwarding until then.
        super.onResume();
        Log.e("后台持续运行返回", "《后台持续运行返回》");
        if (mMapView != null) {
            mMapView.onResume();
        }
        // After onCreate has run initView, every resume reloads everything. This includes the
        // first resume right after onCreate, which already called initData.
        if (mViewPagerSlide != null) {
            initData(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the map so it stops rendering while the screen is hidden.
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, and only if the detail had loaded and
        // created it.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

}
