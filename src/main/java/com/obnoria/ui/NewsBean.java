package com.obnoria.ui;

/**
 * 资讯列表：the items (DataDTO) of a news page.
 */
public class NewsBean {

    public static class DataDTO {
    }
}
