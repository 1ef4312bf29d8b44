package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Does the AIR runtime's part, under Robolectric as the Android host: loads an extension by its
 * initializer class, gives its context an Activity, calls its functions by name and records the
 * status events that the context dispatches, as "code level".
 */
public class AirHost {
	public final FREContext context;
	public final List<String> events = new ArrayList<String>();
	private final Map<String, FREFunction> functions;

	public AirHost(String initializer) throws Exception {
		FREExtension extension = (FREExtension) Class.forName(initializer).getDeclaredConstructor().newInstance();
		extension.initialize();
		context = extension.createContext("");
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		context.setStatusEventListener((code, level) -> events.add(code + " " + level));
		functions = context.getFunctions();
	}

	/** Strings and Integers become FREObjects; work the call started on other threads is let post back. */
	public FREObject call(String name, Object... args) throws Exception {
		FREObject[] params = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			if (args[i] instanceof Integer) {
				params[i] = FREObject.newObject((Integer) args[i]);
				continue;
			}
			params[i] = FREObject.newObject((String) args[i]);
			// As on a device, a file that exists has media info for the player: one second long.
			if (new File((String) args[i]).isFile()) {
				ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource((String) args[i]), new ShadowMediaPlayer.MediaInfo(1000, 0));
			}
		}
		Set<Thread> before = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
		FREObject result = functions.get(name).call(context, params);
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (!before.contains(thread)) {
				thread.join(5000);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}
}
