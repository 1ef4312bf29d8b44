// Stand-in for the AIR runtime's Java API (com.adobe.fre): see FREExtension.
// setActivity and setStatusEventListener are the host's side: the runtime gives a context its
// Activity and receives the status events that the context dispatches.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {
	public interface StatusEventListener {
		void onStatusEvent(String code, String level);
	}

	private Activity activity;
	private StatusEventListener listener;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setStatusEventListener(StatusEventListener listener) {
		this.listener = listener;
	}

	public void dispatchStatusEventAsync(String code, String level) {
		if (listener != null) {
			listener.onStatusEvent(code, level);
		}
	}
}
