/*
 * Holds two public integer constants with the values 1 and 2.
 */
package com.caldevan.utils;

public class Consts {
	public final static int VER_PASS_IGNOR_PASSED_FRIEND_MSG = 1;


	public final static int VER_SEARCH_FRIEND_MSG = 2;



}
