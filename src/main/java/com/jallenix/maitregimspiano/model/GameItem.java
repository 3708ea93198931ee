/*
 * Carries one song between screens as a Parcelable. Only key, title, notes and speed are written
 * and read back, in that order, so bestScore and stars come back from a parcel as 0.
 */
package com.jallenix.maitregimspiano.model;

import android.os.Parcel;
import android.os.Parcelable;

// A song of the list: key is the track (its notes' string resource id), as the prefs "best"/"stars" keys use it
public class GameItem implements Parcelable {
    public int key;
    public String title;
    public String notes;
    public float speed;
    public int bestScore;
    public int stars;

    public GameItem() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, so changing the order on one side only
     * would misread every field.
     */
    protected GameItem(Parcel in) {
        key = in.readInt();
        title = in.readString();
        notes = in.readString();
        speed = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(key);
        dest.writeString(title);
        dest.writeString(notes);
        dest.writeFloat(speed);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GameItem> CREATOR = new Creator<GameItem>() {
        @Override
        public GameItem createFromParcel(Parcel in) {
            return new GameItem(in);
        }

        @Override
        public GameItem[] newArray(int size) {
            return new GameItem[size];
        }
    };
}
