/*
 * Checks that TexturesMngFish chooses a texture set for each view and that AbstractGLTextures then
 * loads exactly that set on the host's recording GL. Each level is run through for the game view,
 * because the level's mission changes the set. A second test checks that every public static int
 * of GLTextures indexes its own texture, whose file name, in upper case, is the constant's name.
 */
package com.melverio.game.opengl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameTestBase;
import com.melverio.game.fishpredator.game.MissionMng;
import com.melverio.game.fishpredator.game.TexturesMngFish;
import com.melverio.game.global.ViewsType;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.junit.Test;

public class TexturesTest extends GameTestBase {

	/** Levels 0..47, as MissionMng.init takes them. */
	private static final int LEVELS = 48;

	@Test
	public void loadTexturesKeepsExactlyEachViewsChosenSet() throws Exception {
		AbstractGLTextures textures = host.textures();
		TexturesMngFish mng = ac.getTexturesMngFish();
		for (ViewsType view : ViewsType.values()) {
			if (view == ViewsType.game) {
				// the game's set follows the level's mission
				for (int level = 0; level < LEVELS; level++) {
					ac.updateLevel(level);
					// a background id of 0 means the level has no such layer, so texture 0 is not wanted
					boolean noLayer = false;
					for (int id : MissionMng._backgResIds) {
						noLayer |= id == 0;
					}
					mng.setTexturesArray(view);
					check(textures, view + " level " + level, noLayer);
					// The game-start loading set is checked right after the level's own set, so it
					// is loaded from that state.
					mng.setGameStartLoadingTex();
					check(textures, "game start loading, level " + level, noLayer);
				}
			} else {
				mng.setTexturesArray(view);
				check(textures, view.toString(), false);
			}
		}
		mng.setFishBowlTexArray();
		check(textures, "fish bowl", false);
	}

	@Test
	public void constantsNameTheirOwnImages() throws Exception {
		AbstractGLTextures textures = host.textures();
		Set<Integer> named = new HashSet<Integer>();
		for (Field f : GLTextures.class.getFields()) {
			// Only static int fields count; other public fields are skipped.
			if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) {
				continue;
			}
			int index = f.getInt(null);
			// add returns false on a repeated index, so two constants naming one texture fail with
			// the second one's name.
			assertTrue(f.getName(), named.add(index));
			String file = name(textures.getGLTexture(index));
			// The extension is cut at the last dot and the rest is upper-cased with Locale.ROOT,
			// so the default locale cannot change the result.
			assertEquals(f.getName(), file.substring(0, file.lastIndexOf('.')).toUpperCase(Locale.ROOT));
		}
		// Equal counts mean every texture index, up to getTexturesNum, has a constant.
		assertEquals(textures.getTexturesNum(), named.size());
	}

	/** Loads the chosen set: each chosen texture is loaded, every other one left unloaded. */
	private void check(AbstractGLTextures textures, String what, boolean noLayer) throws Exception {
		textures.loadTextures(ac.getResources(), host.recorder.gl);
		// Only the first getCurBmpsLength entries of _curBmpsIndex make up the current set.
		int[] chosen = (int[]) get(AbstractGLTextures.class, textures, "_curBmpsIndex");
		Set<Integer> set = new HashSet<Integer>();
		Set<Object> sheets = new HashSet<Object>();
		for (int i = 0; i < textures.getCurBmpsLength(); i++) {
			set.add(chosen[i]);
			// A chosen plist item marks its whole sheet. Other items on that sheet then share its
			// loaded state, so they are exempt from the not-loaded check below.
			sheets.add(sheet(textures.getGLTexture(chosen[i])));
		}
		for (int i = 0; i < textures.getTexturesNum(); i++) {
			Texture t = textures.getGLTexture(i);
			String at = what + ": " + name(t);
			if (i == 0 && noLayer) {
				continue;
			} else if (set.contains(i)) {
				assertTrue(at + " is chosen but not loaded", loaded(t));
			} else if (!sheets.contains(sheet(t))) {
				assertFalse(at + " is not chosen but loaded", loaded(t));
			}
		}
	}

	/** A plist item shares its sheet's image; a single image is its own. */
	private static Object sheet(Texture t) throws Exception {
		return t instanceof PlistTexture ? get(PlistTexture.class, t, "_imageInfo") : t;
	}

	private static boolean loaded(Texture t) throws Exception {
		// A plist item's loaded flag lives on its sheet's ImageInfo; any other texture is taken to
		// be a SimpleTexture.
		return t instanceof PlistTexture ? ((PlistCache.ImageInfo) sheet(t)).isLoaded : ((SimpleTexture) t)._isLoaded;
	}

	private static String name(Texture t) throws Exception {
		return (String) (t instanceof PlistTexture ? get(PlistTexture.class, t, "_itemName")
				: get(SimpleTexture.class, t, "fileName"));
	}

	private static Object get(Class<?> type, Object o, String field) throws Exception {
		Field f = type.getDeclaredField(field);
		f.setAccessible(true);
		return f.get(o);
	}
}
