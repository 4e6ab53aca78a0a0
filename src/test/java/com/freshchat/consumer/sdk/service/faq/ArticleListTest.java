/*
 * Checks that ArticleList keeps its two articles and its page 2 of 5 through a Gson read and
 * through a Parcel round trip. Both cases compare the JSON written back with the input string, so
 * every value and the order of articles and fields must survive exactly.
 */
package com.freshchat.consumer.sdk.service.faq;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleListTest {

    private static final String JSON = "{\"articles\":["
            + "{\"id\":\"1\",\"title\":\"Reset\",\"content\":\"Tap reset.\"},"
            + "{\"id\":\"2\",\"title\":\"Pay\",\"content\":\"Add a card.\"}],"
            + "\"pagination\":{\"page\":2,\"totalPages\":5}}";

    private final Gson gson = new Gson();

    @Test
    public void gsonReadsArticlesInOrderAndPagination() {
        ArticleList list = gson.fromJson(JSON, ArticleList.class);

        assertEquals(2, list.getArticles().size());
        assertEquals(JSON, gson.toJson(list));
    }

    @Test
    public void parcelRoundTripKeepsArticlesAndPagination() {
        ArticleList list = gson.fromJson(JSON, ArticleList.class);
        Parcel parcel = Parcel.obtain();
        list.writeToParcel(parcel, 0);
        // Writing left the position at the end; rewinding lets createFromParcel read from the
        // first value.
        parcel.setDataPosition(0);

        ArticleList read = ArticleList.CREATOR.createFromParcel(parcel);

        assertEquals(JSON, gson.toJson(read));
        parcel.recycle();
    }
}
