/*
 * Checked exception with no message or fields of its own; callers must catch or declare it.
 */
package com.caldevan.device;

/**
 * 不支持设备异常
 */
public class NotSupportDevcieException extends java.lang.Exception{
    private static final long serialVersionUID = 1L;
}
