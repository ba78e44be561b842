package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for the StartApp ad SDK's set-up call: it contacts no ad service.
 */
public class StartAppSDK {

	public static void init(Context context, String accountId, String appId, boolean option) {
	}
}
