package com.obnoria.model.deal;

/**
 * 诚意金信息
 */
public class SincerityGoldInfoBackBean {
}
