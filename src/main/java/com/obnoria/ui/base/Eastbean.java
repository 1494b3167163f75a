/*
 * Price trend reply: a list of points, each pairing an integer price with its time kept as
 * unparsed text.
 */
package com.obnoria.ui.base;

import java.util.List;

/**
 * 楼盘价格走势
 */
public class Eastbean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * An int, so a point whose price was never set reads as 0, not null.
         */
        private int price;
        private String create_time;

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
