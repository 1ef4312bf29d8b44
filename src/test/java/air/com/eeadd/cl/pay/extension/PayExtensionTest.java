/*
 * Drives the pay extension through AirHost under Robolectric and checks each function's return
 * value, the status events it dispatches and the toast text it shows.
 */
package air.com.eeadd.cl.pay.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alipay.sdk.app.PayTask;

import host.AirHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayExtensionTest {
	private final AirHost host;

	public PayExtensionTest() throws Exception {
		host = new AirHost("air.com.eeadd.cl.pay.extension.AS3Extension");
	}

	/**
	 * PayTask's result status is static, so resetting it to "6001" stops one test's status from
	 * leaking into the next.
	 */
	@After
	public void unpaid() {
		PayTask.setResultStatus("6001");
	}

	@Test
	public void aliPayReportsTheResultStatus() throws Exception {
		assertEquals("ok", host.call("aliPay", "order").toString());
		assertEquals("ALIPAY_RECEIVE_DATA 6001", host.events.get(0));
		assertEquals("支付宝支付取消", ShadowToast.getTextOfLatestToast());

		PayTask.setResultStatus("9000");
		host.call("aliPay", "order");
		// Events accumulate across calls, so the second payment's event sits at index 1.
		assertEquals("ALIPAY_RECEIVE_DATA 9000", host.events.get(1));
		assertEquals("支付宝支付成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wxPaySendsTheRequestOrReturnsTheError() throws Exception {
		assertEquals("ok", host.call("wxPay", "app", "partner", "prepay", "Sign=WXPay", "nonce", "1", "sign").toString());
		assertEquals("app", wxPay.APP_ID);
		// With only the app id given, wxPay returns text naming the exception rather than throwing
		// to the caller.
		assertTrue(host.call("wxPay", "app").toString().contains("ArrayIndexOutOfBoundsException"));
	}
}
