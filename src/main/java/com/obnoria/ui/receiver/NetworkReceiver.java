/*
 * Listens for Wi-Fi state and connectivity broadcasts. Wi-Fi state changes are only logged. When a
 * connectivity change reports a connected, available Wi-Fi or mobile network, it closes the
 * current WebSocketUtil connection and then posts this receiver on the default EventBus, so
 * subscribers hear of the new connection after the old socket is closed. Any other connectivity
 * state is only logged as a disconnect.
 */
package com.obnoria.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.obnoria.net.nio.WebSocketUtil;

import org.greenrobot.eventbus.EventBus;

public class NetworkReceiver extends BroadcastReceiver {
    private static final String TAG = "test" + NetworkReceiver.class.getName();
    
    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // The extra is read with 0 as its default when it is absent, and the value is used
            // only for logging.
            int wifiState = intent.getIntExtra("newState",0);
            Log.e(TAG,"wifiState = " + wifiState);
        }
        
        //如果相等的话就说明网络状态发生了变化
        if(ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())){
            NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // The broadcast may carry no NetworkInfo, and then nothing happens.
            if(networkInfo != null) {
                if (NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
                    if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        // The old socket is closed before the event is posted, so subscribers that
                        // react to the event never see it still open.
                        if (WebSocketUtil.newInstance() != null) {
                            WebSocketUtil.newInstance().close();
                        }
                        // The receiver instance itself is the event, so subscribers match on the
                        // NetworkReceiver type and get no payload.
                        EventBus.getDefault().post(this);
                        Log.i(TAG,getConnectionType(networkInfo.getType()) + "连上");
                    }
                } else {
                    Log.i(TAG,getConnectionType(networkInfo.getType()) + "断开");
                }
            }
		}
	}
    
    /**
     * Returns a log label for mobile or Wi-Fi. Any other type gives an empty string, so the log
     * shows only the suffix.
     */
    private String getConnectionType(int type) {
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "3G网络数据";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        }
        return connType;
    }
}
