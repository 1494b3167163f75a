/*
 * Holds two int flags, topFlag and muteState, behind plain getters and setters.
 */
package com.obnoria.model.message.im;

public class GetTopAndNotDisturbBackBean {
    /**
     * 1 置顶  0不置顶
     */
    private int topFlag;
    /**
     * 0 不免打扰   1免打扰
     */
    private int muteState;

    /**
     * An unset field reads 0, which is the 0 case named in each field's comment.
     */
    public int getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }

    public int getMuteState() {
        return muteState;
    }

    public void setMuteState(int muteState) {
        this.muteState = muteState;
    }
}
