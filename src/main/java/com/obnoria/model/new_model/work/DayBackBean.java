/*
 * Models the day list response as three nested levels: data rows, each wrapping a dataJson that
 * holds follow-up text fields and a custom object. There are only getters, so instances can be
 * filled only by reflective field access. Reading a customer name means getData(), then
 * getDataJson(), then getCustom(), and any step may return null.
 */
package com.obnoria.model.new_model.work;

import java.util.List;

/**
 * 每日带看、回访、新增客户列表：每一行是一个客户，dataJson 里有客户信息和当天的跟进情况。
 */
public class DayBackBean {
    /**
     * Null when nothing filled it; with no setter, callers cannot replace this list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private DataJsonBean dataJson;

        public DataJsonBean getDataJson() {
            return dataJson;
        }

        public static class DataJsonBean {
            private CustomBean custom;
            /**
             * followCount is a string, so any counting or comparison needs parsing by the caller.
             */
            private String followCount;
            private String followDate;
            private String content;
            private String agentName;
            private String roleName;

            public CustomBean getCustom() {
                return custom;
            }

            public String getFollowCount() {
                return followCount;
            }

            public String getFollowDate() {
                return followDate;
            }

            public String getContent() {
                return content;
            }

            public String getAgentName() {
                return agentName;
            }

            public String getRoleName() {
                return roleName;
            }

            /**
             * Customer summary nested inside each row; level and customType are raw strings with
             * no mapping done here.
             */
            public static class CustomBean {
                private String id;
                private String customName;
                private String customType;
                private String headPicture;
                private String level;

                public String getId() {
                    return id;
                }

                public String getCustomName() {
                    return customName;
                }

                public String getCustomType() {
                    return customType;
                }

                public String getHeadPicture() {
                    return headPicture;
                }

                public String getLevel() {
                    return level;
                }
            }
        }
    }
}
