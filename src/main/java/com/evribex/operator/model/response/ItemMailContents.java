/*
 * Groups a list of content pages and a single page for one content entry of a mail item. It is
 * decoded from JSON and parcelled for Android. The list is written first and the single page
 * second, and the constructor reads them in that same order.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemMailContents implements Parcelable {
    @SerializedName("item_mail_content_pages")
    private ArrayList<ItemMailContentPages> itemMailContentPages;

    @SerializedName("item_mail_content_page")
    private ItemMailContentPages itemMailContentPage;

    protected ItemMailContents(Parcel in) {
        // A null list is written with a length of -1 and restored as null, not as an empty list.
        itemMailContentPages = in.createTypedArrayList(ItemMailContentPages.CREATOR);
        itemMailContentPage = in.readParcelable(ItemMailContentPages.class.getClassLoader());
    }

    public static final Creator<ItemMailContents> CREATOR = new Creator<ItemMailContents>() {
        @Override
        public ItemMailContents createFromParcel(Parcel in) {
            return new ItemMailContents(in);
        }

        @Override
        public ItemMailContents[] newArray(int size) {
            return new ItemMailContents[size];
        }
    };

    public ArrayList<ItemMailContentPages> getItemMailContentPages() {
        return itemMailContentPages;
    }

    public ItemMailContentPages getItemMailContentPage() {
        return itemMailContentPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(itemMailContentPages);
        // A null page is written as null and read back as null.
        dest.writeParcelable(itemMailContentPage, flags);
    }
}
