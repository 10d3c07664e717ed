/*
 * Reads one ad from a JSON object: a missing name or link becomes an empty string through
 * optString, and each creative exists only when its key is present, holding just its URL until it
 * is fetched.
 */
package com.dornelio.model;

import org.json.JSONObject;

/**
 * One ad of the exchange's answer: its name, its link and its creatives, either of which may be
 * absent.
 */
public class Advert {
	private final String name;
	private final String link;
	private final AdCreative landscapeImage;
	private final AdCreative portraitImage;

	public Advert(JSONObject ad) {
		name = ad.optString("name");
		link = ad.optString("link");
		landscapeImage = ad.has("landscape") ? new AdCreative(ad.optString("landscape")) : null;
		portraitImage = ad.has("portrait") ? new AdCreative(ad.optString("portrait")) : null;
	}

	public String getName() {
		return name;
	}

	public String getLink() {
		return link;
	}

	public AdCreative getLandscapeImage() {
		return landscapeImage;
	}

	public AdCreative getPortraitImage() {
		return portraitImage;
	}
}
