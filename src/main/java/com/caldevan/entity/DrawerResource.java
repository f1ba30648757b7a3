/*
 * Describes one drawer entry: icon and text ids, a click listener and a target class. Every setter
 * returns this, so an entry can be built by chaining, for example new
 * DrawerResource().setIcon(i).setText(t). Nothing checks that listener or cls are set, so either
 * may be null.
 */
package com.caldevan.entity;

import android.view.View;

public class DrawerResource {

    /**
     * Icon and text are plain int values; this class never resolves them to anything.
     */
    private int    icon;

    private int    text;

    private View.OnClickListener listener;

    /**
     * Any class is accepted; the wildcard puts no bound on it.
     */
    private Class<?> cls;

    public DrawerResource() {
        super();
    }

    public DrawerResource(int icon,
                          int text,
                          View.OnClickListener listener,
                          Class<?> cls) {
        super();
        this.icon = icon;
        this.text = text;
        this.listener = listener;
        this.cls = cls;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Returning this instead of void is what lets setter calls chain.
     */
    public DrawerResource setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public int getText() {
        return text;
    }

    public DrawerResource setText(int text) {
        this.text = text;
        return this;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public DrawerResource setListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public Class<?> getCls() {
        return cls;
    }

    public DrawerResource setCls(Class<?> cls) {
        this.cls = cls;
        return this;
    }

    @Override
    public String toString() {
        return "DrawerResource [icon=" + icon + ", text=" + text + ", listener="
                + listener + ", cls=" + cls + "]";
    }

}
