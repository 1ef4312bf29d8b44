// Stand-in for the AIR runtime's Java API (com.adobe.fre): the runtime is the host that loads
// these extensions, and no registry serves this API. Only the members the project calls.
package com.adobe.fre;

public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
