/*
 * Data holder for one shared experience: author name, doctor, hospital, time, text, a gender code
 * and an image path. Being Serializable, a whole instance can go into an Intent extra or a Bundle.
 * No serialVersionUID is declared, so the JVM derives one from the class's shape. Adding, removing
 * or renaming fields then makes earlier serialized copies unreadable.
 */
package com.ralnoren.drthyroid.model;

import java.io.Serializable;

public class ExperienceModel implements Serializable {

	private String id = "";
	private String name = "";
	private String doctor = "";
	private String hospital = "";
	private String time = "";
	private String text = "";
	/**
	 * An int code that defaults to 0.
	 */
	private int gender;
	private String image_path = "";

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDoctor() {
		return doctor;
	}

	public void setDoctor(String doctor) {
		this.doctor = doctor;
	}

	public String getHospital() {
		return hospital;
	}

	public void setHospital(String hospital) {
		this.hospital = hospital;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public String getImage_path() {
		return image_path;
	}

	public void setImage_path(String image_path) {
		this.image_path = image_path;
	}

}
