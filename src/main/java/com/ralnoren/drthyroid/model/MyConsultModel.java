/*
 * Data holder for one of the user's own consults: id, author name, photo, text, time and theme.
 * Every field is a String that starts as "" and changes only through its setter.
 */
package com.ralnoren.drthyroid.model;

public class MyConsultModel {

	private String id = "";
	private String name = "";
	private String photo = "";
	private String text = "";
	private String time = "";
	private String theme = "";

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

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getTheme() {
		return theme;
	}

	public void setTheme(String theme) {
		this.theme = theme;
	}

}
