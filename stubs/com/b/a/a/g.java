// Stand-in for the bundled HTTP library's JSON response handler: a c_2 that reads the answer as a JSON
// object and hands it to a(int, e_2[], JSONObject); an answer that is no JSON object counts as a failure.
package com.b.a.a;

import a.a.a.a.e_2;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class g extends c_2 {
	@Override public void a(int statusCode, e_2[] headers, byte[] response) {
		try {
			a(statusCode, headers, new JSONObject(new String(response, "UTF-8")));
		} catch (JSONException | UnsupportedEncodingException e) {
			a(statusCode, headers, response, e);
		}
	}

	@Override public void a(int statusCode, e_2[] headers, byte[] response, Throwable throwable) {
	}

	public void a(int statusCode, e_2[] headers, JSONObject response) {
	}
}
