/*
 * Holds one asset: identity, status, text and links, pixel size, orientation, like and comment
 * figures, a thumbnail and the uploading user. It also holds its comments, and each comment may
 * carry another asset as its attachment. Only setters are declared. The values are read back by
 * Gson reflection, as in the example and the test, which write each field under its own name.
 */
package uk.co.velrovia.communityapp.model;

import java.util.Date;
import java.util.List;

public class AssetModel {

	private String uid;
	private Date created;
	private String name;
	private String slug;
	private int statusId;
	private String description;
	private String link;
	private String path;
	/**
	 * The test reads this from the JSON key portrait and expects it written back as orientation.
	 */
	private int orientation;
	private int width;
	private int height;
	private List<CommentModel> comments;
	/**
	 * Stored as given and not counted from comments: the test reads a count of 0 next to a list
	 * holding one comment.
	 */
	private int commentCount;
	private int likeCount;
	/**
	 * The test reads this from the JSON key isLiked.
	 */
	private boolean liked;
	private ThumbnailModel thumbnail;
	private String url;
	private String mobileUrl;
	private String shareUrl;
	private String assetType;
	/**
	 * A null user in the JSON leaves this unset, so it is left out of the output.
	 */
	private UserModel user;

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	public void setStatusId(int statusId) {
		this.statusId = statusId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setComments(List<CommentModel> comments) {
		this.comments = comments;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public void setLiked(boolean liked) {
		this.liked = liked;
	}

	public void setThumbnail(ThumbnailModel thumbnail) {
		this.thumbnail = thumbnail;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setMobileUrl(String mobileUrl) {
		this.mobileUrl = mobileUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public void setAssetType(String assetType) {
		this.assetType = assetType;
	}

	public void setUser(UserModel user) {
		this.user = user;
	}
}
