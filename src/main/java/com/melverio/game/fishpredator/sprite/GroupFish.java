/*
 * Moves one fish as a member of a school coordinated by GroupFishMng. resetPara places the fish
 * and queues its first heading, and changePath queues more; swimAI applies each heading once the
 * accumulated delay passes it. updatePos integrates speed and acceleration within fixed bounds and
 * periodically steers back toward a center fish. The fish reports its death to the manager once
 * per life, asks for a new group path when horizontal speed hits a bound, and locks the group when
 * it leaves the area with no headings left.
 */
package com.melverio.game.fishpredator.sprite;

import android.util.FloatMath;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.fishpredator.game.GroupFishMng;
import com.melverio.game.global.ConstantsMethod;
import com.melverio.game.global.FishType;

import java.util.ArrayList;
import java.util.Random;
import java.util.Stack;

import javax.microedition.khronos.opengles.GL10;

public class GroupFish extends Fish {
	/**
	 * Acceleration magnitudes; updatePos gives each the sign of the matching speed component, so a
	 * positive value speeds the fish up in its current direction and a negative one slows it.
	 */
	private float _accerX;
	private float _accerY;
	private float _groupX;
	private float _groupY;

	private GroupFish _centerFish;

	/**
	 * Stays false until the first queued heading is applied, and updatePos does nothing until
	 * then.
	 */
	private boolean _start;
	/**
	 * Guards death reporting so addFishDie runs at most once per resetPara.
	 */
	private boolean _alive;
	private int _groupId;

	private float _outGroupCheckGap;
	private float _outGroupCheckTimeTemp;
	private Random _random;

	private boolean _toolCall;
	private boolean _toolCallShow;
	/**
	 * Fade level used as the colour and alpha tint in draw; it rises by _toolCallDeltaAlpha per
	 * time unit, so it reaches 1 after just over 200 units.
	 */
	private float _toolCallAlpha;
	private float _toolCallDeltaAlpha;

	private GroupFishMng _groupFishMng;
	private float _randomFixSpeedTimeTemp;
	private float _randomFixSpeedTime;

	/**
	 * Spent path records are pushed here and reused by changePath instead of allocating new ones.
	 */
	private Stack<ChangePathPara> _cache;
	private ArrayList<ChangePathPara> _pathList;

	public GroupFish(Game game, GLTextures gl) {
		super(game, gl);
		_random = game.getRandom();
		_outGroupCheckGap = 1000;
		_toolCallDeltaAlpha = 0.005f;
		_cache = new Stack<ChangePathPara>();
		_pathList = new ArrayList<ChangePathPara>();

	}

	public void init(FishType fishType, float speed, int level, int groupId,
			GroupFishMng groupFish) {
		_groupId = groupId;
		_groupFishMng = groupFish;
		_alive = false;
		super.init(fishType, speed, level);
		_speedX = _speedNormal;
	}

	public void resetPara(float delay, float x, float y, GroupFish centerfish,
			float angle, float accerX, float accerY, boolean toolCall) {
		_x = x;
		_y = y;
		_toolCall = toolCall;
		_toolCallShow = false;
		_toolCallAlpha = 0f;
		_outGroupCheckTimeTemp = 0f;
		_centerFish = centerfish;
		_appear = true;
		_alive = true;
		_start = false;
		updateGroupXY(true);
		changePath(delay, angle, accerX, accerY);

		_isFacingRight = _x < 0;
	}

	@Override
	public void resetAI() {
		super.resetAI();
		// Only the first reset after resetPara reports a death to the manager.
		if (_alive) {
			_alive = false;
			_groupFishMng.addFishDie(_groupId);
		}
	}

	@Override
	public void updatePos() {
		if (_appear && _start) {
			if (!isBeingEaten()) {
				float lastSpanTime = _game.getLastSpanTime();

				if (_relangSlow) {
					_relang_causeSy = 0.2f;
					_relangSlow = false;
				} else {
					_relang_causeSy = 0f;
				}
				if (_skill_freeze) {
					_freezeSpeedScale = 0.5f;
				}

				if (_stuck) {
					_deltaY = _relang_causeSy * lastSpanTime;
					_y += _deltaY * _freezeSpeedScale;
				} else {
					fixOutOfGroup();

					float accerX = _accerX;
					float accerY = _accerY;

					if (_speedX < 0) {
						accerX = -accerX;
					}
					if (_speedY < 0) {
						accerY = -accerY;
					}
					_speedX += accerX * lastSpanTime;
					_speedY += accerY * lastSpanTime;
					// Horizontal speed is kept between 0.15 and 0.28 in magnitude, and hitting
					// either bound asks the manager to re-path the whole group; a speed of exactly
					// 0 falls to the else branch and becomes -0.15.
					if (Math.abs(_speedX) < 0.15f) {
						if (_speedX > 0) {
							_speedX = 0.15f;
						} else {
							_speedX = -0.15f;

						}
						_groupFishMng.changePath(_groupId);

					}
					if (Math.abs(_speedX) > 0.28f) {
						if (_speedX > 0) {
							_speedX = 0.28f;
						} else {
							_speedX = -0.28f;

						}
						_groupFishMng.changePath(_groupId);
					}
					if (Math.abs(_speedY) > 0.14f) {
						if (_speedY > 0) {
							_speedY = 0.14f;
						} else {
							_speedY = -0.14f;
						}
					}
					float speed = FloatMath.sqrt(_speedX * _speedX + _speedY
							* _speedY);
					if (speed > 0.38f) {
						float scale = 0.38f / speed;
						_speedX *= scale;
						_speedY *= scale;
					}

					// Displacement is s = v·t + ½·a·t² over the last frame span, plus the vertical
					// drift term; for example v = 0.2, a = 0.0001 and t = 16 give 3.2 + 0.0128 =
					// 3.2128.
					_deltaX = _speedX * lastSpanTime + 0.5f * accerX
							* lastSpanTime * lastSpanTime;
					_deltaY = _speedY * lastSpanTime + 0.5f * accerY
							* lastSpanTime * lastSpanTime + _relang_causeSy
							* lastSpanTime;

					_x += _deltaX * _freezeSpeedScale;
					_y += _deltaY * _freezeSpeedScale;

					// Leaving the area by more than 150 units counts as an exit only once no
					// headings are pending; the fish then resets and the group is locked.
					if (_pathList.size() == 0) {
						if (_x < _limit_left - 150f || _x > _limit_right + 150f
								|| _y < _limit_bottom - 150f
								|| _y > _limit_top + 150f) {
							resetAI();
							_groupFishMng.lockGroup(_groupId);
						}
					}

				}
			}

		}
	}

	public void changeCenterFish(GroupFish centerFish) {
		_centerFish = centerFish;
	}

	/**
	 * Keeps the current speed magnitude but turns it to angle plus a random tilt of up to 5
	 * degrees either way, then applies the random speed jitter.
	 */
	private void setPara(float angle, float accerX, float accerY) {
		float speed = FloatMath.sqrt(_speedX * _speedX + _speedY * _speedY);
		float fixangle = (float) (_game.getRandom().nextFloat() * 5.0f / 180.0f * Math.PI);
		if (!_game.getRandom().nextBoolean()) {
			fixangle = -fixangle;
		}

		_speedY = FloatMath.sin(angle + fixangle) * speed;
		_speedX = FloatMath.cos(angle + fixangle) * speed;
		setRandomFixSpeed();

		_accerX = accerX;
		_accerY = accerY;
	}

	/**
	 * Scales each speed component by a random factor between 0.8 and 1.2 and schedules the next
	 * jitter 1500 to 2499 time units later; a speed X of 0.2 becomes 0.16 to 0.24.
	 */
	private void setRandomFixSpeed() {
		_randomFixSpeedTimeTemp = 0;
		_randomFixSpeedTime = _random.nextInt(1000) + 1500;
		float fix = (float) _random.nextFloat() * 0.2f * _speedX;
		if (!_random.nextBoolean()) {
			fix = -fix;
		}
		_speedX += fix;

		fix = (float) _random.nextFloat() * 0.2f * _speedY;
		if (!_random.nextBoolean()) {
			fix = -fix;
		}
		_speedY += fix;
	}

	@Override
	protected void swimAI() {
		if (_alive) {
			if (_toolCallShow) {
				_toolCallAlpha += _toolCallDeltaAlpha * _game.getLastSpanTime();
				if (_toolCallAlpha > 1) {
					_toolCallAlpha = 1;
					_toolCallShow = false;
				}
			}
			if (_stuck) {
				_speedX = 0;
				_speedY = 0;

				_stuckTimeTemp += _game.getLastSpanTime();
				if (_stuckTimeTemp > _stuckTime) {
					_stuck = false;
					_stuckTimeTemp = 0;
					_stuckCDTimeTemp = 0;
					_stuckInCd = true;
				}
			} else {
				if (_pathList.size() != 0) {

					_delay += _game.getLastSpanTime();
					// At most one heading is applied per call, and _delay is not reset here, so
					// each heading's delay is compared with the running total.
					if (_delay > _pathList.get(0).getDelay()) {
						if (!_start) {
							_start = true;
							// A tool-called fish fades in from alpha 0, while others appear at
							// full alpha at once.
							if (_toolCall) {
								_toolCall = false;
								_toolCallShow = true;

							} else {
								_toolCallAlpha = 1;
							}
						}
						setPara(_pathList.get(0).getAngle(), _pathList.get(0)
								.getAccerX(), _pathList.get(0).getAccerY());
						_cache.add(_pathList.remove(0));

					}
				}
				if (_randomFixSpeedTimeTemp > _randomFixSpeedTime) {
					setRandomFixSpeed();
				} else {
					_randomFixSpeedTimeTemp += _game.getLastSpanTime();
				}

			}
		}

	}

	private boolean updateGroupXY(boolean noCheck) {
		// noCheck skips the alive test, so resetPara can read the center's position
		// unconditionally.
		if (noCheck || _centerFish.isAlive()) {
			_groupX = _centerFish.getX();
			_groupY = _centerFish.getY();

			return true;
		} else {
			return false;

		}
	}

	private void fixOutOfGroup() {
		_outGroupCheckTimeTemp += _game.getLastSpanTime();
		if (_outGroupCheckTimeTemp > _outGroupCheckGap) {
			_outGroupCheckTimeTemp = 0;
			if (updateGroupXY(false) == false) {
				return;
			}
			float dis = ConstantsMethod.distance(_x, _y, _groupX, _groupY);
			// Beyond 180 units, 30% of the current speed is added toward the group point; with
			// speed 0.2 and the center due right, 0.06 is added to speed X.
			if (dis > 180f) {
				float speed = FloatMath.sqrt(_speedX * _speedX + _speedY
						* _speedY);
				_speedX += (_groupX - _x) / dis * speed * 0.3f;
				_speedY += (_groupY - _y) / dis * speed * 0.3f;
			}

		}

	}

	public void changePath(float delay, float angle, float accerX, float accerY) {
		ChangePathPara cpp;
		if (_cache.size() == 0) {
			cpp = new ChangePathPara();
		} else {
			cpp = _cache.pop();
		}
		cpp.init(delay, angle, accerX, accerY);
		_pathList.add(cpp);

	}

	public float getSpeedX() {
		return _speedX;
	}

	public float getSpeedY() {
		return _speedY;
	}

	public boolean isAlive() {
		return _alive;
	}

	@Override
	public void draw(GL10 gl) {

		if (_appear) {
			if (state == 3) {
				// In state 3 the fish is drawn relative to the fish that ate it. It resets if that
				// eater is itself being eaten or its id no longer matches the recorded one;
				// otherwise it shrinks by _dieScale around the eater's attract point.
				if (_beEatFish.isBeingEaten() || _beEatId != _beEatFish.getId()) {
					resetAI();
				} else {
					gl.glPushMatrix();

					gl.glTranslatef(_beEatFish.getEatAttractX(),
							_beEatFish.getEatAttractY(), 0);
					gl.glScalef(_dieScale, _dieScale, 1);

					gl.glTranslatef(-_beEatFish.getEatAttractX(),
							-_beEatFish.getEatAttractY(), 0);
					gl.glTranslatef(_x - _bmps_cur.getWidth() / 2 * _scale, _y
							- _bmps_cur.getHeight() / 2 * _scale, 0);
					gl.glScalef(_scale, _scale, 1);

					_bmps_cur.draw(gl);
					gl.glPopMatrix();
				}

			} else {
				gl.glPushMatrix();
				gl.glColor4f(_toolCallAlpha, _toolCallAlpha, _toolCallAlpha,
						_toolCallAlpha);
				_bmps_cur.drawFlip(gl, _x, _y, _isFacingRight, _scale);
				// Restores white so later sprites are not tinted by the fade level.
				gl.glColor4f(1, 1, 1, 1);
				gl.glPopMatrix();

				if (_stuck) {
					gl.glPushMatrix();
					_bmpsElectric.drawFlip(gl, _x, _y, _isFacingRight,
							_scaleStuckX, _scaleStuckY);
					gl.glPopMatrix();
				}

			}
		}
	}

	@Override
	public void beEaten(Fish fish) {
		super.beEaten(fish);
		if (fish instanceof Nemo) {
			// Only a Nemo eater triggers the group bonus check, at this fish's position.
			_groupFishMng.checkGroupBonus(_groupId, getX(), getY());
		}
	}

	@Override
	public void bomb() {
		if (_appear && state != 3) {
			// Clearing _alive first means a later resetAI will not report this death again.
			_alive = false;
			_groupFishMng.addFishDie(_groupId);
		}
		super.bomb();
	}

	/**
	 * One queued heading: the delay at which it applies, the travel angle, and the accelerations
	 * passed to setPara.
	 */
	private class ChangePathPara {
		private float _delayTime;
		private float _angle;
		private float _accerX;
		private float _accerY;

		public void init(float delay, float angle, float accerX, float accerY) {
			_delayTime = delay;
			_angle = angle;
			_accerX = accerX;
			_accerY = accerY;
		}

		public float getDelay() {
			return _delayTime;
		}

		public float getAngle() {
			return _angle;
		}

		public float getAccerX() {
			return _accerX;
		}

		public float getAccerY() {
			return _accerY;
		}
	}

}
