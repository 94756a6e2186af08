package com.elrotor.goldenhandiknockdown;

import android.os.AsyncTask;

/**
 * Tells the report server at server_url + "view" that the app, named by the first parameter, was
 * opened.
 */
public class SendView extends AsyncTask<String, Void, Void>
{
	private final String url = Box2DGame.box2DGame.getResources().getString(R.string.server_url) + "view";

	protected Void doInBackground(String... params)
	{
		Utils.post(url, "app", params[0]);
		return null;
	}
}
