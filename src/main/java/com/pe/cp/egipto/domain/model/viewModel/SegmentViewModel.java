/*
 * Android Parcelable model of one segment. It holds an int id, a name, a description, three
 * image-related strings and a flag for whether it came from local storage. CREATOR rebuilds
 * instances through the Parcel constructor, which reads the fields in the sequence writeToParcel
 * writes them, so adding a field means changing both methods together. The empty constructor
 * leaves the strings null, the id 0 and the flag false.
 */
package com.pe.cp.egipto.domain.model.viewModel;

import android.os.Parcel;
import android.os.Parcelable;

public class SegmentViewModel implements Parcelable{
    private int segmentId;
    private String name;
    private String description;
    private String urlImage;
    private String imageDescription;
    private String imageHead;

    /**
     * Travels through the parcel as an int, 1 for true and 0 for false, and reads back as true for
     * any nonzero value.
     */
    private boolean fromLocalStorage;


    public SegmentViewModel() {

    }

    public String getDescription() {
        return description;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public String getImageHead() {
        return imageHead;
    }

    public String getName() {
        return name;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public boolean isFromLocalStorage() {
        return fromLocalStorage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFromLocalStorage(boolean fromLocalStorage) {
        this.fromLocalStorage = fromLocalStorage;
    }

    public void setImageDescription(String imageDescription) {
        this.imageDescription = imageDescription;
    }

    public void setImageHead(String imageHead) {
        this.imageHead = imageHead;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSegmentId(int segmentId) {
        this.segmentId = segmentId;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes an int, five strings and then the local-storage flag. The Parcel constructor must read them in this same
     * order, or fields shift.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.segmentId);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.urlImage);
        parcel.writeString(this.imageDescription);
        parcel.writeString(this.imageHead);
        parcel.writeInt(this.fromLocalStorage ? 1 : 0);
    }

    /**
     * Android looks up a public static CREATOR field to unparcel this class, so its name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<SegmentViewModel> CREATOR = new Parcelable.Creator<SegmentViewModel>() {
        public SegmentViewModel createFromParcel(Parcel in) {
            return new SegmentViewModel(in);
        }

        // Returns an array of nulls of the requested size, which the framework fills.
        public SegmentViewModel[] newArray(int size) {
            return new SegmentViewModel[size];
        }
    };

    /**
     * Reads in writeToParcel's order. For example, a parcel holding 5, then five strings, then 1
     * gives segmentId 5 and fromLocalStorage true. A string written as null reads back as null.
     */
    public SegmentViewModel(Parcel in) {
        this.segmentId = in.readInt();
        this.name =in.readString();
        this.description=in.readString();
        this.urlImage=in.readString();
        this.imageDescription=in.readString();
        this.imageHead=in.readString();
        this.fromLocalStorage = in.readInt() != 0;
    }
}
