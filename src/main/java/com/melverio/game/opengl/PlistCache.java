/*
 * Reads sprite atlas descriptions, written as XML property lists, into one shared map from item
 * name to frame. initPlistInfos builds the image and config paths and parses the config. The top
 * dict holds two child dicts: the first gives the atlas size and the second the items. Each item
 * becomes a PlistItemInfo linked to one ImageInfo shared by every item from that file. Values are
 * found by position rather than by key, so the config must keep its fixed order.
 */
package com.melverio.game.opengl;

import android.content.res.Resources;

import com.melverio.game.basic.XMLUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class PlistCache {
	/**
	 * One process-wide instance. Items from all parsed files share its map, so a repeated item
	 * name replaces the earlier entry.
	 */
	public static PlistCache INSTANCE = new PlistCache();

	private HashMap<String, PlistItemInfo> _Itemcache;

	private PlistCache() {
		_Itemcache = new HashMap<String, PlistItemInfo>();
	}

	public void initPlistInfos(AbstractGLTextures textures, int resolutionId,
			int folderId, String imageName, String confName, Resources res) {

		String imageFullPath = textures.getFolder(resolutionId, folderId)
				+ imageName;
		String confFullPath = textures.getFolder(resolutionId, folderId)
				+ confName;
		parseConf(confFullPath, imageFullPath, resolutionId, folderId, res);
	}

	public PlistItemInfo get(String itemName) {

		return _Itemcache.get(itemName);
	}

	private void parseConf(String confName, String imageFullPath,
			int resolutionId, int folderId, Resources res) {

		try {
			Document doc = XMLUtil.openDocument(confName, res);
			Element root = doc.getDocumentElement();
			// The first dict child of the root is the top dictionary; its first two dict children
			// are the image info and the item table.
			ArrayList<Element> elements = findElement(root, "dict");

			root = elements.get(0);
			elements = findElement(root, "dict");
			Element imageInfo = elements.get(0);
			Element imageItemInfo = elements.get(1);

			ImageInfo info = getImageInfo(imageInfo);
			info.fileFullPath = imageFullPath;
			info.resolutionId = resolutionId;
			info.folderId = folderId;
			parseItemInfo(imageItemInfo, info);

		} catch (Exception e) {
			// Any parse or lookup failure, including a missing element or a bad number, becomes an
			// Error.
			throw new Error(e);
		}

	}

	private void parseItemInfo(Element root, ImageInfo imageInfo) {
		ArrayList<Element> list = findElement(root, null);
		int count = list.size();

		// Children alternate: a key holding the item name, then a dict holding its fields.
		for (int i = 0; i < count; i += 2) {
			PlistItemInfo infoItem = new PlistItemInfo();
			infoItem.imageInfo = imageInfo;

			Element itemInfos = list.get(i);
			infoItem.itemName = getTextData(itemInfos);
			itemInfos = list.get(i + 1);
			ArrayList<Element> elements = findElement(itemInfos, null);

			// Values are read from odd positions, each after its key, in the order x, y, width,
			// height, offsetX, offsetY, originalWidth, originalHeight; the key texts are not
			// checked.
			infoItem.x = Integer.parseInt(getTextData(elements.get(1)));
			infoItem.y = Integer.parseInt(getTextData(elements.get(3)));
			infoItem.width = Integer.parseInt(getTextData(elements.get(5)));
			infoItem.height = Integer.parseInt(getTextData(elements.get(7)));
			infoItem.offsetX = Float.parseFloat(getTextData(elements.get(9)));
			infoItem.offsetY = Float.parseFloat(getTextData(elements.get(11)));
			infoItem.originalWidth = Integer.parseInt(getTextData(elements
					.get(13)));
			infoItem.originalHeight = Integer.parseInt(getTextData(elements
					.get(15)));
			_Itemcache.put(infoItem.itemName, infoItem);
		}
	}

	private ImageInfo getImageInfo(Element root) {

		ImageInfo info = new ImageInfo();
		ArrayList<Element> list = findElement(root, null);

		String width, height;
		String name = getTextData(list.get(0));
		// Only the first key is checked. If it is width, the values at 1 and 3 are width and
		// height; otherwise they are taken the other way round.
		if (name.equals("width")) {
			width = getTextData(list.get(1));
			height = getTextData(list.get(3));
		} else {
			width = getTextData(list.get(3));
			height = getTextData(list.get(1));
		}
		info.totalWidth = Integer.parseInt(width);
		info.totalHeight = Integer.parseInt(height);

		return info;
	}

	private ArrayList<Element> findElement(Element root, String tagName) {

		ArrayList<Element> result = new ArrayList<Element>();

		// get childNodes(include element , text ,comment, etc )
		NodeList nlist = root.getChildNodes();

		int size = nlist.getLength();
		for (int i = 0; i < size; i++) {

			Node node = nlist.item(i);
			if (node instanceof Element) {
				Element ele = (Element) node;
				// A null tag name accepts every element child; text and comment nodes are always
				// skipped.
				if (tagName == null || tagName.equals(ele.getTagName())) {
					result.add(ele);
				}
			}

		}
		return result;
	}

	/**
	 * Joins all direct text children, each trimmed. An element without text yields an empty
	 * string, which then fails number parsing.
	 */
	private String getTextData(Element element) {
		String result = "";
		NodeList nlist = element.getChildNodes();

		int size = nlist.getLength();
		for (int i = 0; i < size; i++) {
			Node node = nlist.item(i);
			if (node instanceof Text) {
				Text ele = (Text) node;
				result += ele.getData().trim();
			}
		}
		return result;
	}

	public static class ImageInfo {
		public int folderId;
		public int resolutionId;
		public String fileFullPath;
		/**
		 * This and isLoaded are not set by the parser.
		 */
		public int textureId;
		public boolean isLoaded;
		public int totalWidth;
		public int totalHeight;
	}

	public static class PlistItemInfo {
		public ImageInfo imageInfo;
		public String itemName;
		public int x;
		public int y;
		public int width;
		public int height;
		public float offsetX;
		public float offsetY;
		public int originalWidth;
		public int originalHeight;
	}

}
