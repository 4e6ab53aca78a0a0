/*
 * Rebuilds an ArticleList from a Parcel through ArticleList's Parcel constructor, and makes
 * ArticleList arrays whose slots start null.
 */
package com.freshchat.consumer.sdk.service.faq;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleListCreator implements Parcelable.Creator<ArticleList> {

    @Override
    public ArticleList createFromParcel(Parcel in) {
        return new ArticleList(in);
    }

    @Override
    public ArticleList[] newArray(int size) {
        return new ArticleList[size];
    }

}
