/*
 * Parcelable record of one photo: an id, original, normal and thumbnail paths, a user name and
 * avatar, a shoot time and location, and a width and height. The only constructor is protected and
 * reads from a Parcel, and CREATOR uses it; after that, fields are changed through setters.
 */
package com.solnetec.lm.widget.deform;

import android.os.Parcel;
import android.os.Parcelable;

public class PlantPhoto implements Parcelable {

    private long id;
    private String originalPath;
    private String normalPath;
    private String thumbnailPath;
    private String userName;
    private String userAvatar;
    private long shootTime;
    private String shootLocation;
    private int width;
    private int height;

    /**
     * Reads in exactly the order writeToParcel writes: the long id, five strings, the long
     * shootTime, shootLocation, then the width and height ints. Adding or moving a field means
     * changing both places, or later values are read from the wrong positions.
     */
    protected PlantPhoto(Parcel in) {
        id = in.readLong();
        originalPath = in.readString();
        normalPath = in.readString();
        thumbnailPath = in.readString();
        userName = in.readString();
        userAvatar = in.readString();
        shootTime = in.readLong();
        shootLocation = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    /**
     * Android's Parcelable contract requires this field under this exact name; unparcelling is
     * delegated to PlantPhotoCreator, which calls the constructor above.
     */
    public static final Creator<PlantPhoto> CREATOR = new PlantPhotoCreator();

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getNormalPath() {
        return normalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public int getWidth() {
        return width;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Includes all ten fields; the three path labels are spelled in snake_case, e.g. normal_path,
     * rather than as the field names.
     */
    @Override
    public String toString() {
        return "PlantPhoto{" +
                "id=" + id +
                ", original_path='" + originalPath + '\'' +
                ", normal_path='" + normalPath + '\'' +
                ", thumbnail_path='" + thumbnailPath + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", shootTime=" + shootTime +
                ", shootLocation='" + shootLocation + '\'' +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    /**
     * flags is ignored. Null strings are allowed, because Parcel.writeString writes a null marker
     * that readString returns as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.originalPath);
        dest.writeString(this.normalPath);
        dest.writeString(this.thumbnailPath);
        dest.writeString(this.userName);
        dest.writeString(this.userAvatar);
        dest.writeLong(this.shootTime);
        dest.writeString(this.shootLocation);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    public void setNormalPath(String normal_path) {
        this.normalPath = normal_path;
    }

    public void setOriginalPath(String original_path) {
        this.originalPath = original_path;
    }

    public void setShootLocation(String shoot_location) {
        this.shootLocation = shoot_location;
    }

    public void setThumbnailPath(String thumbnail_path) {
        this.thumbnailPath = thumbnail_path;
    }

    public String getShootLocation() {
        return shootLocation;
    }

    public long getShootTime() {
        return shootTime;
    }

    public int getHeight() {
        return height;
    }

    public void setShootTime(long shootTime) {
        this.shootTime = shootTime;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
