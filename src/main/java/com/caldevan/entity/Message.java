/*
 * Adds nothing to Friend; it has the same fields and accessors under another type name.
 */
package com.caldevan.entity;

public class Message extends Friend {

}
