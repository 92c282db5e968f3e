/*
 * Plain data holder for one consult entry: id, name, photo URL, text, time, a message count and a
 * type code. The String fields start as "" rather than null, though their setters accept null. The
 * two ints start at 0 until set.
 */
package com.ralnoren.drthyroid.model;

public class ConsultModel {

	private String id = "";
	private String name = "";
	private String photoUrl = "";
	private String text = "";
	private String time = "";
	/**
	 * Stored as given; nothing here checks or clamps it.
	 */
	private int messageNumber;
	private int type;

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

	public String getPhotoUrl() {
		return photoUrl;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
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

	public int getMessageNumber() {
		return messageNumber;
	}

	public void setMessageNumber(int messageNumber) {
		this.messageNumber = messageNumber;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}
