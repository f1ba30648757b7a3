/*
 * Single-method callback that receives a variable list of untyped results.
 */
package com.caldevan.http;

public interface RequestCallback {
	void finished(Object... args);
}
