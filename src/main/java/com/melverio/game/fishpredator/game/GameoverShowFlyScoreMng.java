/*
 * Animates score icons that rise into view at a point and then fly to a target, reporting each
 * arrival to the game-over screen. showFlyScore reuses a finished FlyScore or adds a new one, calc
 * and draw run every entry each frame, and finished entries stay in the list for reuse. Positions
 * are kept relative to the camera and the camera offset is added back when drawing, so icons hold
 * their place on screen while the camera moves. The outer _cameraX and _cameraY are shared by all
 * entries and refreshed in init and after each draw.
 */
package com.melverio.game.fishpredator.game;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.opengl.Bitmap;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class GameoverShowFlyScoreMng {

	private Game _game;
	private ArrayList<FlyScore> _flyScore;
	private Bitmap[] _bmps;
	private Bitmap _bmpLight;
	private int[] _bmpIndexs;

	private float _cameraX, _cameraY;

	/**
	 * Goes from state_appear to state_move and ends when _appear turns false; category keeps its
	 * default of 0, so finish reports a coin.
	 */
	private class FlyScore {
		private final static int state_appear = 1;
		private final static int state_move = 2;

		private final static int category_coin = 0;

		private Bitmap _bmpTemp;
		private boolean _appear;
		private int state;
		private int category;

		private float _x, _y;
		private float _targetX, _targetY;
		private float _scale;
		private float _initScale;
		private float _alpha;

		private float _deltaScale = 0.0016666667f;
		private float _deltaAlpha = 0.008333334f;
		private float _deltaBgLightAlpha = 0.0015f;

		private float _speedX, _speedY;
		private float _timeTemp;

		private boolean _right, _up;

		private boolean _showBgLight;
		private boolean _lighter;
		private float _bgLightAlpha;

		public FlyScore() {

		}

		public void init(int textureIndex, float x, float y, float targetX,
				float targetY, float initScale) {
			_showBgLight = false;
			// The texture index must be one listed in _bmpIndexs; otherwise _bmpTemp keeps its
			// previous bitmap, which is null for a new entry.
			getBmp(textureIndex);

			_initScale = initScale;

			state = state_appear;

			_cameraX = _game.getCameraX();
			_cameraY = _game.getCameraY();
			// Only the start point is made camera-relative; the target is used as given, in the
			// same space that _x and _y move through.
			_x = x - _cameraX;
			_y = y - _cameraY;

			_targetX = targetX;
			_targetY = targetY;

			_scale = 1f;
			_alpha = 0f;
			calcSpeed();

			_appear = true;

			_timeTemp = 0;

		}

		private void getBmp(int index) {
			for (int i = 0; i < _bmpIndexs.length; i++) {
				if (_bmpIndexs[i] == index) {
					_bmpTemp = _bmps[i];
					break;
				}
			}
		}

		private void calcSpeed() {
			final float speed = 0.35f;
			float distance = (float) Math
					.sqrt((_targetX - _x) * (_targetX - _x)
							+ (_targetY - _y) * (_targetY - _y));

			// The clamp avoids dividing by zero when the start lies on the target. For a target 30
			// right and 40 up, distance is 50 and the speed is (0.21, 0.28) per unit of frame
			// time.
			if (distance < 0.1f) {
				distance = 0.1f;
			}

			_speedX = (_targetX - _x) / distance * speed;
			_speedY = (_targetY - _y) / distance * speed;

			if (_speedX > 0) {
				_right = true;
			} else {
				_right = false;
			}

			if (_speedY > 0) {
				_up = true;
			} else {
				_up = false;
			}
		}

		public void calc() {
			if (_appear) {

				float t = _game.getLastSpanTime();

				// When enabled, the background light alpha swings between 0.4 and 1, reversing at
				// each bound.
				if (_showBgLight) {
					if (_lighter) {
						_bgLightAlpha += _deltaBgLightAlpha * t;
						if (_bgLightAlpha > 1f) {
							_bgLightAlpha = 1f;
							_lighter = false;
						}
					} else {

						_bgLightAlpha -= _deltaBgLightAlpha * t;
						if (_bgLightAlpha < 0.4f) {
							_bgLightAlpha = 0.4f;
							_lighter = true;
						}
					}
				}

				switch (state) {
				case state_appear:

					// Alpha rises by 0.008333334 per unit of time, so it is full after about 120
					// units. The icon drifts up for the first 500 units and back down for the next
					// 500, returning to its start height before it flies.
					if (_alpha < 1f) {
						_alpha += _deltaAlpha * t;
						if (_alpha > 1f) {
							_alpha = 1f;
						}
					}

					_timeTemp += t;

					if (_timeTemp < 500) {
						_y += 0.03f * t;
					} else if (_timeTemp < 1000) {
						_y -= 0.03f * t;
					} else {
						state = state_move;
					}

					break;
				case state_move:
					if (_scale > 0.5f) {
						_scale -= _deltaScale * t;
					}

					_x += _speedX * t;
					_y += _speedY * t;
					// The speed grows by 5% each frame, so the flight speeds up, while the scale
					// shrinks until it drops to 0.5 or below.
					_speedX *= 1.05f;
					_speedY *= 1.05f;

					// Passing the target on either axis, in the direction of travel, ends the
					// flight; the _appear checks stop finish from running a second time in the
					// same frame.
					if (_right) {
						if (_x > _targetX) {
							finish();
						}
					} else {
						if (_x < _targetX) {
							finish();
						}
					}

					if (_up && _appear) {
						if (_y > _targetY) {
							finish();
						}
					} else if (!_up && _appear) {
						if (_y < _targetY) {
							finish();
						}
					}

					break;
				default:
					break;
				}

			}
		}

		private void finish() {
			_appear = false;

			switch (category) {
			case category_coin:
				_game.getGameOver().addCompFlyCoin();
				break;
			}
		}

		public void draw(GL10 gl) {
			if (_appear) {
				if (_showBgLight) {
					gl.glPushMatrix();
					gl.glTranslatef(_x + _cameraX, _y + _cameraY + 5, 0);
					gl.glScalef(_scale * _initScale, _scale * _initScale, 1f);
					gl.glTranslatef(-_bmpLight.getWidth() / 2f,
							-_bmpLight.getHeight() / 2f, 0);
					// All four color channels are scaled by the same factor, so the whole sprite
					// fades together.
					gl.glColor4f(_alpha * _bgLightAlpha, _alpha * _bgLightAlpha,
							_alpha * _bgLightAlpha, _alpha * _bgLightAlpha);
					_bmpLight.draw(gl);
					gl.glColor4f(1f, 1f, 1f, 1f);
					gl.glPopMatrix();
				}

				gl.glPushMatrix();
				gl.glTranslatef(_x + _cameraX, _y + _cameraY, 0);
				gl.glScalef(_scale * _initScale, _scale * _initScale, 1f);
				gl.glTranslatef(-_bmpTemp.getWidth() / 2f,
						-_bmpTemp.getHeight() / 2f, 0);
				gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
				_bmpTemp.draw(gl);
				gl.glColor4f(1f, 1f, 1f, 1f);
				gl.glPopMatrix();
			}
		}

		public boolean isAppear() {
			return _appear;
		}

	}

	public GameoverShowFlyScoreMng(Game game, GLTextures textures) {
		_game = game;

		_flyScore = new ArrayList<FlyScore>();

		_bmpIndexs = new int[] { 134 };
		_bmps = new Bitmap[_bmpIndexs.length];

		_bmps[0] = game.getBmpStore().load(textures, _bmpIndexs[0]);
		_bmpLight = game.getBmpStore().load(textures, 160);
	}

	private FlyScore getFlyScore() {
		return new FlyScore();
	}

	public void showFlyScore(int texIndex, float x, float y, float targetX,
			float targetY, float scale) {
		int index = -1;
		// The first finished entry is reused, and the list grows only when every entry is still
		// flying.
		for (int i = 0; i < _flyScore.size(); i++) {
			if (!_flyScore.get(i).isAppear()) {
				index = i;
				break;
			}
		}

		if (index == -1) {
			_flyScore.add(getFlyScore());
			index = _flyScore.size() - 1;
		}

		_flyScore.get(index).init(texIndex, x, y, targetX, targetY, scale);

	}

	public void calc() {
		for (int i = 0; i < _flyScore.size(); i++) {
			_flyScore.get(i).calc();
		}
	}

	public void draw(GL10 gl) {
		for (int i = 0; i < _flyScore.size(); i++) {
			_flyScore.get(i).draw(gl);
		}
		_cameraX = _game.getCameraX();
		_cameraY = _game.getCameraY();
	}
}
