/*
 * Builds a new function map on every getFunctions call, binding two names to fresh function
 * objects; dispose is empty, so the context keeps no state to release.
 */
package air.com.eeadd.cl.pay.extension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class AS3Context extends FREContext {

	@Override
	public void dispose() {}
	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		// These keys are the names the ActionScript side calls.
		functionMap.put("aliPay", new aliPay());
		functionMap.put("wxPay", new wxPay());

		return functionMap;
	}
}
