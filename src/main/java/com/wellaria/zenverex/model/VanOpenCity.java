/*
 * Describes a named location entry with coordinates, an enable flag, a revision, a sort string and
 * an id. Equality and hashing use only name, so two entries with the same name count as one in
 * sets and map keys, whatever their ids or coordinates. toString prints the id and the name.
 */
package com.wellaria.zenverex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class VanOpenCity  implements Serializable{

	/**
	 * The SerializedName value matches the field name, so Gson reads and writes this field under
	 * the key en_cn, just as it would without the annotation.
	 */
	@SerializedName(value = "en_cn")
	String en_cn;

	int revision;
	String nameSort;

	public int getRevision() {
		return revision;
	}

	public void setRevision(int revision) {
		this.revision = revision;
	}

	public String getEn_cn() {
		return en_cn;
	}

	public void setEn_cn(String en_cn) {
		this.en_cn = en_cn;
	}

	public String getNameSort() {
		return nameSort;
	}

	public void setNameSort(String nameSort) {
		this.nameSort = nameSort;
	}

	public VanOpenCity() {

	}

	/**
	 * Sets only name, which is enough to build a lookup key that equals any stored entry with the
	 * same name.
	 */
	public VanOpenCity(String name) {
		this.name = name;
	}

	int idvanLocality;

    public int getIdvanLocality() {
        return idvanLocality;
    }

    public void setIdvanLocality(int idvanLocality) {
        this.idvanLocality = idvanLocality;
    }

    double longitude;

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	boolean enable;

	String name;

	double latitude;

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		VanOpenCity that = (VanOpenCity) o;
		return Objects.equals(name, that.name);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name);
	}

	@Override
	public String toString() {
		// With idvanLocality 12 and name "Alpha" this gives "12:Alpha"; a null name prints as
		// "12:null".
		return idvanLocality+":"+name;
	}
}
