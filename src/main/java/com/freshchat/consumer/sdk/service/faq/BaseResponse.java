/*
 * Gives responses a Parcelable base whose Parcel constructor and writeToParcel do nothing, so each
 * subclass reads and writes all its own data.
 */
package com.freshchat.consumer.sdk.service.faq;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable base of the service's responses. It holds no field of its own. */
public abstract class BaseResponse implements Parcelable {

    public BaseResponse() {
    }

    protected BaseResponse(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

}
