/*
 * Response holder for follow-up statistics: five int counters that are set and read independently,
 * each defaulting to 0 until its setter runs.
 */
package com.obnoria.model.house.detail.follow;

/**
 * 跟进记录统计
 */

public class FollowRecordCountBackBean {

    private int lookCount;   //	勘察次数
    private int talkCount;   //	洽谈次数
    private int visitCount;
    private int realCount;
    /**
     * Stored on its own, not derived from the other four; setTotalCount accepts any int, and
     * nothing checks it against their sum.
     */
    private int totalCount;




    public int getLookCount() {
        return lookCount;
    }

    public void setLookCount(int lookCount) {
        this.lookCount = lookCount;
    }

    public int getTalkCount() {
        return talkCount;
    }

    public void setTalkCount(int talkCount) {
        this.talkCount = talkCount;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public int getRealCount() {
        return realCount;
    }

    public void setRealCount(int realCount) {
        this.realCount = realCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
