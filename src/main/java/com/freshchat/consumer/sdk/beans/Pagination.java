/*
 * Moves a page position and a page count across a Parcel as two ints, page first, read back in
 * that same order.
 */
package com.freshchat.consumer.sdk.beans;

import android.os.Parcel;
import android.os.Parcelable;

/** Which page a list is, of how many. */
public class Pagination implements Parcelable {

    public static final Parcelable.Creator<Pagination> CREATOR = new Parcelable.Creator<Pagination>() {
        @Override
        public Pagination createFromParcel(Parcel in) {
            return new Pagination(in);
        }

        @Override
        public Pagination[] newArray(int size) {
            return new Pagination[size];
        }
    };

    private int page;

    private int totalPages;

    /**
     * Gson, as the tests use it, builds instances through this no-arg constructor and then sets
     * both fields from JSON; until then both are zero.
     */
    public Pagination() {
    }

    protected Pagination(Parcel in) {
        page = in.readInt();
        totalPages = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(page);
        dest.writeInt(totalPages);
    }

}
