/*
 * Returns one piece of device information, chosen by the name in the first argument and matched
 * without regard to case.
 */
package com.ralmemex.cl.zjy.extension.android;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class DeviceInfoFunction implements FREFunction {

	@Override
	public FREObject call(FREContext pContext, FREObject[] pParams) {
		FREObject object = null;
		try{
			Activity activity=pContext.getActivity();
			String infoName=pParams[0].getAsString();
			// A name that matches no branch leaves the result null, and so does any exception.
			if(infoName.equalsIgnoreCase("TempPath")){
				// This is the external storage root with /zjy appended. The directory is not
				// created here.
				String tempPath = Environment.getExternalStorageDirectory()+"/zjy";
				object = FREObject.newObject(tempPath);
			}
			else if(infoName.equalsIgnoreCase("DeviceId")){
				// Each telephony branch fetches the TelephonyManager separately. These getters can
				// throw without the phone-state permission, which also gives null.
				TelephonyManager tm = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
				object = FREObject.newObject(tm.getDeviceId());
			}
			else if(infoName.equalsIgnoreCase("SimOperator")){
				TelephonyManager tm = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
				object = FREObject.newObject(tm.getSimOperator());
			}
			else if(infoName.equalsIgnoreCase("IMSI")){
				TelephonyManager tm = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
				object = FREObject.newObject(tm.getSubscriberId());
			}


		} catch (Exception e) {

		}

		return object;
	}

}
