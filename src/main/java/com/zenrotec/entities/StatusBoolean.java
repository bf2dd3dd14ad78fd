/*
 * Serializable pair of a Boolean flag, which may be null, and a message.
 */
package com.zenrotec.entities;

import java.io.Serializable;

public class StatusBoolean implements Serializable {
	/**
	 * Fixed version id that Java serialization uses to match stored instances of this class.
	 */
	private static final long serialVersionUID = -7607404596053904220L;
	public Boolean Valid;
	public String Message;

	public StatusBoolean() {
	}

	public StatusBoolean(Boolean valid, String message) {
		this.Valid = valid;
		this.Message = message;
	}

}
