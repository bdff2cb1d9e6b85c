/*
 * Opens an asset through the Resources' asset manager and parses it with a default DOM builder,
 * closing the stream whether parsing returns or throws.
 */
package com.melverio.game.basic;

import android.content.res.Resources;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class XMLUtil {

	/**
	 * Parses an asset file into a DOM document.
	 */
	public static Document openDocument(String assetPath, Resources res) throws Exception {
		InputStream is = res.getAssets().open(assetPath);
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
		} finally {
			is.close();
		}
	}
}
