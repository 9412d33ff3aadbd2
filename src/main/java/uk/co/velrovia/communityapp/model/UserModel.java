/*
 * Holds one user profile: two external ids, three timestamps, follower and following counts, and
 * followed and contributor flags. Like the other models, it has only setters and is read back by
 * Gson reflection under these field names.
 */
package uk.co.velrovia.communityapp.model;

import java.util.Date;

public class UserModel {

	private String uid;
	private String username;
	private String facebookId;
	private String twitterId;
	/**
	 * Per the test, each of the three dates stays null when its JSON value is null or malformed.
	 */
	private Date created;
	private Date updated;
	private Date notificationsRead;
	private int followers;
	private int following;
	/**
	 * A JSON null leaves the primitive default, so the test expects false.
	 */
	private boolean followed;
	private String profileImage;
	private String mobileUrl;
	/**
	 * The test reads this from the JSON key isContributor.
	 */
	private boolean contributor;

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setFacebookId(String facebookId) {
		this.facebookId = facebookId;
	}

	public void setTwitterId(String twitterId) {
		this.twitterId = twitterId;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public void setUpdated(Date updated) {
		this.updated = updated;
	}

	public void setNotificationsRead(Date notificationsRead) {
		this.notificationsRead = notificationsRead;
	}

	public void setFollowers(int followers) {
		this.followers = followers;
	}

	public void setFollowing(int following) {
		this.following = following;
	}

	public void setFollowed(boolean followed) {
		this.followed = followed;
	}

	public void setProfileImage(String profileImage) {
		this.profileImage = profileImage;
	}

	public void setMobileUrl(String mobileUrl) {
		this.mobileUrl = mobileUrl;
	}

	public void setContributor(boolean contributor) {
		this.contributor = contributor;
	}
}
