/*
 * Stores and reads typed values in the private "setting_data" preferences file of the application
 * returned by Utils.getApp(). The constructor fills the static preferences and editor fields, so
 * each static getter first calls getInstance() to make sure they exist, while the instance put
 * methods all share that one editor and end with apply(), which queues the write asynchronously.
 * getValue and putValue pick the typed method from the runtime class of their argument, so the
 * Java type the caller passes decides which stored type is read or written.
 */
package com.nornenix.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.Set;

public class SharePrefrencesUtil {

    /**
     * volatile lets the double-checked lock in getInstance hand other threads a fully constructed
     * instance.
     */
    public static volatile SharePrefrencesUtil instance=null;
    //名字
    public static final String PREFS_FILE_NAME = "setting_data";
    /**
     * Null until the first getInstance call; each construction overwrites both static fields.
     */
    public  static  SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public SharePrefrencesUtil() {
        //获取SharedPreferences对象
        Context ctx = Utils.getApp();
        preferences = ctx.getSharedPreferences(PREFS_FILE_NAME,
                Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
    /**
     * The default's class chooses the getter, e.g. getValue("count", 0) boxes 0 as Integer and
     * returns getInt's result; a null default or an unlisted type such as Double falls through to
     * getString(key, null). If the key holds another type, SharedPreferences throws
     * ClassCastException.
     */
    public static Object getValue(String key,Object defaultValue){
        if(defaultValue instanceof String){
            return SharePrefrencesUtil.getInstance().getString(key,(String)defaultValue);
        }else if(defaultValue instanceof Integer){
            return SharePrefrencesUtil.getInstance().getInt(key,(Integer)defaultValue);
        }else if(defaultValue instanceof Long){
            return SharePrefrencesUtil.getInstance().getLong(key,(Long)defaultValue);
        }else if(defaultValue instanceof Float){
            return SharePrefrencesUtil.getInstance().getFloat(key,(Float)defaultValue);
        }else if(defaultValue instanceof Boolean){
            return SharePrefrencesUtil.getInstance().getBoolean(key,(Boolean)defaultValue);
        }
        return SharePrefrencesUtil.getInstance().getString(key,null);
    }
    public static SharePrefrencesUtil getInstance() {
        if(instance==null){
            synchronized (SharePrefrencesUtil.class){
                if(instance==null){
                    instance = new SharePrefrencesUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Unlisted types are stored as text, e.g. a Double 1.5 becomes the string "1.5", and later
     * reading it back needs a String default; a null value reaches value.toString() and throws
     * NullPointerException.
     */
    public static void putValue(String key ,Object value){
        if(value instanceof String){
            SharePrefrencesUtil.getInstance().putString(key,(String)value);
        }else if(value instanceof Integer){
            SharePrefrencesUtil.getInstance().putInt(key,(Integer)value);
        }else if(value instanceof Long){
            SharePrefrencesUtil.getInstance().putLong(key,(Long)value);
        }else if(value instanceof Float){
            SharePrefrencesUtil.getInstance().putFloat(key,(Float)value);
        }else if(value instanceof Boolean){
            SharePrefrencesUtil.getInstance().putBoolean(key,(Boolean)value);
        }else {
            SharePrefrencesUtil.getInstance().putString(key,value.toString());
        }
    }
    /**
     * 清空值
     */
    public void clear() {
        // Removes every key in the file, including keys written by other code through the same
        // file name.
        editor.clear();
        editor.apply();
    }

    /**
     * 添加一个布尔值
     * */
    public void putBoolean(final String key, final boolean value){
        // Instance methods use the static editor directly, so callers must reach them through
        // getInstance() or the editor is still null.
        editor.putBoolean(key,value);
        editor.apply();
    }

    /**
     * 添加一个浮点值
     * */
    public void putFloat(final String key,final float value){
        editor.putFloat(key,value);
        editor.apply();
    }

    /**
     * 添加一个int类型数据
     * */
    public void putInt(String key, int value) {

        editor.putInt(key, value);
        editor.apply();
    }

    public void putLong(String key,long value){
        editor.putLong(key,value);
        editor.apply();
    }

    /**
     * 添加一个字符串列表类型
     * */
    public void putStringSet(String key, Set<String> value) {
        editor.putStringSet(key, value);
        editor.apply();
    }

    /**
     * 添加一个字符串类型数据
     * */
    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * 删除一个参数
     *
     * */
    public void remove(String key) {
        editor.remove(key);
        editor.apply();
    }

    /**
     * 获取boolean数据
     */
    public static boolean getBoolean(String key, boolean defValue) {
        // Called only for its side effect: without it preferences would be null when a static
        // getter is the first use of this class.
        SharePrefrencesUtil.getInstance();
        return preferences.getBoolean(key, defValue);
    }

    /**
     * 获取获取float数据
     **/
    public static float getFloat(final String key, final float defValue) {
        SharePrefrencesUtil.getInstance();
        return preferences.getFloat(key, defValue);
    }

    /**
     * 获取获取Int数据
     **/
    public static int getInt(String key, int defValue) {
        SharePrefrencesUtil.getInstance();
        return preferences.getInt(key, defValue);
    }

    public static long getLong(String key,long defValue){
        SharePrefrencesUtil.getInstance();
        return preferences.getLong(key,defValue);
    }

    /**
     * 获取获取Set 数据
     **/
    public static Set<String> getStringSet(String key, Set<String> defValue) {
        SharePrefrencesUtil.getInstance();
        return preferences.getStringSet(key, defValue);
    }

    /**
     * 获取一个字符串数据
     **/
    public static String getString(String key, String defValue) {
        SharePrefrencesUtil.getInstance();
        return preferences.getString(key, defValue);
    }

    /**
     * 判断是否保存此对象
     **/
    public boolean contains(String key) {
        // Unlike the static getters this does not call getInstance(), so it relies on the instance
        // already existing.
        return preferences.contains(key);
    }

}
