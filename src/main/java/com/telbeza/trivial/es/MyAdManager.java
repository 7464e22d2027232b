/*
 * Holds one shared ad request that callers set up and then reuse for every banner load. initialize
 * attaches colour extras and setLocation adds a location to that same object, so both must run
 * before loadAd for their settings to reach the ad.
 */
package com.telbeza.trivial.es;

import android.content.Context;
import android.location.Location;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.HashMap;
import java.util.Map;

public class MyAdManager {
	private static AdRequest adRequest = new AdRequest();

	static void initialize(Context ctx) {
        Map<String, Object> extras = new HashMap<String, Object>();
        // Hex RGB strings without a leading '#': black for background areas, white for text and
        // links.
        String colorbg = "000000";
        String colorfg = "ffffff";
        extras.put("color_bg", colorbg);
        extras.put("color_bg_top", colorbg);
        extras.put("color_border", colorbg);
        extras.put("color_link", colorfg);
        extras.put("color_text", colorfg);
        extras.put("color_url", colorfg);
        
        adRequest.setExtras(extras);
	}
	
	static void setLocation(Location location) {
		adRequest.setLocation(location);
	}

	static void loadAd(AdView adView) {
		adView.loadAd(adRequest);
	}
}
