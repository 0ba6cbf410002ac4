/*
 * Runs GameActivity under Robolectric and plays a script through Game's helpers, one command word
 * and its numbers per step. A daemon thread prints each change of GameVeiw.CANVASINDEX. After each
 * step, report prints the dialogs, toasts, SMSListener logs and started activities seen since the
 * last report. A plugin browser that gets started is kept so that a later stop step can close it.
 */
package qy.leidian.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.branovex.plugin.EgameBrowserActivity;

import egame.MoreGameServer;

/**
 * README's start command: runs GameActivity in Robolectric and plays the touch script given by
 * -Dscript (a file, or steps split by ';'). Not one of the tests: run it by name. What a device
 * shows beside the game's view is printed: dialogs, toasts, started activities and the billing log.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame {
	/**
	 * These count how many dialogs, toasts and logs report has already printed, and each loop
	 * resumes from there.
	 */
	int dialogs, toasts, logs;
	EgameBrowserActivity browser;

	/** Prints what the device showed since the last call; starts the plugin's browser as a device would. */
	void report() {
		for (; dialogs < ShadowDialog.getShownDialogs().size(); dialogs++) {
			Dialog d = ShadowDialog.getShownDialogs().get(dialogs);
			if (d instanceof AlertDialog) {
				AlertDialog a = (AlertDialog) d;
				String line = "dialog " + shadowOf(a).getTitle() + " | " + shadowOf(a).getMessage();
				// AlertDialog button ids run -1, -2 and -3 for positive, negative and neutral, so
				// this walks all three.
				for (int which = -1; which >= -3; which--) {
					if (a.getButton(which) != null && a.getButton(which).getText().length() > 0) {
						line += " [" + a.getButton(which).getText() + "]";
					}
				}
				System.out.println(line);
			}
		}
		for (; toasts < ShadowToast.shownToastCount(); toasts++) {
			// Only the latest toast's text is available, so several toasts since the last report
			// all print that same text.
			System.out.println("toast " + ShadowToast.getTextOfLatestToast());
		}
		for (; logs < ShadowLog.getLogsForTag("SMSListener").size(); logs++) {
			System.out.println("log SMSListener: " + ShadowLog.getLogsForTag("SMSListener").get(logs).msg);
		}
		Intent started;
		while ((started = shadowOf(Game.activity).getNextStartedActivity()) != null) {
			String what = started.getComponent() != null ? started.getComponent().getClassName() : started.getAction();
			// The plugin's browser gets its address from the url extra, while an ACTION_VIEW
			// intent carries it as data.
			String address = started.hasExtra("url") ? started.getStringExtra("url") : started.getDataString();
			System.out.println("activity " + what + " " + address);
			if (EgameBrowserActivity.class.getName().equals(what)) {
				browser = Robolectric.buildActivity(EgameBrowserActivity.class, started).setup().get();
				WebView web = browser.findViewById(com.branovex.plugin.R.id.am_webview1);
				System.out.println("browser loads " + shadowOf(web).getLastLoadedUrl());
			}
		}
	}

	/** Presses the button with that label on the dialog shown. */
	void press(String label) {
		AlertDialog a = (AlertDialog) ShadowDialog.getLatestDialog();
		// Only a shown button with exactly that label is pressed. With no dialog, or no match, the
		// method throws.
		for (int which = -1; a != null && which >= -3; which--) {
			Button b = a.getButton(which);
			if (b != null && b.isShown() && label.contentEquals(b.getText())) {
				b.performClick();
				Game.idle();
				return;
			}
		}
		throw new IllegalArgumentException("no button " + label + " on the dialog shown");
	}

	@Test
	public void run() throws Exception {
		// Without -Dscript the run only waits 5 seconds, printing reports.
		String script = System.getProperty("script", "wait 5000");
		// A path to an existing file is read line by line, and any other value is split on ';'
		// into steps.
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
			// Drops a '#' comment, trims, and splits on whitespace, so "tap 240 400 # menu" gives
			// tap, 240 and 400. A blank line becomes one empty word, which matches the empty case.
			String[] a = line.replaceAll("#.*", "").trim().split("\\s+");
			float[] n = new float[a.length];
			for (int i = 1; i < a.length; i++) {
				// shot and press take a word rather than a number, so their argument is not
				// parsed.
				n[i] = a[0].equals("shot") || a[0].equals("press") ? 0 : Float.parseFloat(a[i]);
			}
			switch (a[0]) {
			// The condition reports and then returns false, so the wait runs for its full time,
			// printing things as they appear.
			case "wait": Game.waitFor(() -> { report(); return false; }, (long) n[1]); break;
			case "tap": Game.tap(n[1], n[2]); break;
			case "drag": Game.drag(n[1], n[2], n[3], n[4]); break;
			case "back": Game.back(); break;
			case "shot": System.out.println("shot " + Game.shot(a[1])); break;
			case "press": press(a[1]); break;
			case "tilt": Game.tilt(n[1], n[2]); break;
			case "stop":
				if (browser == null) {
					throw new IllegalStateException("no browser open");
				}
				browser.findViewById(com.branovex.plugin.R.id.egame_iv_stop).performClick();
				System.out.println(browser.isFinishing() ? "browser closed" : "browser still open");
				break;
			case "": break;
			default: throw new IllegalArgumentException("unknown step: " + line);
			}
			report();
		}
	}
}
