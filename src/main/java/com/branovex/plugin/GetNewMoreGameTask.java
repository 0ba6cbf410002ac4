/*
 * Asks a server for a game recommendation in the background, retrying on failure, and hands the
 * answer to EgamePlugin.setUrl when done. It reads and updates the "count" preference, which
 * EgamePlugin also reads to build its in-app page address.
 */
package com.branovex.plugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class GetNewMoreGameTask extends AsyncTask<String, String, String>{
	
	/**
	 * Used on the background thread to read preferences and the manifest meta-data.
	 */
	private Context mContext;
	protected GetNewMoreGameTask(Context context){
		mContext = context;
	}
	
	@Override
	protected String doInBackground(String... arg0) {
		SharedPreferences prefences = PreferenceManager.getDefaultSharedPreferences(mContext);
		// Read once before the loop, so every retry sends the same messageId.
		int id = prefences.getInt("count", 0);
		for(int i = 0; i < 10; ++i){
			try{
				HttpClient httpclient = new DefaultHttpClient();
				// The server's address is a setting: the manifest's meta-data "egame_server".
				String server = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("egame_server");
				String url = server + "/sns-clientV4/four/basic/consoleGameToCp.json?messageId=" + id+ "&" + EgamePlugin.getParams();
				HttpGet httpget = new HttpGet(url);
				HttpResponse response = httpclient.execute(httpget);
				if(response.getStatusLine().getStatusCode() == 200){
					String str_json = EntityUtils.toString(response.getEntity());
					JSONObject json = new JSONObject(str_json);
					if("0".equals(json.optJSONObject("result").optString("resultcode"))){
						// Stores the server's next message id for the following request and for
						// EgamePlugin's page address; commit writes synchronously on this worker
						// thread.
						prefences.edit().putInt("count", json.optInt("newMessageId")).commit();
						int type = json.optInt("recommendType");
						if(type == 0){
							return json.optString("gameId");
						}
						return json.optString("wapUrl");
					}else{
						return "";
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			try{
				Thread.sleep(1000);
			}catch(InterruptedException e){
				e.printStackTrace();
			}
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		EgamePlugin.setUrl(result);
	}
}
