/*
 * Maps a user's JsonObject onto a UserModel field by field, parsing three timestamp strings with
 * one shared pattern. A null username is replaced and reported to Crashlytics instead of failing,
 * while the other unguarded keys must hold non-null values. Dates that fail to parse are printed
 * and left unset.
 */
package uk.co.velrovia.communityapp.model.deserializer;

import com.crashlytics.android.Crashlytics;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import uk.co.velrovia.communityapp.model.UserModel;

public class UserModelDeserializer implements JsonDeserializer<UserModel> {

	/**
	 * This is used as the log tag for Crashlytics reports.
	 */
	private static String TAG = "UserModelDeserializer";

	@Override
	public UserModel deserialize(JsonElement element, Type type,
			JsonDeserializationContext context) throws JsonParseException {

		JsonObject obj = element.getAsJsonObject();
		
		UserModel user = new UserModel();
		
		user.setUid(obj.get("uid").getAsString());
		
		// A null username falls back to a placeholder and is logged.
		if (obj.get("username").isJsonNull()) {
			user.setUsername("nn");
			// Priority 6 is Android's error level. The whole object's JSON goes into the message
			// so the offending record can be inspected.
			Crashlytics.log(6, TAG, "null username detected: "+obj.toString());
		} else {
			user.setUsername(obj.get("username").getAsString());
		}

		// These ids, the counts, profileImage, mobileUrl and isContributor are read without null
		// checks, so a JSON null in any of them makes the accessor throw.
		user.setFacebookId(obj.get("facebookId").getAsString());
		user.setTwitterId(obj.get("twitterId").getAsString());
		
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		try {
			user.setCreated(df.parse(obj.get("created").getAsString()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		// The updated and notificationsRead dates are optional. Each is parsed only when present,
		// and on a parse failure only that field stays unset.
		if(!obj.get("updated").isJsonNull()){
			try {
				user.setUpdated(df.parse(obj.get("updated").getAsString()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		
		if(!obj.get("notificationsRead").isJsonNull()){
			try {
				user.setNotificationsRead(df.parse(obj.get("notificationsRead").getAsString()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		
		user.setFollowers(obj.get("followers").getAsInt());
		user.setFollowing(obj.get("following").getAsInt());
		
		// When "followed" is null, the model keeps whatever default its field has.
		if(!obj.get("followed").isJsonNull())
			user.setFollowed(obj.get("followed").getAsBoolean());
		
		user.setProfileImage(obj.get("profileImage").getAsString());
		user.setMobileUrl(obj.get("mobileUrl").getAsString());
		user.setContributor(obj.get("isContributor").getAsBoolean());
		
		return user;
	}
}
