package com.bellarex.logoquizadvancedlevel.util;

import java.io.Serializable;

/**
 * One logo of a level. Answer saves the list of these with ObjectOutputStream. Status -1 is
 * unanswered, 0 solved and 1 wrong.
 */
public class Question implements Serializable {

	private static final long serialVersionUID = 1L;

	private int image;
	private String answer;
	private int status = -1;

	public int getImage() {
		return image;
	}

	public void setImage(int image) {
		this.image = image;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
