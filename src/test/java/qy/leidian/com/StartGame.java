package qy.leidian.com;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import egame.MoreGameServer;

/**
 * README's start command: runs GameActivity in Robolectric and plays the touch script given by
 * -Dscript (a file, or steps split by ';'). Not one of the tests: run it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame {
	@Test
	public void run() throws Exception {
		String script = System.getProperty("script", "wait 5000");
		List<String> steps = Files.isRegularFile(Path.of(script)) ? Files.readAllLines(Path.of(script))
				: Arrays.asList(script.split(";"));
		MoreGameServer.start();
		Thread watch = new Thread(() -> {
			int last = GameVeiw.CANVASINDEX;
			while (true) {
				if (GameVeiw.CANVASINDEX != last) {
					last = GameVeiw.CANVASINDEX;
					System.out.println("screen " + last);
				}
				Game.pause(5);
			}
		});
		watch.setDaemon(true);
		watch.start();
		Game.start();
		for (String line : steps) {
			String[] a = line.replaceAll("#.*", "").trim().split("\\s+");
			float[] n = new float[a.length];
			for (int i = 1; i < a.length; i++) {
				n[i] = a[0].equals("shot") ? 0 : Float.parseFloat(a[i]);
			}
			switch (a[0]) {
			case "wait": Game.waitFor(() -> false, (long) n[1]); break;
			case "tap": Game.tap(n[1], n[2]); break;
			case "drag": Game.drag(n[1], n[2], n[3], n[4]); break;
			case "back": Game.back(); break;
			case "shot": System.out.println("shot " + Game.shot(a[1])); break;
			case "": break;
			default: throw new IllegalArgumentException("unknown step: " + line);
			}
		}
	}
}
