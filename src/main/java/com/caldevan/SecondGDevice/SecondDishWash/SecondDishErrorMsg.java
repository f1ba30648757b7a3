/*
 * Holds two lists as a Parcelable, error strings and integer codes, each starting empty. The code
 * keeps no link between the two lists by index or by length. The lists are written and read in the
 * order errors first, then codes.
 */
package com.caldevan.SecondGDevice.SecondDishWash;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SecondDishErrorMsg implements Parcelable {
    private List<String> errors = new ArrayList<>();

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public List<Integer> getCodes() {
        return codes;
    }

    public void setCodes(List<Integer> codes) {
        this.codes = codes;
    }

    private List<Integer> codes = new ArrayList<>();

    public SecondDishErrorMsg() {
    }

    @Override
    public String toString() {
        // Prints only how many entries each list holds, not the entries themselves. A list set to
        // null makes this throw NullPointerException.
        return "SecondDishErrorMsg{" +
                "errors=" + errors.size() +
                ", codes=" + codes.size() +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.errors);
        // writeList tags each Integer with its type, so the reading side must use readList rather
        // than a typed create call.
        dest.writeList(this.codes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SecondDishErrorMsg> CREATOR = new Creator<SecondDishErrorMsg>() {
        @Override
        public SecondDishErrorMsg createFromParcel(Parcel in) {
            return new SecondDishErrorMsg(in);
        }

        @Override
        public SecondDishErrorMsg[] newArray(int size) {
            return new SecondDishErrorMsg[size];
        }
    };

    protected SecondDishErrorMsg(Parcel in) {
        this.errors = in.createStringArrayList();
        // readList appends into an existing list, so codes is given a new ArrayList before the
        // read. Integer's loader is passed for the stored values.
        this.codes = new ArrayList<Integer>();
        in.readList(this.codes, Integer.class.getClassLoader());
    }


}
