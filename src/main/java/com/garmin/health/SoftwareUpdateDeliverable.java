/*
 * Holds one downloadable software update as three Gson-mapped values: download URL, MD5 checksum
 * and size in bytes. Each value has a getter, a setter and a chaining with-method. Equality and
 * hash code use all three values, null-aware through Objects, and toString prints them with nested
 * lines indented.
 */
package com.garmin.health;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SoftwareUpdateDeliverable {
    @SerializedName("downloadUrl")
    private String downloadUrl = null;

    @SerializedName("md5")
    private String md5 = null;

    @SerializedName("sizeInBytes")
    private Long sizeInBytes = null;

    /**
     * Direct link to download the software update
     *
     * @return downloadUrl
     **/
    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * The with-methods set the same field as the matching setter and return this, so calls can be
     * chained, for example new SoftwareUpdateDeliverable().withDownloadUrl(u).withMd5(m).
     */
    public SoftwareUpdateDeliverable withDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * MD5 checksum of the software update file
     *
     * @return md5
     **/
    public String getMd5() {
        return md5;
    }

    public SoftwareUpdateDeliverable withMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * Size of the software update file in bytes
     *
     * @return sizeInBytes
     **/
    public Long getSizeInBytes() {
        return sizeInBytes;
    }

    public void setSizeInBytes(Long sizeInBytes) {
        this.sizeInBytes = sizeInBytes;
    }

    public SoftwareUpdateDeliverable withSizeInBytes(Long sizeInBytes) {
        this.sizeInBytes = sizeInBytes;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, so an instance of a subclass never equals a plain
        // SoftwareUpdateDeliverable, even with the same three values.
        if (o == null || SoftwareUpdateDeliverable.class != o.getClass()) {
            return false;
        }
        SoftwareUpdateDeliverable deviceSoftwareUpdateDeliverable = (SoftwareUpdateDeliverable) o;
        return Objects.equals(this.downloadUrl, deviceSoftwareUpdateDeliverable.downloadUrl) &&
                Objects.equals(this.md5, deviceSoftwareUpdateDeliverable.md5) &&
                Objects.equals(this.sizeInBytes, deviceSoftwareUpdateDeliverable.sizeInBytes);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects hash alike.
        return Objects.hash(downloadUrl, md5, sizeInBytes);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DeviceSoftwareUpdateDeliverable {\n");

        sb.append("    downloadUrl: ").append(formatField(downloadUrl)).append("\n");
        sb.append("    md5: ").append(formatField(md5)).append("\n");
        sb.append("    sizeInBytes: ").append(formatField(sizeInBytes)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Format the given object to a string with each line indented
     *
     * @param auth the object to print
     * @return the formatted string
     */
    private String formatField(Object auth) {
        if (auth == null) {
            return "null";
        }
        // Indents continuation lines so a multi-line value stays under its label. A value with the
        // lines a and b is printed with four spaces before b.
        return auth.toString().replace("\n", "\n    ");
    }

}
