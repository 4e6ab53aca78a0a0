/*
 * Holds one FAQ article's id, title and content, and moves it across a Parcel as three strings
 * that the Parcel constructor must read in the same order writeToParcel writes them.
 */
package com.freshchat.consumer.sdk.beans;

import android.os.Parcel;
import android.os.Parcelable;

/** One FAQ article. */
public class FAQ implements Parcelable {

    public static final Parcelable.Creator<FAQ> CREATOR = new Parcelable.Creator<FAQ>() {
        @Override
        public FAQ createFromParcel(Parcel in) {
            return new FAQ(in);
        }

        @Override
        public FAQ[] newArray(int size) {
            return new FAQ[size];
        }
    };

    private String id;

    private String title;

    private String content;

    public FAQ() {
    }

    /**
     * A null field comes back as null, since Parcel's string write and read both keep null.
     */
    protected FAQ(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
    }

}
