/*
 * Adds nothing to CommonReq, so it carries only the inherited members.
 */
package com.obnoria.model.message.audit_remind;

import com.obnoria.model.CommonReq;

public class AuditRemindBean extends CommonReq {
}
