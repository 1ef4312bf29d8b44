package com.ralmemex.cl.zjy.extension.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class IntentFunction implements FREFunction {

	@Override
	public FREObject call(FREContext pContext, FREObject[] pParams) {
		FREObject object = null;

		try{
			Activity activity=pContext.getActivity();
			// Arguments are the intent's action, then its data URI. Returns true on start, or
			// null if any step throws.
			Intent intent = new Intent(pParams[0].getAsString(),Uri.parse(pParams[1].getAsString()));
			activity.startActivity(intent);
			object = FREObject.newObject(true);
		} catch (Exception e) {

		}

		return object;
	}
}
