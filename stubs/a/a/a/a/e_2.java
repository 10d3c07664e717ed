// Stand-in for the bundled HTTP library's header type: a name and value pair, as the library's BasicHeader.
package a.a.a.a;

public class e_2 extends cz.msebera.android.httpclient.message.BasicHeader {
	public e_2(String name, String value) {
		super(name, value);
	}
}
