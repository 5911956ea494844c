/*
 * Tests a text template model: its prototype read from a class-relative resource, a URL or a file,
 * and a map of tags to substitute strings.
 */
package jp.gr.java_conf.jaba2.text.generator;

import static org.junit.Assert.*;

import java.io.File;
import java.net.URL;
import java.util.Arrays;

import org.junit.Test;

public class SimpleGeneratorModelTest
{
	@Test
	public void prototypeFromResourceFileAndUrl() throws Exception {
		SimpleGeneratorModel model = new SimpleGeneratorModel("letter.txt");
		assertEquals("Dear %name%,\n", model.getPrototype());
		URL url = getClass().getResource("letter.txt");
		assertEquals(model.getPrototype(), new SimpleGeneratorModel(url).getPrototype());
		File file = new File(url.toURI());
		assertEquals(model.getPrototype(), new SimpleGeneratorModel(file).getPrototype());
	}

	@Test
	public void tagsAndSubstitutions() {
		SimpleGeneratorModel model = new SimpleGeneratorModel();
		model.setMap("%name%", "Ann");
		// The pair array overrides the earlier %name%, so getTags lists each tag once and the
		// latest value wins.
		model.setMap(new String[][] {{"%date%", "today"}, {"%name%", "Bob"}});
		String[] tags = model.getTags();
		Arrays.sort(tags);
		assertArrayEquals(new String[] {"%date%", "%name%"}, tags);
		assertEquals("Bob", model.getSubstituteString("%name%"));
		assertNull(model.getSubstituteString("%other%"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void missingResourceIsRejected() {
		// A resource that cannot be found is refused with IllegalArgumentException.
		new SimpleGeneratorModel("no-such.txt");
	}
}
