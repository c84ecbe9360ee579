/*
 * Starts main the way a launch would and follows each screen that finishes itself to the activity
 * it started, ending on the first screen that stays open. It prints that screen's texts and draws
 * its decor view into a bitmap saved as a PNG.
 */
package student.Ravanshenasi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host as Android would (mvn -B test -Dtest=Run), follows the screens that
 * start on their own, prints the texts of the last one and writes it to target/screen.png.
 * -DRemember=True starts as a user who has left the help screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Run extends AppTest {
	@Test
	public void run() throws Exception {
		if (System.getProperty("Remember") != null)
			setting("Remember", System.getProperty("Remember"));
		Activity a = start(main.class);
		// On a first run this goes from main to frmhelp, since main finishes when Remember is not
		// set.
		while (a.isFinishing())
			a = follow();
		View root = a.getWindow().getDecorView();
		System.out.println("Screen " + a.getClass().getSimpleName() + ":\n" + texts(root));
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		FileOutputStream out = new FileOutputStream("target/screen.png");
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
