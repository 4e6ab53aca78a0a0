/*
 * Maps an FAQ article page and its pagination from a Gson response and carries both across Android
 * Parcels through CREATOR, the Parcel constructor and writeToParcel.
 */
package com.freshchat.consumer.sdk.service.faq;

import android.os.Parcel;
import android.os.Parcelable;

import com.freshchat.consumer.sdk.beans.FAQ;
import com.freshchat.consumer.sdk.beans.Pagination;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleList extends BaseResponse {

    public static final Parcelable.Creator<ArticleList> CREATOR = new ArticleListCreator();

    @SerializedName("articles")
    private List<FAQ> articles;

    private Pagination pagination;

    public ArticleList() {
    }

    /**
     * Reads in the same order writeToParcel writes: base fields first, then the article list, then
     * pagination; changing one order without the other misreads every later field.
     */
    protected ArticleList(Parcel in) {
        super(in);
        articles = in.createTypedArrayList(FAQ.CREATOR);
        pagination = in.readParcelable(Pagination.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<FAQ> getArticles() {
        return articles;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(articles);
        dest.writeParcelable(pagination, flags);
    }

}
