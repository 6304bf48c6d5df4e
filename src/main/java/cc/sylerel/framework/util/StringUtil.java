package cc.sylerel.framework.util;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtil {
	/**
	 * Returns an empty object when str is not a JSON object.
	 */
	public static JSONObject toJSON(String str) {
		try {
			// A JSON array or unparsable text gives an empty object, indistinguishable from "{}".
			return new JSONObject(str);
		} catch (JSONException e) {
			e.printStackTrace();
			return new JSONObject();
		}
	}
}
