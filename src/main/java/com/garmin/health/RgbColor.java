package com.garmin.health;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An RGB color.
 */
public class RgbColor extends ColorComponent {
    protected int red;
    protected int green;
    protected int blue;

    /**
     * Instantiates a new rgb color.
     */
    protected RgbColor() {
	red = 255;
	green = 0;
    }

    /**
     * Writes three bytes in red, green, blue order. OutputStream.write keeps only the low 8 bits
     * of each value, so only 0-255 survives intact. An IOException is rethrown as an unchecked
     * exception, so the caller can tell that a write failed.
     */
    protected void writeTo(OutputStream out) {
	try {
	    out.write(red);
	    out.write(green);
	    out.write(blue);
	} catch (IOException e) {
	    throw new RuntimeException(e);
	}
    }

    /**
     * Gets the red component.
     * 
     * @return the red component
     */
    public int getRed() {
	return red;
    }

    /**
     * Gets the blue component.
     * 
     * @return the blue component
     */
    public int getBlue() {
	return blue;
    }

    /**
     * Uses instanceof, so a subclass instance can equal a plain RgbColor that has the same three
     * components.
     */
    @Override
    public boolean equals(Object obj) {
	if (this == obj)
	    return true;
	if (!(obj instanceof RgbColor))
	    return false;
	RgbColor other = (RgbColor) obj;
	if (red != other.red)
	    return false;
	if (green != other.green)
	    return false;
	if (blue != other.blue)
	    return false;
	return true;
    }

    @Override
    public int hashCode() {
	final int prime = 31;
	int result = 47;
	result = result + new Integer(red).hashCode();
	result = prime * result + new Integer(green).hashCode();
	result = 19 * result + new Integer(blue).hashCode();
	return result;
    }

    /**
     * Instantiates a new rgb color.
     * 
     * @param field
     *            the field
     */
    public RgbColor(FieldDefinition field) {
	this.red = field.readRed();
	this.green = field.readGreen();
	this.blue = field.readBlue();
    }

    @Override
    public void setGreen(int green) {
	this.green = green;
    }

    @Override
    public int getGreen() {
	return green;
    }

}
