/*
 * Data holder for one recognition result, filled from JSON by Gson and passed between Android
 * components as a Parcelable or as a Serializable. Every field has a @SerializedName key, but only
 * the fields marked @Expose take part when Gson is built to require that annotation. writeToParcel
 * and the Parcel constructor must list the fields in the same order, because a Parcel is read back
 * by position.
 */
package com.solnetec.lm.imagegrid.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrovio.net.bean.PictureInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IdentificationInfo implements Parcelable, Serializable {

    /**
     * Boxed types are used so that a missing JSON key leaves the field null instead of zero.
     */
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("pictureId")
    private Long pictureId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("score")
    private Double score;
    @Expose
    @SerializedName("creationTime")
    private Long creationTime;
    @Expose
    @SerializedName("lastModifiedTime")
    private Long lastModifiedTime;

    /**
     * pinyin, protectLevel and toxicityInfo are still exposed, so they join the fields above in
     * both Gson directions.
     */
    @Expose
    @SerializedName("pinyin")
    private String pinyin;
    @Expose
    @SerializedName("protectLevel")
    private String protectLevel;
    @Expose
    @SerializedName("toxicityInfo")
    private String toxicityInfo;

    @SerializedName("genus")
    private String genus;
    @SerializedName("alias")
    private String alias;
    @SerializedName("family")
    private String family;
    @SerializedName("latin")
    private String latin;
    @SerializedName("sample_pic_urls")
    private List<PictureInfo> samplePicUrls;

    /**
     * No-argument constructor, used when an instance is built by hand through the setters. Gson
     * can also instantiate the class through it.
     */
    public IdentificationInfo() {
    }

    /**
     * Setters store the value as given; none of them validate or copy it.
     */
    public void setScore(Double score) {
        this.score = score;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public void setPictureId(Long pictureId) {
        this.pictureId = pictureId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setProtectLevel(String protectLevel) {
        this.protectLevel = protectLevel;
    }

    public void setToxicityInfo(String toxicityInfo) {
        this.toxicityInfo = toxicityInfo;
    }

    public Long getPictureId() {
        return pictureId;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getProtectLevel() {
        return protectLevel;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object.
     */
    public List<PictureInfo> getSamplePicUrls() {
        return samplePicUrls;
    }

    public Double getScore() {
        return score;
    }

    public String getToxicityInfo() {
        return toxicityInfo;
    }

    /**
     * Lists every field; null values print as the text null through string concatenation.
     */
    @Override
    public String toString() {
        return "IdentificationInfo{" +
                "id=" + id +
                ", pictureId=" + pictureId +
                ", name='" + name + '\'' +
                ", score=" + score +
                ", creationTime=" + creationTime +
                ", lastModifiedTime=" + lastModifiedTime +
                ", pinyin='" + pinyin + '\'' +
                ", protectLevel='" + protectLevel + '\'' +
                ", toxicityInfo='" + toxicityInfo + '\'' +
                ", genus='" + genus + '\'' +
                ", alias='" + alias + '\'' +
                ", family='" + family + '\'' +
                ", latin='" + latin + '\'' +
                ", samplePicUrls=" + samplePicUrls +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null field survives the round trip as
        // null. Only name uses writeString, which also accepts null.
        dest.writeValue(this.id);
        dest.writeValue(this.pictureId);
        dest.writeString(this.name);
        dest.writeValue(this.score);
        dest.writeValue(this.creationTime);
        dest.writeValue(this.lastModifiedTime);
        dest.writeValue(this.pinyin);
        dest.writeValue(this.protectLevel);
        dest.writeValue(this.toxicityInfo);
        dest.writeValue(this.genus);
        dest.writeValue(this.alias);
        dest.writeValue(this.family);
        dest.writeValue(this.latin);
        // writeValue writes a List element by element, so each PictureInfo must be a type that
        // Parcel can write.
        dest.writeValue(this.samplePicUrls);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Adding a field means adding
     * it at the same position in both methods, or every later field is read from the wrong slot.
     */
    @SuppressWarnings("unchecked")
    protected IdentificationInfo(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.pictureId = (Long) in.readValue(Long.class.getClassLoader());
        // readString pairs with the writeString used for name; a readValue here would misread the
        // stream.
        this.name = in.readString();
        this.score = (Double) in.readValue(Double.class.getClassLoader());
        this.creationTime = (Long) in.readValue(Long.class.getClassLoader());
        this.lastModifiedTime = (Long) in.readValue(Long.class.getClassLoader());
        this.pinyin = (String) in.readValue(String.class.getClassLoader());
        this.protectLevel = (String) in.readValue(String.class.getClassLoader());
        this.toxicityInfo = (String) in.readValue(String.class.getClassLoader());
        this.genus = (String) in.readValue(String.class.getClassLoader());
        this.alias = (String) in.readValue(String.class.getClassLoader());
        this.family = (String) in.readValue(String.class.getClassLoader());
        this.latin = (String) in.readValue(String.class.getClassLoader());
        // Parcel rebuilds the list as an ArrayList, hence the unchecked cast. The PictureInfo
        // class loader lets its elements be restored.
        this.samplePicUrls = (List<PictureInfo>) in.readValue(PictureInfo.class.getClassLoader());
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances from a Parcel.
     */
    public static final Creator<IdentificationInfo> CREATOR = new IdentificationInfoCreator();

    public void setCreationTime(Long creationTime) {
        this.creationTime = creationTime;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setGenus(String genus) {
        this.genus = genus;
    }

    public String getGenus() {
        return genus;
    }

    public Long getId() {
        return id;
    }

    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public String getLatin() {
        return latin;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public Long getCreationTime() {
        return creationTime;
    }

    public String getFamily() {
        return family;
    }

    public void setLatin(String latin) {
        this.latin = latin;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setSamplePicUrls(List<PictureInfo> samplePicUrls) {
        this.samplePicUrls = samplePicUrls;
    }
}
