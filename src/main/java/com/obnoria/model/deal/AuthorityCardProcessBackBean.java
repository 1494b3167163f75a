/*
 * Describes a multi-step process as a three-level tree: an overall warrant status, a list of
 * steps, and under each step a list of delay records. Values pass in through setters and out
 * through getters unchanged, except that a step's status starts as an empty string instead of
 * null. Unlike CusLogBrowerBean, none of these classes implements Serializable.
 */
package com.obnoria.model.deal;

import java.util.List;

/**
 * Has no superclass other than Object and no constructor logic; both fields start as null.
 */
public class AuthorityCardProcessBackBean {

    private String warrantStatus;
    /**
     * Null until set; no empty list is created, so iterate only after a null check.
     */
    private List<StepListBean> stepList;

    public String getWarrantStatus() {
        return warrantStatus;
    }

    public void setWarrantStatus(String warrantStatus) {
        this.warrantStatus = warrantStatus;
    }

    public List<StepListBean> getStepList() {
        return stepList;
    }

    public void setStepList(List<StepListBean> stepList) {
        this.stepList = stepList;
    }

    /**
     * Static nested, so steps can be created without an outer instance.
     */
    public static class StepListBean {
        private String overdueLevel;
        private String clinchId;
        private String stepId;
        private String stepName;
        private String stepPlanDay;
        private String stepPlanFinishTime;
        /**
         * stepStatus and status are separate fields; setting one leaves the other as it was.
         */
        private String stepStatus;
        /**
         * Each step owns its own delay list, null until set.
         */
        private List<DelayInfoListBean> delayInfoList;
        private String customHeadImage;
        /**
         * The only field with an initial value, so getStatus returns an empty string for a new
         * step rather than null.
         */
        private String status = "";

        /**
         * Can still return null, but only after setStatus(null) has been called explicitly.
         */
        public String getStatus() {
            return status;
        }

        /**
         * Stores the argument unchecked, replacing the empty-string default.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getOverdueLevel() {
            return overdueLevel;
        }

        public void setOverdueLevel(String overdueLevel) {
            this.overdueLevel = overdueLevel;
        }

        public String getCustomHeadImage() {
            return customHeadImage;
        }

        public void setCustomHeadImage(String customHeadImage) {
            this.customHeadImage = customHeadImage;
        }

        public List<DelayInfoListBean> getDelayInfoList() {
            return delayInfoList;
        }

        public void setDelayInfoList(List<DelayInfoListBean> delayInfoList) {
            this.delayInfoList = delayInfoList;
        }

        public String getStepStatus() {
            return stepStatus;
        }

        public void setStepStatus(String stepStatus) {
            this.stepStatus = stepStatus;
        }

        public String getClinchId() {
            return clinchId;
        }

        public void setClinchId(String clinchId) {
            this.clinchId = clinchId;
        }

        public String getStepId() {
            return stepId;
        }

        public void setStepId(String stepId) {
            this.stepId = stepId;
        }

        public String getStepName() {
            return stepName;
        }

        public void setStepName(String stepName) {
            this.stepName = stepName;
        }

        public String getStepPlanDay() {
            return stepPlanDay;
        }

        public void setStepPlanDay(String stepPlanDay) {
            this.stepPlanDay = stepPlanDay;
        }

        public String getStepPlanFinishTime() {
            return stepPlanFinishTime;
        }

        public void setStepPlanFinishTime(String stepPlanFinishTime) {
            this.stepPlanFinishTime = stepPlanFinishTime;
        }

        /**
         * Nested inside StepListBean, so code outside refers to it as
         * AuthorityCardProcessBackBean.StepListBean.DelayInfoListBean.
         */
        public static class DelayInfoListBean {

            private String delayId;
            /**
             * Day count kept as text; parse it before adding it to a plan day or a date.
             */
            private String delayDay;
            private String delayReason;
            /**
             * Time stored as text, with no format enforced by this class.
             */
            private String createTime;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDelayId() {
                return delayId;
            }

            public void setDelayId(String delayId) {
                this.delayId = delayId;
            }

            public String getDelayDay() {
                return delayDay;
            }

            public void setDelayDay(String delayDay) {
                this.delayDay = delayDay;
            }

            public String getDelayReason() {
                return delayReason;
            }

            public void setDelayReason(String delayReason) {
                this.delayReason = delayReason;
            }
        }
    }
}
