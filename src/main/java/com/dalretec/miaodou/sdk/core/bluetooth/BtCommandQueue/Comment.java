/*
 * Records one door-opening exchange: a result text, an elapsed-time string and the creation moment
 * from System.nanoTime.
 */
package com.dalretec.miaodou.sdk.core.bluetooth.BtCommandQueue;

/**
 * 一次开门通信的记录：结果说明和耗时
 */
public class Comment {

    private String comment;

    /** 耗时（毫秒） */
    private String atime;

    /** 创建时的 System.nanoTime() */
    private long createtime;

    public Comment() {
        // nanoTime only has meaning as a difference between two readings, so createtime serves to
        // work out elapsed time, not wall-clock time.
        this.createtime = System.nanoTime();
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public long getCreatetime() {
        return createtime;
    }
}
