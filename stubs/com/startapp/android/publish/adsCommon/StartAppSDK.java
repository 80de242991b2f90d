// Stand-in for the StartApp ad SDK's StartAppSDK, which is not rebuilt here: it sets nothing up.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String appId, boolean returnAds) {
	}

	public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
	}
}
