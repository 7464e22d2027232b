// Stand-in for the AdMob request: it keeps what it is given.
package com.google.ads;

import android.location.Location;

import java.util.Map;

public class AdRequest {
	private Map<String, Object> extras;
	private Location location;

	public void setExtras(Map<String, Object> extras) {
		this.extras = extras;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public Map<String, Object> getExtras() {
		return extras;
	}

	public Location getLocation() {
		return location;
	}
}
