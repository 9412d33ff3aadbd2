/*
 * Converts a comment's JsonObject into a CommentModel by parsing its timestamp, then letting the
 * context build the author and, when present, the attached asset. An attachment re-enters asset
 * deserialization.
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

import uk.co.velrovia.communityapp.model.AssetModel;
import uk.co.velrovia.communityapp.model.CommentModel;
import uk.co.velrovia.communityapp.model.UserModel;

public class CommentModelDeserializer implements JsonDeserializer<CommentModel> {

	@Override
	public CommentModel deserialize(JsonElement element, Type type,
			JsonDeserializationContext context) throws JsonParseException {
		JsonObject obj = element.getAsJsonObject();
		
		CommentModel comment = new CommentModel();
		
		comment.setUid(obj.get("uid").getAsString());
		
		// This is the same pattern as the other model deserializers. It uses a local instance
		// because SimpleDateFormat is not thread-safe.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		try {
			comment.setCreated(df.parse(obj.get("created").getAsString()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		if(!obj.get("text").isJsonNull())
			comment.setText(obj.get("text").getAsString());
		
		UserModel user = context.<UserModel>deserialize(obj.get("user"), UserModel.class);
		comment.setUser(user);
		
		// The attachment is optional. A JSON null leaves it unset rather than producing an empty
		// asset.
		if(!obj.get("attachment").isJsonNull()){
			AssetModel image = context.<AssetModel>deserialize(obj.get("attachment"), AssetModel.class);
			// The attachment's user is replaced with the comment's author, whatever the
			// attachment's own "user" key produced.
			image.setUser(user);
			comment.setAttachment(image);
		}
		
		return comment;
	}

}
