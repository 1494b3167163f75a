/*
 * Runs a three-page wizard for adding or editing a house listing, with one fragment per page
 * hosted in a ViewPager. The next button validates page A, then page B, through Checkid callbacks.
 * It then turns itself into a save button, and save checks all three pages again in order and
 * posts the three strings they return through getdata. In edit mode with a house id, edit fetches
 * the stored record, hands each fragment its part and keeps the record in editdata, which getdata
 * reads for the extra edit parameters. The activity also shows option pickers and multi-select tag
 * popups, and has helpers that write and read JSON files in a shared folder on external storage.
 */
package com.obnoria;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.spannable.CommomDialog;
import com.obnoria.spannable.PickerDialog;
import com.obnoria.spannable.model.City;
import com.obnoria.spannable.model.Province;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activities.add.base.BaseFragmentAdapter;
import com.obnoria.ui.activity_new.common.MultiSelectionAdapter;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.dialog.OnPickerChooseListener;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * The fragments reach the activity through the two implemented interfaces; save, model and postion
 * are the overridden methods they call.
 */
public class AddAgentActivity extends AppCompatActivity implements AddImageActivity.Select, AddItemActivity.ev {
   TextView title_tv;
   ScrollView scrollviews;
   MyViewPager mViewPager;
   TextView left, center, right;
   LinearLayout leftevent, centerevent, rightevent;//3个监听事件
   TextView nextbtn;//点击下一步
   TextView tv_title_v;
   private CusImageCaptureManager captureManager;//相机拍照处理类
   private List<String> imagePaths = new ArrayList<>();
   /**
    * Result code for the image selection screen; onActivityResult takes its list of paths only
    * while isPic is true and an intent came back.
    */
   private final int REQUEST_CAMERA_CODE = 1006;
   /**
    * Static and shared by saveToSDCard and readJsonFile, so both use the same folder; the path is
    * built once, when the class loads.
    */
   public static File dir = new File(Environment.getExternalStorageDirectory() + "/Imageloader/json/");
   private boolean isPic = true;
   /**
    * Only one loading dialog is kept. save, getdata and edit each dismiss and drop the current one
    * before showing a new one, and their callbacks dismiss it when they finish.
    */
   public LoadingDialog loading;
   /**
    * Request object filled by getagencybase and model; getagencybase serializes it with fastjson.
    */
   AgentSellHouseReqVo agentSellHouseReqVo = new AgentSellHouseReqVo();
   /**
    * Only the size of this list is used: its three entries make initView create three pages.
    */
   private ArrayList<String> itemist = new ArrayList<>();
   /**
    * The list index is the page index, so A is page 0, B is page 1 and C is page 2; setCurrentItem
    * and the Checkid num values rely on this order.
    */
   private ArrayList<Fragment> mFragments = new ArrayList<>();
   /**
    * The three page fragments are kept here so the activity can call getAll, model and setreview
    * on them directly. They are created in initView, so any code that uses them must run after it.
    */
   AddItemActivity newfragmentA;
   AddInfoActivity newfragmentB;
   AddImageActivity newfragmentC;
   /**
    * Stays null until edit gets a 200 response; the edit branch of getdata reads its ids.
    */
   AddagentBean editdata;
   /**
    * Replaced in onCreate by the "type" intent extra, which can be null, so the checks in onCreate
    * test for null before comparing.
    */
   String type = "add";
   /**
    * Filled only when the activity opens in edit mode with a non-empty "houseid" extra; otherwise
    * it stays empty and is still posted as house_id.
    */
   String houseid = "";

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_add_agent);
      // Read before the views are looked up so the header title can be switched for edit mode.
      type = getIntent().getStringExtra("type");
      title_tv = findViewById(R.id.title_tv);
      if (type != null && type.equals("edit")) {
         if (title_tv != null) {
            title_tv.setText("编辑房源");
         }
      }
      scrollviews = findViewById(R.id.scrollviews);
      mViewPager = findViewById(R.id.viewpages);
      left = findViewById(R.id.left);
      center = findViewById(R.id.center);
      right = findViewById(R.id.right);

      leftevent = findViewById(R.id.leftevent);
      // The three tab areas jump straight to a page without validation; only the next button and
      // save check the input.
      leftevent.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            mViewPager.setCurrentItem(0);
         }
      });
      centerevent = findViewById(R.id.centerevent);
      centerevent.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            mViewPager.setCurrentItem(1);
         }
      });
      rightevent = findViewById(R.id.rightevent);
      rightevent.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            mViewPager.setCurrentItem(2);
            // Page C is refreshed each time it is opened from its tab, as onPageSelected also
            // does.
            newfragmentC.setreview();
         }
      });

      nextbtn = findViewById(R.id.nextbtn);
      nextbtn.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // getAll reports through Checkid: state carries a message when a check fails, and
            // success passes back that page's result string.
            newfragmentA.ispass();
            newfragmentA.getAll(new AddItemActivity.Checkid() {
               @Override
               public void state(int position, String str, View view, String tag) {
                  ToastUtils.showRoundRectToast(str);
               }

               @Override
               public void success(String postion) {
                  // Only after page A passes does the pager move to page B and validate it; a
                  // failure on either page just shows the message and stays put.
                  mViewPager.setCurrentItem(1);
                  newfragmentB.getAll(new AddItemActivity.Checkid() {
                     @Override
                     public void state(int num, String str, View view, String tag) {
                        ToastUtils.showRoundRectToast(str);
                     }

                     @Override
                     public void success(String postion) {
                        mViewPager.setCurrentItem(2);
                        newfragmentC.setreview();
                        // Once both pages pass, the button is relabelled and its listener is
                        // replaced, so later taps save instead of advancing. The shown code never
                        // puts the first listener back.
                        nextbtn.setText("保存");
                        nextbtn.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                              // Acts only when the view is in the pressed state, as it is during a
                              // real touch; a click triggered from code with performClick does not
                              // set that state and is ignored.
                              if (v.isPressed()) {
                                 save();
                              }
                           }
                        });
                     }
                  });
               }
            });
         }
      });

      tv_title_v = findViewById(R.id.tv_title_v);

      LinearLayout close = (LinearLayout) findViewById(R.id.close);
      close.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            AddAgentActivity.this.finish();
         }
      });
      // Lets the content draw behind the status and navigation bars with a stable layout, gives
      // the navigation bar a white background, and sets a drawable status bar with dark icons.
      Window window = getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setNavigationBarColor(Color.WHITE);
      StatusBarUtil.setDrawable(this, R.drawable.write_grees);
      StatusBarUtil.setLightMode(this);

      // Must run before edit, because edit's response handler calls into the fragments that
      // initView creates.
      initView();
      // In edit mode, a non-empty house id loads the stored listing from the server; without one
      // the id is reset to empty and loadfile is called instead.
      if (type != null && type.equals("edit")) {
         if (getIntent().getStringExtra("houseid") != null && !getIntent().getStringExtra("houseid").equals("")) {
            houseid = getIntent().getStringExtra("houseid");
            tv_title_v.setText("修改房源");
            edit(houseid);
         } else {
            houseid = "";
            loadfile();
         }

      }
   }


   public void initView() {
      // Three placeholder entries, giving three loop turns: index 0 makes page A, 1 makes page B
      // and 2 makes page C.
      itemist.add("1");
      itemist.add("2");
      itemist.add("3");
      for (int i = 0; i < itemist.size(); i++) {
         Bundle bundle = new Bundle();
         // Each fragment gets its page index as a string under "controller".
         bundle.putString("controller", String.valueOf(i));
         if (i == 0) {
            newfragmentA = new AddItemActivity();
            newfragmentA.setArguments(bundle);
            mFragments.add(newfragmentA);
         }
         if (i == 1) {
            newfragmentB = new AddInfoActivity();
            newfragmentB.setArguments(bundle);
            mFragments.add(newfragmentB);
         }
         if (i == 2) {
            newfragmentC = new AddImageActivity();
            newfragmentC.setArguments(bundle);
            mFragments.add(newfragmentC);
         }
      }
      mViewPager.setAdapter(new BaseFragmentAdapter(mFragments, getSupportFragmentManager()));
      // A limit of 6 covers all three pages, so no fragment is torn down when it leaves the
      // screen. getAll and model can then reach pages that are not shown.
      mViewPager.setOffscreenPageLimit(6);
      mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

         }

         @Override
         public void onPageSelected(int position) {
            // The tabs show progress: every tab up to and including the selected page turns black
            // and the rest are grey. For example, position 1 makes left and center black and right
            // grey.
            if (position == 0) {

               left.setTextColor(Color.parseColor("#000000"));
               center.setTextColor(Color.parseColor("#cccccc"));
               right.setTextColor(Color.parseColor("#cccccc"));
            }

            if (position == 1) {
               left.setTextColor(Color.parseColor("#000000"));
               center.setTextColor(Color.parseColor("#000000"));
               right.setTextColor(Color.parseColor("#cccccc"));
            }

            if (position == 2) {
               left.setTextColor(Color.parseColor("#000000"));
               center.setTextColor(Color.parseColor("#000000"));
               right.setTextColor(Color.parseColor("#000000"));
               newfragmentC.setreview();
            }
         }

         @Override
         public void onPageScrollStateChanged(int position) {

         }
      });
      mViewPager.setCurrentItem(0);
      // When called from onCreate this does not fire, because houseid is only assigned after
      // initView returns; onCreate then calls edit itself.
      if(type != null && type.equals("edit") && !houseid.equals("")){
         edit(houseid);
      }

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {

      switch (requestCode) {

         // Any exception here, such as one from a null data intent, is swallowed, so the text just
         // stays unchanged.
         case 606:
            try {
               String build_name = data.getStringExtra("building_name");
               if (agentevent != null) {
                  agentevent.setText(build_name);
               }
            } catch (Exception e) {
            }
            break;

         case REQUEST_CAMERA_CODE:

            if (isPic && data != null) {
               // Replaces the whole list rather than appending to it, unlike the camera case
               // below.
               imagePaths = data.getStringArrayListExtra("select_result");
            }
            break;
         // Request code 1 is the camera capture. The path comes from captureManager, when one took
         // the photo, not from the result intent, and the photo is also added to the gallery.
         case 1:
            if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
               captureManager.galleryAddPic();
               if (isPic) {
                  imagePaths.add(captureManager.getCurrentPhotoPath());
               }
            }
            break;

      }
      // Calling super after the switch still forwards the result, which is how fragments that
      // started an activity for result receive theirs.
      super.onActivityResult(requestCode, resultCode, data);
   }


   TextView zx, niandai, dianti, tag, agentevent;
   TextView cx, louceng, jianzhu, th;
   LinearLayout openseach;


   /**
    * Builds a fixed list of options for the key str and shows it in a bottom picker; type is
    * passed on as the number of picker columns. Named lists use their array index as id. Numeric
    * lists use the number itself: "nd" gives 41 entries, 1980 through 2020, "lc" gives 1 through
    * 29 and "th" gives 1 through 5. A key not in the switch gets an empty list, which is still
    * shown.
    */
   public void getparsejson(String str, int type) {
      List<QueryAreaBackBean.GovAreaBean> govareabean = new ArrayList<>();
      switch (str) {
         case "zx":
            govareabean.clear();
            String[] zgarr_zx = {"毛坯", "精装修", "简单装修"};
            for (int j = 0; j < 3; j++) {
               QueryAreaBackBean.GovAreaBean bean = new QueryAreaBackBean.GovAreaBean();
               bean.setId(String.valueOf(j));
               bean.setName(zgarr_zx[j]);
               bean.setLongitude("0");
               bean.setLatitude("0");
               bean.setLetter("0");
               govareabean.add(bean);
            }
            break;
         case "nd":
            govareabean.clear();
            for (int j = 1980; j < 2021; j++) {
               QueryAreaBackBean.GovAreaBean bean = new QueryAreaBackBean.GovAreaBean();
               bean.setId(String.valueOf(j));
               bean.setName(String.valueOf(j));
               bean.setLongitude("0");
               bean.setLatitude("0");
               bean.setLetter("0");
               govareabean.add(bean);
            }

            break;
         case "dt":
            govareabean.clear();
            String[] zgarr_tag1 = {"有", "无"};
            for (int j = 0; j < 2; j++) {
               QueryAreaBackBean.GovAreaBean bean = new QueryAreaBackBean.GovAreaBean();
               bean.setId(String.valueOf(j));
               bean.setName(zgarr_tag1[j]);
               bean.setLongitude("0");
               bean.setLatitude("0");
               bean.setLetter("0");
               govareabean.add(bean);
            }
            break;
         case "zz":
            govareabean.clear();
            String[] zgarr_zz = {"有", "无"};
            for (int j = 0; j < 2; j++) {
               QueryAreaBackBean.GovAreaBean bean = new QueryAreaBackBean.GovAreaBean();
               bean.setId(String.valueOf(j));
               bean.setName(zgarr_zz[j]);
               bean.setLongitude("0");
               bean.setLatitude("0");
               bean.setLetter("0");
               govareabean.add(bean);
            }
            break;
         case "cx":
            govareabean.clear();
            String[] zgarr_cx = {"南北", "东南", "纯南", "纯北", "纯东", "纯西",};
            for (int j = 0; j < 6; j++) {
               QueryAreaBackBean.GovAreaBean bean = new QueryAreaBackBean.GovAreaBean();
               bean.setId(String.valueOf(j));
               bean.setName(zgarr_cx[j]);
               bean.setLongitude("0");
               bean.setLatitude("0");
               bean.setLetter("0");
               govareabean.add(bean);
            }
            break;
         case "lc":
            govareabean.clear();
            for (int j = 1; j < 30; j++) {
               QueryAreaBackBean.GovAreaBean bean = new QueryAreaBackBean.GovAreaBean();
               bean.setId(String.valueOf(j));
               bean.setName(String.valueOf(j));
               bean.setLongitude("0");
               bean.setLatitude("0");
               bean.setLetter("0");
               govareabean.add(bean);
            }
            break;

         case "th":
            govareabean.clear();
            for (int j = 1; j < 6; j++) {
               QueryAreaBackBean.GovAreaBean bean = new QueryAreaBackBean.GovAreaBean();
               bean.setId(String.valueOf(j));
               bean.setName(String.valueOf(j));
               bean.setLongitude("0");
               bean.setLatitude("0");
               bean.setLetter("0");
               govareabean.add(bean);
            }
            break;
         case "jz":
            govareabean.clear();
            String[] zgarr_jianzhu = {"砖混", "半框架", "框架"};
            for (int j = 0; j < 3; j++) {
               QueryAreaBackBean.GovAreaBean bean = new QueryAreaBackBean.GovAreaBean();
               bean.setId(String.valueOf(j));
               bean.setName(zgarr_jianzhu[j]);
               bean.setLongitude("0");
               bean.setLatitude("0");
               bean.setLetter("0");
               govareabean.add(bean);
            }
            break;
         case "sds":
            govareabean.clear();
            String[] zgarr_sds = {"有", "无"};
            for (int j = 0; j < 2; j++) {
               QueryAreaBackBean.GovAreaBean bean = new QueryAreaBackBean.GovAreaBean();
               bean.setId(String.valueOf(j));
               bean.setName(zgarr_sds[j]);
               bean.setLongitude("0");
               bean.setLatitude("0");
               bean.setLetter("0");
               govareabean.add(bean);
            }
            break;
         case "tag":
            break;
      }
      // "tag" builds nothing and opens no picker.
      if (str.equals("tag")) {
         return;
      }
      QueryAreaBackBean bean = new QueryAreaBackBean();
      bean.setGovArea(govareabean);
      final List<Province> mDataset = new ArrayList<>();

      for (int j = 0; j < bean.getGovArea().size(); j++) {
         Province province = new Province();
         // Parsing is safe because every id built above is a decimal string.
         province.setId(Integer.valueOf(bean.getGovArea().get(j).getId()));
         province.setName(bean.getGovArea().get(j).getName());
         province.citys = new ArrayList<>();
         // Only a two-column picker gets a second level, built from each entry's getData children
         // with their list index as id.
         if (type == 2) {
            for (int i = 0; i < bean.getGovArea().get(j).getData().size(); i++) {
               City cc = new City();
               cc.setId(i);
               cc.setName(bean.getGovArea().get(j).getData().get(i).getName());
               cc.counties = new ArrayList<>();
               province.citys.add(cc);
            }
         }
         mDataset.add(province);
      }
      showe(mDataset, type, str);
   }

   /**
    * Wraps the dataset in an OptionPicker dialog docked at the bottom of the screen, with a thin
    * black line marking the centre row and a fixed title.
    */
   public void showe(List<Province> mDataset, int newtype, final String str) {
      int padding = Util.dip2px(this, 20);
      DefaultCenterDecoration dcd = new DefaultCenterDecoration(this)
              .setLineColor(0xFF000000)
              .setMargin(padding, -padding, padding, -padding)
              .setLineWidth(1)
              .setDrawable(0);
      // newtype is the column count given to the builder; it has to match the depth of mDataset,
      // which getparsejson builds to one or two levels.
      final OptionPicker mPicker_base = new OptionPicker.Builder(this, newtype, new OptionPicker.OnOptionSelectListener() {
         @Override
         public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] optionSet) {
            Toast.makeText(AddAgentActivity.this, "拦截确定按钮", Toast.LENGTH_LONG).show();
         }
      }).dialog(new PickerDialog()).setInterceptor(new BasePicker.Interceptor() {
         @Override
         public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
            int index = (int) pickerView.getTag();
            // Every column gets the same pair of text sizes, 15 and 20.
            pickerView.setTextSize(15, 20);
         }
      }).setCenterDecoration(dcd).create();
      int vpadding = Util.dip2px(this, 60);
      // The horizontal padding is 60 raw pixels and the vertical padding is 60 dp converted to
      // pixels, so the two differ on dense screens.
      mPicker_base.setPadding(60, vpadding, 60, vpadding);
      final PickerDialog pickerDialog_base = (PickerDialog) mPicker_base.dialog();
      final Dialog mDialog = pickerDialog_base.getDialog();
      pickerDialog_base.getTitleView().setText("请选择城市");
      mDialog.setCanceledOnTouchOutside(true);
      Window window = pickerDialog_base.getDialog().getWindow();
      window.setGravity(Gravity.BOTTOM);
      pickerDialog_base.setOnPickerChooseListener(new OnPickerChooseListener() {
         @Override
         public boolean onConfirm() {
            // Confirming closes the dialog first and then reads the selection; the result of
            // getSelectedOptions is not kept.
            pickerDialog_base.onCancel();
            mPicker_base.getSelectedOptions();
            return false;
         }

         @Override
         public void onCancel() {
         }
      });
      mPicker_base.setData(mDataset);
      mPicker_base.setSelectedWithValues("200", "210", null);
      mPicker_base.show();

   }


   private PopUtils popUtils;

   /**
    * Opens a multi-select tag popup. map must hold a Boolean for every index from 0 to list.size()
    * - 1, since entries are unboxed without null checks. ids must hold the id at the same index
    * as each label in list.
    */
   public void initTagPopu(String tag, final List<String> list, final List<String> ids, final Map<Integer, Boolean> map, final String biaoti, final int select_num) {
      // The view is built inside PopUtils' init callback, so all listeners attach to the inflated
      // popup, and initCustom then shows it over the activity's content view.
      popUtils = new PopUtils(new PopUtils.OnPopInitListener() {
         public void initPop(View view) {
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(biaoti);
            final MultiSelectionAdapter multiSelectionAdapter = new MultiSelectionAdapter(list, AddAgentActivity.this, map);
            TagFlowLayout tfl_tag = view.findViewById(R.id.tfl_tag);
            tfl_tag.setAdapter(multiSelectionAdapter);
            tfl_tag.setMaxSelectCount(select_num);
            tfl_tag.setOnTagClickListener(
                    new TagFlowLayout.OnTagClickListener() {
                       @Override
                       public boolean onTagClick(View view, int position, FlowLayout parent) {
                          // Counts the selected entries on each tap by walking indices 0 to
                          // map.size() - 1, which is why map needs every index filled.
                          int num = 0;
                          for (int j = 0; j < map.size(); j++) {
                             if (map.get(j)) {
                                num++;
                             }
                          }
                          // Blocks selecting a new tag once the limit is reached; removing a
                          // selected tag always works. With select_num 3 and three tags on, a tap
                          // on a fourth only shows the toast.
                          if (!map.get(position) && num == select_num) {
                             ToastUtils.showToast("已达到最大选择数");
                             return true;
                          }
                          if (!map.get(position)) {
                             map.put(position, true);
                          } else {
                             map.put(position, false);
                          }
                          // The map is the only selection state; the adapter is redrawn from it
                          // after each change, and returning true marks the tap as handled.
                          multiSelectionAdapter.notifyDataChanged();
                          return true;
                       }
                    }
            );
            view.findViewById(R.id.tv_submit_button).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  // Joins the selected labels with "、" and their ids with "," in index order, then
                  // drops the trailing separator. With list [a, b, c], ids [x, y, z] and indices 0
                  // and 2 selected, the result is "a、c" and "x,z".
                  StringBuilder sb = new StringBuilder();
                  StringBuilder sb_id = new StringBuilder();
                  for (int i = 0; i < map.size(); i++) {
                     if (map.get(i)) {
                        sb.append(list.get(i));
                        sb.append("、");
                        sb_id.append(ids.get(i));
                        sb_id.append(",");
                     }
                  }
                  if (sb.length() > 0) {
                     sb = sb.deleteCharAt(sb.length() - 1);
                  }
                  if (sb_id.length() > 0) {
                     sb_id = sb_id.deleteCharAt(sb_id.length() - 1);
                  }
               }
            });
         }
      });
      popUtils.initCustom(this, findViewById(android.R.id.content));
   }

   /**
    * 基础信息 组装为 json 格式字符串后提交
    */
   public void getagencybase() {
      // Clears the building and location fields to empty strings and takes the company id from the
      // first user record, so getUserbase must hold at least one entry.
      agentSellHouseReqVo.setBuildingName("");
      agentSellHouseReqVo.setAddress("");
      agentSellHouseReqVo.setBuildingStructure("");
      agentSellHouseReqVo.setRangeCode("");
      agentSellHouseReqVo.setCurrentUser("");
      agentSellHouseReqVo.setCountyCode("");
      agentSellHouseReqVo.setCityCode("");
      agentSellHouseReqVo.setLongitude("");
      agentSellHouseReqVo.setLatitude("");
      agentSellHouseReqVo.setBuildingYears("");
      agentSellHouseReqVo.setCompanyId(App.getApp().getUserbase().get(0).getUuid());
      String str = JSON.toJSONString(agentSellHouseReqVo);
      addagency(str);
   }


   /**
    * 添加房源 具体接口
    *
    * @param jsonstr 接收json参数
    */
   public void addagency(String jsonstr) {
      Toast.makeText(this, "保存接口 编写中...", Toast.LENGTH_SHORT).show();
   }

   /*
 * 房源图片回调 设置接口中的pictures字段
 * */
   @Override
   public void model(List<String> model_picturesid) {
      String pictures = "";
      agentSellHouseReqVo.setPictures(pictures);
   }

   /**
    * 提交保存按钮
    */
   @Override
   public void save() {
      // Replaces any open loading dialog before validation starts.
      if (loading != null) {
         loading.dismiss();
         loading = null;
      }
      loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
      loading.show();
      // Collects each page's success string in page order. The calls are nested, so page B is
      // checked only after A succeeds and C only after B, which gives exactly three entries, A, B
      // and C, when getdata is called.
      final List<String> Ts=new ArrayList<>();
      newfragmentA.getAll(new AddItemActivity.Checkid() {
         @Override
         public void state(int num, String str, View view, String tag) {
            ToastUtils.showRoundRectToast(str);
            // A failure sends the user to the failing page, using the page number the fragment
            // reports, and closes the loading dialog.
            mViewPager.setCurrentItem(num);
            loading.dismiss();
            Runnable removeGuiderPage = new Runnable() {
               @Override
               public void run() {
                  scrollviews.scrollTo(0,300);
               }
            };
            // For page A only, the scroll view is moved to y = 300 about 200 ms after the page
            // switch is requested.
            handler.postDelayed(removeGuiderPage, 200);
         }
         @Override
         public void success(String postion) {
            Ts.add(postion);
            newfragmentB.getAll(new AddItemActivity.Checkid() {
               @Override
               public void state(int num, String str, View view, String tag) {
                  ToastUtils.showRoundRectToast(str);
                  mViewPager.setCurrentItem(num);
                  loading.dismiss();
               }

               @Override
               public void success(String postion) {
                  Ts.add(postion);
                  newfragmentC.getAll(new AddItemActivity.Checkid() {
                     @Override
                     public void state(int num, String str, View view, String tag) {
                        ToastUtils.showRoundRectToast(str);
                        mViewPager.setCurrentItem(num);
                        loading.dismiss();
                     }

                     @Override
                     public void success(String postion) {
                        Ts.add(postion);
                        getdata(Ts.get(0),Ts.get(1),Ts.get(2));

                     }
                  });

               }
            });
         }
      });
   }
   /**
    * Created when the activity is constructed, so its posted tasks run on that thread's looper,
    * the main thread.
    */
   Handler handler = new Handler();
   //添加保存 成功之后结束当前页面
   public  void getdata(String jsonA,String jsonB,String jsonC) {
      // The loading dialog from save is swapped for a saving message. Every path below dismisses
      // it: the error callback, the response callback and the catch block.
      if (loading != null) {
         loading.dismiss();
         loading = null;
      }
      loading = new LoadingDialog(this, "正在保存...", R.mipmap.rp_load_dark_1);
      loading.show();
      // Both branches build the same address from the first domain entry, so getDoname must not be
      // empty.
      String url = "";
      if (type.equals("add")) {
         url = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/addagency";
      } else {
         url = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/addagency";
      }
      // Edit mode adds the stored record's ids to the form, so editdata must already be set by a
      // successful edit call.
      if (type.equals("edit")) {
         Log.e("A=CID=", editdata.getCid() + "=《CID》");
         Log.e("A=RID=", editdata.getRid() + "=《RID》");
         Log.e("A=EID=", editdata.getEid() + "=《EID》");
         Log.e("A=picturesid=", editdata.getPicturesid() + "=《picturesid》");
         Log.e("A=ownerid", editdata.getOwnerid() + "=《ownerid》");
         Log.e("A=A", jsonA + "=《json》");
         Log.e("A=B", jsonB + "=《json》");
         Log.e("A=C", jsonC + "=《json》");
         Log.e("A=type=", type + "=《type》");
         Log.e("A=user_uuid=", App.getApp().getUserbase().get(0).getUuid() + "=《user_uuid》");
         Log.e("A=agent=", App.getApp().getUserbase().get(0).getUuid() + "=《agent》");
         // Any exception while building or starting the request is caught here and reported with a
         // toast instead of ending the activity.
         try {
            OkHttpUtils
                    .post()
                    .url(url)
                    .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                    .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                    .addParams("type", type)
                    .addParams("house_id", houseid)
                    .addParams("cid", editdata.getCid())
                    .addParams("rid", editdata.getRid())
                    .addParams("eid", editdata.getEid())
                    .addParams("picturesid", editdata.getPicturesid())
                    .addParams("ownerid", editdata.getOwnerid())
                    .addParams("jsonA", jsonA)
                    .addParams("jsonB", jsonB)
                    .addParams("jsonC", jsonC)
                    .addParams("address_url", App.getApp().getDoname().get(0).getUrl())
                    .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                    .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                    .build()
                    .execute(new App.MyStringCallback() {
                       @Override
                       public void onError(Call call, Exception e, int id) {
                          loading.dismiss();
                          Log.e("getMessage**", "==== " + e.getMessage());
                          ToastUtils.showRoundRectToast("超时,请稍后再试");
                       }

                       @Override
                       public void onResponse(String response, int id) {

                          loading.dismiss();

                          ServData servData = JSON.parseObject(response, ServData.class);
                          // The response is parsed as ServData; only code 200 counts as saved, and
                          // anything else keeps the screen open with a failure toast.
                          if (servData.getCode() == 200) {


                             Intent intent = getIntent();
                             // Only the edit branch reports back, returning the launching intent
                             // with result code 2021 so the caller can tell the listing was
                             // changed.
                             setResult(2021, intent);
                             finish();

                             ToastUtils.showRoundRectToast("保存成功");
                          } else {
                             ToastUtils.showRoundRectToast("保存失败");
                          }
                       }
                    });
         } catch (Exception e) {
            loading.dismiss();
            Log.e("S=error", e + "=《e》");
            ToastUtils.showRoundRectToast("保存错误,请稍后重试");
         }
      } else {
         Log.e("A=A", jsonA + "=《json》");
         Log.e("A=B", jsonB + "=《json》");
         Log.e("A=C", jsonC + "=《json》");
         Log.e("A=type=", type + "=《type》");
         Log.e("A=user_uuid=", App.getApp().getUserbase().get(0).getUuid() + "=《user_uuid》");
         Log.e("A=agent=", App.getApp().getUserbase().get(0).getUuid() + "=《agent》");
         OkHttpUtils
                 .post()
                 .url(url)
                 .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                 .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                 .addParams("type", type)
                 .addParams("house_id", houseid)
                 .addParams("jsonA", jsonA)
                 .addParams("jsonB", jsonB)
                 .addParams("jsonC", jsonC)
                 .addParams("address_url", App.getApp().getDoname().get(0).getUrl())
                 .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                 .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                 .build()
                 .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                       loading.dismiss();
                       Log.e("getMessage**", "==== " + e.getMessage());
                       ToastUtils.showRoundRectToast("超时,请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                       loading.dismiss();

                       ServData servData = JSON.parseObject(response, ServData.class);
                       if (servData.getCode() == 200) {
                          // The add branch finishes without setting a result.
                          finish();
                          ToastUtils.showRoundRectToast("保存成功");
                       } else {
                          ToastUtils.showRoundRectToast("保存失败");
                       }
                    }
                 });
      }

   }

   /**
    * 编辑接口加载
    **/
   public void edit(String houseid) {
      // Loads the stored listing for houseid and spreads it over the three pages. A non-200
      // response only closes the loading dialog and leaves the pages empty.
      if (loading != null) {
         loading.dismiss();
         loading = null;
      }
      loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
      loading.show();
      String url = "";
      // Both branches post to the same address.
      if (type.equals("add")) {
         url = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/editagency";
      } else {
         url = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/editagency";
      }
      OkHttpUtils
              .post()
              .url(url)
              .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
              .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
              .addParams("houseid", houseid)
              .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
              .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
              .build()
              .execute(new StringCallback() {
                 @Override
                 public void onError(Call call, Exception e, int id) {
                    loading.dismiss();
                    ToastUtils.showRoundRectToast("超时,请稍后再试");
                 }

                 @Override
                 public void onResponse(String response, int id) {
                    loading.dismiss();
                    Log.e("response=response", response + "=《response》");
                    ServData servData = JSON.parseObject(response, ServData.class);
                    if (servData.getCode() == 200) {
                       // The data field holds a JSON string that is parsed a second time into
                       // AddagentBean; its three parts go to the page with the same letter.
                       final AddagentBean bean = JSON.parseObject(servData.getData(), AddagentBean.class);
                       editdata = bean;
                       newfragmentA.model(bean.getJsonA());

                       newfragmentB.model(bean.getJsonB());
                       // Page C is shown and refreshed first, and its own part is applied 600 ms
                       // later, followed by a second refresh.
                       mViewPager.setCurrentItem(2);
                       newfragmentC.setreview();
                       new Handler().postDelayed(new Runnable() {
                          public void run() {
                             newfragmentC.model(bean.getJsonC());
                             newfragmentC.setreview();
                          }
                       }, 600);
                    }
                 }
              });
   }

   /*接口回调 切换页面*/
   @Override
   public void postion(int n) {
      // Lets a fragment move the pager; n follows the page order of mFragments.
      mViewPager.setCurrentItem(n);
   }
   public static void saveToSDCard(Activity context, String filePath, String jsonData) {
      // Writes only when the storage state string is "mounted". It creates the folder if needed,
      // overwrites the named file and encodes the text with the platform's default charset.
      // Failures are printed and nothing is returned, so callers cannot tell whether the write
      // happened.
      if (Environment.getExternalStorageState().equals("mounted")) {
         try {
            dir.mkdirs();
            File file = new File(dir, filePath);
            OutputStream os = new FileOutputStream(file);
            byte[] data = jsonData.getBytes();
            os.write(data);
            os.close();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }
   public void saveloadfile() {

   }
   public void loadfile() {

   }

   /**
    * Reads the named file from dir one byte at a time and decodes it with the default charset. Any
    * failure, including a missing file, is printed and yields an empty string, so an empty result
    * can mean either an empty file or an error.
    */
   public static String readJsonFile(String fileName) {
      String res = "";
      try {
         File file = new File(dir + "/" + fileName);
         InputStream input = new FileInputStream(file);
         ByteArrayOutputStream buffer = new ByteArrayOutputStream();
         int ch;
         while ((ch = input.read()) != -1) {
            buffer.write(ch);
         }
         input.close();
         res = buffer.toString();
      } catch (Exception e) {
         e.printStackTrace();
      }
      return res;
   }

   /**
    * Returns false when the file does not exist or when an exception is thrown, for example a
    * NullPointerException from a null path; every other case returns true.
    */
   public boolean fileIsExists(String strFile) {
      try {
         File f = new File(strFile);
         if (!f.exists()) {
            return false;
         }

      } catch (Exception e) {
         return false;
      }
      return true;
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // The back key is not passed to super. The activity closes only when the user confirms the
      // dialog, and cancelling leaves it open.
      if (keyCode == KeyEvent.KEYCODE_BACK) {
         new CommomDialog(AddAgentActivity.this, R.style.dialog, "你确定退出吗？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {

               if (confirm) {
                  AddAgentActivity.this.finish();
                  dialog.dismiss();
               }
            }

            @Override
            public void onClick(String msg, boolean b) {

            }
         }).setTitle("").setNegativeButton("取消").setPositiveButton("确认").show();

         return false;
      } else {
         return super.onKeyDown(keyCode, event);
      }
   }
}
