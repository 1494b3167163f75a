package com.obnoria.model.house.detail.more.turntable;

/**
 * 购买转盘成功，购买转盘，取消转盘
 */

public class TurntableBackBean {


}
