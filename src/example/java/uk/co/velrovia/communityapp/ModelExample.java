/*
 * Command-line reader. It takes the model class named by the first argument and parses the file
 * named by the second through a Gson that has the three deserializers registered. It then prints
 * the object it got with a second Gson that has no adapters.
 */
package uk.co.velrovia.communityapp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import uk.co.velrovia.communityapp.model.AssetModel;
import uk.co.velrovia.communityapp.model.CommentModel;
import uk.co.velrovia.communityapp.model.UserModel;
import uk.co.velrovia.communityapp.model.deserializer.AssetModelDeserializer;
import uk.co.velrovia.communityapp.model.deserializer.CommentModelDeserializer;
import uk.co.velrovia.communityapp.model.deserializer.UserModelDeserializer;

/**
 * Reads an asset, comment or user JSON file through the deserializers and prints the model as JSON.
 */
public class ModelExample {

	public static void main(String[] args) throws IOException {
		Map<String, Class<?>> types = Map.of("asset", AssetModel.class, "comment", CommentModel.class,
				"user", UserModel.class);
		// Fewer than two arguments, or an unknown kind, exits with status 2 before any file is
		// opened. Arguments after the second are ignored.
		if(args.length < 2 || !types.containsKey(args[0])) {
			System.err.println("usage: ModelExample asset|comment|user FILE");
			System.exit(2);
		}
		Gson gson = new GsonBuilder()
				.registerTypeAdapter(UserModel.class, new UserModelDeserializer())
				.registerTypeAdapter(CommentModel.class, new CommentModelDeserializer())
				.registerTypeAdapter(AssetModel.class, new AssetModelDeserializer())
				.create();
		try (Reader in = Files.newBufferedReader(Path.of(args[1]))) {
			Object model = gson.fromJson(in, types.get(args[0]));
			// The printing Gson has no adapters, so it writes model fields under their own names
			// by reflection, formats dates with this pattern and leaves out null fields.
			System.out.println(new GsonBuilder().setPrettyPrinting().setDateFormat("yyyy-MM-dd HH:mm:ss")
					.create().toJson(model));
		}
	}
}
