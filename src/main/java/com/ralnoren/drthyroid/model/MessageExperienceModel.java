/*
 * Data holder for a message left on a shared experience: the writer's name, uid and photo, the
 * time, the text, a secret flag and the ExperienceModel it belongs to. The strings start as "",
 * but experienceModel starts null, so readers must check it before use. The flag's setter is named
 * setIsSecret while its getter is isSecret.
 */
package com.ralnoren.drthyroid.model;

public class MessageExperienceModel {

	private String id = "";
	private String name = "";
	private String uid = "";
	private String time = "";
	private String text = "";
	private String photo = "";
	private boolean secret;
	private ExperienceModel experienceModel;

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

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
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

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public boolean isSecret() {
		return secret;
	}

	public void setIsSecret(boolean secret) {
		this.secret = secret;
	}

	public ExperienceModel getExperienceModel() {
		return experienceModel;
	}

	public void setExperienceModel(ExperienceModel experienceModel) {
		this.experienceModel = experienceModel;
	}

}
