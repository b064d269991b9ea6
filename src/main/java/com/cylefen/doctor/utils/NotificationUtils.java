/*
 * Builds and posts status-bar notifications on two channels. A low-importance download channel
 * carries one APK progress notification, and a high-importance message channel carries push
 * messages that open a chosen screen on top of the main activity. All state is static: a
 * NotificationManager fetched on first use, lazily built channels, the progress builders, and a
 * counter, notificationId, that supplies each notification's ID and PendingIntent request code and
 * advances after every post. showProgressNotification must run before updateProgressNotification
 * or cancelProgressNotification, which reuse the builder, manager and ID it stored. API 26 and
 * later use framework builders with channels; earlier versions use NotificationCompat.
 */
package com.cylefen.doctor.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.app.NotificationCompat;

import com.cylefen.doctor.R;
import com.cylefen.doctor.cash.activity.CashRecordActivityNew;
import com.cylefen.doctor.cash.activity.IncomeDetailActivityNew;
import com.cylefen.doctor.cash.activity.MonthlyAccountInfoActivity;
import com.cylefen.doctor.main.MainActivityNew;
import com.cylefen.doctor.main.activity.CameraOrderListActivity;
import com.cylefen.doctor.main.activity.VisitingChatActivityNew;
import com.cylefen.doctor.visits.activity.PhotographActivity;
import com.cylefen.doctor.visits.activity.VisitsDetailActivity2170;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;

public class NotificationUtils {
    /**
     * Starts at 1 and is shared by progress and message notifications, so each post takes the next
     * ID. It wraps back to 1 instead of reaching Integer.MAX_VALUE.
     */
    public static int notificationId = 1;
    /**
     * Cached by getNotificationManager. The update and cancel methods read this field directly, so
     * it is null until one of the show methods has run.
     */
    public static NotificationManager notificationManager;

    //广播渠道
    public static NotificationChannel messageChannel;
    /**
     * Channel IDs identify channels to the system, so changing an ID registers a separate channel
     * rather than altering the existing one.
     */
    public static String messageChannelId = "xilangzhong_01";
    public static String messageChannelName = "消息通知";

    //下载渠道
    public static NotificationChannel downloadChannel;
    public static String downloadChannelId = "xilangzhong_02";
    public static String downloadChannelName = "下载通知";

    /**
     * 发送下载通知
     */
    public static Notification.Builder progressBuilder;
    /**
     * Only one of the two builders is set, chosen by the API level during
     * showProgressNotification.
     */
    public static NotificationCompat.Builder compatProgressBuilder;
    /**
     * ID of the latest progress notification, copied from notificationId before the counter
     * advances.
     */
    public static int progressNotificationId = 1;


    /**
     * 发送下载进度条通知
     *
     * @param vName 版本名
     */
    @SuppressLint("WrongConstant")
    public static void showProgressNotification(Context contextAPP, String vName) {
        // Fetching the manager here also fills the static field that the later update and cancel
        // calls depend on.
        NotificationManager manager = getNotificationManager(contextAPP);
        Intent intent = new Intent(contextAPP, MainActivityNew.class);
        //构建好一个intent之后，用它来创建PendingIntent
        //设置flag，在新任务中启动
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //设置action
        intent.setAction(Intent.ACTION_MAIN);
        //设置category
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Request code 0 with FLAG_CANCEL_CURRENT means each new progress notification cancels and
        // replaces the PendingIntent created for the previous one. The intent uses MAIN/LAUNCHER
        // with a new-task flag, so tapping it brings the app up as from the launcher.
        PendingIntent pendingIntent = PendingIntent.getActivity(contextAPP, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        /**显示通知*/
        int notifyId = progressNotificationId = notificationId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The platform allows creating a channel that already exists, so this runs on every
            // call.
            manager.createNotificationChannel(getDownloadChannel());
            // Starts as a determinate bar at 0 of 100; updateProgressNotification later rebuilds
            // the notification from this same builder.
            progressBuilder = new Notification.Builder(contextAPP.getApplicationContext(), downloadChannelId)
                    //设置状态栏的标题
                    .setContentTitle("新版本:" + vName)
                    //设置状态栏的内容
                    .setContentText("下载中:" + 0 + "%")
                    //设置状态栏的小图标
                    .setSmallIcon(R.mipmap.logo_main)
                    //设置图标
                    .setLargeIcon(BitmapFactory.decodeResource(contextAPP.getResources(), R.mipmap.logo_main))
                    .setProgress(100, 0, false)
                    //设置PendingIntent
                    .setContentIntent(pendingIntent)
                    //设置点击之后Notification自动消失
                    .setAutoCancel(true)
                    .setOngoing(false);
            manager.notify(notifyId, progressBuilder.build());
            LogUtil.logLongError("createNotificationForProgress", "通知下载中");
        } else {
            // Below API 26 there are no channels, so the low priority and public visibility are
            // set on the builder itself.
            compatProgressBuilder =
                    new NotificationCompat.Builder(contextAPP)
                            .setContentTitle("正在下载新版本：" + vName)
                            .setPriority(NotificationCompat.PRIORITY_MIN)//所有呈现都不给
                            .setContentText("下载中:" + 0 + "%")
                            .setCategory("sys")
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            .setSmallIcon(R.mipmap.logo_main)//通知里的图
                            .setLargeIcon(BitmapFactory.decodeResource(contextAPP.getResources(), R.mipmap.logo_main))
                            .setProgress(100, 0, false)
                            .setContentIntent(pendingIntent)
                            .setOngoing(false)
                            .setAutoCancel(true);
            manager.notify(notifyId, compatProgressBuilder.build());
            LogUtil.logLongError("createNotificationForProgress", "通知下载中o");
        }
        // Wrap-around example: after posting with ID Integer.MAX_VALUE - 1, the increment reaches
        // MAX_VALUE and the counter resets to 1, so the ID never overflows to a negative value.
        if (++notificationId >= Integer.MAX_VALUE) {
            notificationId = 1;
        }
    }

    /**
     * 关闭下载进度条通知
     */
    public static void cancelProgressNotification() {
        // Does nothing when no notification was ever shown, because the manager field is still
        // null then.
        if (notificationManager != null) {
            notificationManager.cancel(progressNotificationId);
        }
    }

    /**
     * 获取消息渠道
     */
    public static NotificationChannel getMessageChannel() {
        // Returns null below API 26; callers pass the result to createNotificationChannel only
        // inside an API 26 check. The channel object is built once and reused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (messageChannel == null) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                messageChannel = new NotificationChannel(messageChannelId, messageChannelName, importance);
                // A null sound leaves the channel itself silent, while lights and vibration are
                // enabled below.
                messageChannel.setSound(null, null);
                // 设置通知出现时的闪光灯（如果 android 设备支持的话）
                messageChannel.enableLights(true);
                messageChannel.setLightColor(Color.RED);
                // 设置通知出现时的震动（如果 android 设备支持的话）
                messageChannel.enableVibration(true);
                messageChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            }
        }
        return messageChannel;
    }

    /**
     * 获取下载渠道
     */
    public static NotificationChannel getDownloadChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (downloadChannel == null) {
                // Built once with IMPORTANCE_MIN. Like the message channel, it is null below API
                // 26.
                downloadChannel = new NotificationChannel(downloadChannelId, downloadChannelName, NotificationManager.IMPORTANCE_MIN);
            }
        }
        return downloadChannel;
    }

    public static NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null) {
            // The first caller's Context supplies the service, and later calls ignore their
            // Context argument.
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Builds a two-activity back stack. Index 0 restarts MainActivityNew with type and url, and
     * index 1 is the screen chosen by type. For types 1, 2, 3, 9 and 14 the url is also parsed as
     * an int, so a non-numeric url there throws NumberFormatException.
     */
    public static Intent[] buildBackStackIntents(Context contextAPP, String type, String url) {
        Intent[] intents = new Intent[2];
        // makeRestartActivityTask clears the existing task, so pressing back from the target
        // screen returns to a fresh main activity.
        intents[0] = Intent.makeRestartActivityTask(new ComponentName(contextAPP, MainActivityNew.class));
        intents[0].putExtra("type", type);
        intents[0].putExtra("url", url);
        if ("1".equals(type)) {
            intents[1] = new Intent(contextAPP, IncomeDetailActivityNew.class);
            Bundle bd = new Bundle();
            // Type 1 opens income detail with the parsed ID and the fixed key "slave_id".
            bd.putInt("id", Integer.parseInt(url));
            bd.putString("key", "slave_id");
            intents[1].putExtras(bd);
        } else if ("2".equals(type) || "3".equals(type)) {
            intents[1] = new Intent(contextAPP, VisitsDetailActivity2170.class);
            intents[1].putExtra("id", Integer.parseInt(url));
            intents[1].putExtra("startActivityType", 1);
        } else if ("4".equals(type)) {
            intents[1] = new Intent(contextAPP, XifenWebViewActivity.class);
            intents[1].putExtra("url", url);
            intents[1].putExtra("title", "");
        } else if ("5".equals(type)) {  //留言
            intents[1] = new Intent(contextAPP, VisitingChatActivityNew.class);
            // Type 5 expects at least three comma-separated values: "12,34,56" gives id 12 and
            // archive_user_id 56, and the middle value is not used.
            String[] args = url.split(",");
            Bundle bd = new Bundle();
            bd.putInt("id", Integer.parseInt(args[0]));
            bd.putInt("archive_user_id", Integer.parseInt(args[2]));
            bd.putInt("from", 0);
            intents[1].putExtras(bd);
        } else if ("6".equals(type)) {
            // Types 6, 7 and 8 open their screens without extras.
            intents[1] = new Intent(contextAPP, CameraOrderListActivity.class);
        } else if ("7".equals(type)) {
            intents[1] = new Intent(contextAPP, PhotographActivity.class);
        } else if ("8".equals(type)) {  //提现记录
            intents[1] = new Intent(contextAPP, CashRecordActivityNew.class);
        } else if ("9".equals(type)) {  //账单详情
            intents[1] = new Intent(contextAPP, MonthlyAccountInfoActivity.class);
            int id = Integer.parseInt(url);
            intents[1].putExtra("id", id);
        } else if ("14".equals(type)) {
            int orderId = Integer.parseInt(url);
            intents[1] = new Intent(contextAPP, VisitsDetailActivity2170.class);
            intents[1].putExtra("id", orderId);
            intents[1].putExtra("startActivityType", 3);
        } else {
            intents[1] = new Intent(contextAPP, XifenWebViewActivity.class);
            intents[1].putExtra("url", url);
            intents[1].putExtra("title", "");
        }
        return intents;
    }

    /**
     * 发送消息Notification
     *
     * @param content 消息内容
     */
    @SuppressLint({"WrongConstant", "UnspecifiedImmutableFlag"})
    public static void showMessageNotification(Context contextAPP, String content, String type, String vName, String messageId) {
        LogUtil.logLongError("showNotifycation", "点击广播监听通知id=" + notificationId);
        LogUtil.logLongError("showNotifycation", "点击广播监听通知type=" + type);
        Intent intent = new Intent(contextAPP, MainActivityNew.class);
        //构建好一个intent之后，用它来创建PendingIntent
        //设置flag，在新任务中启动
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //设置action
        intent.setAction(Intent.ACTION_MAIN);
        //设置category
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // The message ID rides only on this single MainActivityNew intent, which is used just for
        // types 108 and 10. Other types get the back-stack intents, whose main intent carries type
        // and url but no id.
        intent.putExtra("type", type);
        intent.putExtra("url", vName);
        intent.putExtra("id", messageId);
        PendingIntent pendingIntent;
        if ("108".equals(type) || "10".equals(type)) {
            // Using notificationId as the request code gives each message its own PendingIntent,
            // so FLAG_CANCEL_CURRENT does not cancel the intents of earlier messages still on
            // screen.
            pendingIntent = PendingIntent.getActivity(contextAPP, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            pendingIntent = android.app.PendingIntent.getActivities(contextAPP, notificationId, buildBackStackIntents(contextAPP, type, vName)
                    , PendingIntent.FLAG_CANCEL_CURRENT);
        }
        NotificationManager manager = getNotificationManager(contextAPP);
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification notification;
        // The title is the app name, except for one type string whose notifications use vName as
        // the title.
        String title = contextAPP.getString(R.string.app_name);
        if ("huaweiMessage".equals(type)) {
            title = vName;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(getMessageChannel());
            // setChannelId repeats the channel already given to the constructor.
            notification = new Notification.Builder(contextAPP.getApplicationContext(), messageChannelId).setChannelId(messageChannelId)
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setContentIntent(pendingIntent)
                    .setSound(Uri.withAppendedPath(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, "2"))
                    .setContentText(content)
                    .setSmallIcon(R.mipmap.logo_main)
                    .build();
        } else {
            notification = new NotificationCompat.Builder(contextAPP)
                    .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                    .setSmallIcon(R.mipmap.logo_main)
                    .setSound(defaultUri)
                    .setOngoing(false)
                    .setLargeIcon(BitmapFactory.decodeResource(contextAPP.getResources(), R.mipmap.logo_main))
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(title)
                    .setContentText(content).build();
        }

        // Before posting, this assignment replaces the sound that either builder set with the
        // default notification ringtone.
        notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Posted under the current counter value, which then advances, so successive messages
        // stack instead of replacing each other.
        manager.notify(notificationId, notification);
        if (++notificationId >= Integer.MAX_VALUE) {
            notificationId = 1;
        }
    }

    /**
     * 更新进度Notification
     */
    @SuppressLint("RestrictedApi")
    public static void updateProgressNotification(int process) {
        // process is expected in the 0 to 100 range, matching the bar's maximum. If
        // showProgressNotification has not set this branch's builder, only a log line is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (progressBuilder != null) {
                //设置状态栏的内容
                progressBuilder.setContentText("下载中:" + process + "%")
                        .setProgress(100, process, false);
                //发送通知
                notificationManager.notify(progressNotificationId, progressBuilder.build());
            } else {
                LogUtil.logLongError("updateNotificationF", "请先发一条进度条通知");
            }
        } else {
            if (compatProgressBuilder != null) {
                // Below API 26 an update is sent only when getWhenIfShowing returns nonzero; a
                // zero value skips the update without posting anything.
                long showing = compatProgressBuilder.getWhenIfShowing();
                LogUtil.logLongError("updateNotificationF", "showing=" + showing);
                if (showing != 0) {
                    compatProgressBuilder.setContentText("下载中:" + process + "%")
                            .setProgress(100, process, false);
                    notificationManager.notify(progressNotificationId, compatProgressBuilder.build());
                    LogUtil.logLongError("updateNotificationF", "已更新进度到o=" + process);
                }
            } else {
                LogUtil.logLongError("updateNotificationF", "请先发一条进度条通知");
            }
        }
    }
}
