/* Stand-in for the Baidu map SDK (com.baidu.lbsyun:BaiduMapSDK_Map), which no registry serves:
 * the kind of coordinates (Baidu's longitude/latitude). */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
