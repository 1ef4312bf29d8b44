/*
 * Sends a text message to the number in the first argument with the body from the second. It
 * returns true once the message is handed to SmsManager, or null if it throws.
 */
package com.ralmemex.cl.zjy.extension.android;

import android.telephony.gsm.SmsManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class SendSMS implements FREFunction {

	@Override
	public FREObject call(FREContext pContext, FREObject[] pParams) {
		FREObject object = null;
		try{
			SmsManager sms = SmsManager.getDefault();//创建发送短信对象
            String mTo=pParams[0].getAsString();
            String mBody=pParams[1].getAsString();
            // No service centre or sent and delivery intents are given, so delivery is never
            // reported back.
            sms.sendTextMessage(mTo, null, mBody, null, null);
            object = FREObject.newObject(true);
        }catch(Exception e){}
		
		return object;
	}

}
