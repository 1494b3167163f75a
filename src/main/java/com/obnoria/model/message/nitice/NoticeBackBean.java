/*
 * Declares an empty class with no fields or behaviour of its own.
 */
package com.obnoria.model.message.nitice;

public class NoticeBackBean {
}
