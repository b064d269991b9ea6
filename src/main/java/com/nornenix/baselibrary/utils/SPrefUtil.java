package com.nornenix.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over the private preferences file "config". Every read and write opens it by
 * name, so these keys are separate from the "setting_data" file.
 */
public class SPrefUtil {
	
	/**
	 * 读取本地配置信息SharedPreference，boolean变量
	 * @param keyWord
	 * @param def
	 * @param mContext
	 * @return boolean
	 *  
	 */
	public static boolean readBoolean(String keyWord, boolean def, Context mContext) {
		SharedPreferences share = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
		return share.getBoolean(keyWord, def);
	}
	
	/**
	 * 读取本地配置信息SharedPreference，String变量
	 * @param keyWord
	 * @param def
	 * @param mContext
	 * @return String
	 *  
	 */
	public static String readString(String keyWord, String def, Context mContext) {
		SharedPreferences share = mContext.getSharedPreferences("config",Context.MODE_PRIVATE);
		return share.getString(keyWord, def);
	}
	

	
	/**
	 * 读取本地配置信息SharedPreference,Int变量
	 * @param keyWord
	 * @param def
	 * @param mContext
	 * @return int
	 */
	public static int readInt(String keyWord, int def, Context mContext) {
		SharedPreferences share = mContext.getSharedPreferences("config",Context.MODE_PRIVATE);
		return share.getInt(keyWord, def);
	}


	/**
	 * The int default widens to long. Reading a key stored under another type, such as one written
	 * by writeInt, throws ClassCastException instead of returning the default.
	 */
	public static long readLong(String keyWord, int def, Context mContext) {
		SharedPreferences share = mContext.getSharedPreferences("config",Context.MODE_PRIVATE);
		if(null == share){
			return 0;
		}
		return share.getLong(keyWord, def);
	}

	/**
	 * 写入本地配置信息SharedPreference ，String变量
	 * @param key
	 * @param set
	 * @param mContext
	 */
	public static void writeString(String key, String set, Context mContext) {
		// Only this writer returns quietly on a null context; the other methods dereference it
		// directly.
		if (mContext == null) {
			return;
		}
		SharedPreferences share = mContext.getSharedPreferences("config",Context.MODE_PRIVATE);
		// commit() writes synchronously on the calling thread, and its success flag is dropped.
		share.edit().putString(key, set).commit();
	}
	
	/**
	 * 写入本地配置信息SharedPreference ，Boolean变量
	 * @param key
	 * @param set
	 * @param mContext
	 */
	public static void writeBoolean(String key, boolean set, Context mContext) {
		SharedPreferences share = mContext.getSharedPreferences("config",Context.MODE_PRIVATE);
		share.edit().putBoolean(key, set).commit();
	}
	
	
	/**
	 * 写入本地配置信息SharedPreference ，Int变量
	 * @param key
	 * @param set
	 * @param mContext
	 */
	public static void writeInt(String key, int set, Context mContext) {
		SharedPreferences share = mContext.getSharedPreferences("config",Context.MODE_PRIVATE);
		share.edit().putInt(key, set).commit();
	}

	public static void writeLong(String key, long set, Context context) {
		SharedPreferences share = context.getSharedPreferences("config",Context.MODE_PRIVATE);
		share.edit().putLong(key, set).commit();
	}
	
	public static void remove(String key, Context mContext) {
		SharedPreferences share = mContext.getSharedPreferences("config",Context.MODE_PRIVATE);
		share.edit().remove(key).commit();
	}
	
}
