/*
 * Plain getter and setter holder for one page of the commission and withdrawal reply, with the
 * nested DataDTO holding each record. Apart from code and total, every field is kept as a String,
 * amounts and the balance included.
 */
package com.superyfh.agency;

import java.util.List;

/**
 * 佣金收入与提现记录（/api/Subscribe/getagent_moneyv4）：code 200 为成功，info 为零钱余额（元），
 * is_openid 为佣金账号绑定状态（已绑 SUCCESS，未绑 ERROR），total 为记录总数，data 为当前页的记录。
 */
public class MoneyBean {
    private int code;
    /**
     * Kept as text, so a balance such as 12.50 keeps its trailing zero.
     */
    private String info;
    /**
     * Compare against the literal strings SUCCESS or ERROR; the field holds the reply's text as
     * is.
     */
    private String is_openid;
    /**
     * This counts records across all pages, so it can exceed the size of data, for example total
     * 45 with a page of 20.
     */
    private int total;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getIs_openid() {
        return is_openid;
    }

    public void setIs_openid(String is_openid) {
        this.is_openid = is_openid;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * 一条记录：type 为 add（房源收入）、rent_add（租房收入）、refound（退款）或 withdrawal（提现），
     * money 为记录金额，act_price 为客户实付或退款金额（元）。
     */
    public static class DataDTO {
        /**
         * Holds one of the four type strings listed above; the holder itself does not check it.
         */
        private String type;
        /**
         * Both amounts are strings, so comparing or summing them needs parsing first.
         */
        private String money;
        private String act_price;
        private String exec_name;
        private String common_type;
        /**
         * Kept as the reply's text, in whatever format the server sends.
         */
        private String create_time;
        private String pic_head;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getAct_price() {
            return act_price;
        }

        public void setAct_price(String act_price) {
            this.act_price = act_price;
        }

        public String getExec_name() {
            return exec_name;
        }

        public void setExec_name(String exec_name) {
            this.exec_name = exec_name;
        }

        public String getCommon_type() {
            return common_type;
        }

        public void setCommon_type(String common_type) {
            this.common_type = common_type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getPic_head() {
            return pic_head;
        }

        public void setPic_head(String pic_head) {
            this.pic_head = pic_head;
        }
    }
}
