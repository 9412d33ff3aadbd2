package uk.co.velrovia.communityapp.model;

/**
 * A thumbnail image, filled by Gson's reflection from the field names.
 */
public class ThumbnailModel {

	private String url;
	private int width;
	private int height;
}
