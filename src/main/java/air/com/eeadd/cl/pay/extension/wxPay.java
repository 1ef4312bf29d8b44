/*
 * Sends a WeChat Pay request built from seven string arguments. It returns "ok" once the request
 * is handed to the WeChat SDK, or the exception text if anything fails. The payment result is not
 * reported here, and the app ID and context are kept in public static fields.
 */
package air.com.eeadd.cl.pay.extension;

import android.app.Activity;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class wxPay implements FREFunction {

	public static String APP_ID="";
	public static FREContext wxContext=null;
	@Override
	public FREObject call(FREContext pContext, FREObject[] pParams) {
		String ret="ok";
			
		
		FREObject control=null;
		try{
			// Arguments are read by position: app ID, partner ID, prepay ID, package, nonce,
			// timestamp, signature. With fewer than seven, the call throws and returns the
			// exception text.
			String AppId=pParams[0].getAsString();
			String PartnerId=pParams[1].getAsString();
			String PrePayId =pParams[2].getAsString();			
			String Package=pParams[3].getAsString();
			String random=pParams[4].getAsString();
			String time=pParams[5].getAsString();			
			String Appsign=pParams[6].getAsString();
			
			APP_ID=AppId;
			wxContext=pContext;
			
			final Activity activity=pContext.getActivity();
			final IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);
			PayReq request = new PayReq();
			request.appId = AppId;
			request.nonceStr=random;
			request.packageValue=Package;
			request.partnerId = PartnerId;
			request.prepayId = PrePayId;
			request.timeStamp =time;
			request.sign =Appsign;
						
			// The app is registered with the SDK before the request is sent.
			msgApi.registerApp(AppId);
			msgApi.sendReq(request);			
			Toast.makeText(activity, "正在启动微信客户端",Toast.LENGTH_SHORT).show();
			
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
