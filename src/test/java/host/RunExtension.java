package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: mvn -q test -Dtest=RunExtension -Dext=INITIALIZER -Dfn=NAME -Darg0=... -Darg1=...
 * An argument written int:N is passed as an int. Prints the returned value and each status event.
 */
@RunWith(RobolectricTestRunner.class)
public class RunExtension {
	@Test
	public void run() throws Exception {
		AirHost host = new AirHost(System.getProperty("ext"));
		List<Object> args = new ArrayList<Object>();
		for (int i = 0; System.getProperty("arg" + i) != null; i++) {
			String arg = System.getProperty("arg" + i);
			args.add(arg.startsWith("int:") ? (Object) Integer.valueOf(arg.substring(4)) : arg);
		}
		String name = System.getProperty("fn");
		System.out.println(name + " returned: " + host.call(name, args.toArray()));
		for (String event : host.events) {
			System.out.println("status event: " + event);
		}
	}
}
