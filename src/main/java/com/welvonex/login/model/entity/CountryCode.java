/*
 * Holds one dialing-area entry parsed from JSON and passes it between Android components as a
 * Parcelable. parse fills name, code, other and number, then derives firstChar according to the
 * language type passed in. The parcel write order and the Parcel constructor's read order must
 * match field by field.
 */
package com.welvonex.login.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class CountryCode implements Parcelable {

    // 简中
    public static final int TYPE_CN = 1;
    // 英语
    public static final int TYPE_EN = 2;
    // 繁体
    public static final int TYPE_TW = 3;
    // 繁体(港)
    public static final int TYPE_HK = 4;


    public String name;
    /*"	区域号码	"*/
    public String number;
    /**
     * parse indexes the Chinese language types by other rather than name.
     */
    public String other;
    public String code;
    /*记录首字母*/
    public String firstChar;

    /**
     * 对象转换
     *
     * @param languageType 语言类型
     */
    public static CountryCode parse(JSONObject object, int languageType) throws JSONException {
        CountryCode countryCode = new CountryCode();
        // getString throws JSONException when any of the four keys is missing, so a partial entry
        // aborts the whole parse.
        countryCode.code = object.getString("code");
        countryCode.name = object.getString("name");
        countryCode.other = object.getString("other");
        countryCode.number = object.getString("number");

        switch (languageType) {

            case TYPE_CN:
                // Takes the first character of other and upper-cases it, e.g. "abc" gives "A"; an
                // empty other throws ArrayIndexOutOfBoundsException.
                countryCode.firstChar = String.valueOf(countryCode.other.toCharArray()[0]).toUpperCase();
                break;
            case TYPE_HK:
                // For the Hong Kong and Taiwan types the whole other string becomes the index key,
                // not a single character.
                countryCode.firstChar = countryCode.other;
                break;
            case TYPE_TW:
                countryCode.firstChar = countryCode.other;
                break;
            default:
                // English and any unrecognised language type use name's first character,
                // upper-cased; an empty name throws.
                countryCode.firstChar = String.valueOf(countryCode.name.toCharArray()[0]).toUpperCase();
                break;
        }
        return countryCode;
    }

    @Override
    protected CountryCode clone() {
        CountryCode clone = new CountryCode();
        clone.name = this.name;
        clone.firstChar = this.firstChar;
        clone.number = this.number;
        clone.other = this.other;
        clone.code = this.code;
        return clone;
    }

    @Override
    public String toString() {
        // Only name, number and code appear, e.g. name "A", number "1", code "X" gives "A 1 X".
        return name +" "+number+" "+code;
    }

    /**
     * Parcelable requires this static field; it rebuilds instances through the Parcel constructor.
     */
    public static final Creator<CountryCode> CREATOR = new Creator<CountryCode>() {
        @Override
        public CountryCode createFromParcel(Parcel in) {
            return new CountryCode(in);
        }

        @Override
        public CountryCode[] newArray(int size) {
            return new CountryCode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
         // Writes name, code, number, other, firstChar; reordering this or the reads swaps values
         // between fields without any error.
         dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.number);
        dest.writeString(this.other);
         dest.writeString(this.firstChar);
    }

     /**
      * Reads in exactly the order writeToParcel wrote.
      */
     protected CountryCode(Parcel in) {
         this.name = in.readString();
        this.code = in.readString();
        this.number = in.readString();
        this.other = in.readString();
         this.firstChar = in.readString();
    }

    /**
     * Leaves every field null; parse and clone fill them afterwards.
     */
    public CountryCode() {

    }

}
