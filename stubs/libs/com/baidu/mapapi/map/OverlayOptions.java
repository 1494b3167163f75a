/* Stand-in for the Baidu map SDK (com.baidu.lbsyun:BaiduMapSDK_Map), which no registry serves:
 * the description of an overlay, which the map turns into one. */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create();
}
