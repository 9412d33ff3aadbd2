/*
 * Holds one comment: id, time, text, author and an optional attached asset. The test expects the
 * attachment's user to be replaced by this comment's author.
 */
package uk.co.velrovia.communityapp.model;

import java.util.Date;

public class CommentModel {

	private String uid;
	private Date created;
	private String text;
	private UserModel user;
	private AssetModel attachment;

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setUser(UserModel user) {
		this.user = user;
	}

	public void setAttachment(AssetModel attachment) {
		this.attachment = attachment;
	}
}
