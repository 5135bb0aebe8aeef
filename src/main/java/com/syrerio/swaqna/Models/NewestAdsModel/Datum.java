/*
 * Holds one ad as Gson reads it from any ad list, and carries it across screens as a Parcelable.
 * writeToParcel writes the scalar fields first, then the favorite flag as a byte, then the image,
 * keyword and comment lists. Each list is written with writeTypedList and rebuilt with the element
 * type's CREATOR, and the Parcel constructor reads everything back in that same order. A Parcel
 * has no field names, so a field added or moved on one side must be matched on the other, or every
 * later value is read from the wrong slot.
 */
package com.syrerio.swaqna.Models.NewestAdsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One ad. It travels between screens as the "object" intent extra, so every field, lists
 * included, goes into the Parcel. hide_mobile and category_car_option are the texts "true" or
 * "false".
 */
public class Datum implements Parcelable {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("detail")
    @Expose
    private String detail;
    @SerializedName("ago")
    @Expose
    private String ago;
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_mobile")
    @Expose
    private String user_mobile;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("hide_mobile")
    @Expose
    private String hideMobile;
    @SerializedName("category_id")
    @Expose
    private int categoryId;
    @SerializedName("category_car_option")
    @Expose
    private String categoryCarOption;
    @SerializedName("ad_type")
    @Expose
    private String adType;
    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("car_status")
    @Expose
    private String carStatus;
    @SerializedName("fetis")
    @Expose
    private String fetis;
    @SerializedName("fuel")
    @Expose
    private String fuel;
    /**
     * double is a Java keyword, so the field name carries an underscore while SerializedName keeps
     * the JSON key.
     */
    @SerializedName("double")
    @Expose
    private String _double;
    @SerializedName("km")
    @Expose
    private String km;
    /**
     * This is the only field with a setter, so a held copy can change it in place. The change
     * reaches other screens only if the object is parcelled again.
     */
    @SerializedName("is_favorite")
    @Expose
    private boolean isFavorite;
    @SerializedName("image")
    @Expose
    private List<Image> image;
    @SerializedName("words_search")
    @Expose
    private List<WordsSearch> wordsSearch;
    @SerializedName("comments")
    @Expose
    private List<Comment> comments;

    /**
     * Reads in the exact order writeToParcel writes; for example, the int categoryId sits between
     * the strings hideMobile and categoryCarOption on both sides.
     */
    protected Datum(Parcel in) {
        id = in.readInt();
        title = in.readString();
        detail = in.readString();
        ago = in.readString();
        userId = in.readInt();
        userName = in.readString();
        user_mobile = in.readString();
        cityName = in.readString();
        mobile = in.readString();
        hideMobile = in.readString();
        categoryId = in.readInt();
        categoryCarOption = in.readString();
        adType = in.readString();
        year = in.readString();
        carStatus = in.readString();
        fetis = in.readString();
        fuel = in.readString();
        _double = in.readString();
        km = in.readString();
        // The boolean travels as one byte: 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isFavorite = in.readByte() != 0;
        // createTypedArrayList rebuilds each list with the element type's CREATOR; a null list
        // written by writeTypedList comes back as null.
        image = in.createTypedArrayList(Image.CREATOR);
        wordsSearch = in.createTypedArrayList(WordsSearch.CREATOR);
        comments = in.createTypedArrayList(Comment.CREATOR);
    }

    /**
     * Android uses this to recreate the ad from the "object" extra and to size arrays of ads.
     */
    public static final Creator<Datum> CREATOR = new Creator<Datum>() {
        @Override
        public Datum createFromParcel(Parcel in) {
            return new Datum(in);
        }

        @Override
        public Datum[] newArray(int size) {
            return new Datum[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getAgo() {
        return ago;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getCityName() {
        return cityName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHideMobile() {
        return hideMobile;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryCarOption() {
        return categoryCarOption;
    }

    public String getAdType() {
        return adType;
    }

    public String getYear() {
        return year;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public String getFetis() {
        return fetis;
    }

    public String getFuel() {
        return fuel;
    }

    public String getDouble() {
        return _double;
    }

    public String getKm() {
        return km;
    }

    public boolean isIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public List<Image> getImage() {
        return image;
    }

    public List<WordsSearch> getWordsSearch() {
        return wordsSearch;
    }

    public List<Comment> getComments() {
        return comments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(detail);
        dest.writeString(ago);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(user_mobile);
        dest.writeString(cityName);
        dest.writeString(mobile);
        dest.writeString(hideMobile);
        dest.writeInt(categoryId);
        dest.writeString(categoryCarOption);
        dest.writeString(adType);
        dest.writeString(year);
        dest.writeString(carStatus);
        dest.writeString(fetis);
        dest.writeString(fuel);
        dest.writeString(_double);
        dest.writeString(km);
        // Parcel has no boolean write here, so the flag is packed into a byte that the constructor
        // unpacks.
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        // The lists go last, in the order image, wordsSearch, comments, which is the order the
        // constructor reads them.
        dest.writeTypedList(image);
        dest.writeTypedList(wordsSearch);
        dest.writeTypedList(comments);
    }
}
