/*
 * Checks the deserializers by round trip. Each JSON text is read into a model with the
 * adapter-equipped Gson, written back with a plain reflective Gson, and the resulting tree is
 * compared with an expected tree. Expected texts are mostly the input with renamed keys turned
 * into field names. Any other effect a deserializer has must therefore be written into the
 * expected JSON, or the check fails.
 */
package uk.co.velrovia.communityapp.model.deserializer;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import org.junit.Test;

import uk.co.velrovia.communityapp.model.AssetModel;
import uk.co.velrovia.communityapp.model.CommentModel;
import uk.co.velrovia.communityapp.model.UserModel;

public class ModelDeserializerTest {

	private static final Gson GSON = new GsonBuilder()
			.registerTypeAdapter(UserModel.class, new UserModelDeserializer())
			.registerTypeAdapter(CommentModel.class, new CommentModelDeserializer())
			.registerTypeAdapter(AssetModel.class, new AssetModelDeserializer())
			.create();
	/**
	 * Uses the fixtures' date pattern, so a parsed date prints back as the same string. Because it
	 * is reflective, it emits field names and omits nulls.
	 */
	private static final Gson PLAIN = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

	/**
	 * Single-quoted JSON works because Gson.fromJson and JsonParser.parseString both read
	 * leniently.
	 */
	private static final String USER = "{'uid':'u1','username':'ann','facebookId':'f1','twitterId':'t1',"
			+ "'created':'2020-01-02 03:04:05','updated':'2020-02-03 04:05:06','notificationsRead':'2020-03-04 05:06:07',"
			+ "'followers':3,'following':4,'followed':true,'profileImage':'p.jpg','mobileUrl':'m/ann','isContributor':true}";

	/**
	 * comments is pasted raw between the array brackets, so an empty argument gives an empty list.
	 * user must be one whole JSON value.
	 */
	private static String asset(String comments, String user) {
		return "{'uid':'a1','created':'2020-04-05 06:07:08','name':'n','slug':'s','statusId':1,'description':'d',"
				+ "'link':'l','path':'p','portrait':1,'width':640,'height':480,'comments':[" + comments + "],"
				+ "'commentCount':1,'likeCount':2,'isLiked':true,'thumbnail':{'url':'t.jpg','width':64,'height':48},"
				+ "'url':'u','mobileUrl':'m','shareUrl':'sh','assetType':'photo','user':" + user + "}";
	}

	private static String comment(String attachment) {
		return "{'uid':'c1','created':'2020-05-06 07:08:09','text':'hi','user':" + USER + ",'attachment':" + attachment + "}";
	}

	/** The JSON with the keys that the deserializers rename given the model's field names. */
	private static String fields(String json) {
		// Only quoted keys match, so values such as 'p.jpg' are left alone.
		return json.replace("'portrait'", "'orientation'").replace("'isLiked'", "'liked'")
				.replace("'isContributor'", "'contributor'");
	}

	/** Reads the JSON into the model, writes the model back through the plain Gson and compares. */
	private static void check(String expected, String json, Class<?> type) {
		// JSON objects compare by keys and values, not key order. A field the model leaves null
		// must be absent from expected.
		assertEquals(JsonParser.parseString(expected), PLAIN.toJsonTree(GSON.fromJson(json, type)));
	}

	@Test
	public void readsUser() {
		check(fields(USER), USER, UserModel.class);
	}

	@Test
	public void readsCommentWhoseAttachmentCarriesTheCommentAuthor() {
		String other = USER.replace("ann", "bob");
		// The attachment's JSON names bob while the comment names ann. The expected JSON has ann
		// in both places, so the attached asset must take the comment's author.
		check(fields(comment(asset("", USER))), comment(asset("", other)), CommentModel.class);
	}

	@Test
	public void readsAssetWithCommentsThumbnailAndUploader() {
		// Nests a comment inside an asset and an asset inside that comment, so each deserializer
		// runs inside another.
		String json = asset(comment(asset("", USER)), USER);
		check(fields(json), json, AssetModel.class);
	}

	@Test
	public void nullsAndMalformedDatesLeaveFieldsUnset() {
		// created and notificationsRead are 'bad' and updated is null, so none of them appears in
		// expected. followed is null, so it reads as false.
		check("{'uid':'u2','username':'nn','facebookId':'','twitterId':'','followers':0,'following':0,"
				+ "'followed':false,'profileImage':'','mobileUrl':'','contributor':false}",
				"{'uid':'u2','username':null,'facebookId':'','twitterId':'','created':'bad','updated':null,"
				+ "'notificationsRead':'bad','followers':0,'following':0,'followed':null,'profileImage':'',"
				+ "'mobileUrl':'','isContributor':false}", UserModel.class);
		// The inner comment has only nulls and a bad date besides its uid, so it shrinks to its
		// uid. The null thumbnail and null user disappear.
		check("{'uid':'a2','slug':'s','statusId':1,'orientation':0,'width':1,'height':1,'comments':[{'uid':'c2'}],"
				+ "'commentCount':0,'likeCount':0,'liked':false,'assetType':'photo'}",
				"{'uid':'a2','created':'bad','name':null,'slug':'s','statusId':1,'description':null,'link':null,"
				+ "'path':null,'portrait':0,'width':1,'height':1,'comments':[{'uid':'c2','created':'bad','text':null,"
				+ "'user':null,'attachment':null}],'commentCount':0,'likeCount':0,'isLiked':false,'thumbnail':null,"
				+ "'url':null,'mobileUrl':null,'shareUrl':null,'assetType':'photo','user':null}", AssetModel.class);
	}
}
