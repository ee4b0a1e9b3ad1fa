/*
 * JSON-mapped value object for one install entry: four Boolean flags, a path, a file name, an
 * order and a list of instruction lines, all starting as null. Each field has a getter, a setter
 * and a with-method that sets it and returns this for chaining. equals, hashCode and toString all
 * cover the same eight fields.
 */
package com.garmin.health;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A single installation entry of a device software update.
 */
public class DeviceSoftwareUpdateInstallation {
  /**
   * SerializedName fixes the JSON key Gson uses for each field, and a key missing from the JSON
   * leaves the field null. Unboxing such a Boolean getter into a boolean would therefore throw
   * NullPointerException.
   */
  @SerializedName("isProductInstalled")
  private Boolean isProductInstalled = null;

  @SerializedName("isReinstall")
  private Boolean isReinstall = null;

  @SerializedName("path")
  private String path = null;

  @SerializedName("fileName")
  private String fileName = null;

  /**
   * The order is a boxed Integer, so an absent order reads as null rather than 0.
   */
  @SerializedName("order")
  private Integer order = null;

  @SerializedName("instructions")
  private List<String> instructions = null;

  @SerializedName("isRestartRequired")
  private Boolean isRestartRequired = null;

  @SerializedName("isDelta")
  private Boolean isDelta = null;

  /**
   * With-methods return the same instance so calls can be chained, e.g. new
   * DeviceSoftwareUpdateInstallation().withPath(p).withOrder(1).
   */
  public DeviceSoftwareUpdateInstallation withIsProductInstalled(Boolean isProductInstalled) {
    this.isProductInstalled = isProductInstalled;
    return this;
  }

  public Boolean getIsProductInstalled() {
    return isProductInstalled;
  }

  public void setIsProductInstalled(Boolean isProductInstalled) {
    this.isProductInstalled = isProductInstalled;
  }

  public DeviceSoftwareUpdateInstallation withIsReinstall(Boolean isReinstall) {
    this.isReinstall = isReinstall;
    return this;
  }

  public Boolean getIsReinstall() {
    return isReinstall;
  }

  public void setIsReinstall(Boolean isReinstall) {
    this.isReinstall = isReinstall;
  }

  public DeviceSoftwareUpdateInstallation withPath(String path) {
    this.path = path;
    return this;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public DeviceSoftwareUpdateInstallation withFileName(String fileName) {
    this.fileName = fileName;
    return this;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public DeviceSoftwareUpdateInstallation withOrder(Integer order) {
    this.order = order;
    return this;
  }

  public Integer getOrder() {
    return order;
  }

  public void setOrder(Integer order) {
    this.order = order;
  }

  /**
   * Stores the caller's list itself, so later addInstructionsItem calls append to that same list.
   */
  public DeviceSoftwareUpdateInstallation withInstructions(List<String> instructions) {
    this.instructions = instructions;
    return this;
  }

  /**
   * Creates the list on first use, so adding works while instructions are still null. If an
   * unmodifiable list was set earlier, add throws UnsupportedOperationException here.
   */
  public DeviceSoftwareUpdateInstallation addInstructionsItem(String instructionsItem) {
    if (this.instructions == null) {
      this.instructions = new ArrayList<>();
    }
    this.instructions.add(instructionsItem);
    return this;
  }

  /**
   * Returns the live list, not a copy, or null when no instructions were set.
   */
  public List<String> getInstructions() {
    return instructions;
  }

  public void setInstructions(List<String> instructions) {
    this.instructions = instructions;
  }

  public DeviceSoftwareUpdateInstallation withIsRestartRequired(Boolean isRestartRequired) {
    this.isRestartRequired = isRestartRequired;
    return this;
  }

  public Boolean getIsRestartRequired() {
    return isRestartRequired;
  }

  public void setIsRestartRequired(Boolean isRestartRequired) {
    this.isRestartRequired = isRestartRequired;
  }

  public DeviceSoftwareUpdateInstallation withIsDelta(Boolean isDelta) {
    this.isDelta = isDelta;
    return this;
  }

  public Boolean getIsDelta() {
    return isDelta;
  }

  public void setIsDelta(Boolean isDelta) {
    this.isDelta = isDelta;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so an instance of a subclass never equals an instance of
    // this class.
    if (o == null || DeviceSoftwareUpdateInstallation.class != o.getClass()) {
      return false;
    }
    DeviceSoftwareUpdateInstallation deviceSoftwareUpdateInstallation = (DeviceSoftwareUpdateInstallation) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with every field null are
    // equal.
    return Objects.equals(this.isProductInstalled, deviceSoftwareUpdateInstallation.isProductInstalled) &&
        Objects.equals(this.isReinstall, deviceSoftwareUpdateInstallation.isReinstall) &&
        Objects.equals(this.path, deviceSoftwareUpdateInstallation.path) &&
        Objects.equals(this.fileName, deviceSoftwareUpdateInstallation.fileName) &&
        Objects.equals(this.order, deviceSoftwareUpdateInstallation.order) &&
        Objects.equals(this.instructions, deviceSoftwareUpdateInstallation.instructions) &&
        Objects.equals(this.isRestartRequired, deviceSoftwareUpdateInstallation.isRestartRequired) &&
        Objects.equals(this.isDelta, deviceSoftwareUpdateInstallation.isDelta);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(isProductInstalled, isReinstall, path, fileName, order, instructions, isRestartRequired, isDelta);
  }


  @Override
  public String toString() {
    // Builds one line per field, and null fields print as "null".
    StringBuilder sb = new StringBuilder();
    sb.append("class DeviceSoftwareUpdateInstallation {\n");
    
    sb.append("    isProductInstalled: ").append(toIndentedString(isProductInstalled)).append("\n");
    sb.append("    isReinstall: ").append(toIndentedString(isReinstall)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    fileName: ").append(toIndentedString(fileName)).append("\n");
    sb.append("    order: ").append(toIndentedString(order)).append("\n");
    sb.append("    instructions: ").append(toIndentedString(instructions)).append("\n");
    sb.append("    isRestartRequired: ").append(toIndentedString(isRestartRequired)).append("\n");
    sb.append("    isDelta: ").append(toIndentedString(isDelta)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Example: a value whose text is "x\ny" becomes "x\n    y", so its second line lines up under
    // the field's indent.
    return o.toString().replace("\n", "\n    ");
  }
}
