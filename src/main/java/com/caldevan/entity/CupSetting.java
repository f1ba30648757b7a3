/*
 * Adds nothing to CupResponse; it carries the same fields and accessors under another type name.
 */
package com.caldevan.entity;

public class CupSetting extends CupResponse {

}
