/*
 * Describes the JSON shape of a server reply for follow-up entries: a code, a tital count and a
 * list of DataBean rows. Each row holds its id, content, date, customer id and agent name as
 * strings. The getters and setters follow the bean pattern that fastjson uses to fill these fields
 * from keys of the same names.
 */
package com.obnoria.socket;

import java.util.List;

public class gatherbean {

    private int code;
    private int tital;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getTital() {
        return tital;
    }

    public void setTital(int tital) {
        this.tital = tital;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * GatherActivity parses the reply's data array straight into this row type. getId supplies the
     * value update sends as uuid, while the content and date fill each list row.
     */
    public static class DataBean {

        private String id;
        private String follow_content;
        private String follow_date;
        private String customer_id;
        private String agent_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFollow_content() {
            return follow_content;
        }

        public void setFollow_content(String follow_content) {
            this.follow_content = follow_content;
        }

        public String getFollow_date() {
            return follow_date;
        }

        public void setFollow_date(String follow_date) {
            this.follow_date = follow_date;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }
    }
}
