/*
 * Native extension context that exposes Android features to ActionScript by name. getFunctions
 * maps each name to a function object. The recording and playback functions receive this context,
 * so they share the mediaRecorder and mPlayer fields and each one can stop what another started.
 */
package com.ralmemex.cl.zjy.extension.android;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class AS3Context extends FREContext implements FREExtension {
	public MediaRecorder mediaRecorder = null;
	public MediaPlayer mPlayer = null;

	public AS3Context(){}
	@Override
	public FREContext createContext(String contextType) {
		return new AS3Context();
	}
	@Override
	public void initialize() {}
	@Override
	public void dispose() {}
	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("intentStart", new IntentFunction());
		functionMap.put("deviceInfo", new DeviceInfoFunction());
		functionMap.put("callPhone", new CallPhoneFunction());
		// Passing this is what makes start, stop and play act on the same recorder and player.
		functionMap.put("startRecord", new StartRecord(this));
		functionMap.put("stopRecord", new StopRecord(this));
		functionMap.put("playRecord", new PlayRecord(this));
		functionMap.put("sendSms", new SendSMS());
		functionMap.put("wxPay", new wxPay());
		
		return functionMap;
	}
}
