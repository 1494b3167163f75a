/*
 * Converts strings to and from Base64 text using UTF-8 and the Android Base64 codec with NO_WRAP,
 * so encoded output has no line breaks; a null input gives an empty string from either method.
 */
package com.obnoria.agency;

import java.io.UnsupportedEncodingException;

public class Base64Utils {
    public static String getBase64(String str){
        String result="";        
        if(str!=null){
        	try {
				result = new String(android.util.Base64.encode(str.getBytes("utf-8"), android.util.Base64.NO_WRAP), "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}        	
        	return result;
        }        
        return "";
   }
  
   public static String getFromBase64(String str){
        String result="";
        if(str!=null){
			try {
				result = new String(android.util.Base64.decode(str, android.util.Base64.NO_WRAP), "utf-8");
				return result;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}        	         	
        }        
        return "";
   }
}
