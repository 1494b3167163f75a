/*
 * Shows a screen where the user withdraws part of a balance passed in the launching intent's
 * "money" extra, limited to that balance and to 200 per withdrawal. onCreate parses the balance
 * and styles the system bars. When the balance is zero or less, it shows a dialog that closes the
 * screen. Otherwise it attaches a text watcher that checks each edit and sets the nextis flag.
 * initView then wires the submit button, which rechecks the amount and calls withdrawal only while
 * nextis is true. withdrawal posts the request to the server and, on the reply code, either
 * finishes the activity or shows the server's message.
 */
package com.obnoria.agency;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.spannable.CommomDialog;
import com.obnoria.ui.ServerData;
import com.obnoria.wxapi.MoneyEditText;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class WithdrawalActivity extends AppCompatActivity {
	private MoneyEditText etTradMoney;
	TextView tx_iv, tv_next_step_btn, moneynums;
    /**
     * Balance string from the intent; its initial value is replaced in onCreate, and every submit
     * click parses it again.
     */
    String money = "0.00";
    Float main_money;
    /**
     * Set true by the text watcher only when the entered amount is within both the balance and the
     * 200 cap; the submit button calls withdrawal only while it is true.
     */
    boolean nextis = false;
    MoneyEditText moneyEditText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdrawal);

		{
			Window window = getWindow();
			//清除透明状态栏和透明导航栏样式
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
					| WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			window.getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			//导航栏设为白色
			window.setNavigationBarColor(Color.WHITE);
            StatusBarUtil.setDrawable(this, R.drawable.write_grees);
            StatusBarUtil.setLightMode(this);
		}
        // The extra must parse as a float; for example "150.50" gives main_money 150.5.
        money = getIntent().getStringExtra("money");
        main_money = Float.valueOf(money);
        // A zero or negative balance shows a dialog whose buttons both close the activity; the
        // watcher is then never attached, so nextis stays false.
        if(Float.valueOf(money)<=0){
            nextis = false;
            new CommomDialog(this, R.style.dialog, "你的零钱余额不足,暂无法提现,多开发房源才能多得红包。", false, false, false, new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        finish();
                    } else {
                        finish();
                    }
                }

                @Override
                public void onClick(String str, boolean l) {

                }
            }).setTitle("提示").setNegativeButton("好的").setPositiveButton("好的").show();
        }
        moneynums = (TextView) findViewById(R.id.moneynums);
        moneynums.setText("当前零钱余额"+money+"元，单次最多可提现200元.");
        closebtn = (LinearLayout) findViewById(R.id.closebtn);
        closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        moneyEditText = (MoneyEditText) findViewById(R.id.et_at_trad_money);

        if(Float.valueOf(money)<=0){
            nextis = false;
        }else{
            // Each edit checks the balance before the 200 cap, so with a balance of 150, typing
            // 180 shows the balance message rather than the cap message.
            moneyEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    Log.i("Seachal:","变化:"+s+";"+start+";"+before+";"+count);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                    Log.i("Seachal:","变化前:"+s+";"+start+";"+count+";"+after);

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.i("Seachal:","变化后:"+s+";");

                    Log.i("main_money:","总余额:"+main_money+";");
                    // Empty text leaves nextis and the message as the previous edit set them.
                    if(moneyEditText.getText().toString()!=null && !moneyEditText.getText().toString().equals("")){
                        Float temp = Float.valueOf(moneyEditText.getText().toString().trim());
                        Log.i("temp:","实时:"+temp+";");
                        if(temp>main_money){
                            nextis = false;
                            moneynums.setText("输入金额超过零钱余额");
                            moneynums.setTextColor(Color.parseColor("#ff0000"));
                            return;
                        }
                        if(temp>200f){
                            nextis = false;
                            moneynums.setText("一次最多提现200元");
                            moneynums.setTextColor(Color.parseColor("#ff0000"));
                            return;
                        }
                        // An amount of 0 also sets nextis here; the submit click rejects it with
                        // its own greater-than-zero check.
                        nextis = true;
                        moneynums.setText("当前零钱余额"+money+"元");
                        moneynums.setTextColor(Color.parseColor("#666666"));
                    }
                }
            });
        }

		initView();
	}


	public void initView() {
		//标题
		{
			tx_iv = findViewById(R.id.tx_iv);
			// The title uses the real name of the first entry in the app's user list, so that list
			// must be non-empty when the screen opens.
			tx_iv.setText("提现到微信零钱(" + App.getApp().getUserbase().get(0).getReal_name() + ")");
		}

		etTradMoney = findViewById(R.id.et_at_trad_money);
		// Replaces the field's input filters with a three-character limit, so entries range from
		// values like 9.5 up to 999.
		etTradMoney.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
		etTradMoney.setFocusable(true);

		//立即提现
		tv_next_step_btn = findViewById(R.id.tv_next_step_btn);

		tv_next_step_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // Empty input does nothing, which also keeps the Float.valueOf parses below from
                // seeing an empty string.
                if(moneyEditText.getText().toString().trim().equals("")){
                    return;
                }
                // Rechecks the amount against the balance string at click time, showing the same
                // red message the watcher uses.
                if(Float.valueOf(moneyEditText.getText().toString().trim()) > Float.valueOf(money)){
                    nextis = false;
                    moneynums.setText("输入金额超过零钱余额");
                    moneynums.setTextColor(Color.parseColor("#ff0000"));
                    return;
                }
                if(nextis
                        && Float.valueOf(moneyEditText.getText().toString().trim()) > 0
                        && Float.valueOf(moneyEditText.getText().toString().trim()) <= Float.valueOf(money)){
                    // The 200 cap is checked again here; unlike the watcher, exceeding it also
                    // clears the field, and the resulting empty-text edit leaves nextis unchanged.
                    if(Float.valueOf(moneyEditText.getText().toString().trim()) > 200f){
                        moneynums.setText("一次最多提现200元");
                        moneynums.setTextColor(Color.parseColor("#ff0000"));
                        moneyEditText.setText("");
                        return;
                    }
                    withdrawal();
                }
			}
		});
	}

    LinearLayout closebtn;
	public LoadingDialog loading;
	/**
	 * Any earlier loading dialog is dismissed before a new one is shown, so repeated calls keep
	 * only one dialog referenced.
	 */
	public void withdrawal(){
		if(loading!=null){
			loading.dismiss();
			loading = null;
		}
		loading = new LoadingDialog(this,"请稍后...",
				R.mipmap.rp_load_dark_1);
		loading.show();

		// The endpoint is built from the first configured domain entry.
		String url = App.getApp().getDoname().get(0).getUrl()+"/api/Subscribe/do_addcustomdatav2";
		// The payload carries the phone number twice, as phone and agent, plus the amount text and
		// the fixed type "withdr"; it is serialized to JSON and then Base64-encoded into the
		// build_data form field.
		Map map = new HashMap();
		map.put("phone",App.getApp().getUserbase().get(0).getPhone_no());
		map.put("username",App.getApp().getUserbase().get(0).getReal_name());
		map.put("money",moneyEditText.getText().toString().trim());
		map.put("agent",App.getApp().getUserbase().get(0).getPhone_no());
		map.put("type","withdr");
		String bodyString = JSON.toJSONString(map);
		OkHttpUtils.post().url(url)
				.addParams("build_data", Base64Utils.getBase64(bodyString))
				.build().execute(new App.MyStringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				// On a request error the loading dialog is closed and a timeout toast is shown;
				// the activity stays open so the user can try again.
				if(WithdrawalActivity.this.loading!=null){
					WithdrawalActivity.this.loading.dismiss();

				}
				Log.e("sql=",e.getMessage()+"《》");
				Toast.makeText(WithdrawalActivity.this,"超时,请稍后再试",Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onResponse(String response, int id) {
				if(WithdrawalActivity.this.loading!=null){
					WithdrawalActivity.this.loading.dismiss();

				}
				Log.e("sql=",response+"《》");
				ServerData data = JSON.parseObject(response,ServerData.class);
				// Code 200 closes the screen and shows a success toast; 206 shows the server's
				// info text in a dialog that closes the screen on either button; any other code
				// only dismisses the loading dialog.
				if(data.getCode() == 200){
                    WithdrawalActivity.this.finish();
                    ToastUtils.showRoundRectToast("到账成功,请在公众号领取");
				}else if(data.getCode() == 206){
					new CommomDialog(WithdrawalActivity.this, R.style.dialog, data.getInfo(), new CommomDialog.OnCloseListener() {
						@Override
						public void onClick(Dialog dialog, boolean confirm) {
							if (confirm) {
								dialog.dismiss();
                                WithdrawalActivity.this.finish();
							} else {
                                WithdrawalActivity.this.finish();
							}
						}
						@Override
						public void onClick(String str, boolean l) {

						}
					}).setTitle("提示").setNegativeButton("好的").setPositiveButton("取消").show();
				}
			}
		});
	}
}
