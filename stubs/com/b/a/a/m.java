// Stand-in for the bundled HTTP library's request params: loopj's RequestParams, with a(key, value) for put.
package com.b.a.a;

public class m extends com.loopj.android.http.RequestParams {
	public void a(String key, String value) {
		put(key, value);
	}
}
