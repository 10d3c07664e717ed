// Stand-in for the bundled HTTP library's client: hands on to loopj's AsyncHttpClient (android-async-http 1.4.9).
package com.b.a.a;

public class a_2 extends com.loopj.android.http.AsyncHttpClient {
}
