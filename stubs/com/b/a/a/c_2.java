// Stand-in for the bundled HTTP library's response handler: loopj's AsyncHttpResponseHandler under the
// names the code calls, a(int, e_2[], byte[]) on success and a(int, e_2[], byte[], Throwable) on failure.
package com.b.a.a;

import a.a.a.a.e_2;

import cz.msebera.android.httpclient.Header;

public abstract class c_2 extends com.loopj.android.http.AsyncHttpResponseHandler {
	public abstract void a(int statusCode, e_2[] headers, byte[] response);

	public abstract void a(int statusCode, e_2[] headers, byte[] response, Throwable throwable);

	@Override public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		a(statusCode, e(headers), response);
	}

	@Override public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) {
		a(statusCode, e(headers), response, throwable);
	}

	private static e_2[] e(Header[] headers) {
		e_2[] result = new e_2[headers == null ? 0 : headers.length];
		for (int i = 0; i < result.length; i++) {
			result[i] = new e_2(headers[i].getName(), headers[i].getValue());
		}
		return result;
	}
}
