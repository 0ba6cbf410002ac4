/*
 * Reads and writes single int and boolean values by key; a key never saved loads as 0 or false,
 * the same as a saved 0 or false.
 */
package ElreVo;

import android.content.Context;
import android.content.SharedPreferences;

/** The saved game: SharedPreferences of one name, each save committed at once. */
public class ConfigUtil {
	SharedPreferences sp;

	public ConfigUtil(Context context, String name) {
		sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public void saveInt(String key, int value) {
		sp.edit().putInt(key, value).commit();
	}

	public int loadInt(String key) {
		return sp.getInt(key, 0);
	}

	public void saveBoolean(String key, boolean value) {
		sp.edit().putBoolean(key, value).commit();
	}

	public boolean loadBoolean(String key) {
		return sp.getBoolean(key, false);
	}
}
