/*
 * Builds an AssetModel by hand from a Gson JsonObject, reading each key by name and copying it
 * into the model through its setters. The nested comments, thumbnail and user are handed back to
 * the deserialization context, so whichever adapters the Gson instance holds for those types run
 * in the middle of this method. Comments can in turn carry attachment assets, so asset parsing may
 * recurse. JSON null is accepted only where isJsonNull guards the read, and elsewhere the accessor
 * throws on it.
 */
package uk.co.velrovia.communityapp.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import uk.co.velrovia.communityapp.model.AssetModel;
import uk.co.velrovia.communityapp.model.CommentModel;
import uk.co.velrovia.communityapp.model.ThumbnailModel;
import uk.co.velrovia.communityapp.model.UserModel;

public class AssetModelDeserializer implements JsonDeserializer<AssetModel> {

	@Override
	public AssetModel deserialize(JsonElement element, Type type,
			JsonDeserializationContext context) throws JsonParseException {
		
		JsonObject obj = element.getAsJsonObject();
		
		AssetModel asset = new AssetModel();
		
		asset.setUid(obj.get("uid").getAsString());
		
		// A fresh formatter on each call avoids sharing a SimpleDateFormat, which is not
		// thread-safe. Text such as "yyyy-MM-dd HH:mm:ss" is read in the device's default time
		// zone.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		try {
			asset.setCreated(df.parse(obj.get("created").getAsString()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if(!obj.get("name").isJsonNull())
			asset.setName(obj.get("name").getAsString());
		asset.setSlug(obj.get("slug").getAsString());
		asset.setStatusId(obj.get("statusId").getAsInt());
		if(!obj.get("description").isJsonNull())
			asset.setDescription(obj.get("description").getAsString());
		if(!obj.get("link").isJsonNull())
			asset.setLink(obj.get("link").getAsString());
		if(!obj.get("path").isJsonNull())
			asset.setPath(obj.get("path").getAsString());
		// The integer "portrait" key feeds the orientation, unchanged.
		asset.setOrientation(obj.get("portrait").getAsInt());
		asset.setWidth(obj.get("width").getAsInt());
		asset.setHeight(obj.get("height").getAsInt());
		
		// Arrays.asList gives a fixed-size list backed by the array, so later add or remove calls
		// on the comments throw UnsupportedOperationException.
		asset.setComments(Arrays.asList(
		context.<CommentModel[]>deserialize(obj.get("comments"), CommentModel[].class)
		));
		
		asset.setCommentCount(obj.get("commentCount").getAsInt());
		asset.setLikeCount(obj.get("likeCount").getAsInt());
		asset.setLiked(obj.get("isLiked").getAsBoolean());
		
		asset.setThumbnail(context.<ThumbnailModel>deserialize(obj.get("thumbnail"), ThumbnailModel.class));
		
		if(!obj.get("url").isJsonNull())
			asset.setUrl(obj.get("url").getAsString());
		
		if(!obj.get("mobileUrl").isJsonNull())
			asset.setMobileUrl(obj.get("mobileUrl").getAsString());
		
		if(!obj.get("shareUrl").isJsonNull())
			asset.setShareUrl(obj.get("shareUrl").getAsString());
		
		asset.setAssetType(obj.get("assetType").getAsString());
		
		asset.setUser(context.<UserModel>deserialize(obj.get("user"), UserModel.class));
		return asset;
	}

}
