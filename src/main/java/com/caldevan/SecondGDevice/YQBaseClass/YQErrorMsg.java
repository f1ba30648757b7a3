/*
 * A Parcelable wrapper around a list of error strings, which it writes and reads as a single
 * string list.
 */
package com.caldevan.SecondGDevice.YQBaseClass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class YQErrorMsg implements Parcelable {
    private List<String> errors = new ArrayList<>();

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public YQErrorMsg() {
    }

    @Override
    public String toString() {
        // Prints only the number of errors, not their text, and throws if the list was set to
        // null.
        return "YQErrorMsg{" +
                "errors=" + errors.size() +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.errors);
    }

    protected YQErrorMsg(Parcel in) {
        // createStringArrayList gives a new list, or null if a null list was written.
        this.errors = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<YQErrorMsg> CREATOR = new Creator<YQErrorMsg>() {
        @Override
        public YQErrorMsg createFromParcel(Parcel in) {
            return new YQErrorMsg(in);
        }

        @Override
        public YQErrorMsg[] newArray(int size) {
            return new YQErrorMsg[size];
        }
    };
}
