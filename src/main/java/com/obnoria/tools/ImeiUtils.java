package com.obnoria.tools;

/**
 * @function: 设备标识工具类
 **/
public class ImeiUtils {
}
