/*
 * Keeps the game's persistent settings and progress in the app's default SharedPreferences, with
 * one static getter/setter pair per key; each one calls ensureInit first and commits its write
 * synchronously. Most entries are plain flags, counters and strings. The unlock level, score, map
 * unlock and fish bowl unlock are each paired with a stored MD5 digest of the device id
 * concatenated with the value. Their getters recompute that digest and, on a mismatch, call
 * resetGameRecord and return the reset value; their setters write only while the current pair
 * still matches. The setGameReset* methods write without any digest check and serve
 * resetGameRecord, which then rewrites every digest to match.
 */
package com.melverio.game.fishpredator;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.melverio.game.global.FishType;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class Preference {
	/**********************************
	 * tool keys.
	 */
	public static final String[] toolTag = {"absorb", "growup", "rainbow"};
	

	/*********************************
	 * fish move control modes
	 ********************************/
	
	public static final int controlMode_wheel_left = 0;
	public static final int controlMode_wheel_right = 1;
	public static final int controlMode_shake = 2;
	public static final int controlMode_slide = 3;
	
	/**
	 * One shared store behind every accessor, filled lazily by ensureInit from the first Context
	 * that reaches it; later contexts do not replace it.
	 */
	private static SharedPreferences _preferences;
	
	/**
	 * Key for the coin score; its digest lives separately under "Md5Coin".
	 */
	private static final String score = "score";
	
	public static void setFirstTimeStartGame(Context c){
		
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		// One-way flag: nothing here writes true back, so isFirstTimeStartGame reports true only
		// until this runs once.
		e.putBoolean("isFirstTimeStartGame", false);
		e.commit();
		
	}
	
	public static boolean isFirstTimeStartGame(Context c){
		ensureInit(c);
		return _preferences.getBoolean("isFirstTimeStartGame", true);
	}
	
	//去广告标志
	public static void setAdFree(Context c){
		
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		// Only ever set to true here; isAdFree reads false until this has been committed.
		e.putBoolean("adfree", true);
		e.commit();
		
	}
	
	public static boolean isAdFree(Context c){
		ensureInit(c);
		return _preferences.getBoolean("adfree", false);
	}
	
	//帮助界面
	public static int getHelpSleedFish(Context c){
		ensureInit(c);
		return _preferences.getInt("helpSleepfish", 0);
	}
	
	public static void setHelpSleedFish(Context c,int index){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putInt("helpSleepfish", index);
		e.commit();
	}
	
	public static boolean getHelpCombo(Context c){
		ensureInit(c);
		// helpCombo and helpLife default to true and their setters only write false, so each hint
		// reports true until its setter runs once.
		return _preferences.getBoolean("helpCombo", true);
	}
	
	public static void setHelpCombo(Context c){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putBoolean("helpCombo", false);
		e.commit();
	}
	
	public static boolean getHelpLife(Context c){
		ensureInit(c);
		return _preferences.getBoolean("helpLife", true);
	}
	
	public static void setHelpLife(Context c){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putBoolean("helpLife", false);
		e.commit();
	}
	
	//eaten fish record per fish type.
	public static int getEatfishRecord(Context c, FishType ft){
		ensureInit(c);
		// The key is the FishType's toString result, so each type's count lives under its own
		// name, and a type never recorded reads 0.
		return _preferences.getInt(ft.toString(), 0);
	}
	public static void setEatfishRecord(Context c, FishType ft, int count){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putInt(ft.toString(), count);
		e.commit();
	}
	
	//fish bowl shop selected fish
	public static int getBowlShopFishTarget(Context c){
		ensureInit(c);
		return _preferences.getInt("BowlShopFishTarget", 0);
	}
	public static void setBowlShopFishTarget(Context c, int fishIndex){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putInt("BowlShopFishTarget", fishIndex);
		e.commit();
	}
	
	//level tasks.
	public static String getLevelTask(Context c){
		ensureInit(c);
		// When no task progress has been saved, the default string of '0' characters is returned;
		// otherwise this is whatever was last passed to setLevelTask.
		return _preferences.getString("levelTask",
				"000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
	}
	public static void setLevelTask(Context c,String temp){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putString("levelTask", temp);
		e.commit();
	}
	
	//my life.
	public static int getLife(Context c){
		ensureInit(c);
		// A player with no saved value starts with 3 lives.
		return _preferences.getInt("life", 3);
	}
	public static void setLife(Context c,int temp){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putInt("life", temp);
		e.commit();
	}
	
	//shell.
	public static int getShellNum(Context c){
		ensureInit(c);
		return _preferences.getInt("shellnum", 0);
	}
	public static void setShellNum(Context c,int temp){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putInt("shellnum", temp);
		e.commit();
	}
	
	//tools.
	public static void setTool(Context c,int temp,int toolindex){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putInt(toolTag[toolindex], temp);
		e.commit();
	}
	
	public static int getToolNum(Context c,int toolindex){
		ensureInit(c);
		return _preferences.getInt(toolTag[toolindex], 0);
	}
	
	
	/**
	 * Generic accessors over the same store, so keys used elsewhere in this class, such as "life"
	 * or a toolTag entry, are reachable here too; a missing key reads 0, and setInt takes the
	 * value before the key.
	 */
	public static int getInt(Context c, String key) {
		ensureInit(c);
		return _preferences.getInt(key, 0);
	}
	
	public static void setInt(Context c,int temp,String key){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putInt(key, temp);
		e.commit();
	}
	
	/*********************************
	 * public gamemap mapindex control
	 ********************************/
	
	//unlock level.
	public static int getUnlockLevel(GameActivity ac,int mapIndex) {
		ensureInit(ac);
		// Each map index has its own value key "unlockLevel"+mapIndex and digest key
		// "Md5UnlockLevel"+mapIndex, and a map with no saved level starts at 1. For example,
		// device id 42 and level 3 must match md5("423").
		int level = _preferences.getInt("unlockLevel" + mapIndex, 1);
		// A mismatch resets the whole record, not just this map, and reports level 1, which is
		// also what the reset writes.
		if(!getMd5UnlockLevel(ac, mapIndex).equals(Preference.md5(String.valueOf(ac.getDeviceid()) + level))){
			resetGameRecord(ac);
			return 1;
		}
		return level;
	}
	public static void setUnlockLevel(GameActivity ac,int mapIndex, int unlockLevelIndex) {
		ensureInit(ac);
		SharedPreferences.Editor e = _preferences.edit();
		// The check runs against the value currently stored, so a new level is accepted only while
		// the existing pair still agrees; otherwise the new value is dropped and the record is
		// reset.
		if(getMd5UnlockLevel(ac, mapIndex).equals(Preference.md5(String.valueOf(ac.getDeviceid()) + _preferences.getInt("unlockLevel" + mapIndex, 1)))){
			e.putInt("unlockLevel" + mapIndex, unlockLevelIndex);
			// The digest goes through its own editor and is committed before e.commit() stores the
			// level.
			setMd5UnlockLevel(ac, mapIndex, Preference.md5(String.valueOf(ac.getDeviceid()) + unlockLevelIndex));
			e.commit();
		}else{
			resetGameRecord(ac);
		}
	}
	/**
	 * Writes the level without checking or updating the digest, so a matching Md5UnlockLevel entry
	 * must be written afterwards, as resetGameRecord does, or the next getUnlockLevel resets the
	 * record.
	 */
	public static void setGameResetUnlockLevel(Context ac, int mapIndex, int unlockLevelIndex){
		ensureInit(ac);
		SharedPreferences.Editor e = _preferences.edit();
		e.putInt("unlockLevel" + mapIndex, unlockLevelIndex);
		e.commit();
	}
	
	//score(coin).
	public static int getScore(GameActivity ac) {
		ensureInit(ac);
		int score = _preferences.getInt(Preference.score, 0);
		// Same pattern as the unlock level: device id 42 and 150 coins must match md5("42150").
		if(!getMd5Coin(ac).equals(Preference.md5(String.valueOf(ac.getDeviceid()) + score))){
			resetGameRecord(ac);
			return 0;
		}
		return score;
	}
	public static void setScore(GameActivity ac,int temp) {
		ensureInit(ac);
		SharedPreferences.Editor e = _preferences.edit();
		if(getMd5Coin(ac).equals(Preference.md5(String.valueOf(ac.getDeviceid()) + _preferences.getInt(Preference.score, 0)))){
			e.putInt(Preference.score, temp);
			setMd5Coin(ac, Preference.md5(String.valueOf(ac.getDeviceid()) + temp));
			e.commit();
		}else{
			resetGameRecord(ac);
		}
	}
	public static void setGameResetScore(GameActivity ac, int temp){
		ensureInit(ac);
		SharedPreferences.Editor e = _preferences.edit();
		e.putInt(Preference.score, temp);
		e.commit();
	}
	
	//unlock fish.
	public static String getFishUnlock(Context c){
		ensureInit(c);
		// Unlike the fish bowl unlock below, this string has no digest and is returned as stored.
		return _preferences.getString("fishUnlock", "1000");
	}
	public static void setFishUnlock(Context c,String temp){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putString("fishUnlock", temp);
		e.commit();
	}
	
	//fish bowl unlock.
	public static String getFishBowlUnlock(GameActivity ac){
		ensureInit(ac);
		String bowlUnlock = _preferences.getString("fishBowlUnlock", "000000000000000000000000000000");
		// The digest covers the whole string, so changing any character without updating
		// Md5UnlockFishbowl leads to a reset.
		if(!getMd5UnlockFishbowl(ac).equals(Preference.md5(String.valueOf(ac.getDeviceid()) + bowlUnlock))){
			resetGameRecord(ac);
			return "000000000000000000000000000000";
		}
		return bowlUnlock;
	}
	public static void setFishBowlUnlock(GameActivity ac,String temp){
		ensureInit(ac);
		SharedPreferences.Editor e = _preferences.edit();
		if(getMd5UnlockFishbowl(ac).equals(Preference.md5(String.valueOf(ac.getDeviceid()) + _preferences.getString("fishBowlUnlock", "000000000000000000000000000000")))){
			e.putString("fishBowlUnlock", temp);
			setMd5UnlockFishbowl(ac, Preference.md5(String.valueOf(ac.getDeviceid()) + temp));
			e.commit();
		}else{
			resetGameRecord(ac);
		}
	}
	public static void setGameResetFishBowlUnlock(Context c,String temp){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putString("fishBowlUnlock", temp);
		e.commit();
	}
	
	public static String getFishBowlGrayUnlock(Context c){
		ensureInit(c);
		// Not digest-checked, and resetGameRecord leaves this key as it is.
		return _preferences.getString("fishBowlGrayUnlock", "000000000000000000000000000000");
	}
	public static void setFishBowlGrayUnlock(Context c,String temp){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putString("fishBowlGrayUnlock", temp);
		e.commit();
	}
	
	//map unlock.
	public static int getMapUnlock(GameActivity ac){
		ensureInit(ac);
		// Stored under "selectmap"; it reads 0 when unset, and 0 is also what a reset writes.
		int mapunlock = _preferences.getInt("selectmap", 0);
		if(!getMd5UnlockMap(ac).equals(Preference.md5(String.valueOf(ac.getDeviceid()) + mapunlock))){
			resetGameRecord(ac);
			return 0;
		}
		return mapunlock;
	}
	public static void setMapUnlock(GameActivity ac,int temp){
		ensureInit(ac);
		SharedPreferences.Editor e = _preferences.edit();
		if(getMd5UnlockMap(ac).equals(Preference.md5(String.valueOf(ac.getDeviceid()) + _preferences.getInt("selectmap", 0)))){
			e.putInt("selectmap", temp);
			setMd5UnlockMap(ac, Preference.md5(String.valueOf(ac.getDeviceid()) + temp));
			e.commit();
		}else{
			resetGameRecord(ac);
		}
	}
	public static void setGameResetMapUnlock(Context ac,int temp){
		ensureInit(ac);
		SharedPreferences.Editor e = _preferences.edit();
		e.putInt("selectmap", temp);
		e.commit();
	}
	
	//menu help shown flag.
	public static boolean getShowHelp(Context c){
		ensureInit(c);
		return _preferences.getBoolean("showhelp", true);
	}
	public static void setShowhelp(Context c){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putBoolean("showhelp", false);
		e.commit();
	}
	
	//setting category selected index.
	public static int getSettingCategory(Context c){
		ensureInit(c);
		return _preferences.getInt("settingc", 0);
	}
	public static void setSettingCategory(Context c,int temp){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putInt("settingc", temp);
		e.commit();
	}
	
	//fish move control.
	public static int getControlMode(Context c){
		ensureInit(c);
		// Falls back to 0, which is controlMode_wheel_left, when no mode has been saved.
		return _preferences.getInt("controlMode", 0);
	}
	public static void setControlMode(Context c,int temp){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putInt("controlMode", temp);
		e.commit();
	}
	
	
	/**
	 * Every accessor calls this first, so the class needs no separate setup step.
	 */
	private static void ensureInit(Context context) {
		if (_preferences == null) {
			_preferences = PreferenceManager.getDefaultSharedPreferences(context);
		}
	}
	
	/**
     * MD5 摘要
     * @param s 需要计算摘要的内容
     * @return  返回小写十六进制字符串
     */
    public static final String md5(String s) {
            byte[] strTemp = new byte[0];
            try {
                    // If UTF-8 is unavailable, the exception is printed and the empty array from
                    // above is hashed instead.
                    strTemp = s.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
            }
            char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
            try {
                    MessageDigest mdTemp = MessageDigest.getInstance("MD5");
                    mdTemp.update(strTemp);
                    // MD5 yields 16 bytes, so buf holds 32 lowercase hex characters, two per byte.
                    byte[] md = mdTemp.digest();
                    int j = md.length;
                    char buf[] = new char[j * 2];
                    int k = 0;
                    for (int i = 0; i < j; i++) {
                            byte byte0 = md[i];
                            // The byte is sign-extended to int, so the shifted value is masked to
                            // the high nibble: byte 0xA3 (-93) gives index 0xA, then 0x3,
                            // producing "a3".
                            buf[k++] = hexDigits[byte0 >>> 4 & 0xf];
                            buf[k++] = hexDigits[byte0 & 0xf];
                    }
                    return new String(buf);
            } catch (Exception e) {
                    e.printStackTrace();
            }
            // Reached only if computing the digest throws.
            return null;
    }
    
    public static String getMd5UnlockLevel(Context c, int key){
		ensureInit(c);
		// Returns null when no digest has been stored for this map index.
		return _preferences.getString("Md5UnlockLevel" + key, null);
	}
	public static void setMd5UnlockLevel(Context c, int key, String temp){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putString("Md5UnlockLevel" + key, temp);
		e.commit();
	}

	public static String getMd5UnlockMap(Context c){
		ensureInit(c);
		return _preferences.getString("Md5UnlockMap", null);
	}
	public static void setMd5UnlockMap(Context c, String temp){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putString("Md5UnlockMap", temp);
		e.commit();
	}
	
	public static String getMd5UnlockFishbowl(Context c){
		ensureInit(c);
		return _preferences.getString("Md5UnlockFishbowl", null);
	}
	public static void setMd5UnlockFishbowl(Context c, String temp){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putString("Md5UnlockFishbowl", temp);
		e.commit();
	}
	
	public static String getMd5Coin(Context c){
		ensureInit(c);
		return _preferences.getString("Md5Coin", null);
	}
	public static void setMd5Coin(Context c, String temp){
		ensureInit(c);
		SharedPreferences.Editor e = _preferences.edit();
		e.putString("Md5Coin", temp);
		e.commit();
	}
	
	/**
	 * Puts the four guarded values back to their start state through the unchecked setGameReset*
	 * writers, covering map indices 0 to 3, then stores digests matching those values so the next
	 * guarded read passes. Life, shells, tools, the fish unlock string, the gray bowl unlock and
	 * all other keys are left as they are.
	 */
	private static void resetGameRecord(GameActivity ac){
		setGameResetFishBowlUnlock(ac, "000000000000000000000000000000");
		for(int i = 0; i < 4; i++){
			setGameResetUnlockLevel(ac, i, 1);
		}
		setGameResetMapUnlock(ac, 0);
		setGameResetScore(ac, 0);
		for(int i = 0; i < 4; i++){
			setMd5UnlockLevel(ac, i, Preference.md5(String.valueOf(ac.getDeviceid()) + 1));
		}
		setMd5UnlockMap(ac, Preference.md5(String.valueOf(ac.getDeviceid()) + 0));
		setMd5Coin(ac, Preference.md5(String.valueOf(ac.getDeviceid()) + 0));
		setMd5UnlockFishbowl(ac, Preference.md5(String.valueOf(ac.getDeviceid()) + "000000000000000000000000000000"));
	}
	
	public static final String[] GameOverRecord = {"fish1", "fish2", "fish3", "fish4", "shell1", "shell2", "coin"};
	
}
