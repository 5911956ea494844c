package fn;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Applet host: shows a Fuzzy applet in a Frame and exits when the window is closed.
 */
public class FuzzyFrame {
	public static void main(String[] args) {
		Frame	frame	= new Frame("Fuzzy");
		Fuzzy	fuzzy	= new Fuzzy();
		frame.add(fuzzy);
		fuzzy.init();
		fuzzy.start();
		frame.pack();
		frame.setVisible(true);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				System.exit(0);
			}
		});
	}
}
