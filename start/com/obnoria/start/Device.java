package com.obnoria.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the device and the system give the app in the start, besides the screen: shared storage
 * with a gallery (the media store, {@link Gallery}, filled by {@link #photos}), a camera app and
 * the system's picture picker, which hand over the pictures named last, the permission dialog
 * (answered 允许), a position ({@link #locate}), and WeChat, installed and answering sign-in and
 * share requests as WeChat does. {@link #answer} takes an intent that leaves the app and plays the
 * part of the system or app it goes to, the result going back to the activity that asked.
 */
public class Device {

    /** WeChat's package, and the sign-in code of the WeChat user signed in on the device. */
    public static final String WECHAT = "com.tencent.mm";
    public static final String WECHAT_CODE = "device";
    private static final ComponentName CAMERA = new ComponentName("com.android.camera2", "com.android.camera.CaptureActivity");
    private static final ComponentName PICKER = new ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity");
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Application app;
    /** Where the start prints (AppStart hands a test's own over). */
    PrintStream out;
    /** The gallery's pictures named by the last photos command: what the picker and the camera hand over. */
    private final List<Uri> named = new ArrayList<>();
    private int shots;
    private double[] fix;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** The GPS: once a position is set, it is reported again every second, as a receiver does. */
    private final Runnable gps = new Runnable() {
        @Override
        public void run() {
            report();
            main.postDelayed(this, 1000);
        }
    };

    public Device(Application app, PrintStream out) {
        this.app = app;
        this.out = out;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        ProviderInfo media = new ProviderInfo();
        media.authority = MediaStore.AUTHORITY;
        media.name = Gallery.class.getName();
        Robolectric.buildContentProvider(Gallery.class).create(media);

        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(CAMERA);
        IntentFilter shoot = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        shoot.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(CAMERA, shoot);
        pm.addActivityIfNotPresent(PICKER);
        IntentFilter pick = new IntentFilter(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            pick.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        pm.addIntentFilterForActivity(PICKER, pick);

        // WeChat, signed as WeChat is: the SDK's isWXAppInstalled and its sendReq check the package's
        // signature against the one the SDK carries.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = WECHAT;
        wechat.versionName = "8.0.49";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = WECHAT;
        try {
            Field sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            sign.setAccessible(true);
            wechat.signatures = new Signature[]{new Signature((String) sign.get(null))};
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        pm.installPackage(wechat);
        ProviderInfo wechatProvider = new ProviderInfo();
        wechatProvider.authority = WeChatProvider.AUTHORITY;
        wechatProvider.name = WeChatProvider.class.getName();
        Robolectric.buildContentProvider(WeChatProvider.class).create(wechatProvider).get().device = this;

        ShadowLocationManager lm = shadowOf(app.getSystemService(LocationManager.class));
        lm.setLocationEnabled(true);
        for (String p : PROVIDERS) {
            lm.setProviderEnabled(p, true);
        }
    }

    // ---- the gallery, the picker and the camera ----

    /**
     * Copies the image files into the device's Pictures folder and puts them in the media store, the
     * last one newest; the picker and the camera hand these over from now on.
     */
    public void photos(String... files) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        List<Uri> given = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String f : files) {
            File src = new File(f);
            String mime = URLConnection.guessContentTypeFromName(src.getName());
            if (!src.isFile() || mime == null || !mime.startsWith("image/")) {
                out.println("(no picture file: " + f + ")");
                continue;
            }
            File copy = new File(dir, src.getName());
            for (int n = 1; copy.exists(); n++) {
                copy = new File(dir, n + "_" + src.getName());
            }
            Files.copy(src.toPath(), copy.toPath());
            ContentValues v = new ContentValues();
            v.put(MediaStore.MediaColumns.DATA, copy.getAbsolutePath());
            v.put(MediaStore.MediaColumns.MIME_TYPE, mime);
            given.add(app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v));
            names.add(copy.getName());
        }
        if (given.isEmpty()) {
            out.println("photos needs image files (png, jpg...)");
            return;
        }
        named.clear();
        named.addAll(given);
        shots = 0;
        out.println("(gallery: " + String.join(", ", names) + " added, newest first in the albums;"
                + " the picker and the camera hand these over)");
    }

    /**
     * Plays the part of what an intent leaving the app goes to: the permission dialog, the camera,
     * the picture picker (also behind a chooser) or WeChat; false for anything else. A result goes
     * back to the activity that asked (from), as the system hands it back.
     */
    public boolean answer(Activity from, Intent intent, int requestCode) {
        Intent what = intent;
        if (Intent.ACTION_CHOOSER.equals(intent.getAction()) && intent.getParcelableExtra(Intent.EXTRA_INTENT) != null) {
            what = intent.getParcelableExtra(Intent.EXTRA_INTENT); // the one app the chooser offers is taken
        }
        String action = what.getAction();
        ComponentName cn = what.getComponent();
        try {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(action)) {
                grant(from, intent, requestCode);
            } else if (cn != null && WECHAT.equals(cn.getPackageName())) {
                wechat(what);
            } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(action)) {
                shoot(from, intent, what, requestCode);
            } else if (Intent.ACTION_GET_CONTENT.equals(action) || Intent.ACTION_OPEN_DOCUMENT.equals(action)) {
                pick(from, intent, what, requestCode);
            } else {
                return false;
            }
        } catch (IOException e) {
            out.println("error: " + e);
            deliver(from, intent, requestCode, Activity.RESULT_CANCELED, null);
        }
        return true;
    }

    private void deliver(Activity from, Intent asked, int requestCode, int resultCode, Intent data) {
        if (from != null && requestCode >= 0) {
            shadowOf(from).receiveResult(asked, resultCode, data);
        }
    }

    /** The permission dialog, answered 允许 for each permission asked for. */
    private void grant(Activity from, Intent asked, int requestCode) {
        String[] names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (names == null) {
            names = new String[0];
        }
        shadowOf(app).grantPermissions(names);
        out.println("(permissions granted: " + String.join(", ", names) + ")");
        deliver(from, asked, requestCode, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
    }

    /**
     * The camera takes the named pictures in turn: into the file the app names (EXTRA_OUTPUT), or,
     * with none named, as the small picture in the result's "data".
     */
    private void shoot(Activity from, Intent asked, Intent what, int requestCode) throws IOException {
        if (named.isEmpty()) {
            out.println("(camera: nothing to take; name pictures with photos FILE...)");
            deliver(from, asked, requestCode, Activity.RESULT_CANCELED, null);
            return;
        }
        Uri picture = named.get(shots++ % named.size());
        ContentResolver resolver = app.getContentResolver();
        Uri target = what.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent data = new Intent();
        try (InputStream in = resolver.openInputStream(picture)) {
            if (target != null) {
                try (OutputStream os = resolver.openOutputStream(target)) {
                    in.transferTo(os);
                }
            } else {
                Bitmap full = BitmapFactory.decodeStream(in);
                float scale = Math.min(1f, 160f / Math.max(full.getWidth(), full.getHeight()));
                data.putExtra("data", Bitmap.createScaledBitmap(full, Math.max(1, Math.round(full.getWidth() * scale)),
                        Math.max(1, Math.round(full.getHeight() * scale)), true));
            }
        }
        out.println("(camera: took " + name(picture) + (target != null ? " into " + target : "") + ")");
        deliver(from, asked, requestCode, Activity.RESULT_OK, data);
    }

    /** The system's picker hands over the named pictures (the first alone unless several may be picked). */
    private void pick(Activity from, Intent asked, Intent what, int requestCode) {
        String type = what.getType();
        boolean images = type == null || type.startsWith("image/") || "*/*".equals(type);
        if (!images || named.isEmpty()) {
            out.println("(picker: " + (images ? "no pictures named; name them with photos FILE..." : "the device has no " + type) + ")");
            deliver(from, asked, requestCode, Activity.RESULT_CANCELED, null);
            return;
        }
        List<Uri> picks = what.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false) ? named : named.subList(0, 1);
        Intent data = new Intent().setData(picks.get(0)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        List<String> names = new ArrayList<>();
        for (Uri u : picks) {
            names.add(name(u));
        }
        if (picks.size() > 1) {
            ClipData clip = ClipData.newUri(app.getContentResolver(), "pictures", picks.get(0));
            for (int i = 1; i < picks.size(); i++) {
                clip.addItem(new ClipData.Item(picks.get(i)));
            }
            data.setClipData(clip);
        }
        out.println("(picker: picked " + String.join(", ", names) + ")");
        deliver(from, asked, requestCode, Activity.RESULT_OK, data);
    }

    private String name(Uri picture) {
        try (android.database.Cursor c = app.getContentResolver().query(picture,
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : picture.toString();
        }
    }

    // ---- the position ----

    /** The GPS and network providers, enabled, report this position (again every second). */
    public void locate(double lat, double lng) {
        boolean first = fix == null;
        fix = new double[]{lat, lng};
        report();
        if (first) {
            main.postDelayed(gps, 1000);
        }
        out.println("(location: " + lat + ", " + lng + ", by GPS and network)");
    }

    private void report() {
        ShadowLocationManager lm = shadowOf(app.getSystemService(LocationManager.class));
        for (String p : PROVIDERS) {
            Location l = new Location(p);
            l.setLatitude(fix[0]);
            l.setLongitude(fix[1]);
            l.setAccuracy(LocationManager.GPS_PROVIDER.equals(p) ? 5 : 30);
            l.setTime(System.currentTimeMillis());
            l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            lm.simulateLocation(l);
        }
    }

    // ---- WeChat ----

    /**
     * WeChat's provider, through which its SDK asks WeChat for what no intent carries (launching a
     * mini program...): each such request is printed as not followed, as other intents that leave
     * the app are; the SDK's token query gets no token, as before.
     */
    public static class WeChatProvider extends ContentProvider {
        static final String AUTHORITY = "com.tencent.mm.sdk.comm.provider";
        Device device;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            if (!"genTokenForOpenSdk".equals(uri.getLastPathSegment())) {
                device.out.println("(not followed, outside the app: WeChat, " + uri + " " + Arrays.toString(selectionArgs) + ")");
            }
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * WeChat's part for a request of its SDK (sendReq): a sign-in (SendAuth) is agreed to by the
     * WeChat user of the device, a share (SendMessageToWX) is sent; either way WeChat answers as it
     * does, by opening the app's wxapi.WXEntryActivity with its response.
     */
    private void wechat(Intent req) {
        Bundle b = req.getExtras() == null ? new Bundle() : req.getExtras();
        String content = req.getStringExtra("_mmessage_content");
        String appId = content == null ? null : Uri.parse(content).getQueryParameter("appid");
        int type = b.getInt("_wxapi_command_type");
        BaseResp resp;
        if (type == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Req auth = new SendAuth.Req(b);
            SendAuth.Resp r = new SendAuth.Resp();
            r.code = WECHAT_CODE;
            r.state = auth.state;
            r.lang = "zh_CN";
            r.country = "CN";
            r.transaction = auth.transaction;
            resp = r;
            out.println("(WeChat: the WeChat user of the device (wx-" + WECHAT_CODE + ") agrees to sign in; the sign-in code goes to the app)");
        } else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            SendMessageToWX.Req share = new SendMessageToWX.Req(b);
            resp = new SendMessageToWX.Resp();
            resp.transaction = share.transaction;
            out.println("(WeChat: shared " + (share.message != null && share.message.title != null ? "\"" + share.message.title + "\" " : "")
                    + "to " + (share.scene == SendMessageToWX.Req.WXSceneTimeline ? "朋友圈" : "a chat") + ")");
        } else {
            out.println("(WeChat: a request of type " + type + ", not played here)");
            return;
        }
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        String caller = req.getStringExtra("_mmessage_appPackage");
        args.targetPkgName = caller != null ? caller : app.getPackageName();
        args.content = "weixin://sendresp?appid=" + appId;
        args.bundle = answer;
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return WECHAT;
            }
        }, args);
    }
}
