// Starts the game under Robolectric, this program's Android host here (see GameHost), and reads
// commands one a line, from the file named as the first argument or else from standard input:
//   tap X Y | down X Y | move X Y | up X Y   touches at screen pixel X, Y (origin top left)
//   back                                      the back key
//   home | return                             leave the game as the home key does, and come back
//   tilt X Y Z                                an accelerometer reading
//   frames N                                  N frames
//   look                                      each texture the last frame drew, and where
//   quit
// After each command it prints the current view, the coins and the textures the last frame drew,
// then the sound, the banner and what else the game did (see GameHost.report).
package host;

import android.view.MotionEvent;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land")
public class Start {

	public static void main(String[] args) {
		if (args.length > 0 && !args[0].isEmpty()) {
			System.setProperty("host.commands", args[0]);
		}
		Result result = new JUnitCore().run(Start.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		String file = System.getProperty("host.commands");
		BufferedReader in = new BufferedReader(file != null ? new FileReader(file)
				: new InputStreamReader(System.in));
		GameHost host = new GameHost();
		System.out.println(host.status());
		System.out.println(host.report());
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split("\\s+");
			switch (w[0]) {
			case "tap":
				host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "down":
				host.touch(MotionEvent.ACTION_DOWN, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "move":
				host.touch(MotionEvent.ACTION_MOVE, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "up":
				host.touch(MotionEvent.ACTION_UP, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "back":
				host.back();
				break;
			case "home":
				host.home();
				break;
			case "return":
				host.comeBack();
				break;
			case "tilt":
				host.tilt(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]));
				break;
			case "frames":
				host.frames(Integer.parseInt(w[1]));
				break;
			case "look":
				System.out.println("> look:");
				for (String drawn : host.look()) {
					System.out.println("  " + drawn);
				}
				continue;
			case "quit":
				return;
			case "":
				continue;
			default:
				System.out.println("unknown command: " + line);
				continue;
			}
			System.out.println("> " + line.trim() + ": " + host.status());
			System.out.println(host.report());
			if (host.finished()) {
				return;
			}
		}
	}
}
