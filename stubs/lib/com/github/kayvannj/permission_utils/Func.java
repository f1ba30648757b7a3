// Stand-in for the PermissionUtils library (com.github.kayvannj.permission_utils, not served by any
// registry here): only the members this app calls.
package com.github.kayvannj.permission_utils;

/** A callback run when the permissions are granted or denied. */
public abstract class Func {
    protected abstract void call();
}
