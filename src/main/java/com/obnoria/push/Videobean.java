/*
 * Holds an int code and two strings, postimg and video, as public fields with matching getters and
 * setters and no other logic.
 */
package com.obnoria.push;

public class Videobean {
    public  int code;
    public String postimg;
    public String video;
    public void setCode(int code){
        this.code = code;
    }
    public void setPostimg(String postimg){
        this.postimg = postimg;
    }
    public void setVideo(String video){
        this.video = video;
    }
    public int getCode(){
        return this.code;
    }
    public String getPostimg(){
        return this.postimg;
    }
    public String getVideo(){
        return this.video;
    }
}
