// Stand-in for the Alipay SDK's PayTask: the real SDK needs its own resources built into the app
// and hands over to the Alipay app, a billing service that is not rebuilt here. It answers
// unpaid ("6001", which the caller reads as cancelled) unless a test sets another status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
	private static String resultStatus = "6001";

	public PayTask(Activity activity) {
	}

	/** For tests only: the status that later payV2 calls answer. */
	public static void setResultStatus(String status) {
		resultStatus = status;
	}

	public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
		Map<String, String> result = new HashMap<String, String>();
		result.put("resultStatus", resultStatus);
		return result;
	}
}
