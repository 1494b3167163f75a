/*
 * Reads a file from the app's assets as UTF-8 text and maps JSON text to an object with Gson.
 */
package com.obnoria.tools;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

public class LocalJsonResolutionUtils {
    /**
     * 读取assets本地json文件
     * @param context
     * @param fileName
     *          文件名
     * @return 文件内容（各行拼接）
     */
    public static String getJson(Context context, String fileName) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        try {
            Reader in = new InputStreamReader(assetManager.open(fileName), "utf-8");
            BufferedReader reader = new BufferedReader(in);
            try {
                String buf = "";
                // readLine drops line terminators, so lines are joined directly: a file with the
                // lines "{" and "\"a\":1}" gives "{\"a\":1}".
                while ((buf = reader.readLine()) != null) {
                    stringBuilder .append(buf);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A failed open returns an empty string, and a read error returns whatever was read before
        // it. Both errors only print their stack trace.
        return stringBuilder .toString();
    }

    /**
     * 将JSON转换成对象
     * @param jsonData
     * @param classz
     *          实体类
     * @param <T>
     * @return
     */
    public static <T> T JsonToObject(String jsonData, Class<T> classz) {
        // A new Gson is made on each call. An empty string, as getJson returns on a failed open,
        // gives null rather than an exception.
        Gson gson = new Gson();
        return gson.fromJson(jsonData, classz);
    }
}
