/*
 * Starts an Alipay payment from ActionScript and reports the outcome later. call saves the context
 * in a static field, runs the blocking PayTask.payV2 on a new thread, and posts the result map to
 * mHandler, which shows a toast and dispatches an ALIPAY_RECEIVE_DATA status event carrying
 * resultStatus. The value call returns only tells whether the thread was started.
 */
package air.com.eeadd.cl.pay.extension;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class aliPay implements FREFunction	{
	/**
	 * Static, so the handler always reports through the context of the most recent call.
	 */
	private static FREContext aliContext = null;
	/**
	 * A Handler built with no arguments is bound to the looper of the thread that creates this
	 * object, so handleMessage runs there rather than on the payment thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String resultStatus = "";
			@SuppressWarnings("unchecked")
			Map<String, String> rawResult = (Map<String, String>) msg.obj;
			for (String key : rawResult.keySet()) {
				if (TextUtils.equals(key, "resultStatus")) {
					resultStatus = rawResult.get(key);
					break;
				}
			}
			// 判断resultStatus 为9000则代表支付成功
			String payMsg="支付宝支付失败";
			// Any other status, including an empty one when the map has no resultStatus key, keeps
			// the failure message.
			if (resultStatus.equals("9000")) {
				payMsg="支付宝支付成功";
			}
			if (resultStatus.equals("6001")) {
				payMsg="支付宝支付取消";
			}
			Toast.makeText(aliContext.getActivity(), payMsg,
					Toast.LENGTH_LONG).show();
			aliContext.dispatchStatusEventAsync("ALIPAY_RECEIVE_DATA", resultStatus);
		};
	};

	public FREObject call(FREContext pContext, FREObject[] pParams) {

		String ret="ok";
		aliContext=pContext;
		FREObject control=null;
		try {
			final String orderInfo=pParams[0].getAsString();
		
			final Activity activity=pContext.getActivity();
			Runnable payRunnable = new Runnable() {
				@Override
				public void run() {
					// 构造PayTask 对象
						PayTask alipay = new PayTask(activity);
					// 调用支付接口，获取支付结果
						Map<String, String> result = alipay.payV2(orderInfo, true);
						Message msg = new Message();
						msg.obj = result;
						mHandler.sendMessage(msg);
				}
			};

			Toast.makeText(activity, "正在启动支付宝客户端",Toast.LENGTH_SHORT).show();
			Thread payThread = new Thread(payRunnable);
			payThread.start();
		} catch (Exception e) {
			ret=e.toString();
		}

		try{
			control = FREObject.newObject(ret);
		} catch (Exception e){
			e.printStackTrace();
		}
		return control;
	}

}
