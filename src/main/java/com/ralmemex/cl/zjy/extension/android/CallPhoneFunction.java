/*
 * Places a phone call to the number in the first argument through an ACTION_CALL intent and
 * returns true. It returns null if anything throws, such as when the call permission is missing.
 */
package com.ralmemex.cl.zjy.extension.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class CallPhoneFunction implements FREFunction {

	@Override
	public FREObject call(FREContext pContext, FREObject[] pParams) {
		FREObject object = null;	

		try{
			Activity activity=pContext.getActivity();
			String mPhoneNumber=pParams[0].getAsString();
			Intent callIntent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+mPhoneNumber));
			activity.startActivity(callIntent);
			object = FREObject.newObject(true);
		} catch (Exception e) {

		}

		return object;
	}
}
