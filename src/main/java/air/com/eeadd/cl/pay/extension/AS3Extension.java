/*
 * Entry point for the native extension: the runtime gets a new AS3Context from createContext
 * whatever context type it asks for.
 */
package air.com.eeadd.cl.pay.extension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AS3Extension implements FREExtension {
  
	@Override  
	public void initialize() {

 	}
	
	@Override  
	public FREContext createContext(String contextType) {
	     return new AS3Context();  
	}  
	  
	@Override  
	public void dispose() {

	}   
}
