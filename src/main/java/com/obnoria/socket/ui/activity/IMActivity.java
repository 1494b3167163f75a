/*
 * Chat screen for one conversation, identified by the intent extras uuid, houseid, house_name and
 * user_list. It loads past messages over HTTP, adds live messages that arrive as WebSocketEvent
 * posts on EventBus, and sends the user's own messages through the App socket client. Voice notes
 * are uploaded first. The messageInfos list is the same instance the ChatAdapter renders, so every
 * add or clear must be followed by an adapter notify. onCreate must look up the views before
 * initWidget, and must build chatAdapter before initData's response arrives, because both paths
 * dereference them.
 */
package com.obnoria.socket.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.AgentDetailActivity;
import com.obnoria.CustUserActivity;
import com.obnoria.Doname;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.PhotoInfo;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;
import com.obnoria.socket.adapter.ChatAdapter;
import com.obnoria.socket.adapter.CommonFragmentPagerAdapter;
import com.obnoria.socket.base.WebSocketEvent;
import com.obnoria.socket.enity.MessageInfo;
import com.obnoria.socket.enity.Messagechat;
import com.obnoria.socket.ui.fragment.ChatEmotionFragment;
import com.obnoria.socket.ui.fragment.ChatFunctionFragment;
import com.obnoria.socket.util.GlobalOnItemClickManagerUtils;
import com.obnoria.socket.util.MediaManager;
import com.obnoria.socket.util.MessageCenter;
import com.obnoria.socket.widget.EmotionInputDetector;
import com.obnoria.socket.widget.NoScrollViewPager;
import com.obnoria.socket.widget.StateButton;
import com.obnoria.ui.activities.circle.ImagePagerActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity hosting the chat list, the emotion/function input panel and voice playback; the sender
 * of outgoing messages is always the first user held by App.
 */
public class IMActivity extends AppCompatActivity {

    private static final String TAG = IMActivity.class.getSimpleName();

    // 列表
    RecyclerView chatList;
    // 语音、拿话筒的ImageView
    ImageView emotionVoice;
    // 表情框的编辑框
    EditText editText;
    // 按住说话
    TextView voiceText;
    // 表情按钮、加号按钮
    ImageView emotionButton;
    /**
     * Plus button that the input detector uses to switch the panel to the function page.
     */
    ImageView emotionAdd;
    /**
     * Send button; the detector calls Eventem.sendMsg with the composed message when it is
     * pressed.
     */
    StateButton emotionSend;
    // 表情 布局
    RelativeLayout emotionLayout;
    /**
     * Pager holding the emotion page at index 0 and the function page at index 1, as filled in
     * initWidget.
     */
    NoScrollViewPager viewpager;

    // 消息数据类
    private List<Messagechat> messageInfos = new ArrayList<>();
    // 列表适配器
    private ChatAdapter chatAdapter;
    /**
     * Vertical manager for chatList, set in initWidget before the adapter is attached.
     */
    private LinearLayoutManager layoutManager;  // 布局管理器
    // 表情适配器
    private CommonFragmentPagerAdapter adapter;
    /**
     * Page order matters: index 0 is ChatEmotionFragment, index 1 is ChatFunctionFragment,
     * matching what the pager shows.
     */
    private ArrayList<Fragment> fragments;
    private ChatEmotionFragment chatEmotionFragment;
    private ChatFunctionFragment chatFunctionFragment;
    /**
     * Coordinates the keyboard, emotion panel and voice input; the scroll listener and
     * onBackPressed call into it, so it must be built before either can fire.
     */
    private EmotionInputDetector mDetector;
    /**
     * Title bar text, replaced with the house_name extra when one is given.
     */
    TextView title_tv;
    /**
     * At most one dialog is tracked here; uploadfiles dismisses and drops any previous one before
     * creating a new one.
     */
    public LoadingDialog loading;// 加载动画
    // 动画资源
    int animationRes = 0;
    // 正在显示动画的ImageView
    private ImageView animView;
    // 默认播放的资源
    int res = 0;
    /**
     * Frame animation of the voice bubble currently playing, taken from animView after its image
     * is set to animationRes; the completion listener swaps the image back to the static res.
     */
    AnimationDrawable animationDrawable = null;

    /**
     * 消息发送接口
     */
    public interface Eventem {
        /**
         * Failure hook for the detector; the implementation in initWidget does nothing.
         */
        void Error();
        /**
         * Receives a message built by the input detector; the implementation takes audio paths
         * from the message payload and then fills in the routing fields itself.
         */
        void sendMsg(Messagechat file, String url);
    }
    /**
     * 文件上传接口
     */
    public interface Upload {
        /**
         * Called with the server's data string, which the audio path stores as the message's
         * payload URL.
         */
        void success(String url);
        /**
         * Called both on a network error and on any response whose code is not 200.
         */
        void error();
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before findViewByIds and the title lookup, or every findViewById
        // returns null.
        this.setContentView(R.layout.imlayout);
        StatusBarUtil.setDrawable(this,R.drawable.write_grees);
        StatusBarUtil.setLightMode(this);


        ((LinearLayout) findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMActivity.this.finish();
            }
        });
        // The title changes only when house_name is present and non-empty; otherwise the layout's
        // default text stays.
        title_tv=findViewById(R.id.title_tv);
        if (getIntent().getStringExtra("house_name")!=null&&!getIntent().getStringExtra("house_name").equals("")){
            title_tv.setText(getIntent().getStringExtra("house_name"));
        }
        // Runs before initWidget because the detector builder and adapter setup use these fields.
        findViewByIds();
        // Registration is paired with unregister in onDestroy; after this point onEvent can append
        // live messages to messageInfos.
        EventBus.getDefault().register(this);
        initWidget();
        // Passes shared content from the launching intent to MessageCenter before history is
        // requested.
        handleIncomeAction();
        // History is fetched last, so chatAdapter and chatList already exist when the response is
        // handled.
        initData(true);
    }

    /**
     * Binds the view fields by id; each cast assumes the layout uses that widget type for the id.
     */
    private void findViewByIds () {
        chatList = (RecyclerView) findViewById(R.id.chat_listbase);
        emotionVoice = (ImageView) findViewById(R.id.emotion_voice);
        editText = (EditText) findViewById(R.id.edit_text);
        voiceText = (TextView) findViewById(R.id.voice_text);
        emotionButton = (ImageView) findViewById(R.id.emotion_button);
        emotionAdd = (ImageView) findViewById(R.id.emotion_add);
        emotionSend = (StateButton) findViewById(R.id.emotion_send);
        emotionLayout = (RelativeLayout) findViewById(R.id.emotion_layout);
        viewpager = (NoScrollViewPager) findViewById(R.id.viewpager);
    }


    /**
     * Hands the intent extras and MIME type to MessageCenter; an intent without extras is skipped
     * entirely.
     */
    private void handleIncomeAction () {

        // 获取到Intent
        Intent intent = getIntent();
        // 获取到传递过来的Bundle
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            // 如果为空，不继续往下进行
            return;
        }
        MessageCenter.handleIncoming(bundle, intent.getType(), this);
    }

    /**
     * Builds the input panel pages, the input detector with its send callback, and the chat list
     * with its adapter, scroll handling and item clicks.
     */
    private void initWidget () {
        fragments = new ArrayList<>();
        chatEmotionFragment = new ChatEmotionFragment();
        fragments.add(chatEmotionFragment);
        chatFunctionFragment = new ChatFunctionFragment();
        fragments.add(chatFunctionFragment);

        // Paging adapter over the two fragments, managed by the activity's fragment manager.
        adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);

        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        // The detector is built fluently; each bind call wires one view, and build() must come
        // last.
        mDetector = EmotionInputDetector.with(this, new Eventem() {
                    @Override
                    public void sendMsg(Messagechat file, String url) {
                        // Audio messages carry a local recording path, so they are uploaded first;
                        // only after a successful upload is the message routed, shown and sent. On
                        // error only a toast appears and the message is not added.
                        if (file.getType().equals("audio"))//语音
                        {
                            //上传到自己的存储
                            uploadfiles(file.getPayload().getUrl(), file.getPayload().getDuration(), "0", new Upload() {
                                @Override
                                public void success(String url) {
                                    // Routing fields come from the launching intent, and the
                                    // payload URL is replaced with the server URL before sending.
                                    file.setHouseid(getIntent().getStringExtra("houseid"));
                                    file.getPayload().setUrl(url);
                                    file.setMessageId(getIntent().getStringExtra("uuid"));
                                    file.setGroup(getIntent().getStringExtra("house_name"));
                                    // Sender id is the phone number of the first user in App's
                                    // user list, so that list must not be empty.
                                    file.setSenderId(App.getApp().getUserbase().get(0).getPhone_no());
                                    file.setUser_list(getIntent().getStringExtra("user_list"));
                                    {
                                        messageInfos.add(file);
                                        // Add then notify at the new last index, e.g. 5 items
                                        // before the add means an insert at position 4.
                                        chatAdapter.notifyItemInserted(messageInfos.size() - 1);
                                        // 滚动至最后一行
                                        chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                                        // A full refresh is posted 2000 ms later, after the insert
                                        // animation and scroll have run.
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                chatAdapter.notifyDataSetChanged();
                                            }
                                        }, 2000);


                                        // The message is sent only when a client exists and is
                                        // open; otherwise it stays in the local list unsent, with
                                        // no error raised.
                                        if (App.getApp().getClient() != null) {
                                            if (App.getApp().getClient().isOpen()) {
                                                App.getApp().sendMsg(App.parsemodel(file));
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void error() {
                                    ToastUtils.showRoundRectToast("发送失败");
                                }
                            });
                        } else {
                            // Non-audio messages skip the upload and are routed, shown and sent
                            // right away, using the same steps as the audio success path.
                            file.setHouseid(getIntent().getStringExtra("houseid"));
                            file.setMessageId(getIntent().getStringExtra("uuid"));
                            file.setGroup(getIntent().getStringExtra("house_name"));
                            file.setUser_list(getIntent().getStringExtra("user_list"));
                            file.setSenderId(App.getApp().getUserbase().get(0).getPhone_no());
                            {
                                messageInfos.add(file);
                                chatAdapter.notifyItemInserted(messageInfos.size() - 1);
                                // 滚动至最后一行
                                chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        chatAdapter.notifyDataSetChanged();
                                    }
                                }, 2000);
                                if (App.getApp().getClient() != null) {
                                    if (App.getApp().getClient().isOpen()) {
                                        App.getApp().sendMsg(App.parsemodel(file));
                                    }
                                }
                            }
                        }


                    }

                    // Intentionally empty; detector failures produce no feedback here.
                    @Override
                    public void Error() {

                    }
                }).setEmotionView(emotionLayout).setViewPager(viewpager)
                .bindToContent(chatList).bindToEditText(editText)
                .bindToEmotionButton(emotionButton).bindToAddButton(emotionAdd).bindToSendButton(emotionSend).bindToVoiceButton(emotionVoice).bindToVoiceText(voiceText).build();
        // 绑定输入框
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(this);
        // Emotion picks from the emotion page are inserted into this edit text.
        globalOnItemClickManager.attachToEditText(editText);





        // The adapter gets the same list instance as messageInfos, so changes made elsewhere show
        // only after a notify call.
        chatAdapter = new ChatAdapter(messageInfos);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chatList.setLayoutManager(layoutManager);
        chatList.setAdapter(chatAdapter);

        // Refreshes items once scrolling stops and collapses the input panel as soon as the user
        // drags the list.
        chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled (@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged (@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        // Pending adapter handler work is cleared before the full refresh so stale
                        // posted updates don't run afterwards.
                        chatAdapter.handler.removeCallbacksAndMessages(null);
                        chatAdapter.notifyDataSetChanged();
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_DRAGGING: {
                        chatAdapter.handler.removeCallbacksAndMessages(null);
                        // Dragging hides both the emotion panel and the soft keyboard so the list
                        // gets the full screen.
                        mDetector.hideEmotionLayout(false);
                        mDetector.hideSoftInput();
                        break;
                    }
                    // Nothing is done while the list settles; the idle state handles the refresh.
                    case RecyclerView.SCROLL_STATE_SETTLING: {
                        break;
                    }
                }
            }
        });


        // Registers the taps and long presses handled by itemClickListener.
        chatAdapter.addItemClickListener(itemClickListener);
    }

    /**
     * Multipart POST of a voice file to the first domain's base URL plus /api/Socket/uploadfiles.
     * The file is always sent as .amr, with the agent uuid of the first stored user; up is called
     * once with the result.
     */
    public void uploadfiles(String filePath,String duration,String fileSize, Upload up) {

        // Replaces any dialog still showing from an earlier upload so only one is visible and
        // tracked.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        // Users are read from the database on every call; get(0) below needs at least one stored
        // user.
        List<UserBean> userbase = DBMangeUser.get().getUserBeanDao().loadAll();
        OkHttpUtils.post().
                url(App.getApp().getDoname().get(0).getUrl() + "/api/Socket/uploadfiles").
                addHeader("Content-Type", "multipart/form-data;").
                addParams("duration",duration).
                addParams("fileSize",fileSize).
                addParams("agent", userbase.get(0).getUuid()).
                addParams("type", ".amr").
                addFile("file", "headImg.amr", new File(filePath)).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError (Call call, Exception e, int i) {
                        // The dialog is dismissed on both outcomes before the caller is notified.
                        if (loading!=null)loading.dismiss();
                        up.error();
                    }

                    @Override
                    public void onResponse (String s, int i) {
                        if (loading!=null)loading.dismiss();
                        // A code of 200 counts as success and its data string is passed on as the
                        // uploaded file's URL; any other code goes to error().
                        ServData re = JSON.parseObject(s, ServData.class);
                        if (re.getCode() == 200) {

                            up.success(re.getData());

                        } else {
                            up.error();
                        }
                    }}
                );
    }

    /**
     * 列表条目点击回调
     */
    private ChatAdapter.onItemClickListener itemClickListener = new ChatAdapter.onItemClickListener() {
        // Opens the user page for the tapped message's sender, using the sender id as both phone
        // and id.
        @Override
        public void onHeaderClick (int position) {

            Intent intent = new Intent(IMActivity.this, CustUserActivity.class);
            Bundle bundles = new Bundle();
            bundles.putString("id", messageInfos.get(position).getSenderId());
            bundles.putString("employeeIds", "");
            bundles.putString("from", "list");
            bundles.putString("type", "usera");
            // The extras that CustUserActivity reads are put on the intent itself.
            intent.putExtra("type", "usera");
            intent.putExtra("phone", messageInfos.get(position).getSenderId());
            intent.putExtra("id", messageInfos.get(position).getSenderId());
            startActivity(intent, bundles);
        }

        @Override
        public void onLongHeaderClick (int position) {
            // A long press on an avatar replaces the input text with "@" plus the sender's name,
            // e.g. a name of Li gives "@Li".
            String phone=messageInfos.get(position).getSend_name();
            phone="@"+phone;
            if (editText!=null) editText.setText(phone);
        }

        @Override
        public void onLongClickItem (View v, int position) {

        }

        // Wraps the tapped message's payload URL in a one-element list and opens the image pager
        // with the tapped view's measured size.
        @Override
        public void onImageClick (View view, int position) {

            List<PhotoInfo> photoFiles = new ArrayList<>();
            PhotoInfo it = new PhotoInfo();
            it.url = messageInfos.get(position).getPayload().getUrl();
            photoFiles.add(it);
            ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
            List<String> urls = new ArrayList<>();
            for (PhotoInfo photoInfo : photoFiles) {
                urls.add(photoInfo.url);
            }
            ImagePagerActivity.startImagePagerActivity(IMActivity.this, urls, position,
                    imageSize, "图片浏览");
        }

        @Override
        public void onLongClickImage (View view, int position) {

        }

        // Plays a voice message and animates its bubble, first restoring any bubble animated by an
        // earlier tap to its static icon.
        @Override
        public void onVoiceClick (ImageView imageView, int position) {
            if (animView != null) {
                animView.setImageResource(res);
                animView = null;
            }
            // imtype 1 (received, set in onEvent) uses the left-side animation and 2 uses the
            // right-side one; any other value keeps the previous resources.
            switch (messageInfos.get(position).getImtype()) {
                case 1:
                    animationRes = R.drawable.voice_left;
                    res = R.mipmap.icon_voice_left3;
                    break;
                case 2:
                    animationRes = R.drawable.voice_right;
                    res = R.mipmap.icon_voice_right3;
                    break;
            }
            animView = imageView;
            animView.setImageResource(animationRes);
            // The cast needs animationRes to be an animation-list drawable, which both voice
            // resources are expected to be.
            animationDrawable = (AnimationDrawable) imageView.getDrawable();
            animationDrawable.start();

            // When playback ends, the completion callback sets the static icon on animView, which
            // stops the visible animation.
            MediaManager.playSound(messageInfos.get(position).getPayload().getUrl(), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion (MediaPlayer mp) {
                    animView.setImageResource(res);
                }
            });
        }

        @Override
        public void onLongClickText (View view, int position) {

        }

        @Override
        public void onLinkClick (View view, int position) {

        }

        @Override
        public void onLongClickLink (View view, int position) {

        }

        // Opens the house detail screen for the tapped house card, with fixed extras describing a
        // non-deal listing.
        @Override
        public void onHouseClick (String houseId, String house_name, int position) {
            Intent intent = new Intent(IMActivity.this, AgentDetailActivity.class);
            Bundle bundles = new Bundle();
            bundles.putString("houseId", houseId);
            bundles.putString("from", "s");
            bundles.putString("title", house_name);
            bundles.putString("publishType", "0");
            bundles.putString("freezeId", "0");
            bundles.putBoolean("deal", false);
            bundles.putString("businessId", "0");
            bundles.putString("pushtype", "es");
            bundles.putString("status", "");
            intent.putExtras(bundles);
            startActivity(intent);
        }

        // Opens an attached file in an external viewer, using the message type as the MIME type.
        @Override
        public void onFileClick (View view, int position) {
            Messagechat file=messageInfos.get(position);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                File file2 = new File(file.getPayload().getUrl());
                // The authority string must match a provider declared in the manifest, or
                // getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(IMActivity.this, "com.chatui.fileprovider", file2);
                // From Android N, other apps can only read a content URI if it is granted to them
                // explicitly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                }
                intent.setDataAndType(uri,file.getType()); //设置intent的data和Type属性。
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(IMActivity.this, "无法打开该文件", Toast.LENGTH_SHORT).show();
                }
        }

        @Override
        public void onLongClickFile (View view, int position) {

        }
    };

    /**
     * Replaces messageInfos with a new list holding one fixed text message shown on the right
     * side.
     */
    private void LoadData () {
        messageInfos = new ArrayList<>();
        Messagechat convertView = new Messagechat();

        convertView.setNode("asdsadsadsad");
        Messagechat.PayloadDTO payload = new Messagechat.PayloadDTO();
        payload.setDuration("0");
        payload.setText("asdsadsadsad");
        payload.setUrl(App.getApp().getDoname().get(0).getUrl() + "/Avatar-5.png");
        convertView.setPayload(payload);
        convertView.setMessage("asdsadsadsad");
        convertView.setType("text");
        messageInfos.add(convertView);
        // Set after the add, but the list holds the same object, so the change is still rendered.
        convertView.setImtype(2);


        chatAdapter.notifyDataSetChanged();
    }


    /**
     * Runs on the main thread, so the list and adapter can be changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//ui线程
    public void onEvent (WebSocketEvent event) {
        Messagechat message = App.parModel(event.getMessage().toString());
        // Messages without a sender are ignored.
        if (message.getSenderId() == null) {
            return;
        }
        // Messages sent by the current user are dropped, since sendMsg already appended them
        // locally.
        if (message.getSenderId().equals(App.getApp().getUserbase().get(0).getPhone_no())) {

        } else {
            // Only text, audio and house messages are shown; any other type is ignored.
            if (message.getType().equals("text") || message.getType().equals("audio") || message.getType().equals("house")) {
                if (message.getType().equals("text")) {
                    Toast.makeText(this, "收到文字消息", Toast.LENGTH_SHORT).show();
                    // Received messages are marked imtype 1 so the adapter draws them on the left
                    // and onVoiceClick picks the left animation.
                    message.setImtype(1);
                    {
                        messageInfos.add(message);
                        chatAdapter.notifyItemInserted(messageInfos.size() - 1);
                        // 滚动至最后一行
                        chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                chatAdapter.notifyDataSetChanged();
                            }
                        }, 2000);
                    }
                } else if (message.getType().equals("house")) {
                    Toast.makeText(this, "收到房源消息", Toast.LENGTH_SHORT).show();
                    message.setImtype(1);
                    {
                        messageInfos.add(message);
                        chatAdapter.notifyItemInserted(messageInfos.size() - 1);
                        // 滚动至最后一行
                        chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                chatAdapter.notifyDataSetChanged();
                            }
                        }, 2000);
                    }
                } else if (message.getType().equals("audio")) {
                    Toast.makeText(this, "收到语音消息", Toast.LENGTH_SHORT).show();
                    message.setImtype(1);
                    {
                        messageInfos.add(message);
                        chatAdapter.notifyItemInserted(messageInfos.size() - 1);
                        // 滚动至最后一行
                        chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                chatAdapter.notifyDataSetChanged();
                            }
                        }, 2000);
                    }

                }
            }
        }
    }

    /**
     * Requests the conversation history and replaces the whole local list with it. The user's
     * phone goes as uuid and the intent's uuid as messageId. show_phone is not read in this body.
     */
    public void initData (boolean show_phone) {
        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Socket/get_messagev6";
        Log.e("phone=", App.getApp().getUserbase().get(0).getPhone_no() + "《》");
        Log.e("messageId=", getIntent().getStringExtra("uuid") + "《messageId》");
        OkHttpUtils.post().
                url(url).
                addParams("uuid", App.getApp().getUserbase().get(0).getPhone_no()).
                addParams("messageId", getIntent().getStringExtra("uuid")).
                addParams("openid", "none").
                addParams("houseid", getIntent().getStringExtra("houseid")).
                addParams("group",getIntent().getStringExtra("house_name")).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError (Call call, Exception e, int i) {
                        // Failures are only logged; the list keeps whatever it already holds.
                        Log.e("sql=", e + "《》");
                    }

                    @Override
                    public void onResponse (String s, int i) {
                        Log.e("sql=", s + "《》");
                        // On code 200, data is parsed again as a JSON array of Messagechat and
                        // replaces the list contents in place, keeping the adapter's reference
                        // valid.
                        ServData servData = JSON.parseObject(s, ServData.class);
                        if (servData.getCode()==200){
                            {
                                messageInfos.clear();
                                List<Messagechat> lists = JSON.parseObject(servData.getData(), new TypeReference<List<Messagechat>>() {
                                });
                                messageInfos.addAll(lists);
                                // Only the last position is announced at first; the delayed full
                                // refresh then redraws every loaded item.
                                chatAdapter.notifyItemInserted(messageInfos.size() - 1);
                                // 滚动至最后一行
                                chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        chatAdapter.notifyDataSetChanged();
                                    }
                                }, 2000);
                            }
                        }
                    }}
                );
    }

    /**
     * The detector gets the first chance to consume Back, such as closing an open panel; the
     * activity closes only if it declines.
     */
    @Override
    public void onBackPressed () {
        if (!mDetector.interceptBackPress()) {
            super.onBackPressed();
        }
    }

    /**
     * Unregistering stops onEvent from touching this activity's views after it is destroyed.
     */
    @Override
    protected void onDestroy () {
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(this);
        //注销
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives MessageInfo events on the main thread and ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus (MessageInfo messageInfo) {
    }
}
