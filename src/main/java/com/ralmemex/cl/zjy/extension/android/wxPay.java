/*
 * Sends a WeChat Pay request from seven positional string arguments, but only when the app ID and
 * partner ID equal APP_ID and MCH_ID. It returns "ok" once the request is handed to the SDK, "no"
 * on a mismatch, or the exception text on failure.
 */
package com.ralmemex.cl.zjy.extension.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class wxPay implements FREFunction {
	static String  MCH_ID="YOUR_WECHAT_MCH_ID";
	static String APP_ID="YOUR_WECHAT_APP_ID";
	@Override
	public FREObject call(FREContext pContext, FREObject[] pParams) {
		String ret="ok";
			
		
		FREObject control=null;
		try{
			String AppId=pParams[0].getAsString();
			String PartnerId=pParams[1].getAsString();
			String PrePayId =pParams[2].getAsString();			
			String Package=pParams[3].getAsString();
			String random=pParams[4].getAsString();
			String time=pParams[5].getAsString();			
			String Appsign=pParams[6].getAsString();
			
			// Both IDs must match exactly. For example, a matching app ID with a different partner
			// ID still gives "no" and sends nothing.
			if(APP_ID.equals(AppId)&&MCH_ID.equals(PartnerId))
			{
				PayReq request = new PayReq();
				request.appId = AppId;
				request.partnerId = PartnerId;
				request.prepayId = PrePayId;
				request.packageValue =Package;
				request.nonceStr=random;
				request.timeStamp =time;
				request.sign =Appsign;
				
				final IWXAPI msgApi = WXAPIFactory.createWXAPI(pContext.getActivity(), null);
				msgApi.registerApp(APP_ID);
				msgApi.sendReq(request);
			}else
			{
				ret="no";
			}
			
		}catch(Exception e)
		{
			ret=e.toString();
		}
		try{
			control = FREObject.newObject(ret);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return control;
	}

}
