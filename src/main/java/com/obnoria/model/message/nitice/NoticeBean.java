/*
 * Adds nothing to CommonReq, so it carries only the inherited members.
 */
package com.obnoria.model.message.nitice;

import com.obnoria.model.CommonReq;

public class NoticeBean extends CommonReq {
}
