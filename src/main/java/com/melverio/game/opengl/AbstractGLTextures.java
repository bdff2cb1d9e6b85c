/*
 * Owns the game's texture table and decides which textures are kept on the GPU. `registerTextures`
 * stores the array, hands each texture this object as its parent, loads plist data and groups the
 * texture indices by folder id into per-view index lists for a `ViewFolderMng`. After the GL
 * context exists, `initTextures` assigns GL names. Callers then use `setTexturesArray` to choose
 * the resident set. `loadTextures` applies that set in one pass, while `loadGameTextures` applies
 * it one entry per call.
 */
package com.melverio.game.opengl;

import android.content.res.Resources;

import com.melverio.game.viewfolder.ViewFolderMng;
import com.melverio.game.viewfolder.ViewFolderType;

import java.io.IOException;

import javax.microedition.khronos.opengles.GL10;

public abstract class AbstractGLTextures {

	/**
	 * Indexed by a texture's resolution id; `getFolder` puts this prefix before the view folder
	 * name.
	 */
	private static final String[] Folders = new String[] {
			"drawable/imgs_320_480/", "drawable/imgs_480_800/",
			"drawable/imgs_800_1200/" };

	protected int _textureIDsIndex;

	protected Texture[] textures = null;

	protected Resources _res;

	/**
	 * Ascending texture indices that should stay loaded; only the first `_curBmpsLength` entries
	 * count. The array is sized to the texture count in `registerTextures`.
	 */
	private int[] _curBmpsIndex;
	private int _curBmpsLength;
	private int _totalTextureLength;
	private ViewFolderMng _viewFolderMng;

	/**
	 * For each folder id 0..8, the first index and the last index of that folder's run in
	 * `textures`.
	 */
	private int[][] textures_pos;

	private int[] _coverTextures;
	private int[] _mapTextures;
	private int[] _gameTextures;
	private int[] _fishTextures;
	private int[] _toolsTextures;
	private int[] _gameloadingTextures;
	private int[] _shopTextures;
	private int[] _yugangTextures;
	private int[] _peshopTextures;

	public Texture getGLTexture(int index) {
		return textures[index];
	}

	public int getTexturesNum() {
		return textures.length;
	}

	/**
	 * Must follow `registerTextures`, since that call allocates `_curBmpsIndex`; `length` cannot
	 * exceed the texture count.
	 */
	public void setTexturesArray(int[] curBmpsArray, int length) {
		_curBmpsLength = length;
		for (int i = 0; i < length; i++) {
			_curBmpsIndex[i] = curBmpsArray[i];
		}
	}

	/**
	 * Makes one GL name per texture in a single `glGenTextures` call and clears each load flag, so
	 * the next `ensureLoad` uploads into the new name.
	 */
	public void initTextures(Resources resource, GL10 gl) {
		int[] gltextureIDs = new int[textures.length];
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glGenTextures(textures.length, gltextureIDs, 0);
		for (int t = 0; t < textures.length; t++) {
			Texture texture = textures[t];
			texture.setTextureId(gltextureIDs[t]);
			texture.resetLoadFlag();
		}

	}

	public Resources getResources() {
		return _res;
	}

	/**
	 * Walks textures and the sorted index list together. Example: with `{2,5}` and 7 textures, it
	 * deletes 0, 1, 3, 4 and 6 and loads 2 and 5. Every index after the list runs out is deleted.
	 */
	public void loadTextures(Resources resource, GL10 gl) throws IOException {

		int num_texture = getTexturesNum();
		int index = 0;
		for (int i = 0; i < num_texture; i++) {
			if (index == _curBmpsLength)
				textures[i].delTextures(gl);
			else if (i < _curBmpsIndex[index])
				textures[i].delTextures(gl);
			else if ((i == _curBmpsIndex[index])) {
				index++;
				textures[i].ensureLoad(gl);
			}
		}
	}

	/**
	 * Handles one list entry per call, for loading spread over frames. Example: with `{2,5}` and
	 * gameIndex 1, start is 3 and end is 5, so it deletes 3 and 4, loads 5 and returns 2, the next
	 * gameIndex to pass in.
	 */
	public int loadGameTextures(Resources resource, GL10 gl, int gameIndex) {

		int start = 0;
		if (gameIndex != 0)
			start = _curBmpsIndex[gameIndex - 1] + 1;
		int end = _curBmpsIndex[gameIndex];

		for (int i = start; i <= end; i++) {
			if (i != end) {
				textures[i].delTextures(gl);
			} else if ((i == end)) {
				textures[i].ensureLoad(gl);
			}
		}

		return gameIndex + 1;
	}

	public int getCurBmpsLength() {
		return _curBmpsLength;
	}

	/**
	 * Example: resolution id 1 gives "drawable/imgs_480_800/" followed by the view name and "/".
	 */
	protected String getFolder(Texture texture) {
		return new StringBuilder().append(Folders[texture.getResolutionId()])
				.append(ViewFolderType.values()[texture.getFolderId()]._viewName)
				.append("/").toString();
	}

	protected String getFolder(int res, int folder) {
		return new StringBuilder().append(Folders[res])
				.append(ViewFolderType.values()[folder]._viewName).append("/")
				.toString();
	}

	/**
	 * Order matters: the parent must be set and the arrays allocated before `initTexturesIds`
	 * builds the view lists.
	 */
	protected void registerTextures(Texture[] textures,
			PListInitData[] plistDatas) {
		this.textures = textures;
		_totalTextureLength = this.textures.length;

		_curBmpsIndex = new int[_totalTextureLength];
		_curBmpsLength = 0;

		initPListData(plistDatas);

		for (int i = 0; i < textures.length; i++) {
			Texture texture = textures[i];
			texture.setParent(this);

		}
		initTexturesIds();

	}

	private void initPListData(PListInitData[] plistDatas) {
		if (plistDatas != null) {
			for (PListInitData post : plistDatas) {
				PlistCache.INSTANCE.initPlistInfos(this, post.resolutionId,
						post.folderId, post.imageName, post.confName,
						getResources());
			}
		}
	}

	/**
	 * Expects textures grouped in runs by ascending folder id, with every id from 0 to 8 present.
	 * For each id it skips forward to the first match, then extends `end` while the next texture
	 * shares the id. Example: folder 0 at 0..3 and folder 1 at 4..6 give `{0,3}` and `{4,6}`.
	 */
	private void initTexturesIds() {

		int maxid = 9;
		int start = 0;
		int end = 0;
		textures_pos = new int[maxid][2];
		boolean bstart = false;
		for (int i = 0; i < maxid; i++) {
			while (bstart == false) {
				if (textures[start].getFolderId() == i) {
					end = start;
					bstart = true;
				} else {
					start++;
				}
			}
			while (bstart) {
				if (end + 1 != textures.length
						&& textures[end + 1].getFolderId() == i) {
					end++;
				} else {
					bstart = false;
				}
			}

			textures_pos[i][0] = start;
			textures_pos[i][1] = end;
			start = end + 1;
		}
		initViewTextures();
	}

	/**
	 * Each view gets consecutive indices starting where the previous view ended. Example: run
	 * lengths 4 and 3 give cover `{0,1,2,3}` and map `{4,5,6}`, which matches `textures_pos`
	 * because the runs start at 0 and are contiguous.
	 */
	private void initViewTextures() {
		int start = 0;
		int length = textures_pos[0][1] - textures_pos[0][0] + 1;
		_coverTextures = new int[length];
		_coverTextures = initTextures(_coverTextures, start);

		start += length;
		length = textures_pos[1][1] - textures_pos[1][0] + 1;
		_mapTextures = new int[length];
		_mapTextures = initTextures(_mapTextures, start);

		start += length;
		length = textures_pos[2][1] - textures_pos[2][0] + 1;
		_gameTextures = new int[length];
		_gameTextures = initTextures(_gameTextures, start);

		start += length;
		length = textures_pos[3][1] - textures_pos[3][0] + 1;
		_fishTextures = new int[length];
		_fishTextures = initTextures(_fishTextures, start);

		start += length;
		length = textures_pos[4][1] - textures_pos[4][0] + 1;
		_toolsTextures = new int[length];
		_toolsTextures = initTextures(_toolsTextures, start);

		start += length;
		length = textures_pos[5][1] - textures_pos[5][0] + 1;
		_gameloadingTextures = new int[length];
		_gameloadingTextures = initTextures(_gameloadingTextures, start);

		start += length;
		length = textures_pos[6][1] - textures_pos[6][0] + 1;
		_shopTextures = new int[length];
		_shopTextures = initTextures(_shopTextures, start);

		start += length;
		length = textures_pos[7][1] - textures_pos[7][0] + 1;
		_yugangTextures = new int[length];
		_yugangTextures = initTextures(_yugangTextures, start);

		start += length;
		length = textures_pos[8][1] - textures_pos[8][0] + 1;
		_peshopTextures = new int[length];
		_peshopTextures = initTextures(_peshopTextures, start);

		_viewFolderMng = new ViewFolderMng(_coverTextures, _mapTextures,
				_gameTextures, _fishTextures, _toolsTextures,
				_gameloadingTextures, _shopTextures, _yugangTextures, _peshopTextures);
	}

	public ViewFolderMng getViewFolderMng() {
		return this._viewFolderMng;
	}

	/**
	 * Fills the given array in place with start, start+1, … and returns the same array.
	 */
	private int[] initTextures(int[] parents, int start) {

		int length = parents.length;
		for (int i = 0; i < length; i++) {
			parents[i] = start;
			start++;
		}
		return parents;
	}
}
