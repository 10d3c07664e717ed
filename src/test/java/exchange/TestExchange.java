/*
 * Keeps one Exchange server for the whole JVM, on the port of the exchange_url resource. It lets
 * tests wait, with the main looper idled, for a condition or for a logged request.
 */
package exchange;

import static org.junit.Assert.assertTrue;

import com.fancy.fruitcrush.R;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The stand-in exchange on the port of the settings' exchange URL, started once for all tests.
 */
public class TestExchange {
	private static Exchange exchange;

	public static Exchange get() throws IOException {
		if (exchange == null) {
			URI url = URI.create(RuntimeEnvironment.getApplication().getString(R.string.exchange_url));
			exchange = new Exchange(url.getPort(), new File("stubs/exchange/inventory.json"));
		}
		return exchange;
	}

	// Runs the main looper until the condition holds, for ten seconds at most.
	public static void await(BooleanSupplier condition) throws InterruptedException {
		// 1000 rounds of 10 ms give the ten seconds; idling the main looper each round delivers
		// posted handler messages.
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}
		assertTrue(condition.getAsBoolean());
	}

	// The first request to the path with the part in its body, at or after index from, once it has come.
	public static String[] await(final String path, final String part, final int from) throws InterruptedException {
		// A one-element array, since the lambda can capture only effectively final locals.
		final String[][] found = new String[1][];
		await(() -> {
			// Reads the field directly, so get must have run first; the lock keeps the server
			// thread from appending during the scan.
			synchronized (exchange.requests) {
				for (int i = from; i < exchange.requests.size(); i++) {
					if (exchange.requests.get(i)[0].equals(path) && exchange.requests.get(i)[2].contains(part)) {
						found[0] = exchange.requests.get(i);
						return true;
					}
				}
			}
			return false;
		});
		return found[0];
	}
}
