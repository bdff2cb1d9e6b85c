/*
 * Pools and schedules the game's tool bubbles. The constructor takes the per-slot spawn tables
 * from MissionMng, init must then run to build the caches and first intervals, and each frame calc
 * advances the timers, spawns due tools into _tools and runs every live tool, while draw renders
 * them. Tools come from per-type stacks when one is free and go back to them through clear;
 * outside code can also place tools with addToolByType or addEndToolByType. After winGame, the
 * next calc bombs the live tools that are not shells or fish rainbows, once, and spawning stops.
 */
package com.melverio.game.fishpredator.tools;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.fishpredator.game.MissionMng;

import java.util.ArrayList;
import java.util.Stack;

import javax.microedition.khronos.opengles.GL10;

public class ToolsCacheMng {
	private Game _game;
	private GLTextures _textures;
	/**
	 * _winGame stops spawning; _bombTool makes the end-of-game bombing in calc happen only once.
	 */
	private boolean _winGame = false;
	private boolean _bombTool = false;

	/**
	 * Free tools per type, reused last in, first out; the bonefish, call and freeze stacks exist
	 * only when that type appears in the mission slots.
	 */
	private Stack<ToolShell> _shellCache;
	private Stack<ToolFishRainbow1> _fishRainbow1Cache;
	private Stack<ToolFishRainbow2> _fishRainbow2Cache;
	private Stack<ToolFishRainbow3> _fishRainbow3Cache;
	private Stack<ToolAbsorb> _absorbCache;
	private Stack<ToolGrowup> _growupCache;
	private Stack<ToolBonefish> _bonefishCache;
	private Stack<ToolRainbow> _rainbowCache;
	private Stack<ToolCall> _callCache;
	private CallMng _callMng;
	private Stack<ToolFreeze> _freezeCache;
	private RainbowMng _rainbowMng;

	private float _halfBubbleWidth;
	private float _halfBubbleHeight;

	/**
	 * Live tools, updated and drawn each frame; getToolsList returns this same list, not a copy.
	 */
	private ArrayList<Bubble> _tools;

	/**
	 * Slot i of these parallel arrays describes one timed tool source: its type, its first spawn
	 * delay and its interval bounds A and B.
	 */
	private ToolsType[] _types;
	private int _toolsNum;
	private float[] _timeLimitA;
	private float[] _timeLimitB;
	private float[] _startTime;
	/**
	 * Per slot: whether the first spawn has happened, the current interval, and the time
	 * accumulated since the last spawn or since the start.
	 */
	private boolean[] _start;
	private float[] _timeRound;
	private float[] _timeTemp;
	private boolean _appear;// check if this stage need to generate tools
	private boolean _needInit;// need to init the tool timers

	public ToolsCacheMng(Game game, GLTextures textures) {
		_game = game;
		_textures = textures;

		// These refer to the MissionMng arrays themselves, so those must already hold the current
		// mission's values.
		_types = MissionMng._toolTypes;
		_toolsNum = MissionMng.toolsNum;
		_timeLimitA = MissionMng._toolTimeLimitA;
		_timeLimitB = MissionMng._toolTimeLimitB;
		_startTime = MissionMng._toolStartTime;

		_appear = true;
		_needInit = false;

		// With no slots the timer arrays stay null, which calc tolerates only because _appear is
		// false and keeps it out of the spawn loop.
		if (_toolsNum == 0) {
			_appear = false;
		} else {
			_timeTemp = new float[_toolsNum];
			_timeRound = new float[_toolsNum];
			_needInit = true;
		}

	}

	public void init() {
		// Half the size of texture 133, used by addEndToolByType to keep a bubble fully on screen.
		_halfBubbleWidth = _textures.getGLTexture(133)
				.width() / 2f;
		_halfBubbleHeight = _textures.getGLTexture(133)
				.height() / 2f;
		// shell cache
		_shellCache = new Stack<ToolShell>();
		_fishRainbow1Cache = new Stack<ToolFishRainbow1>();
		_fishRainbow2Cache = new Stack<ToolFishRainbow2>();
		_fishRainbow3Cache = new Stack<ToolFishRainbow3>();
		// absorb cache
		_absorbCache = new Stack<ToolAbsorb>();
		// growup cache
		_growupCache = new Stack<ToolGrowup>();

		_rainbowCache = new Stack<ToolRainbow>();
		_rainbowMng = new RainbowMng(_game, _textures);

		_tools = new ArrayList<Bubble>();

		// _callMng stays null unless the mission uses the call tool, so getCallMng can return
		// null.
		if (MissionMng.tool_call_used) {
			_callMng = new CallMng(_textures,_game);			
		}

		if (_needInit) {
			_start = new boolean[_toolsNum];
			for (int i = 0; i < _toolsNum; i++) {
				_start[i] = false;
				// The interval is A when the bounds match, else A plus nextInt of the truncated B
				// - A, giving A to B-1; e.g. A=5, B=8 gives 5, 6 or 7. That truncated difference
				// must be at least 1, as nextInt needs a positive bound.
				if (_timeLimitB[i] == _timeLimitA[i]) {
					_timeRound[i] = _timeLimitA[i];
				} else {
					_timeRound[i] = _timeLimitA[i]
							+ _game.getRandom().nextInt(
									(int) (_timeLimitB[i] - _timeLimitA[i]));
				}
				// Only the caches for the types present are created, matching what getToolByType
				// can be asked for from calc.
				switch (_types[i]) {
				case bonefish:
					_bonefishCache = new Stack<ToolBonefish>();
					break;
				case call:
					_callCache = new Stack<ToolCall>();
					break;
				case freeze:
					_freezeCache = new Stack<ToolFreeze>();
					break;
				default:
					break;
				}
			}
		}
	}

	public CallMng getCallMng() {
		return _callMng;
	}

	public RainbowMng getRainbowMng() {
		return _rainbowMng;
	}

	public ArrayList<Bubble> getToolsList() {
		return _tools;
	}

	public void calc() {	
		// Runs once after winGame: shells and fish rainbows are left alone, every other live tool
		// is bombed, and call, bonefish and freeze tools first add one to the matching count in
		// getToolsFunc.
		if (_winGame && !_bombTool) {
			_bombTool = true;
			for (int i = 0; i < _tools.size(); i++) {
				Bubble b = _tools.get(i);
				if (b.getToolType() == ToolsType.fishrainbow1
						|| b.getToolType() == ToolsType.fishrainbow2
						|| b.getToolType() == ToolsType.fishrainbow3
						|| b.getToolType() == ToolsType.shell 
						|| b.getToolType() == ToolsType.shell2) {

				} else {
			        if (b.getToolType() == ToolsType.call) {
						_game.getToolsFunc().addCallNum();
					}
					if (b.getToolType() == ToolsType.bonefish) {
						_game.getToolsFunc().addBonefishNum();
					}
					if (b.getToolType() == ToolsType.freeze) {
						_game.getToolsFunc().addFreezeNum();
					}
					b.bomb();
				}

			}
		}

		// The indexed loop reads size on each pass, so a tool's calc can change the list without
		// the ConcurrentModificationException an iterator would raise.
		for (int i = 0; i < _tools.size(); i++) {
			_tools.get(i).calc();
		}

		if (_appear && !_winGame) {
			for (int i = 0; i < _toolsNum; i++) {
				// Example: with start time 10, A=5 and B=8, the slot waits until more than 10
				// units of frame time pass, spawns, then spawns again each time the timer passes a
				// newly rolled 5, 6 or 7. Resetting to 0 drops any overshoot.
				_timeTemp[i] += _game.getLastSpanTime();
				if (!_start[i]) {
					if (_timeTemp[i] > _startTime[i]) {
						_timeTemp[i] = 0f;
						_start[i] = true;
						_tools.add(getToolByType(_types[i]));
						// This overwrites the interval rolled in init before it is ever compared.
						if (_timeLimitB[i] == _timeLimitA[i]) {
							_timeRound[i] = _timeLimitA[i];
						} else {
							_timeRound[i] = _timeLimitA[i]
									+ _game.getRandom().nextInt(
											(int) (_timeLimitB[i] - _timeLimitA[i]));
						}
					}
				} else {
					if (_timeTemp[i] > _timeRound[i]) {
						_timeTemp[i] = 0f;
						this._tools.add(getToolByType(_types[i]));
						if (_timeLimitB[i] == _timeLimitA[i]) {
							_timeRound[i] = _timeLimitA[i];
						} else {
							_timeRound[i] = _timeLimitA[i]
									+ _game.getRandom().nextInt(
											(int) (_timeLimitB[i] - _timeLimitA[i]));
						}
					}
				}
			}
		}
	}

	/**
	 * Tools are drawn in list order.
	 */
	public void draw(GL10 gl) {
		for (int i = 0; i < _tools.size(); i++) {
			_tools.get(i).draw(gl);
		}
	}

	/**
	 * Only sets the flag; the bombing and the end of spawning take effect on the next calc.
	 */
	public void winGame() {
		_winGame = true;
	}

	/**
	 * create one tool of the given type
	 */
	private Bubble getToolByType(ToolsType type) {
		// Covers the types the timed slots can spawn; any other type yields null.
		Bubble tool = null;
		switch (type) {
		case shell:
			tool = getShell();
			break;
		case growup:
			tool = getGrowup();
			break;
		case absorb:
			tool = getAbsorb();
			break;
		case bonefish:
			tool = getBonefish();
			break;
		case rainbow:
			tool = getRainbow();
			break;
		case call:
			tool = getCall();
			break;
		case freeze:
			tool = getFreeze();
			break;
		default:
			tool = null;
			break;
		}
		return tool;
	}

	// ************************************************
	// below function used to add tool from outside
	// ************************************************

	// add tool where you want
	public void addToolByType(ToolsType type, float x, float y) {

		// Places the tool at the given point as is; types other than shell, the three fish
		// rainbows and rainbow are ignored.
		Bubble tool = null;
		switch (type) {
		case shell:
			tool = getShell(x, y);
			break;
		case fishrainbow1:
			tool = getFishRainbow1(x, y);
			break;
		case fishrainbow2:
			tool = getFishRainbow2(x, y);
			break;
		case fishrainbow3:
			tool = getFishRainbow3(x, y);
			break;
		case rainbow:
			tool = getRainbow(x, y);
			break;
		default:
			tool = null;
			break;
		}

		if (tool != null) {
			_tools.add(tool);
		}
	}

	// add tool in the screen
	public void addEndToolByType(ToolsType type, float x, float y) {

		Bubble tool = null;
		// Clamp into the 1000 by 720 area, inset by half a bubble; e.g. with half width 40, x=-20
		// becomes 40 and x=990 becomes 960.
		if (x < _halfBubbleWidth) {
			x = _halfBubbleWidth;
		} else if (x > 1000f - _halfBubbleWidth) {
			x = 1000f - _halfBubbleWidth;
		}
		if (y < _halfBubbleHeight) {
			y = _halfBubbleHeight;
		} else if (y > 720f - _halfBubbleHeight) {
			y = 720f - _halfBubbleHeight;
		}

		// Only the three fish rainbow types are accepted here.
		switch (type) {
		case fishrainbow1:
			tool = getFishRainbow1(x, y);
			break;
		case fishrainbow2:
			tool = getFishRainbow2(x, y);
			break;
		case fishrainbow3:
			tool = getFishRainbow3(x, y);
			break;
		default:
			tool = null;
			break;
		}

		if (tool != null) {
			_tools.add(tool);
		}
	}

	// ************************************************
	// below method used to generate tool from cache
	// ************************************************

	private ToolShell getShell() {
		ToolShell shell;
		// A reused shell has its type rolled again, shell or shell2, before init; a new one keeps
		// whatever its constructor set.
		if (_shellCache.isEmpty()) {
			shell = new ToolShell(_game, _textures);
		} else {
			shell =_shellCache.pop();
			shell.initToolType(ToolsType.shell);
		}
		shell.init();
		return shell;

	}

	private ToolShell getShell(float x, float y) {
		ToolShell shell;
		// Unlike getShell(), a reused shell is not rolled again here and keeps its last type.
		if (_shellCache.isEmpty()) {
			shell = new ToolShell(_game, _textures);
		} else {
             shell = _shellCache.pop();
		}
		shell.init(x, y);
		return shell;
	}

	private ToolFishRainbow1 getFishRainbow1(float x, float y) {
		ToolFishRainbow1 fishRainbow;
		// Pop a free instance when there is one, otherwise allocate; init(x, y) then resets it at
		// that point, as the other getters do with init.
		if (_fishRainbow1Cache.isEmpty()) {
			fishRainbow = new ToolFishRainbow1(_game, _textures);
		} else {
			fishRainbow = _fishRainbow1Cache.pop();
		}
		fishRainbow.init(x, y);
		return fishRainbow;
	}

	private ToolFishRainbow2 getFishRainbow2(float x, float y) {
		ToolFishRainbow2 fishRainbow;
		if (_fishRainbow2Cache.isEmpty()) {
			fishRainbow = new ToolFishRainbow2(_game, _textures);
		} else {
			fishRainbow = _fishRainbow2Cache.pop();
		}
		fishRainbow.init(x, y);
		return fishRainbow;
	}

	private ToolFishRainbow3 getFishRainbow3(float x, float y) {
		ToolFishRainbow3 fishRainbow;
		if (_fishRainbow3Cache.isEmpty()) {
			fishRainbow = new ToolFishRainbow3(_game, _textures);
		} else {
			fishRainbow = _fishRainbow3Cache.pop();
		}
		fishRainbow.init(x, y);
		return fishRainbow;
	}

	private ToolGrowup getGrowup() {
		ToolGrowup growup;
		if (_growupCache.isEmpty()) {
			growup = new ToolGrowup(_game, _textures);
		} else {
			growup =_growupCache.pop();
		}
		growup.init();
		return growup;
	}
	
     private ToolFreeze getFreeze(){
		ToolFreeze freeze;
		if (_freezeCache.isEmpty()) {
			freeze=new ToolFreeze(this._game, this._textures);
		} else {
			freeze =_freezeCache.pop();
		}
		freeze.init();
		return freeze;

	}

	private ToolAbsorb getAbsorb() {
		ToolAbsorb absorb;
		if (_absorbCache.isEmpty()) {
			absorb = new ToolAbsorb(_game, _textures);
		} else {
			absorb =_absorbCache.pop();
		}
		absorb.init();
		return absorb;
	}

	private ToolBonefish getBonefish() {
		ToolBonefish bombfish;
		if (_bonefishCache.isEmpty()) {
			bombfish = new ToolBonefish(_game, _textures);
		} else {
			bombfish = _bonefishCache.pop();
		}
		
		bombfish.init();
		
		return bombfish;
	}

	private ToolRainbow getRainbow() {
		ToolRainbow r;
		if (_rainbowCache.isEmpty()) {
			r = new ToolRainbow(_game, _textures);
		} else {
			r = _rainbowCache.pop();
		}
		r.init();
		return r;
	}

	private ToolRainbow getRainbow(float x, float y) {
		ToolRainbow r;
		if (_rainbowCache.isEmpty()) {
			r = new ToolRainbow(_game, _textures);
		} else {
			 r =_rainbowCache.pop();
		}
		r.init(x, y);
		return r;
	}
	
	private ToolCall getCall() {
		ToolCall r;
		if (_callCache.isEmpty()) {
			r = new ToolCall(_game, _textures);
		} else {
			r = _callCache.pop();
		}
		r.init();
		return r;
	}

	// clear tool and add to the corresponding cache
	public void clear(CommonTool tool) {
		// Removes the tool from the live list, then pushes it on the stack of its class so the
		// next getter of that type reuses it; a tool matching none of these classes, such as
		// ToolFreeze, is only removed.
		_tools.remove(tool);
		if(tool instanceof ToolShell) {
			_shellCache.add((ToolShell)tool);
		}else if(tool instanceof ToolAbsorb) {
			_absorbCache.add((ToolAbsorb)tool);
		}else if(tool instanceof ToolGrowup) {
			_growupCache.add((ToolGrowup)tool);
		}else if(tool instanceof ToolBonefish) {
			_bonefishCache.add((ToolBonefish)tool);
		}else if(tool instanceof ToolRainbow) {
			_rainbowCache.add((ToolRainbow)tool);
		}else if(tool instanceof ToolCall) {
			_callCache.add((ToolCall)tool);
		}else if(tool instanceof ToolFishRainbow1) {
			_fishRainbow1Cache.add((ToolFishRainbow1)tool);
		}else if(tool instanceof ToolFishRainbow2) {
			_fishRainbow2Cache.add((ToolFishRainbow2)tool);
		}else if(tool instanceof ToolFishRainbow3) {
			_fishRainbow3Cache.add((ToolFishRainbow3)tool);
		}
	}

}
