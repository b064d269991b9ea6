/*
 * Plays one audio source at a time through a single static MediaPlayer shared by the whole
 * process, with static stop, pause, resume and reset controls. downloadAndPlay downloads http
 * sources into one fixed cache file and then passes the local path to play, while other paths go
 * to play directly. play resets the player, installs error and completion listeners that report to
 * an OnMyMediaPlayerListener, prepares synchronously and starts. wasPaused records whether pause
 * really paused playback, so resume restarts only after a real pause.
 */
package com.nornenix.baselibrary.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import java.io.File;

public class MediaManage {
    public static MediaPlayer player = new MediaPlayer();
    public static boolean wasPaused = false;


    static {
        // This default listener resets the player on error. Each call to play installs its own
        // listener in place of it, and setOnErrorListener can replace it too.
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                //播放失败的回调，重置播放器
                MediaManage.getPlayer().reset();
                return false;
            }
        });
    }

    public static void release() {
        if (player != null) {
            // After release the field is null, so the static controls do nothing until the next
            // play creates a fresh player.
            player.release();
            player = null;
        }
    }

    /**
     * @param filePath 路径
     * @param listener OnMyMediaPlayerListener
     */
    public static void downloadAndPlay(Context context, String filePath, final OnMyMediaPlayerListener listener) {
        LogUtil.logLongError("语音文件", "filePath=" + filePath);
        // filePath must be non-null. Any string beginning with http, https included, takes the
        // download path.
        if (filePath.startsWith("http")) {
            try {
                // Every download uses the same file name in the external cache directory, so each
                // new download overwrites the last.
                File file =new File(context.getExternalCacheDir().getAbsolutePath(),"xlzSoundCache123.aac");
                 Rx2AndroidNetworking.download(filePath, file.getParent(),  file.getName())
                        .setTag(file.getName())
                        .setPriority(Priority.HIGH)
                        .doNotCacheResponse()
                        .build().setDownloadProgressListener(new DownloadProgressListener() {
                    @Override
                    public void onProgress(long bytesDownloaded, long totalBytes) {
                        LogUtil.logLongError("语音文件", "下载中" + bytesDownloaded);
                    }
                })
                        .startDownload(new DownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                LogUtil.logLongError("语音文件", "下载完成");
                                playDownloaded(file.getAbsolutePath(),listener);
                            }
                            @Override
                            public void onError(ANError anError) {
                                LogUtil.logLongError("语音文件", "下载出错:"+anError.getErrorDetail());
                                // A failed download shows a toast and reports onFailed without
                                // trying to play anything.
                                MyToastUtil.showToast("文件地址有误");
                                if (listener!=null)
                                {
                                    listener.onFailed();
                                }
                            }
                        });
            }
            catch (Exception e)
            {
                // Any exception while setting up the download, such as getExternalCacheDir
                // returning null, falls back to letting MediaPlayer open the URL itself.
                play(filePath, listener);
            }

        } else {
            play(filePath, listener);
        }
    }



    public static void playDownloaded(String filePath, final OnMyMediaPlayerListener listener) {
        //本地文件播放
        play(filePath, listener);
    }


    public static void play(String filePath, final OnMyMediaPlayerListener listener) {
        try {
            if (player == null) {
                player = new MediaPlayer();
            } else {
                // Resetting puts the existing player back in its idle state, so setDataSource is
                // allowed whatever the previous playback state was.
                player.reset();
            }
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    //播放失败的回调
                    MyToastUtil.showToast("播放文件地址有误");
                    if (listener!=null)
                    {
                        listener.onFailed();
                    }
                    // Returning false makes MediaPlayer also call the completion listener, so
                    // onFinished can follow onFailed for the same playback.
                    return false;
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //播放完成的回调
                    if (null != listener) {
                        listener.onFinished();
                    }
                }
            });
            player.setDataSource(filePath);
            // prepare is synchronous and blocks the calling thread until the source is ready,
            // which for a URL includes network access.
            player.prepare();
            player.start();
        } catch (Exception e) {
            MyToastUtil.showToast("播放文件地址有误");
            e.printStackTrace();
            if (listener!=null)
            {
                listener.onFailed();
            }
        }
    }

    public static void stop() {
        if (player != null) {
            wasPaused = false;
            // Clearing wasPaused keeps a later resume from calling start on a stopped player.
            player.stop();
        }
    }

    public static void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            // Only a pause that actually stopped playback counts. Pausing an idle player leaves
            // wasPaused false, and resume then does nothing.
            wasPaused = true;
        }
    }

    public static void reset() {
        if (player != null) {
            wasPaused = false;
            player.reset();
        }
    }

    public static void resume() {
        if (player != null && wasPaused) {
            player.start();
            wasPaused = false;
        }
    }

    public interface OnMyMediaPlayerListener {
        /**
         * 播放结束回调
         */
        void onFinished();

        /**
         * 播放失败回调
         */
        void onFailed();
    }

    public static void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        if (player != null) {
            player.setOnErrorListener(listener);
        }

    }

    public static MediaPlayer getPlayer() {
        return player;
    }

    public static boolean isPlaying() {
         // isPlaying and isAudioPlaying give the same result.
         return player!=null && player.isPlaying();
    }
    public static boolean isAudioPlaying(){
        return player!=null && player.isPlaying();
    }

}
