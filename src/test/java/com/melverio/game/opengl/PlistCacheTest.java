/*
 * Checks how PlistCache reads a sprite sheet's plist. The test calls the private getImageInfo and
 * parseItemInfo by reflection, on dicts parsed with the JDK's DOM builder. The image dict gives
 * the sheet's size. The items dict then fills the shared INSTANCE cache, and each item is read
 * back by name through get().
 */
package com.melverio.game.opengl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

public class PlistCacheTest {

	/** A sheet's two dicts: the image (height given first here) and its items, with comments between. */
	private static final String IMAGE = "<dict><key>height</key><integer>256</integer>"
			+ "<key>width</key><integer>128</integer></dict>";
	/**
	 * The XML comment after the first key and the spaces around the second key check that each key
	 * is still paired with the dict that follows it and that names are trimmed.
	 */
	private static final String ITEMS = "<dict>\n"
			+ "  <key>plist_test_a.png</key>\n  <!-- a trimmed item -->\n"
			+ "  <dict><key>x</key><integer>11</integer><key>y</key><integer>22</integer>"
			+ "<key>width</key><integer>33</integer><key>height</key><integer>44</integer>"
			+ "<key>offsetX</key><real>-1.5</real><key>offsetY</key><real>2.25</real>"
			+ "<key>originalWidth</key><integer>55</integer><key>originalHeight</key><integer>66</integer></dict>\n"
			+ "  <key> plist_test_b.png </key>\n"
			+ "  <dict><key>x</key><integer>0</integer><key>y</key><integer>100</integer>"
			+ "<key>width</key><integer>7</integer><key>height</key><integer>8</integer>"
			+ "<key>offsetX</key><real>0</real><key>offsetY</key><real>0</real>"
			+ "<key>originalWidth</key><integer>7</integer><key>originalHeight</key><integer>8</integer></dict>\n"
			+ "</dict>";

	@Test
	public void sheetItemsAreReadByPositionAndMissingItemsAreNull() throws Exception {
		PlistCache cache = PlistCache.INSTANCE;
		// IMAGE gives height before width, yet totalWidth comes out 128 and totalHeight 256, so
		// the sizes are read by key rather than by order.
		PlistCache.ImageInfo image = (PlistCache.ImageInfo) call("getImageInfo", element(IMAGE));
		assertEquals(128, image.totalWidth);
		assertEquals(256, image.totalHeight);

		Method items = PlistCache.class.getDeclaredMethod("parseItemInfo", Element.class, PlistCache.ImageInfo.class);
		items.setAccessible(true);
		// parseItemInfo returns nothing; its items land in the singleton cache, which is why they
		// are read back through cache.get.
		items.invoke(cache, element(ITEMS), image);
		PlistCache.PlistItemInfo a = cache.get("plist_test_a.png");
		// assertSame shows that the item refers to the very ImageInfo passed in.
		assertSame(image, a.imageInfo);
		assertEquals(11, a.x);
		assertEquals(22, a.y);
		assertEquals(33, a.width);
		assertEquals(44, a.height);
		// A delta of 0 works because -1.5 and 2.25 are exact in binary floating point.
		assertEquals(-1.5f, a.offsetX, 0f);
		assertEquals(2.25f, a.offsetY, 0f);
		assertEquals(55, a.originalWidth);
		assertEquals(66, a.originalHeight);
		// names are trimmed, and each item keeps its own values
		assertEquals(100, cache.get("plist_test_b.png").y);
		// A name that was never added gives null rather than an exception.
		assertNull(cache.get("plist_test_c.png"));
	}

	/**
	 * Reflection failures propagate as exceptions and fail the test.
	 */
	private static Object call(String name, Element e) throws Exception {
		Method m = PlistCache.class.getDeclaredMethod(name, Element.class);
		m.setAccessible(true);
		return m.invoke(PlistCache.INSTANCE, e);
	}

	private static Element element(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
	}
}
